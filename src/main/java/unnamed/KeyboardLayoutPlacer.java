/*
 * Places the measured keys at positions stored in the keyboard model and serves as the placement
 * block of the custom keyboard layout. It is created during measure with the placeables, the
 * shared model and the layout scope, and then invoked with the placement scope. Each placeable is
 * matched to model.getKeys() by index, so both lists must have the same order.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class KeyboardLayoutPlacer extends Lambda implements Function1 {
    public final List<KeyboardItem> items;
    public final KeyboardModel layout;
    public final Layout scope;

    public KeyboardLayoutPlacer(List<? extends KeyboardItem> items, KeyboardModel layout, Layout scope) {
        super(1);
        this.items = (List<KeyboardItem>) items;
        this.layout = layout;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object placement) {
        this.placeItem((KeyboardItem.Placement) placement);
        return Unit.INSTANCE;
    }

    public final void placeItem(KeyboardItem.Placement placementScope) {
        Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        Iterable placeables = items;
        KeyboardModel model = layout;
        Density density = scope;
        int index = 0;
        for (Object item : placeables) {
            int nextIndex = index + 1;
            // index goes negative only after int overflow, which is reported instead of reading
            // the wrong key.
            if (index < 0) {
                IndexChecks.throwIndexOverflow();
            }
            KeyboardItem placeable = (KeyboardItem) item;
            KeyDef keyModel = (KeyDef) model.getKeys().get(index);
            // X is used as pixels directly, while Y is converted with the scope's density; for
            // example, a key whose Y is 48 is placed at 96 pixels at density 2.
            KeyboardItem.Placement.placeRelative(placementScope, placeable, keyModel.getX(), density.roundToPx(Dimens.of(keyModel.getY())), 0.0F, 4, null);
            index = nextIndex;
        }
    }
}

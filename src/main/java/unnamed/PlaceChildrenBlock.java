/*
 * Placement step that ArticleLayoutPolicy returns. It puts both measured children at the layout's
 * top-left corner with z-index 0, so the second overlaps the first, and places them in field
 * order, first then second.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlaceChildrenBlock extends Lambda implements Function1 {
    public final Placeable first;
    public final Placeable second;

    public PlaceChildrenBlock(Placeable first, Placeable second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    public final void placeChildren(final Placeable.PlacementScope layout) {
        nr1.g(layout, "$this$layout");
        layout.place(this.first, 0, 0, 0.0f);
        layout.place(this.second, 0, 0, 0.0f);
    }

    @Override
    public Object invoke(final Object o1) {
        placeChildren((Placeable.PlacementScope) o1);
        return hy4.a;
    }
}

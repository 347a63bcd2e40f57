/*
 * Zero-argument callback that dismisses the overlay and then navigates. It runs onClose first,
 * then passes the route from MainDestination.getRoute$default to onSelect.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/* compiled from: WettenSettingsOverlay.kt */
public final class CloseOverlayAction extends Lambda implements Function0 {
    public final Function0<Unit> onClose;
    public final Function1<String, Unit> onSelect;

    public CloseOverlayAction(Function0<Unit> onClose2, Function1<? super String, Unit> onSelect2) {
        super(0);
        this.onClose = onClose2;
        this.onSelect = (Function1<String, Unit>) onSelect2;
    }

    @Override
    public Object invoke() {
        close();
        return hy4.a;
    }

    public final void close() {
        this.onClose.invoke();
        // Runs only after onClose has returned. The mask value 1 in getRoute$default leaves the
        // route's first parameter at its default.
        this.onSelect.invoke(MainDestination.getRoute$default(MainDestination.INSTANCE, null, 1, null));
    }
}

/*
 * Click callback that always passes true to the captured setter. The text-colour row uses it, so a
 * click sets the open-dialog flag and ShowOverlayDialog appears on the next composition of the
 * overlay.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/* compiled from: WettenSettingsOverlay.kt */
public final class TrueClickAction extends Lambda implements Function0 {
    public final Function1<Boolean, Unit> setOpenDialog;

    public TrueClickAction(Function1<? super Boolean, Unit> function1) {
        super(0);
        this.setOpenDialog = (Function1<Boolean, Unit>) function1;
    }

    @Override
    public Object invoke() {
        click();
        return hy4.a;
    }

    public final void click() {
        this.setOpenDialog.invoke(Boolean.TRUE);
    }
}

/*
 * Zero-argument callback that FavoritesDialogPreview passes to FavoritesDialog; invoke runs the
 * empty run() and returns hy4.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopAction extends Lambda implements Function0 {

    public static final NoopAction instance = new NoopAction();

    public NoopAction() {

        super(0);
    }

    @Override
    public Object invoke() {
        run();
        return hy4.a;
    }

    public final void run() {
    }
}

/*
 * Two-argument function that casts both arguments to HsvColor and ignores them, returning hy4.a.
 * CardSurfacePreview passes it to ColorPickerDialog as the pair callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpPairAction extends Lambda implements Function2 {
    public static final NoOpPairAction INSTANCE = new NoOpPairAction();

    public NoOpPairAction() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        render((HsvColor) obj, (HsvColor) obj2);
        return hy4.a;
    }

    public final void render(HsvColor left, HsvColor right) {
    }
}

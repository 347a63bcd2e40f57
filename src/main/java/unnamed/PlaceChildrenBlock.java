package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Places both children at the origin. The second is placed after the first, so it draws over it.
 */
public final class PlaceChildrenBlock extends Lambda implements Function1 {
    public final u23 first;
    public final u23 second;

    public PlaceChildrenBlock(u23 first, u23 second) {
        super(1);
        this.first = first;
        this.second = second;
    }

    public final void placeChildren(final u23.a layout) {
        nr1.g(layout, "$this$layout");
        u23.a.n(layout, this.first, 0, 0, 0.0f, 4, null);
        u23.a.n(layout, this.second, 0, 0, 0.0f, 4, null);
    }

    @Override
    public Object invoke(final Object o1) {
        placeChildren((u23.a) o1);
        return hy4.a;
    }
}

package unnamed;

import java.util.List;

// Measures the first child, then gives the second child a fixed height equal to the first child's height.
public final class ArticleLayoutPolicy implements wd2 {

    public static final ArticleLayoutPolicy instance = new ArticleLayoutPolicy();

    @Override
    public int e(hr1 hr, List list, int i) {
        return vd2.c(this, hr, list, i);
    }

    @Override
    public int d(hr1 hr, List list, int i) {
        return vd2.a(this, hr, list, i);
    }

    @Override
    public int c(hr1 hr, List list, int i) {
        return vd2.d(this, hr, list, i);
    }

    @Override
    public int a(hr1 hr, List list, int i) {
        return vd2.b(this, hr, list, i);
    }

    @Override
    public final xd2 b(final zd2 layout, List<? extends td2> msrbls, long j) {
        nr1.g(layout, "$this$Layout");
        nr1.g(msrbls, "msrbls");
        // Needs at least two children, since get(0) and get(1) throw IndexOutOfBoundsException
        // otherwise. Any further children are neither measured nor placed.
        u23 first = msrbls.get(0).y(j);
        int height = first.U0();
        u23 second = msrbls.get(1).y(oc0.b.d(height));
        // The reported size is taken from the first child only, so the second child never makes
        // the layout taller.
        return yd2.b(layout, first.Z0(), height, null, new PlaceChildrenBlock(first, second), 4, null);
    }
}

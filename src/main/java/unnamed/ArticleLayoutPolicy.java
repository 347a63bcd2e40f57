/*
 * Lays out the article block from its first two children only: the first is measured with the
 * incoming constraints and fixes the whole layout's size. The second is measured against
 * constraints built from that height. PlaceChildrenBlock then places both. The four intrinsic
 * queries pass this policy and their arguments to vd2 unchanged.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import java.util.List;
import kotlin.collections.MapsKt;

// Measures the first child, then gives the second child a fixed height equal to the first child's height.
public final class ArticleLayoutPolicy implements wd2 {

    public static final ArticleLayoutPolicy instance = new ArticleLayoutPolicy();

    @Override
    public int e(IntrinsicMeasureScope hr, List list, int i) {
        return vd2.c(this, hr, list, i);
    }

    @Override
    public int d(IntrinsicMeasureScope hr, List list, int i) {
        return vd2.a(this, hr, list, i);
    }

    @Override
    public int c(IntrinsicMeasureScope hr, List list, int i) {
        return vd2.d(this, hr, list, i);
    }

    @Override
    public int a(IntrinsicMeasureScope hr, List list, int i) {
        return vd2.b(this, hr, list, i);
    }

    @Override
    public final MeasureResult b(final MeasureScope layout, List<? extends Measurable> msrbls, long j) {
        nr1.g(layout, "$this$Layout");
        nr1.g(msrbls, "msrbls");
        // Needs at least two measurables, because List.get throws on a shorter list; any child
        // after the second is never measured or placed.
        Placeable first = td2.y(msrbls.get(0), j);
        int height = first.getHeight();
        // The incoming constraints j are not used for the second child, so a first child 240 px
        // tall gives it oc0.b.d(240).
        Placeable second = td2.y(msrbls.get(1), oc0.b.d(height));
        // The reported size is the first child's width and height, so a wider second child does
        // not widen the layout.
        return layout.layout(first.getWidth(), height, MapsKt.emptyMap(), new PlaceChildrenBlock(first, second));
    }
}

/*
 * Thin static wrappers that forward scroll checks and scroll-by-offset calls to ListView's
 * canScrollList and scrollListBy through the nested Api class.
 */
package unnamed;

import android.widget.ListView;

public final class ListViewCompat {

    public static class Api {

        public static boolean canScroll(ListView listView, int direction) {
            return listView.canScrollList(direction);
        }

        public static void scrollBy(ListView listView, int y) {
            listView.scrollListBy(y);
        }
    }

    public static void scrollBy(ListView listView, int y) {
        Api.scrollBy(listView, y);
    }
}

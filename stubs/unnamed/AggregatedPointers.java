/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The points of a gesture stroke (x, y, time, pointer id). */
public final class AggregatedPointers {
    public final List<int[]> points = new ArrayList<>();

    public void add(int x, int y, int time, int pointerId) {
        points.add(new int[]{x, y, time, pointerId});
    }

    public int size() {
        return points.size();
    }

    public void reset() {
        points.clear();
    }
}

/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The gesture trail of one pointer: points at least the sampling distance apart. */
public final class GestureStrokeDrawer {
    private final ParamSet params;
    private final List<int[]> points = new ArrayList<>();

    public GestureStrokeDrawer(ParamSet params) {
        this.params = params;
    }

    public void addDrawingPoint(int x, int y, int elapsedTime) {
        if (!points.isEmpty()) {
            int[] last = points.get(points.size() - 1);
            double minDistance = params == null ? 0 : params.getFirst();
            if (Geometry.distance(x, y, last[0], last[1]) < minDistance) {
                return;
            }
        }
        points.add(new int[]{x, y, elapsedTime});
    }

    public List<int[]> getPoints() {
        return points;
    }
}

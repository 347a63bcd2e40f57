/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Points kept as int[]{x, y}. */
public final class PointMath {
    private PointMath() {
    }

    public static void set(int[] point, int x, int y) {
        point[0] = x;
        point[1] = y;
    }

    public static int getX(int[] point) {
        return point[0];
    }

    public static int getY(int[] point) {
        return point[1];
    }

    /** The x a panel is centred on: the touch point's x. */
    public static int centerOf(int[] point) {
        return point[0];
    }
}

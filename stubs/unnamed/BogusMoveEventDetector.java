/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/**
 * Tells a real move to another key from touch-panel noise: a move counts once the finger has
 * travelled far (summed distance or distance from the actual down point, relative to the key
 * diagonal).
 */
public class BogusMoveEventDetector {
    private final float[] thresholds;
    private int accumulatedThreshold;
    private int radiusThreshold;
    private int downX;
    private int downY;
    private int accumulated;

    public BogusMoveEventDetector() {
        this(new float[]{0.53f, 0.14f});
    }

    /** thresholds: {summed distance, radius} as fractions of the key diagonal. */
    public BogusMoveEventDetector(float[] thresholds) {
        this.thresholds = thresholds;
    }

    public float[] getThresholds() {
        return thresholds;
    }

    public void setKeyboardSize(int keyWidth, int keyHeight) {
        double diagonal = Math.hypot(keyWidth, keyHeight);
        accumulatedThreshold = (int) (diagonal * thresholds[0]);
        radiusThreshold = (int) (diagonal * thresholds[1]);
    }

    public void onActualDown(int x, int y) {
        downX = x;
        downY = y;
    }

    public void onDownKey() {
        accumulated = 0;
    }

    public void onMoveKey(int distance) {
        accumulated += distance;
    }

    public boolean hasTraveledFar(int x, int y) {
        return accumulated >= accumulatedThreshold || Geometry.distance(x, y, downX, downY) >= radiusThreshold;
    }
}

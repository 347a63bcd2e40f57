/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** Collects one pointer's gesture stroke and tells the tracker when the batch input changes or ends. */
public final class GestureStrokeRecognizer {
    private final int pointerId;
    private final GestureRecognitionParams params;
    private final AggregatedPointers pointers = new AggregatedPointers();
    private int keyPitch;
    private int keyboardHeight;
    private long downTime;
    private int lastX;
    private int lastY;
    private double length;
    private int reported;

    public GestureStrokeRecognizer(int pointerId, GestureRecognitionParams params) {
        this.pointerId = pointerId;
        this.params = params;
    }

    public void setKeyboardGeometry(int keyPitch, int keyboardHeight) {
        this.keyPitch = keyPitch;
        this.keyboardHeight = keyboardHeight;
    }

    /** Timer tick: repeats the last point at eventTime so a finger at rest still updates the batch. */
    public void addDownEvent(long eventTime, BatchInputTarget target) {
        if (pointers.size() == 0) {
            return;
        }
        pointers.add(lastX, lastY, getElapsedTime(eventTime), pointerId);
        target.onUpdateBatchInput(pointers, eventTime);
    }

    /** False for a jump longer than the keyboard is high (noise); the stroke is then cancelled. */
    public boolean addPoint(int x, int y, long eventTime, boolean isMajorEvent, BatchInputTarget target) {
        if (pointers.size() == 0) {
            downTime = eventTime;
        } else {
            int d = Geometry.distance(x, y, lastX, lastY);
            if (keyboardHeight > 0 && d > keyboardHeight) {
                return false;
            }
            length += d;
        }
        pointers.add(x, y, getElapsedTime(eventTime), pointerId);
        lastX = x;
        lastY = y;
        return true;
    }

    public int getElapsedTime(long eventTime) {
        return (int) (eventTime - downTime);
    }

    public boolean isGestureStart(BatchInputTarget target) {
        int minTime = params == null ? 0 : params.minimumTime;
        float minLength = params == null ? 0.5f : params.minimumLength;
        return pointers.size() > 1 && pointers.points.get(pointers.size() - 1)[2] >= minTime && length >= keyPitch * minLength;
    }

    public void tryUpdateBatch(long eventTime, BatchInputTarget target) {
        if (pointers.size() > reported) {
            reported = pointers.size();
            target.onUpdateBatchInput(pointers, eventTime);
        }
    }

    /** The batch ends with the last finger up; the stroke is then cleared. */
    public boolean tryEndBatch(long eventTime, int activePointers, BatchInputTarget target) {
        if (activePointers > 1) {
            return false;
        }
        target.onEndBatchInput(pointers, eventTime);
        pointers.reset();
        length = 0;
        reported = 0;
        return true;
    }
}

/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** A pointer that takes part in gesture (batch) input. */
public interface BatchInputTarget {
    void onUpdateBatchInput(AggregatedPointers pointers, long eventTime);

    void onEndBatchInput(AggregatedPointers pointers, long eventTime);

    void startBatchUpdate();

    void cancelLongPressTracking();

    long getLastTouchTime();

    long getDownTime();

    void setDownTime(long eventTime);
}

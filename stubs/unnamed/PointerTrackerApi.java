/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/**
 * The timer handler's own names for the TimerController calls of the pointer trackers; each
 * TimerController call is the handler call of the same timer.
 */
public interface PointerTrackerApi extends TimerController {
    void onKeyDown(CharacterTile typedKey);

    boolean hasPendingRepeat();

    void scheduleTrackerTimeout(TouchKeyHandler tracker, int delay);

    void cancelRepeatMessages();

    void cancelTrackerMessages(TouchKeyHandler tracker);

    void scheduleUpdate(TouchKeyHandler tracker, int repeatCount, int delay);

    void cancelAllFor(TouchKeyHandler tracker);

    void startLongPress(TouchKeyHandler tracker);

    void cancelLongPressFor(TouchKeyHandler tracker);

    void cancelLongPress();

    @Override default void startTypingTimer(CharacterTile typedKey) { onKeyDown(typedKey); }
    @Override default boolean isTyping() { return hasPendingRepeat(); }
    @Override default void startLongPressTimer(TouchKeyHandler tracker, int delay) { scheduleTrackerTimeout(tracker, delay); }
    @Override default void cancelLongPressTimers() { cancelRepeatMessages(); }
    @Override default void cancelLongPressTimerOf(TouchKeyHandler tracker) { cancelTrackerMessages(tracker); }
    @Override default void startRepeatTimer(TouchKeyHandler tracker, int repeatCount, int delay) { scheduleUpdate(tracker, repeatCount, delay); }
    @Override default void cancelKeyTimersOf(TouchKeyHandler tracker) { cancelAllFor(tracker); }
    @Override default void startBatchUpdateTimer(TouchKeyHandler tracker) { startLongPress(tracker); }
    @Override default void cancelBatchUpdateTimerOf(TouchKeyHandler tracker) { cancelLongPressFor(tracker); }
    @Override default void cancelBatchUpdateTimers() { cancelLongPress(); }
}

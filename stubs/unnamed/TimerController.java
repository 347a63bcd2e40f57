/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** The timers a pointer tracker starts and cancels (long press, key repeat, typing, gesture update). */
public interface TimerController {
    void startTypingTimer(CharacterTile typedKey);

    boolean isTyping();

    void startLongPressTimer(TouchKeyHandler tracker, int delay);

    void cancelLongPressTimers();

    void cancelLongPressTimerOf(TouchKeyHandler tracker);

    void startRepeatTimer(TouchKeyHandler tracker, int repeatCount, int delay);

    void cancelKeyTimersOf(TouchKeyHandler tracker);

    void startBatchUpdateTimer(TouchKeyHandler tracker);

    void cancelBatchUpdateTimerOf(TouchKeyHandler tracker);

    void cancelBatchUpdateTimers();
}

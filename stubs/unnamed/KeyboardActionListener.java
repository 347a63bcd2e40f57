/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/**
 * What the keyboard tells the input method: presses and releases, typed codes (through the code
 * handler), texts, delete-key slides, space-key slides and gesture (batch) input. It also builds
 * the more-keys keyboards (KeyboardBuilder).
 */
public interface KeyboardActionListener extends KeyboardBuilder {
    /** repeatCount 0 for the first press; isSinglePointer false while other fingers are down. */
    void onPress(int code, int repeatCount, boolean isSinglePointer);

    void onRelease(int code, boolean withSliding);

    CodeHandler getCodeHandler();

    void onText(String text);

    /** Released where no key is. */
    void onNoKeyRelease();

    /** A finger that slid over keys was lifted. */
    void onSlideFinished();

    /** action 1: show the input method picker; true if done. */
    boolean supportsAction(int action);

    /** True while a gesture (batch) input is in progress. */
    boolean isBusy();

    /** Sliding on the delete key: steps to the left (negative) or right. */
    void onBackspaceSlide(int steps);

    /** The finger left the delete key after a slide: delete what the slide selected. */
    void commitBackspaceSlide();

    /** Sliding on the space key moves the cursor by steps. */
    void onMovePointer(int steps);

    void onUpdateBatch(AggregatedPointers pointers);

    void onEndBatch(AggregatedPointers pointers);

    void onCancelBatch();
}

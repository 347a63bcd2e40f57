/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

/** The listener a keyboard view has before the input method sets its own: it takes no action. */
public final class EmptyKeyboardActionListener implements KeyboardActionListener, CodeHandler {
    public static final EmptyKeyboardActionListener INSTANCE = new EmptyKeyboardActionListener();

    private EmptyKeyboardActionListener() {
    }

    @Override public void onPress(int code, int repeatCount, boolean isSinglePointer) { }
    @Override public void onRelease(int code, boolean withSliding) { }
    @Override public CodeHandler getCodeHandler() { return this; }
    @Override public void onCodeInput(int code, int x, int y, boolean isKeyRepeat) { }
    @Override public void onText(String text) { }
    @Override public void onNoKeyRelease() { }
    @Override public void onSlideFinished() { }
    @Override public boolean supportsAction(int action) { return false; }
    @Override public boolean isBusy() { return false; }
    @Override public void onBackspaceSlide(int steps) { }
    @Override public void commitBackspaceSlide() { }
    @Override public void onMovePointer(int steps) { }
    @Override public void onUpdateBatch(AggregatedPointers pointers) { }
    @Override public void onEndBatch(AggregatedPointers pointers) { }
    @Override public void onCancelBatch() { }
}

package unnamed;

public final class OnRevertClick extends gy1 implements bb1 {
    public final ik2<String> firstText;
    public final ik2<String> secondText;

    public OnRevertClick(ik2<String> mutableState, ik2<String> mutableState2) {
        super(0);
        this.firstText = mutableState;
        this.secondText = mutableState2;
    }

    @Override
    public Object B() {
        invoke();
        return hy4.a;
    }

    /**
     * Reads the text before clearing it. Reversing the two writes would save "" instead. When
     * vc4.u(text) is true, "Reverted" is saved in place of the text.
     */
    public final void invoke() {
        ik2<String> savedState = this.secondText;
        String text = TextFieldButtonsLambda3.accessGetText(this.firstText);
        TextFieldButtonsLambda3.accessSetSavedText(savedState, vc4.u(text) ? "Reverted" : text);
        TextFieldButtonsLambda3.accessSetText(this.firstText, "");
    }
}

package unnamed;

public final class OnToggleClick extends gy1 implements bb1 {
    public final ik2<String> firstText;
    public final ik2<String> secondText;

    public OnToggleClick(ik2<String> mutableState, ik2<String> mutableState2) {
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
     * If the text equals the saved text, it becomes "Reverted". Otherwise it takes the saved text.
     * With saved "abc", clicks alternate the text between "abc" and "Reverted". With saved
     * "Reverted", the text stays "Reverted".
     */
    public final void invoke() {
        ik2<String> mutableState = this.firstText;
        TextFieldButtonsLambda3.accessSetText(mutableState,
                nr1.c(TextFieldButtonsLambda3.accessGetText(mutableState),
                        TextFieldButtonsLambda3.accessGetSavedText(this.secondText))
                        ? "Reverted"
                        : TextFieldButtonsLambda3.accessGetSavedText(this.secondText));
    }
}

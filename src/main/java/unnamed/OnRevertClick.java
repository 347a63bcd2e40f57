package unnamed;

import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnRevertClick extends Lambda implements Function0 {
    public final MutableState<String> firstText;
    public final MutableState<String> secondText;

    public OnRevertClick(MutableState<String> mutableState, MutableState<String> mutableState2) {
        super(0);
        this.firstText = mutableState;
        this.secondText = mutableState2;
    }

    @Override
    public Object invoke() {
        revert();
        return hy4.a;
    }

    /**
     * Reads the text before clearing it. Reversing the two writes would save "" instead. When
     * StringsKt.isBlank(text) is true, "Reverted" is saved in place of the text.
     */
    public final void revert() {
        MutableState<String> savedState = this.secondText;
        String text = TextFieldButtonsLambda3.accessGetText(this.firstText);
        TextFieldButtonsLambda3.accessSetSavedText(savedState, StringsKt.isBlank(text) ? "Reverted" : text);
        TextFieldButtonsLambda3.accessSetText(this.firstText, "");
    }
}

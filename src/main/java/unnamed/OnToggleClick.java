/*
 * Click action that sets the first state's text either to "Reverted" or to the second state's
 * saved text, chosen by nr1.c on the two values; invoke runs toggle and returns hy4.a.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnToggleClick extends Lambda implements Function0 {
    public final MutableState<String> firstText;
    public final MutableState<String> secondText;

    public OnToggleClick(MutableState<String> mutableState, MutableState<String> mutableState2) {
        super(0);
        this.firstText = mutableState;
        this.secondText = mutableState2;
    }

    @Override
    public Object invoke() {
        toggle();
        return hy4.a;
    }

    /**
     * Example: with text "Hello" and saved "Hi", the text becomes "Hi", or "Reverted" if
     * nr1.c("Hello", "Hi") returns true.
     */
    public final void toggle() {
        MutableState<String> mutableState = this.firstText;
        TextFieldButtonsLambda3.accessSetText(mutableState,
                nr1.c(TextFieldButtonsLambda3.accessGetText(mutableState),
                        TextFieldButtonsLambda3.accessGetSavedText(this.secondText))
                        ? "Reverted"
                        : TextFieldButtonsLambda3.accessGetSavedText(this.secondText));
    }
}

/*
 * TxtField keeps the last stored input text in a remembered state and builds a revert action from
 * it, then passes both to InputTextField. InputTextField wraps TransliterationTextField with
 * InputContent as its content. It also listens for the view model's dismiss events to clear focus.
 * previousInput is shared: InputContent receives it, and revertOutput reads it and then empties
 * it.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import net.lorbetix.nederlandsewet.R

@Composable
fun InputTextField(
        vm: MainViewModel,
        input: State<TextFieldValue>,
        previousInput: MutableState<String>,
        openFavorites: () -> Unit,
        onValueChange: (TextFieldValue) -> Unit,
        onClear: () -> Unit,
        revertOutput: () -> Unit ,
) {
    val focusClearer = remember { FocusClearer() }
    val focusManager = LocalFocusManager.current

    // Keyed on a constant, the collection starts once on entering composition and runs until it
    // leaves; events carrying false are ignored.
    LaunchedEffect(true) {
        vm.dismissEvents
                .collect { hasContext: Boolean ->
                    if (hasContext) {
                        focusManager.clearFocus()
                        focusClearer.clear()
                    }
                }
    }

    // Only the text is exposed, so readers are not invalidated by cursor or selection changes
    // alone.
    val inputTextState = remember {
        derivedStateOf {
            input.value.text
        }
    }

    // The same focusClearer that dismiss events clear is attached to the input card here.
    val inputCardModifier = Modifier
            .fillMaxWidth()
            .padding(
                    horizontal = dimensionResource(R.dimen.margin_output_blocks)
            )
            .withFocusClearer(focusClearer)

    TransliterationTextField(
            state = input,
            openFavorites = openFavorites,
            onValueChange = onValueChange,
            modifier = inputCardModifier,
    ) {
        InputContent(
                inputTextState,
                previousInput,
                onClear,
                revertOutput
        )
    }
}

@Composable
fun TxtField(
        vm: MainViewModel,
        input: State<TextFieldValue>,
        onValueChange: (TextFieldValue) -> Unit,
        clearOutput: () -> Unit,
        openFavorites: () -> Unit
) {

    val previousInput = remember {
        mutableStateOf("")
    }

    // For example, previousInput "abc" yields "abc" with the cursor at 3 and empties
    // previousInput. A second revert then gives empty text at 0.
    val revertOutput = remember(previousInput,onValueChange) { {
        val localRevertValue = previousInput.value
        val newCursorPos = localRevertValue.length
        // clear previous input
        previousInput.value = ""
        onValueChange(TextFieldValue(localRevertValue, TextRange(newCursorPos)))
    } }

    InputTextField(
            vm,
            input,
            previousInput,
            openFavorites,
            onValueChange,
            clearOutput,
            revertOutput
    )
}

package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.flow.StateFlow

// The members of MainViewModel its callers use that the class itself does not declare.

/** The output shown for the current input. */
val MainViewModel.resultFlow: StateFlow<Transcription.Result> get() = currentOutput

/** Puts [text] into the input field (cursor at its end), saving it like typed input. */
fun MainViewModel.setInputText(text: String) {
    updateInput(TextFieldValue(text, TextRange(text.length)))
}

/** The first input of the screen (the holiday greeting): replaces what was restored. */
fun MainViewModel.applyInitialInput(text: String) {
    setInputText(text)
}

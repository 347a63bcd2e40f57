package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// What the embedded keyboard's keys do to the transliterator's input (EmbeddedKeyboardBlock on the
// writer screen): type at the cursor, delete before it.

/** Types [text] at the input's cursor, replacing the selection if there is one; the cursor follows it. */
fun MainViewModel.typeText(text: String) {
    val value = inputState.value
    val start = minOf(value.selection.start, value.selection.end)
    val end = maxOf(value.selection.start, value.selection.end)
    updateInput(TextFieldValue(value.text.replaceRange(start, end, text), TextRange(start + text.length)))
}

/** Deletes the selection, else the character (code point) before the cursor; nothing at the start. */
fun MainViewModel.deleteBeforeCursor() {
    val value = inputState.value
    var start = minOf(value.selection.start, value.selection.end)
    val end = maxOf(value.selection.start, value.selection.end)
    if (start == end) {
        if (start == 0) return
        start = value.text.offsetByCodePoints(start, -1)
    }
    updateInput(TextFieldValue(value.text.removeRange(start, end), TextRange(start)))
}

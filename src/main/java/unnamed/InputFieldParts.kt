package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Undo
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import net.lorbetix.nederlandsewet.R

// The input field of the write main screen (InputTextField): the text field with the favourites
// button in front and the clear / revert buttons behind, and the focus release the view model asks
// for (dismissEvents).

/** Lets the view model's dismiss events take the focus off the input field. */
class FocusClearer {
    val requester = FocusRequester()

    /** Drops the field's focus (the keyboard goes with it). */
    fun clear() {
        try {
            requester.freeFocus()
        } catch (e: IllegalStateException) {
            // the field is not laid out (yet): it holds no focus to drop
        }
    }
}

fun Modifier.withFocusClearer(focusClearer: FocusClearer): Modifier = focusRequester(focusClearer.requester)

/** The input field: [state]'s text, the favourites button in front and [content] (its buttons) behind. */
@Composable
fun TransliterationTextField(
    state: State<TextFieldValue>,
    openFavorites: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    TextField(
        value = state.value,
        onValueChange = onValueChange,
        modifier = modifier.testTag("input"),
        label = { Text(stringResource(R.string.input)) },
        leadingIcon = {
            IconButton(onClick = openFavorites) {
                Icon(Icons.Filled.Star, contentDescription = stringResource(R.string.favorites_title))
            }
        },
        trailingIcon = content
    )
}

/**
 * The input's buttons: clear (keeping the cleared text for a revert) while there is text, and
 * revert while a cleared text is kept.
 */
@Composable
fun InputContent(
    text: State<String>,
    previousInput: MutableState<String>,
    onClear: () -> Unit,
    revertOutput: () -> Unit
) {
    Row {
        if (previousInput.value.isNotEmpty() && text.value.isEmpty()) {
            IconButton(onClick = revertOutput) {
                Icon(Icons.Filled.Undo, contentDescription = stringResource(R.string.revert_input))
            }
        }
        if (text.value.isNotEmpty()) {
            IconButton(onClick = {
                previousInput.value = text.value
                onClear()
            }) {
                Icon(Icons.Filled.Clear, contentDescription = stringResource(R.string.clear))
            }
        }
    }
}

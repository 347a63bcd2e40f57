/*
 * Edits a caller-owned text state and sends it: every keystroke is written straight into txt, and
 * the send button passes txt's current value to onText. Since txt belongs to the caller, text
 * appended to it elsewhere shows in the field at once.
 */
@file:JvmName("SendTextFieldKt")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.lorbetix.nederlandsewet.R

/**
 * The favourites card's scratch text [txt] (taps on favourites append to it), editable, with a
 * send button that hands the text to [onText] (paste into the input and close).
 */
@Composable
fun SendTextField(txt: MutableState<String>, padding: Float = 16f, onText: (String) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = padding.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight of 1f gives the field all the width the send button leaves over in the row.
        OutlinedTextField(
            value = txt.value,
            onValueChange = { txt.value = it },
            modifier = Modifier.weight(1f).testTag("favorites_text"),
        )
        // The field is not cleared here; txt keeps its text unless onText resets it.
        IconButton(onClick = { onText(txt.value) }, modifier = Modifier.testTag("favorites_send")) {
            @Suppress("DEPRECATION")
            Icon(Icons.Filled.Send, contentDescription = stringResource(R.string.favorites_send))
        }
    }
}

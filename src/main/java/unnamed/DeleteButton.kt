package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The letter index's delete key: [onClick] takes back the last letter choice. */
@Composable
fun DeleteButton(modifier: Modifier? = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
        Icon(Icons.AutoMirrored.Filled.Backspace, contentDescription = "Delete letter")
    }
}

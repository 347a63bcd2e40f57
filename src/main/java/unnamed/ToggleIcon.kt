@file:JvmName("ToggleIconKt")

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Keyboard
import androidx.compose.material.icons.filled.KeyboardHide
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import net.lorbetix.nederlandsewet.R

/** The embedded keyboard's show/hide button, drawn in [tint]: a keyboard while [shown] is false, else "hide keyboard". */
@JvmName("ToggleIcon")
@Composable
fun ToggleIcon(shown: MutableState<Boolean>, modifier: Modifier? = null, tint: Color, onToggle: () -> Unit) {
    IconButton(onClick = onToggle, modifier = modifier ?: Modifier) {
        if (shown.value) {
            Icon(Icons.Filled.KeyboardHide, contentDescription = stringResource(R.string.kb_hide), tint = tint)
        } else {
            Icon(Icons.Filled.Keyboard, contentDescription = stringResource(R.string.kb_show), tint = tint)
        }
    }
}

/** The theme's primary colour (the keyboard toggle's tint), for the decompiled Java. */
@JvmName("primaryColor")
@Composable
fun primaryColor(): Color = androidx.compose.material3.MaterialTheme.colorScheme.primary

/** The theme's colour for text on surfaces (the keys' content colour), for the decompiled Java. */
@JvmName("onSurfaceColor")
@Composable
fun onSurfaceColor(): Color = androidx.compose.material3.MaterialTheme.colorScheme.onSurface

/** The theme's caption style (under the keyboard), for the decompiled Java. */
@Composable
fun captionStyle(): androidx.compose.ui.text.TextStyle = androidx.compose.material3.MaterialTheme.typography.bodySmall

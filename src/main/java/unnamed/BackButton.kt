package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The back arrow of a screen's top bar; [onClick] closes the screen. Java callers leave the first
 * three arguments to their defaults (null with the default mask).
 */
@Composable
fun BackButton(
    modifier: Modifier? = Modifier,
    icon: ImageVector? = Icons.Filled.ArrowBack,
    contentDescription: String? = "Terug",
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier ?: Modifier) {
        Icon(icon ?: Icons.Filled.ArrowBack, contentDescription = contentDescription)
    }
}

/*
 * Wraps a material3 IconButton around an Icon with no label, keeping IconActionButtonKt as the
 * class name Java callers use.
 */
@file:JvmName("IconActionButtonKt")

package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** An icon button showing [icon] that runs [onClick]. */
@Composable
fun IconActionButton(modifier: Modifier = Modifier, icon: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        // A null description gives screen readers no label for this button.
        Icon(icon, contentDescription = null)
    }
}

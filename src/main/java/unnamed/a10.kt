package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** A material-icons getter under its R8 name (a10.a(Icons.Filled) = Icons.Filled.ArrowBack). */
object a10 {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun a(icons: Icons.Filled): ImageVector = icons.ArrowBack
}

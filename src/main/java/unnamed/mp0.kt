package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.graphics.vector.ImageVector

/** material-icons CheckKt under its R8 name: a(Icons.Filled) = Icons.Filled.Check. */
object mp0 {
    @JvmStatic
    fun a(icons: Icons.Filled): ImageVector = icons.Check
}

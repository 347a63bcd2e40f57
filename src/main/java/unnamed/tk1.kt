package unnamed

import androidx.compose.material.icons.Icons

/** androidx.compose.material.icons.Icons.Filled under its R8 name: tk1.a = the Icons.Filled instance (receiver of the icon getters). */
object tk1 {
    @JvmField
    val a: Icons.Filled = Icons.Filled
}

package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Palette
import androidx.compose.runtime.Composable

/** The law settings' shared row parts: the text-colour row's leading palette icon. */
object SettingsLambdas {
    val leadingContent: @Composable () -> Unit = { SettingsIcon(Icons.Default.Palette) }
}

@file:JvmName("KeyStyleKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** The keys' font of a traditional keyboard: its font resource, or null (the default font) for 0. */
@Composable
fun rememberKeyStyle(fontRes: Int): FontFamily? = remember(fontRes) { if (fontRes != 0) FontFamily(Font(fontRes)) else null }

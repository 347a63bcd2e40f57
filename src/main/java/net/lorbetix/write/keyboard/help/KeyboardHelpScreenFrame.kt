package net.lorbetix.write.keyboard.help

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * The frame the settings list and the keyboard help share: a surface in the theme's colours
 * holding [content] (KeyboardHelpScreen.kt's ColorRippleSurface adds the help's ripple colour).
 */
@Composable
fun KeyboardHelpScreen(content: @Composable () -> Unit) {
    Surface(content = content)
}

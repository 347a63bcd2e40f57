@file:JvmName("EmbeddedKeyboardContentKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import unnamed.embedded.KeyboardState

/**
 * The keyboard of an alphabet's letters ([ks], for input alphabet [alpha]): one page at a time (its
 * mode key turns the page), with shift locking upper case until pressed again.
 */
@Composable
fun EmbeddedKeyboard(ks: KeyboardState.Keyboard, alpha: Short, append: (String) -> Unit, del1: () -> Unit) {
    val page = remember(alpha) { mutableStateOf(0) }
    val shift = remember(alpha) { mutableStateOf(-3) }
    val touch = remember(alpha) { mutableStateOf<Touch>(Touch.Key(null)) }
    val index = page.value.coerceIn(0, ks.pages.size - 1)
    EmbeddedComposeKb(
        Modifier,
        KeyboardLayout(-3, index, ks.pages[index]),
        null,
        touch,
        shift,
        { shift.value = if (shift.value == -3) 4 else -3 },
        del1,
        { page.value = it },
        append
    )
}

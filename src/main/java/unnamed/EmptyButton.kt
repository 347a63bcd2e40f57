@file:JvmName("EmptyButtonKt")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A key that does nothing and shows nothing: it keeps its place (and width) in a row of keys. */
@Composable
fun EmptyButton(modifier: Modifier) {
    Box(modifier)
}

/*
 * Wraps Material 3's Scaffold so callers, including Java ones, can pass nullable or packed values,
 * turning each into what Scaffold expects. A null title shows as an empty one-line title that ends
 * in an ellipsis when too long, and a null modifier becomes the plain Modifier. Null actions,
 * bottom bar or floating button give empty slots. The container colour is the theme background for
 * 0L; any other value is a packed Color.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

/**
 * A screen with a top bar showing [title] (nothing while it is null), the [navigationIcon] and
 * [actions], and [content] below it. [containerColor] is a packed colour; 0 means the theme's
 * background.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TitledScaffold(
    title: String?,
    modifier: Modifier? = Modifier,
    actions: (@Composable RowScope.() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = {},
    floatingActionButton: (@Composable () -> Unit)? = null,
    containerColor: Long = 0L,
    bottomBar: (@Composable () -> Unit)? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    // Color(containerColor.toULong()) reads the long's bits as Color's packed value, so
    // Color.Red.value.toLong() gives red back. Since 0L stands for the theme background, a colour
    // whose packed value is 0 cannot be chosen here.
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text(title ?: "", maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = navigationIcon,
                actions = { actions?.invoke(this) },
            )
        },
        bottomBar = { bottomBar?.invoke() },
        floatingActionButton = { floatingActionButton?.invoke() },
        containerColor = if (containerColor == 0L) MaterialTheme.colorScheme.background else Color(containerColor.toULong()),
        content = content,
    )
}

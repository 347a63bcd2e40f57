package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A write screen's frame: a top bar with [title], the [navigationIcon] (back) and [actions], an
 * optional [bottomBar] and snackbar host, and the [content] below, given the bars' padding.
 * [containerColor] is a packed Color; 0 takes the theme's background.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppScaffold(
    title: String,
    modifier: Modifier? = Modifier,
    actions: (@Composable RowScope.() -> Unit)? = null,
    navigationIcon: @Composable () -> Unit = {},
    bottomBar: (@Composable () -> Unit)? = null,
    containerColor: Long = 0L,
    snackbarHostState: SnackbarHostState? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = navigationIcon,
                actions = { actions?.invoke(this) },
            )
        },
        bottomBar = { bottomBar?.invoke() },
        snackbarHost = { if (snackbarHostState != null) SnackbarHost(snackbarHostState) },
        containerColor = if (containerColor == 0L) MaterialTheme.colorScheme.background else Color(containerColor.toULong()),
        content = content,
    )
}

@file:JvmName("ScaffoldLayout")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * Facade: material3 ScaffoldKt.Scaffold-TvnljyQ under the name AutoHidingTopBarKt calls
 * (ScaffoldLayout.scaffold), with its defaults mask; FabPosition as its raw int, colours as raw
 * packed longs. A top-level function, so its ten parameters fit one changed int as Scaffold's do.
 */

/** FabPosition's raw values 0..3 in order. */
private val fabPositions = listOf(FabPosition.Start, FabPosition.Center, FabPosition.End, FabPosition.EndOverlay)

@Composable
fun scaffold(
    modifier: Modifier,
    topBar: @Composable () -> Unit,
    bottomBar: (@Composable () -> Unit)? = null,
    snackbarHost: (@Composable () -> Unit)? = null,
    floatingActionButton: (@Composable () -> Unit)? = null,
    floatingActionButtonPosition: Int = fabPositions.indexOf(FabPosition.End),
    containerColor: Long = MaterialTheme.colorScheme.background.value.toLong(),
    contentColor: Long = contentColorFor(Color(containerColor.toULong())).value.toLong(),
    contentWindowInsets: WindowInsets? = null,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        modifier = modifier,
        topBar = topBar,
        bottomBar = bottomBar ?: {},
        snackbarHost = snackbarHost ?: {},
        floatingActionButton = floatingActionButton ?: {},
        floatingActionButtonPosition = fabPositions[floatingActionButtonPosition],
        containerColor = Color(containerColor.toULong()),
        contentColor = Color(contentColor.toULong()),
        contentWindowInsets = contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
        content = content,
    )
}

/*
 * Lets Java code draw a material3 TopAppBar through one static method, where a null modifier or
 * null window insets fall back to the library's own defaults before every argument is handed on.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Facade: material3 AppBarKt under its R8 name vd, for Java callers: d = TopAppBar(title, modifier,
 * navigationIcon, actions, windowInsets, colors, scrollBehavior) with its defaults mask.
 */
@OptIn(ExperimentalMaterial3Api::class)
object vd {
    /**
     * Java sees only the full signature, so a Java caller passes each argument; a null modifier or
     * windowInsets is replaced by the fallbacks below rather than by the Kotlin defaults.
     */
    @Composable
    @JvmStatic
    fun d(
        title: @Composable () -> Unit,
        modifier: Modifier? = Modifier,
        navigationIcon: @Composable () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = {},
        windowInsets: WindowInsets? = null,
        colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
        scrollBehavior: TopAppBarScrollBehavior? = null,
    ) {
        // Only modifier and windowInsets are substituted; title, navigationIcon, actions, colors
        // and a possibly null scrollBehavior go on as given.
        TopAppBar(
            title = title,
            modifier = modifier ?: Modifier,
            navigationIcon = navigationIcon,
            actions = actions,
            windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
            colors = colors,
            scrollBehavior = scrollBehavior,
        )
    }
}

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The composable singletons of AutoHidingTopBar.kt: the default actions of a titled bar, which draw nothing. */
object DefaultAppBarLambdas {
    val emptyActions: @Composable RowScope.() -> Unit = {}
}

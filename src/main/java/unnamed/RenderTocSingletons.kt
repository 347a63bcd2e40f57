package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed content lambdas of the TOC pane (RenderTocKt): the filter's placeholder and the open-law button's label. */
object RenderTocSingletons {
    private val placeholder: @Composable () -> Unit = { Text("Filter de inhoudsopgave") }

    private val openLawLabel: @Composable RowScope.() -> Unit = { Text("Open wet") }

    fun filterPlaceholder(): @Composable () -> Unit = placeholder

    fun openLawButtonContent(): @Composable RowScope.() -> Unit = openLawLabel
}

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Facade: material3 CardKt under its R8 name vu, for Java callers: a = Card(modifier, shape, colors,
 * elevation, border, content) with its defaults mask.
 */
object vu {
    @Composable
    @JvmStatic
    fun a(
        modifier: Modifier? = Modifier,
        shape: Shape? = null,
        colors: CardColors? = null,
        elevation: CardElevation? = null,
        border: BorderStroke? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Card(
            modifier = modifier ?: Modifier,
            shape = shape ?: CardDefaults.shape,
            colors = colors ?: CardDefaults.cardColors(),
            elevation = elevation ?: CardDefaults.cardElevation(),
            border = border,
            content = content,
        )
    }
}

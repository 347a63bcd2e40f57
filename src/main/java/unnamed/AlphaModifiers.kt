package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Facade: the invented name AlphaModifiers for androidx.compose.ui.draw.AlphaKt, for Java callers: alpha. */
object AlphaModifiers {
    @JvmStatic
    fun alpha(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}

package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Facade: the invented name Spacers for androidx.compose.foundation.layout.SpacerKt, for Java callers: spacer = Spacer(modifier). */
object Spacers {
    @JvmStatic
    @Composable
    fun spacer(modifier: Modifier) {
        Spacer(modifier)
    }
}

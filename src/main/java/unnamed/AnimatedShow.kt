@file:JvmName("AnimatedShowKt")

package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable

/**
 * Shows [content] while [visible], entering and leaving with the given transitions (the favourites
 * top bar's search field and menu icon use ShowTransitionsKt's pair).
 */
@Composable
fun AnimatedShow(
    visible: Boolean,
    enter: EnterTransition = enterTransition,
    exit: ExitTransition = exitTransition,
    content: @Composable () -> Unit,
) {
    AnimatedVisibility(visible = visible, enter = enter, exit = exit) {
        content()
    }
}

@file:JvmName("ShowTransitionsKt")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally

/** How top-bar items (search field, menu icon) appear: fading in while widening from the end. */
val enterTransition: EnterTransition = fadeIn() + expandHorizontally()

/** How they leave: fading out while narrowing. */
val exitTransition: ExitTransition = fadeOut() + shrinkHorizontally()

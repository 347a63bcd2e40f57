package nl.zalvonor.wetten

import androidx.compose.runtime.Composable

/**
 * Lets the activity's Content composable be passed around as a value.
 */
class OnCreateContentLambda(private val activity: WettenZoekerActivity) {
    @Composable
    operator fun invoke() {
        activity.Content()
    }
}

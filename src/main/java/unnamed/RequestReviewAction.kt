package unnamed

import androidx.activity.ComponentActivity

/**
 * Passes only the captured activity to startDefaultActivity and adds nothing else.
 */
class RequestReviewAction(
    private val activity: ComponentActivity
) : () -> Unit {
      override fun invoke() {
        startDefaultActivity(activity)
      }
    }

/*
 * Starts the default activity from the captured activity each time it is invoked.
 */
package unnamed

import androidx.activity.ComponentActivity
import unnamed.ActivityExtensionsKt2.startDefaultActivity

class RequestReviewAction(
    private val activity: ComponentActivity
) : () -> Unit {
      override fun invoke() {
        startDefaultActivity(activity)
      }
    }

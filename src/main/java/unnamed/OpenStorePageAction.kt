/*
 * Opens the store listing for a fixed package name from the given activity whenever invoked.
 */
package unnamed

import androidx.activity.ComponentActivity
import unnamed.IntentsKt.openStoreListing

class OpenStorePageAction(
    private val activity: ComponentActivity
) : () -> Unit {
      override fun invoke() {
        openStoreListing(
          activity,
          "net.lorbetix.nederlandsewet"
        )
      }
    }

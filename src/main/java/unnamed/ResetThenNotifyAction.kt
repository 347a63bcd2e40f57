/*
 * Runs reset first, then passes a freshly generated string to the callback.
 */
package unnamed

class ResetThenNotifyAction(
    private val reset: () -> Unit,
    private val callback: (String) -> Unit
) : () -> Unit {
      override fun invoke() {
        reset()
        callback(StringResources.generate())
      }
    }

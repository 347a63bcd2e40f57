/*
 * Calls the stored callback with the flag and int captured at construction, each time it is
 * invoked.
 */
package unnamed

class InvokeCallbackAction(
    private val callback: (PreferenceFlag, Int) -> Unit,
    private val flag: PreferenceFlag,
    private val flags: Int
) : () -> Unit {
      override fun invoke() {
        callback(
          flag,
          flags
        )
      }
    }

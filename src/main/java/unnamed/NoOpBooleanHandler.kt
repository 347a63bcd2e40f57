/*
 * A shared Boolean handler that ignores its argument and does nothing.
 */
package unnamed

object NoOpBooleanHandler : (Boolean) -> Unit {
      override fun invoke(p0: Boolean) {
      }
    }

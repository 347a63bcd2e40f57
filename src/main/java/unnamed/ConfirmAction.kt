/*
 * Adapts a no-argument callback that always reports true to the result handler.
 */
package unnamed

import kotlin.Unit

class ConfirmAction(private val onResult: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        confirm()
    }

    private fun confirm() {
        onResult(true)
    }
}

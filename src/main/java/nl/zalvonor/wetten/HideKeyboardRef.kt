/*
 * Lets a plain no-argument callback hide the soft keyboard for the given activity.
 */
package nl.zalvonor.wetten

import android.app.Activity
import unnamed.KeyboardUtilsKt

// Bound reference to `activity::hideKeyb`.
class HideKeyboardRef(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        KeyboardUtilsKt.hideKeyboard(activity)
    }
}

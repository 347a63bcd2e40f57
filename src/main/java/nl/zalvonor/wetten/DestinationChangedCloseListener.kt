/*
 * Once registered with a NavController, this is called on every destination change. It only clears
 * focus through the given FocusManager and does not use the controller, destination or arguments.
 */
package nl.zalvonor.wetten

import android.os.Bundle
import androidx.compose.ui.focus.FocusManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination

// Drops the current focus whenever the navigation destination changes.
class DestinationChangedCloseListener(private val focusManager: FocusManager) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
       focusManager.clearFocus()
    }
}

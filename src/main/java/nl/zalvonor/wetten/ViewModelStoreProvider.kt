/*
 * Returns the activity's view model store each time it is invoked, as a zero-argument function.
 */
package nl.zalvonor.wetten

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}

/*
 * Supplies view model creation extras on demand: the optional provider's result is used, and a
 * null provider or null result falls back to the activity's defaults.
 */
package nl.zalvonor.wetten

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProvider?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}

/*
 * Clears the billing database, scoping the database instance to the view model's coroutine scope.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.viewModelScope

suspend fun clearDbJob(application: Application, viewModel: TtsViewModel) {
    clearBillingDb(application, viewModel.viewModelScope, application)
}

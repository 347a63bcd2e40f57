package nl.zalvonor.wetten

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

// Shows the "deleted" snackbar; its action cancels the pending job and shows the document again.
class DocDeletedSnackbarCoroutine(
    private val snackbarHostState: SnackbarHostState,
    private val actionLabel: String,
    private val job: Job?,
    private val flag: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Suspends until the snackbar is dismissed (after its short time) or its action is tapped.
        when (snackbarHostState.showSnackbar("Document verwijderd", actionLabel, duration = SnackbarDuration.Short)) {
            SnackbarResult.ActionPerformed -> {
                // Cancel before unhiding; a null job only restores visibility, and dismissal
                // changes nothing.
                job?.cancel()
                flag.value = false
            }
            else -> {}
        }
    }
}

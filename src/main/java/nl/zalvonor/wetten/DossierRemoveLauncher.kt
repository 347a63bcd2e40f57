package nl.zalvonor.wetten

import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

// Removes the dossier in the view model's scope and clears its pending entry afterwards.
class DossierRemoveLauncher(
    private val activity: WettenZoekerActivity,
    private val pending: SnapshotStateMap<String, Boolean>
) : (String) -> Job {
    override fun invoke(it: String): Job {
        return activity.viewModel().viewModelScope.launch {
            activity.viewModel().removeDossier(it)
            // Runs only after removeDossier returns; if the job fails or is cancelled first, the
            // entry stays pending.
            pending.remove(it)
        }
    }
}

/*
 * Takes the pending query once: a non-null value becomes the submitted query and starts a
 * view-model search.
 */
package nl.zalvonor.wetten

import androidx.compose.runtime.MutableState

class ResetSearchAction(
    private val pending: MutableState<String?>,
    private val submitted: MutableState<String?>,
    private val activity: WettenZoekerActivity
) : Function0<Unit> {
    override fun invoke() {
        resetQuery()
    }

    fun resetQuery() {
        val query = pending.value
        // Set to null before the check, so a second call finds null and does nothing.
        pending.value = null
        if (query != null) {
            submitted.value = query
            val viewModel = activity.viewModel
            viewModel.performSearchPls(query)
        }
    }
}

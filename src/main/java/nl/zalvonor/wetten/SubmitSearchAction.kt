/*
 * Moves the pending text into the submitted state and always empties the pending state.
 */
package nl.zalvonor.wetten

import androidx.compose.runtime.MutableState

class SubmitSearchAction(
    private val pending: MutableState<String>,
    private val submitted: MutableState<String>,
    private val activity: WettenZoekerActivity
) : Function0<Unit> {
    override fun invoke() {
        submitQuery()
    }

    fun submitQuery() {
        val current = this.pending.value
        this.pending.value = ""
        // Blank text such as "  " is dropped, and submitted keeps its earlier value.
        if (!current.isBlank()) {
            this.submitted.value = current
        }
        // Runs in every case, always with an empty string.
        this.activity.viewModel.performSearchPls("")
    }
}

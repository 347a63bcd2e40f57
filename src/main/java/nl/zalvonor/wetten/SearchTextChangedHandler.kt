/*
 * A text-change callback that stores each new text in the query state and then runs a view-model
 * search with it, so every change starts a search.
 */
package nl.zalvonor.wetten

import androidx.compose.runtime.MutableState

class SearchTextChangedHandler(
    private val query: MutableState<String>,
    private val activity: WettenZoekerActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onQueryChanged(p1)
    }

    fun onQueryChanged(it: String) {
        query.value = it
        val viewModel = activity.viewModel
        viewModel.performSearchPls(it)
    }
}

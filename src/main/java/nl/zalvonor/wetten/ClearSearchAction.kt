/*
 * A no-argument callback that empties the search term in the activity's view model by setting it
 * to an empty string.
 */
package nl.zalvonor.wetten

class ClearSearchAction(private val activity: WettenZoekerActivity) : Function0<Unit> {
    override fun invoke() {
        clearQuery()
    }

    fun clearQuery() {
        activity.viewModel.searchTerm.value = ""
    }
}

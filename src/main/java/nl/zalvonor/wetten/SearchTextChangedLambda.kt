/*
 * Writes each changed search text into the view model's searchTerm state, replacing its previous
 * value.
 */
package nl.zalvonor.wetten

class SearchTextChangedLambda(private val activity: WettenZoekerActivity) : (String) -> Unit {
    override fun invoke(it: String) {
        setSearchText(it)
    }

    fun setSearchText(it: String) {
        activity.viewModel().searchTerm.value = it
    }
}

/*
 * Looks up a table-of-contents entry by key in one loaded law and passes it with the index to the
 * view model.
 */
package nl.zalvonor.wetten

import unnamed.LawLoadState

class TocElementSelector(
    private val activity: WettenZoekerActivity,
    private val id: String,
) : Function2<String, Int, Unit> {
    override fun invoke(el: String, index: Int) = selectTocElement(el, index)

    private fun selectTocElement(el: String, index: Int) {
        val toc = (activity.viewModel.loadStates.value[id] as? LawLoadState.Loaded)?.tocs?.get(el)

        // A law missing from the map, a state other than Loaded, or an absent key all end here
        // with a toast.
        if (toc == null) {
            activity.showToast("Element werd niet gevonden in de inhoudsopgave!")
            return
        }

        activity.viewModel.setTocsByDocRaw(toc, index)
    }
}

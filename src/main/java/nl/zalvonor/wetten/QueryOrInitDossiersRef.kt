package nl.zalvonor.wetten

import unnamed.WettenZoekerViewModel

// Bound reference to `viewModel::queryOrInitDossiers`; the returned flow is ignored.
class QueryOrInitDossiersRef(private val viewModel: WettenZoekerViewModel) : () -> Unit {
    /**
     * Delegates to queryOrInitDossiers so both call paths behave the same.
     */
    override fun invoke() {
        queryOrInitDossiers()
    }

    fun queryOrInitDossiers() {
        viewModel.queryOrInitDossiers()
    }
}

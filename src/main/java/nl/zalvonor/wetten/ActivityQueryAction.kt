package nl.zalvonor.wetten

import unnamed.Action

// Runs the captured query on the activity's view model.
class ActivityQueryAction(private val activity: WettenZoekerActivity, private val query: String) : Action {
    override fun perform() {
        // The view model is looked up when the action runs, not at construction.
        activity.viewModel().performSearchPls(query)
    }
}

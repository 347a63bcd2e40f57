package unnamed

import androidx.activity.ComponentActivity

/** What the rating dialog (showRatingDialog) tells once the user has answered "Rate". */
class ListenerHolder(val onRate: () -> Unit)

/**
 * The rating prompt of the writing screens. Unless [force], it is the prompt after speech, with its
 * rules (TtsHelper.showRatingPromptIfNeeded: not for an entitled user, only on some opens); with
 * [force] the dialog shows at once. "Rate" counts the answer and opens the store listing, as that
 * prompt's answer does, then tells [holder].
 */
fun showRatingDialog(activity: ComponentActivity, holder: ListenerHolder, viewModel: CharacterDetailViewModel, force: Boolean) {
    if (!force) return TtsHelper.showRatingPromptIfNeeded(activity, viewModel)
    DialogUtils.showDialog(activity) { dialog ->
        TtsHelper.onSpeechActConfirmed(viewModel, viewModel.getScreenActionsCount(), activity, dialog)
        holder.onRate()
    }
}

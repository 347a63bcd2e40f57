/*
 * Shows the rating dialog for the given activity, listener holder and view model, always passing
 * true as the last argument.
 */
package unnamed

import androidx.activity.ComponentActivity

class ShowDialogAction(
    private val activity: ComponentActivity,
    private val listenerHolder: ListenerHolder,
    private val viewModel: CharacterDetailViewModel
) : () -> Unit {
      override fun invoke() {
        showRatingDialog(activity, listenerHolder, viewModel, true)
      }
    }

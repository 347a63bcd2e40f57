/*
 * Applies a chosen language option through the view model. On success it records the option's id
 * as the selection. On failure it clears the selection, switches back to the previous language and
 * calls the completion callback.
 */
package unnamed

import androidx.compose.runtime.MutableState

class SoundOptionHandler(
    private val viewModel: TtsViewModel,
    private val selectedSound: MutableState<Short?>,
    private val onDone: () -> Unit
) : (PrimaryLanguage) -> Unit {
    override fun invoke(op: PrimaryLanguage) {
        onOptionClick(op)
    }

    private fun onOptionClick(op: PrimaryLanguage) {
        // Captured before the change so it can be restored if the view model rejects the new
        // language.
        val previousLanguage: Short = currentLanguage(viewModel)
        if (!viewModel.changePrimaryLanguage(op.id)) {
            selectedSound.value = null
            viewModel.changePrimaryLanguage(previousLanguage)
            onDone()
        } else {
            selectedSound.value = op.id
        }
    }
}

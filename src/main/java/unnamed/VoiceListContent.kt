/*
 * Renders one radio row for each option from radioOptions. A row shows as checked when it matches
 * the committed voice id or a pending value held in local remembered state. That pending state is
 * reset whenever the refresh trigger flips. Rows are enabled only while nothing is pending or
 * while the pending value equals the committed id. Clicking a row forwards its option to the view
 * model's voice selection.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope as h40
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class VoiceListContent(
    private val refreshTrigger: MutableState<Boolean>,
    private val viewModel: TtsViewModel,
    private val extra: Int,
    private val selectedVoiceId: State<Int>
) {
    @Composable
    fun h40.renderVoiceList() {
        val trigger = refreshTrigger.value
        // Pending selection, reset whenever the trigger changes.
        val selected = remember(trigger) { mutableStateOf<Int?>(null) }
        for (option in radioOptions()) {
            // Either match is enough, so the committed row and the pending row can both show as
            // checked.
            val checked = selectedVoiceId.value == option.value() || selected.value == option.value()
            // For example, with pending 3 and committed 5 every row is disabled until the two
            // values match or the trigger changes.
            val enabled = selected.value == null || selected.value == selectedVoiceId.value
            val label = option.label()
            // Remembered per view model and option, so each row keeps the same click action across
            // recompositions.
            val action = remember(viewModel, option) { SelectVoiceAction(viewModel, option) }
            RadioOptionRow(
                action,
                enabled,
                getPreviewSize(),
                getPreviewColor(),
                checked,
                label
            )
        }
    }

    private class SelectVoiceAction(
        private val viewModel: TtsViewModel,
        private val option: RadioOption
    ) : () -> Unit {
        override fun invoke() {
            selectVoice()
        }

        private fun selectVoice() {
            viewModel.selectVoice(option)
        }
    }
}

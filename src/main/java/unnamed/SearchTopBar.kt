package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.window.Dialog
import nl.zalvonor.wetten.AutoHidingSearchBar
import nl.zalvonor.wetten.BwbSearchIconContent
import nl.zalvonor.wetten.ClearSearchAction
import nl.zalvonor.wetten.SearchDialogContent
import nl.zalvonor.wetten.SearchTextChangedHandler
import nl.zalvonor.wetten.SearchTextChangedLambda
import nl.zalvonor.wetten.SubmitSearchAction
import nl.zalvonor.wetten.WettenZoekerActivity

/**
 * The law search's top bar: the search field (each text is searched, debounced by the view model),
 * its clear and restore actions, and the BWB icon that opens the BWB-id dialog for the typed text.
 * The dialog shows while the view model's dialog query (searchTerm) is not blank; dismissing it
 * clears that query.
 */
@Composable
fun WettenZoekerActivity.SearchTopBar() {
    val query = remember { mutableStateOf("") }
    // The text a clear put aside, for restore.
    val submitted = remember { mutableStateOf("") }
    val bar = remember(this) {
        AutoHidingSearchBar(
            query,
            SearchTextChangedHandler(query, this),
            SubmitSearchAction(query, submitted, this),
            {
                query.value = submitted.value
                viewModel.performSearchPls(submitted.value)
            },
            submitted,
        )
    }
    val openDialog = remember(this) { SearchTextChangedLambda(this) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        with(bar) { composeTopBar() }
        BwbSearchIconContent { openDialog(query.value) }.composeBwbIcon()
    }
    val dialogQuery = viewModel.searchTerm.collectAsState()
    if (dialogQuery.value.isNotBlank()) {
        val close = remember(this) { ClearSearchAction(this) }
        Dialog(onDismissRequest = close) {
            remember(this) { SearchDialogContent(this, dialogQuery, close) }.composeSearchDialog()
        }
    }
}

/*
 * Shows a search text field inside a row, fed by a query state, a text-change handler, two
 * no-argument callbacks and a second submitted string state. Both states are read while composing,
 * so any change to either one recomposes the field.
 */
package nl.zalvonor.wetten

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import unnamed.SearchBarTextField
import androidx.compose.foundation.layout.RowScope as tp3

class AutoHidingSearchBar(
    private val query: MutableState<String>,
    private val onQueryChanged: Function1<String, Unit>,
    private val onSubmit: Function0<Unit>,
    private val onClear: Function0<Unit>,
    private val submitted: MutableState<String>
) {
    @Composable
    fun tp3.composeTopBar() {
        val queryText = query.value
        val onChange = onQueryChanged
        val ellipsisText = stringResource(net.lorbetix.nederlandsewet.R.string.searchEllipsis)

        val onSearch = onSubmit
        val onClose = onClear
        val onClearQuery = submitted.value

        // onSubmit is passed as the clear-click callback and onClear as the restore callback, and
        // the submitted text is passed as value.
        SearchBarTextField(
            searchText = queryText,
            onSearchTextChanged = onChange,
            placeholderText = ellipsisText,
            onClearClick = onSearch,
            onRestoreClick = onClose,
            modifier = Modifier,
            value = onClearQuery
        )
    }
}

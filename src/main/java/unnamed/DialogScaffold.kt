@file:JvmName("DialogScaffoldKt")

package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll

/**
 * The favourites dialog's frame: [appBar] on top (given the scroll behaviour the content's scrolling
 * drives), [content] below it with the bar's padding; back runs [onClose] (FavoritesDialogCard passes
 * ClearTextAction, which sends an empty text and so closes without pasting).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DialogScaffold(
    onClose: () -> Unit,
    appBar: @Composable (TopAppBarScrollBehavior) -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()
    BackHandler(onBack = onClose)
    Scaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { appBar(scrollBehavior) },
        content = content,
    )
}

package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The fixed composable parts of the document page (RenderDocKt, DocListContent): the retry buttons' label
 * after a failed load or when no document is loaded, and the rule above the first item of the list.
 */
object RenderDocSingletons {
    /** The label of the retry button under "Document kon niet laden: …". */
    val loadFailedRetryContent: @Composable RowScope.() -> Unit = { Text("Opnieuw proberen") }

    /** The label of the retry button under "Geen document geladen". */
    val noDocRetryContent: @Composable RowScope.() -> Unit = { Text("Opnieuw laden") }

    /** The rule ("hr") at the top of the document list. */
    val topRuleContent: @Composable LazyItemScope.() -> Unit = {
        LightDividerKt.LightDivider(0f, 0f, 0f, currentComposer, 0, 7)
    }
}

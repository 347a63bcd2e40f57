package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Draws one entry of an article (ArticleRenderer.RenderArticle): a "lid" or "li" block as its label (the
 * number, bold) before its content, the content's entries one level deeper; a text block as its text; a
 * heading (<kop>) through RenderKopKt.RenderKop.
 */
object EntryRenderer {
    @Composable
    @JvmStatic
    fun render(entry: TocItem.ArticleItem.ArticleEntry, level: Int, modifier: Modifier) {
        when (entry) {
            is TocItem.ArticleItem.ArticleEntry.LidBlock -> Row(modifier.padding(top = 4.dp)) {
                val label = entry.label
                if (label != null) {
                    Text(label, Modifier.padding(end = 8.dp), fontWeight = FontWeight.Bold)
                }
                Column {
                    for (child in entry.content) {
                        render(child, level + 1, Modifier)
                    }
                }
            }
            is TocItem.ArticleItem.ArticleEntry.TextBlock -> Text(entry.content, modifier)
            is TocItem.ArticleItem.ArticleEntry.TitleItem -> RenderKopKt.RenderKop(entry, modifier, currentComposer, 0)
            else -> {}
        }
    }
}

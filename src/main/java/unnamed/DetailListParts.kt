package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/** The cards of one letter's detail list, in order (see [DetailItem2]). */
class DetailItemList(capacity: Int) : ArrayList<DetailItem2>(capacity) {
    /** The example-word cards by id: the fragment loads their words once the list is shown. */
    fun exampleWordEntries(): Map<Long, CharacterKey> =
        filter { it.content is VocalizedRandomizedDescription }.associateBy({ it.id }, { it })
}

/** A note made while a letter's cards were put together (logged with the others). */
class LogMessage(val text: String) {
    override fun toString(): String = text
}

/** The notes as one text, [separator] between them. */
fun joinMessages(messages: List<LogMessage>, separator: String): String = messages.joinToString(separator) { it.text }

/** The space around each card of a detail list: [marginRes] on every side. */
class CardMarginDecoration(context: Context, @DimenRes marginRes: Int) : RecyclerView.ItemDecoration() {
    private val margin = context.resources.getDimensionPixelSize(marginRes)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(margin, margin, margin, margin)
    }
}

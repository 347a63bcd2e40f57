package unnamed

import android.content.Context

/** The search-results adapter above the letters: the screen hands it the entries to show. */
interface SecondaryAdapter {
    fun setEntries(context: Context, entries: List<ListEntry>)

    fun trimMemory(level: Int)
}

package unnamed

/** What the list screen does with a tapped letter or code point. */
interface LetterClickListener : OnLetterListener {
    fun onLetterClick(letter: LetterSlot<out MediaItem>, langId: Short, recyclerViewMode: Boolean)

    fun onUnicodeClicked(itemIndex: Short, langId: Short, unicode: String, title: String, wrapperLayoutMode: Boolean)
}

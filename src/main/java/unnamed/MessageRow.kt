package unnamed

/**
 * One letter row of the writing-system lists (TranslationItem is the parcelable form): its
 * alphabet code, unicode text, title (or a title string resource, when [titleResource] is one),
 * subtitle, the names it is shown and read by, and its place in the list.
 */
interface MessageRow {
    val code: Short
    val unicode: String
    val title: String
    val subtitle: CharSequence?
    val transliteration: String?
    val transcription: String?
    val name: CharSequence
    val display: CharSequence
    val orderIndex: Int
    val createdAt: Long
    val sortKey: Int

    /** A string resource for the title; negative when the row's own [title] is shown. */
    val titleResource: Int get() = -1

    /** The list view type of the row: a plain letter row. */
    val viewType: Int get() = 0
}

/** A letter as a list row of [alphabet] (its parcelable form): its glyph, title and transliteration. */
fun MediaItem.withAlphabet(alphabet: Short): MessageRow =
    TranslationItem(alphabet, text, title, (this as? SimpleLetter)?.transliteration, null, null, -1, 0L, 0, null, null, 1920, null)

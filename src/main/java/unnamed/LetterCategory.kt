package unnamed

/**
 * A section header of a letter list ("Letters", "Archaic letters" …): [title] is the section key
 * the letters name; its shown title and info text are string resources ([titleRes], [infoRes];
 * -1 when the data names none).
 */
class LetterCategory(
    val languageId: Short,
    @get:JvmName("getKey") val title: String,
    private val premium: Boolean,
    private val titleRes: Int = -1,
    private val infoRes: Int = -1,
) : CharacterType, InfoTitleItem {
    override fun isPremium(): Boolean = premium

    override fun getTitle(): Int = titleRes

    /** Sections have no subtitle. */
    override fun getSubtitle(): Int = -1

    override fun getInfo(): Int = infoRes

    override fun toString(): String = "LetterCategory($languageId $title)"

    // The header's look in a grid of letters (LetterListAdapter): centred over more than one
    // column, in the list's display mode (a text style) and text size; its label is its key.
    fun columnsFor(columnCount: Int): Int = if (columnCount > 1) 1 else 0

    fun modeFor(displayMode: Int): Int = displayMode

    fun textSizeFor(textSize: Float): Float = textSize

    fun label(): String = title
}

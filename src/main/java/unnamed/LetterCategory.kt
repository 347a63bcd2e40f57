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
}

package unnamed

/** A section header of a letter list ("Letters", "Archaic letters" …). */
class LetterCategory(val languageId: Short, val title: String, private val premium: Boolean) : CharacterType {
    override fun isPremium(): Boolean = premium

    override fun toString(): String = "LetterCategory($languageId $title)"
}

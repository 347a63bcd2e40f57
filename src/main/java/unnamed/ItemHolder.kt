package unnamed

/**
 * A letter with its position, as the list hands it to the detail screen. The letter and its
 * code go by two names each (getContent/getCharacter, getIndex/getCode, as their callers read
 * them): a holder gives one of each pair, the other hands on to it.
 */
interface ItemHolder<T> {
    fun getContent(): T = getCharacter()

    fun getIndex(): Short = getCode()

    fun getCharacter(): T = getContent()

    fun getCode(): Short = getIndex()

    /** The list row the letter stands in. */
    fun getSimpleItem(): MessageRow

    /** Whether a tap on the row selects the letter. */
    fun isSelectable(): Boolean
}

/** The letter handed in with the list screen's intent (EXTRA_ITEM), at position [itemIndex]. */
class CharacterList2<T>(
    private val itemIndex: Short,
    /** -1: no flags (the letter is shown as listed). */
    val slotFlags: Int,
    private val valueContent: T,
) : ItemHolder<T> {
    override fun getContent(): T = valueContent

    override fun getIndex(): Short = itemIndex

    /** The letter as a row of its own alphabet (a letter of the data knows it; else none, -1). */
    override fun getSimpleItem(): MessageRow =
        (valueContent as MediaItem).withAlphabet((valueContent as? SimpleLetter)?.languageId ?: -1)

    /** The handed-in letter opens as a tapped row does. */
    override fun isSelectable(): Boolean = true
}

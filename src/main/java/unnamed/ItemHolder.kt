package unnamed

/** A letter with its position, as the list hands it to the detail screen. */
interface ItemHolder<T> {
    fun getContent(): T

    fun getIndex(): Short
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
}

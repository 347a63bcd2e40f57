package unnamed

@JvmField
val letterListener: ItemRenderer = object : ItemRenderer {
    override fun onLetterFound(index: Int, items: Array<IndexedItem2<out MediaItem>>?, item: IndexedItem2<out MediaItem>) {}
    override fun onLetterMatched(code: Int, unicodes: Array<String>, alphabets: ShortArray, item: IndexedItem2<out MediaItem>) {}
}

fun MessageRow.fromItem(): MediaItem {
    return FontBorder(code, letter)
}

fun FontBorder(
    code: Short,
    letter: String
): MediaItem {
    val m = CharacterFactory.findItem(
        code, letter
    )
    // A lookup miss yields a newly created item from the letter alone; code is not passed.
    return m ?: CharacterFactory.createItem(letter)
}

fun toLetter(itm: MessageRow): MediaItem {
    return FontBorder(itm.code, itm.letter)
}

fun findCharacters(
    code: Short, type: Short,
    canAdd: Boolean = true
): ItemList<out CharacterType> {
    val list = CharacterFactory.findList(
        code,
        type,
        canAdd
    )
    // Falls back to creating the list with the same arguments when the lookup returns null.
    return list ?: CharacterFactory.createList(
        code,
        type, canAdd
    )
}

@Suppress("UNCHECKED_CAST")
fun listCharacters(
    code: Short,
    shape: Short
): List<CompleteCharacter<*>> {
    return findCharacters(code, shape, false) as List<CompleteCharacter<*>>
}

val IndexedItem2<out MediaItem>.letterShaping: Short
    get() = code

fun IndexedItem2<out MediaItem>.getMediaItem(): MediaItem {
    return letter
}

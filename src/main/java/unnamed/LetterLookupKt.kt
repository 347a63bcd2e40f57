/*
 * Resolves message rows and codes to media items or character lists through CharacterFactory,
 * falling back to creation when lookup returns null; also exposes a no-op shared renderer and slot
 * accessors.
 */
package unnamed

import unnamed.LetterSlot as IndexedItem2

@JvmField
val letterListener: ItemRenderer = object : ItemRenderer {
    override fun onLetterClick(index: Int, items: Array<IndexedItem2<out MediaItem>>?, item: IndexedItem2<out MediaItem>) {}
    override fun onUnicodeClick(code: Int, unicodes: Array<String>, alphabets: ShortArray, item: IndexedItem2<out MediaItem>) {}
}

fun MessageRow.fromItem(): MediaItem {
    return FontBorder(code, unicode)
}

fun FontBorder(
    code: Short,
    letter: String
): MediaItem {
    val m = findLetter(
        code, letter
    )
    // A missing match is built from the letter alone; code is not used here.
    return m ?: CharacterFactory.createItem(letter)
}

fun toLetter(itm: MessageRow): MediaItem {
    return FontBorder(itm.code, itm.unicode)
}

fun findCharacters(
    code: Short, type: Short,
    canAdd: Boolean = true
): ItemList<out CharacterType> {
    val list = CharacterFactory.INSTANCE.getCharacterListOrNull(
        code,
        type,
        canAdd
    )
    return list ?: CharacterFactory.INSTANCE.getCharacterList(
        code,
        type, canAdd
    )
}

@Suppress("UNCHECKED_CAST")
fun listCharacters(
    code: Short,
    shape: Short
): List<CompleteCharacter<*>> {
    // Passes canAdd = false; the cast checks only that the result is a List, not its elements.
    return findCharacters(code, shape, false) as List<CompleteCharacter<*>>
}

val IndexedItem2<out MediaItem>.letterShaping: Short
    get() = alphabet

fun IndexedItem2<out MediaItem>.getMediaItem(): MediaItem {
    return value
}

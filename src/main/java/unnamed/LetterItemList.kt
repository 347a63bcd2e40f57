package unnamed

/** The letters handed to the list screen (EXTRA_ITEMS or spans), without section headers. */
class LetterItemList(letters: Array<out LetterSlot<out MediaItem>>) :
    AlphabetItemList<CharacterType>(letters.mapNotNull { it.value as? CharacterType })

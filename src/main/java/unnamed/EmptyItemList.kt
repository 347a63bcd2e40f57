package unnamed

/** The list shown while there is nothing to show (search results replace the letters). */
object EmptyItemList : AlphabetItemList<CharacterType>(emptyList())

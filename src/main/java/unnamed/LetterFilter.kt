@file:JvmName("LetterFilterKt")

package unnamed

/**
 * Whether [symbol] is a favourite of language [lang] with output language [to] in this index
 * (symbol favourites are stored with to = -1, as FavoriteAddCallback adds them): the star of a
 * row in the favourites dialog's symbols section.
 */
fun FavoritesIndex.matchesLetter(symbol: String, lang: Short, to: Short = -1): Boolean =
    entries[lang]?.get(to)?.contains(symbol) == true

/** [matchesLetter] in the form the Java callers use: [mask] bit 2 set = [to] left at its default. */
fun matchesLetter(index: FavoritesIndex, symbol: String, lang: Short, to: Short, mask: Int, marker: Any?): Boolean =
    if (mask and 4 != 0) index.matchesLetter(symbol, lang) else index.matchesLetter(symbol, lang, to)

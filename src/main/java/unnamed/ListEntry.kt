package unnamed

/** One search result of the letter list: a letter matching the query, with its language. */
class ListEntry(val letter: SimpleLetter) {
    val languageId: Short get() = letter.languageId
}

package unnamed

/**
 * The sound chart of a pair of alphabets: the phonemes that the letters of the source and of the
 * target alphabet write (res/raw/phonemes.tsv, as LetterPhonemes reads it), in sort-key order. A
 * sound that both alphabets write is in it once for each.
 */
object ChartBuilder {
    fun build(source: Short, target: Short): List<PhonemeItem2> =
        (LetterPhonemes.forLanguage(source) + LetterPhonemes.forLanguage(target)).map { it.ipa }.sortedBy { it.sortKey }
}

/** Hands a built chart on as the AlphabetList its readers take. */
object ChartResultWrapper {
    fun <T : PhonemeItem2> wrap(chart: List<T>): AlphabetList<T> = AlphabetList(chart)
}

/** The phoneme entries of a sound chart (ChartBuilder), in chart order. */
class AlphabetList<T : PhonemeItem2>(entries: List<T>) : List<T> by entries

package unnamed

import android.speech.tts.UtteranceProgressListener

/** Letter lists handed over as spans: code point strings with the alphabet of each. */
object LetterSpans {
    /**
     * One slot per span: the data's letter of that alphabet with the span's glyph, or a plain
     * letter for a code point the data does not list.
     */
    @JvmStatic
    fun fromSpans(strings: Array<String>, alphabets: ShortArray): Array<LetterSlot<MediaItem>> {
        return Array(minOf(strings.size, alphabets.size)) { i ->
            val alphabet = alphabets[i]
            val known = CharacterResolver.letters(alphabet).firstOrNull { it.glyph == strings[i] }
                ?: CharacterResolver.letters(alphabet).firstOrNull { it.glyph.contains(strings[i]) }
            LetterSlot<MediaItem>(alphabet, known ?: SimpleLetters.create(i.toShort(), strings[i], strings[i]))
        }
    }

    /**
     * The adapter for letters handed to the screen: null without letters (the caller builds the
     * plain adapter of the language's list), else an adapter over those letters.
     */
    @JvmStatic
    fun createAdapter(
        source: ItemList<out CharacterType>,
        letters: Array<out LetterSlot<out MediaItem>>?,
        activity: CharacterListActivity,
        listener: UtteranceProgressListener,
        query: String?,
        twoPane: Boolean,
    ): LetterAdapter? {
        if (letters == null) return null
        return LetterAdapter(LetterItemList(letters), letters, activity, activity, listener, activity, activity, activity, query, twoPane)
    }
}

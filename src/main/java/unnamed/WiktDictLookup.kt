package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

// The pieces of the Wiktionary lookup (WiktDictRepository): the result of a lookup, the cache of
// downloaded dictionaries, the tokenizers of the query and the segmenter of headwords.

/** What a lookup of a word in a Wiktionary dictionary gave. */
sealed class DictLookup {
    /**
     * The entries found for [word] in dictionary [dictName] (each word with its senses; empty when
     * none matched); [fromQuery] tells that the search also had query text.
     */
    data class Found(
        val word: String,
        val matches: Map<Word, List<Sense>>,
        val dictName: String,
        val fromQuery: Boolean
    ) : DictLookup() {
        /** The entry whose word is the looked-up word (ignoring case), else the first match. */
        fun best(): Map.Entry<Word, List<Sense>>? =
            matches.entries.firstOrNull { it.key.word.equals(word, ignoreCase = true) } ?: matches.entries.firstOrNull()
    }
}

/** A dictionary that is in the database: how many words it holds and the hash of its download (null when stored earlier). */
class CacheEntry(val words: Int, val hash: String?)

/** One word's matches as a provider last reported them. */
data class MatchEntry<T>(val word: String, val value: T)

/** A source of dictionary matches that reports its latest ones by word. */
interface MatchesProvider<K, V> {
    val lastMatchesFlow: MutableStateFlow<Map<K, MatchEntry<V>>>
}

/** Splits a text into the terms a dictionary is searched by. */
fun interface Tokenizer {
    fun split(text: String): Collection<String>
}

/** The tokenizer of each language. */
class LangTokenizers(private val make: (Short) -> Tokenizer) {
    fun forLang(lang: Short): Tokenizer = make(lang)
}

/**
 * The tokenizers of the lookups: a searched text is split into its words at the word delimiters
 * (WordTokenizer), each lower-cased as the dictionary's terms are stored; the query text of the
 * query language is searched as a whole too (a phrase can be a headword).
 */
class TokenizersUtils private constructor() {
    private val words = LangTokenizers { lang -> Tokenizer { text -> terms(text, lang) } }
    private val queries = LangTokenizers { lang -> Tokenizer { text -> terms(text, lang) + phrase(text, lang) } }

    fun getLangTokenizers(): LangTokenizers = words

    fun getQueryLangTokenizers(): LangTokenizers = queries

    private fun terms(text: String, lang: Short): List<String> =
        WordTokenizer.split(text, WordTokenizer.defaultDelimiters()).filter { it.isNotBlank() }.map { it.lowercase(Locale.ROOT) }

    private fun phrase(text: String, lang: Short): List<String> =
        text.trim().lowercase(Locale.ROOT).let { if (it.isEmpty()) emptyList() else listOf(it) }

    companion object {
        private val instance = TokenizersUtils()

        @JvmStatic
        fun getInstance(): TokenizersUtils = instance
    }
}

/** A piece of a segmented text: a recognised piece (its match holds the Token) or a separator. */
sealed class Segment {
    class Matched(val match: SegmentMatch) : Segment()

    class Separator(val text: String) : Segment()
}

/** What a segment matched: [item] is the Token of the piece. */
class SegmentMatch(val item: Any)

/**
 * Splits a headword at the marks that separate its syllables or parts (".", "·", "‧", "ˑ", "-"
 * and spaces): the pieces between them are matched segments, Tokens of the language's text.
 */
object Segmenter {
    private val separators = setOf('.', '·', '‧', 'ˑ', '-', ' ')

    fun segment(text: String?, lang: Short): List<Segment> {
        if (text.isNullOrEmpty()) return emptyList()
        val segments = ArrayList<Segment>()
        var start = 0
        var i = 0
        while (i <= text.length) {
            if (i == text.length || text[i] in separators) {
                if (i > start) {
                    segments.add(Segment.Matched(SegmentMatch(Token(lang, SourceToken(text.substring(start, i), start), null))))
                }
                if (i < text.length) segments.add(Segment.Separator(text[i].toString()))
                start = i + 1
            }
            i++
        }
        return segments
    }
}

/** The strings joined with [separator] between them. */
fun Iterable<String>.joined(separator: String): String = joinToString(separator)

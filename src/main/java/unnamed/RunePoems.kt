package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TtsSpan
import net.lorbetix.nederlandsewet.R

/**
 * The rune poem card's content (view type 6): the stanza [number] of the poem ([titleRes],
 * [subtitleRes]) on the letter, its source in the letter's runes ([sourceText]),
 * its transliteration and its translation (string resources).
 */
class CharacterDetailRunePoem(
    val number: Int,
    val titleRes: Int,
    val subtitleRes: Int,
    val sourceText: PoemSource,
    val transliterationRes: Int,
    val translationRes: Int,
) : DetailContent {
    override fun getViewType(): Int = 6
}

/** A poem's source text and the alphabet it is written in. */
class PoemSource(val text: CharSequence, val alphabet: Short)

/** How a word of a poem's source is shown: in the font of [alphabet], spoken as [spoken]. */
class SegmentStyle(val alphabet: Short, val spoken: String)

/** A word of a poem's source (with the space after it) and how it is shown. */
class SourceSegment(var text: CharSequence, val attributes: SegmentStyle)

/** A poem's source, word by word (see AnnotatedTextKt.buildAnnotatedText). */
class SourceEntry(val segments: List<SourceSegment>)

object SpanWriter {
    /**
     * Appends [text] to [out] from [start] on: in the font of its alphabet (where [fonts] has one)
     * and read aloud as its transliteration.
     */
    @JvmStatic
    fun append(out: SpannableStringBuilder, text: CharSequence, start: Int, fonts: DurationFormatter, attributes: SegmentStyle) {
        out.append(text)
        val end = out.length
        if (end <= start) return
        val typeface = fonts.typefaceFor(attributes.alphabet.toInt())
        if (typeface != null) out.setSpan(TypefaceSpans.span(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (attributes.spoken.isNotEmpty()) {
            out.setSpan(TtsSpan.TextBuilder(attributes.spoken).build(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

/**
 * The rune poems of the letters (res/raw/rune_poems.tsv: language, glyph, stanza number, title and
 * subtitle, the source in runes, transliteration and translation; resource names). Read once per
 * process.
 */
object RunePoems {
    @Volatile
    private var byLetter: Map<Pair<Short, String>, CharacterDetailRunePoem>? = null

    /** The poem card of [glyph] of [language], or null when the data has none. */
    @JvmStatic
    fun forLetter(context: Context, language: Short, glyph: String): CharacterDetailRunePoem? = load(context)[language to glyph]

    /**
     * The words of [source] paired with those of [transliteration], each ending with the space
     * that follows it; a word without a counterpart is spoken as written.
     */
    @JvmStatic
    fun segments(source: PoemSource, transliteration: String): SourceEntry {
        val spoken = transliteration.trim().split(Regex("\\s+"))
        val words = Regex("\\S+\\s*").findAll(source.text).map { it.value }.toList()
        return SourceEntry(words.mapIndexed { i, word ->
            SourceSegment(word, SegmentStyle(source.alphabet, spoken.getOrNull(i)?.trim(';', ',', '.') ?: word.trim()))
        })
    }

    @Synchronized
    private fun load(context: Context): Map<Pair<Short, String>, CharacterDetailRunePoem> {
        byLetter?.let { return it }
        val res = context.applicationContext.resources
        val pkg = context.applicationContext.packageName
        val text = res.openRawResource(R.raw.rune_poems).bufferedReader().use { it.readText() }
        val loaded = HashMap<Pair<Short, String>, CharacterDetailRunePoem>()
        for (cols in CharacterResolver.readTable(text)) {
            if (cols.size < 8) continue
            fun string(name: String): Int = res.getIdentifier(name, "string", pkg).let { if (it != 0) it else -1 }
            val language = cols[0].toShort()
            loaded[language to cols[1]] = CharacterDetailRunePoem(cols[2].toInt(), string(cols[3]), string(cols[4]),
                PoemSource(cols[5], language), string(cols[6]), string(cols[7]))
        }
        byLetter = loaded
        return loaded
    }
}

package unnamed

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import net.lorbetix.nederlandsewet.R

/** A text of the evolution card (a milestone's time period); a language label shows it after the name. */
class TextValue(val text: CharSequence) {
    fun isEmpty(): Boolean = text.isEmpty()

    fun getValue(): CharSequence = text
}

/** The script of one milestone slot: its alphabet [code] and the [period] the form dates from. */
class DescHolder(val code: Short, val period: TextValue)

/**
 * The evolution milestone card's content (view type 33): a letter's forms in two other scripts
 * ([letters] and their [scripts], slot by slot; a null slot stays empty) and how the two are
 * related ([comboType]: 0 both come from the letter, 1 one replaced the other, else side by side).
 */
class MilestoneData(val letters: Array<String?>, val scripts: Array<DescHolder?>, val comboType: Int) : DetailContent {
    override fun getViewType(): Int = 33
}

/** A text in one typeface (a letter shown in its script's font). */
object TypefaceSpans {
    @JvmStatic
    fun styled(typeface: Typeface, text: CharSequence): CharSequence {
        val styled = SpannableString(text)
        styled.setSpan(span(typeface), 0, styled.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return styled
    }

    /** A span that sets [typeface] on the text it covers. */
    @JvmStatic
    fun span(typeface: Typeface): Any = TypefaceChange(typeface)

    private class TypefaceChange(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(paint: TextPaint) = apply(paint)

        override fun updateMeasureState(paint: TextPaint) = apply(paint)

        private fun apply(paint: Paint) {
            paint.typeface = typeface
        }
    }
}

/**
 * The evolution milestones of the letters (res/raw/milestones.tsv: language, glyph, combo type,
 * then alphabet, letter and period of each of the two slots; "-" for an empty slot). Read once per
 * process.
 */
object Milestones {
    @Volatile
    private var byLetter: Map<Pair<Short, String>, MilestoneData>? = null

    /** The milestone card of [glyph] of [language], or null when the data has none. */
    @JvmStatic
    fun forLetter(context: Context, language: Short, glyph: String): MilestoneData? = load(context)[language to glyph]

    @Synchronized
    private fun load(context: Context): Map<Pair<Short, String>, MilestoneData> {
        byLetter?.let { return it }
        val text = context.applicationContext.resources.openRawResource(R.raw.milestones).bufferedReader().use { it.readText() }
        val loaded = HashMap<Pair<Short, String>, MilestoneData>()
        for (cols in CharacterResolver.readTable(text)) {
            if (cols.size < 9) continue
            val letters = arrayOfNulls<String>(2)
            val scripts = arrayOfNulls<DescHolder>(2)
            for (slot in 0..1) {
                val alphabet = cols[3 + slot * 3]
                if (alphabet == "-") continue
                letters[slot] = cols[4 + slot * 3]
                scripts[slot] = DescHolder(alphabet.toShort(), TextValue(cols[5 + slot * 3]))
            }
            loaded[cols[0].toShort() to cols[1]] = MilestoneData(letters, scripts, cols[2].toInt())
        }
        byLetter = loaded
        return loaded
    }
}

/**
 * The names of the letters in their own scripts (res/raw/letter_names.tsv: language, glyph, the
 * name, its transliteration, its sound file, its meaning, its picture and its second meaning; "-"
 * for none). Read once per process.
 */
object LetterNames {
    @Volatile
    private var byLetter: Map<Pair<Short, String>, TranslationModel.Translation>? = null

    /** The vocalized name card of [letter] of [language], or null when the data has no name for it. */
    @JvmStatic
    fun forLetter(context: Context, language: Short, letter: SimpleLetter): CharacterDetailVocalizedNativeName? {
        val name = load(context)[language to letter.glyph] ?: return null
        return CharacterDetailVocalizedNativeName(letter, language, name, null)
    }

    @Volatile
    private var pictures: Map<Pair<Short, String>, CharacterDetailVocalizedVisualizedNativeNameSingle>? = null

    /** The visualized name card (19/23) of [letter] of [language], or null when its name has no picture. */
    @JvmStatic
    fun visualizedFor(context: Context, language: Short, letter: SimpleLetter): CharacterDetailVocalizedVisualizedNativeNameSingle? {
        load(context)
        return pictures?.get(language to letter.glyph)
    }

    @Synchronized
    private fun load(context: Context): Map<Pair<Short, String>, TranslationModel.Translation> {
        byLetter?.let { return it }
        val withPictures = HashMap<Pair<Short, String>, CharacterDetailVocalizedVisualizedNativeNameSingle>()
        val res = context.applicationContext.resources
        val pkg = context.applicationContext.packageName
        val text = res.openRawResource(R.raw.letter_names).bufferedReader().use { it.readText() }
        val loaded = HashMap<Pair<Short, String>, TranslationModel.Translation>()
        for (cols in CharacterResolver.readTable(text)) {
            if (cols.size < 6) continue
            val meaning = if (cols[5] == "-") 0 else res.getIdentifier(cols[5], "string", pkg)
            loaded[cols[0].toShort() to cols[1]] =
                TranslationModel.Translation(cols[2], cols[3], null, cols[4].takeIf { it != "-" }, meaning)
            val picture = cols.getOrNull(6)?.takeIf { it != "-" && it.isNotBlank() } ?: continue
            val letter = CharacterResolver.letters(cols[0].toShort()).firstOrNull { it.glyph == cols[1] } ?: continue
            val second = cols.getOrNull(7)?.takeIf { it != "-" }?.let { res.getIdentifier(it, "string", pkg) } ?: 0
            val details = TranslationModel.NameDetails(cols[2], cols[3], letter.getTitle(), cols[4].takeIf { it != "-" }, picture, meaning)
            withPictures[cols[0].toShort() to cols[1]] =
                CharacterDetailVocalizedVisualizedNativeNameSingle(details, cols[0].toShort(), "letter", second)
        }
        pictures = withPictures
        byLetter = loaded
        return loaded
    }
}

/**
 * The pictures of the letters (res/raw/letter_images.tsv: language, glyph, the picture's file on the
 * image host, TextFormat). Read once per process.
 */
object LetterImages {
    @Volatile
    private var byLetter: Map<Pair<Short, String>, String>? = null

    /** The image card of [glyph] of [language], or null when the data has no picture of it. */
    @JvmStatic
    fun forLetter(context: Context, language: Short, glyph: String): CharacterDetailImage? =
        load(context)[language to glyph]?.let { CharacterDetailImage(TextFormat.format(it)) }

    /** The picture's file of [glyph] of [language] on the image host, or null when the data has none. */
    @JvmStatic
    fun fileFor(context: Context, language: Short, glyph: String): String? = load(context)[language to glyph]

    @Synchronized
    private fun load(context: Context): Map<Pair<Short, String>, String> {
        byLetter?.let { return it }
        val text = context.applicationContext.resources.openRawResource(R.raw.letter_images).bufferedReader().use { it.readText() }
        val loaded = HashMap<Pair<Short, String>, String>()
        for (cols in CharacterResolver.readTable(text)) {
            if (cols.size < 3) continue
            loaded[cols[0].toShort() to cols[1]] = cols[2]
        }
        byLetter = loaded
        return loaded
    }
}

/**
 * The example words of the letters (res/raw/examples.tsv: language, glyph, the card's label and
 * example (string resource names), its meaning and the words it is picked from, each as
 * word (a string resource name);transcription;meaning, separated by |). Read once per process.
 */
object LetterExamples {
    @Volatile
    private var byLetter: Map<Pair<Short, String>, List<String>>? = null

    /**
     * The example card of [glyph] of [language] (spoken in [locales]), or null when the data has
     * no example for it.
     */
    @JvmStatic
    fun forLetter(context: Context, language: Short, glyph: String, locales: Array<String>): VocalizedRandomizedDescription? {
        val cols = load(context)[language to glyph] ?: return null
        val res = context.applicationContext.resources
        val pkg = context.applicationContext.packageName
        fun string(name: String): Int = res.getIdentifier(name, "string", pkg).let { if (it != 0) it else -1 }
        return VocalizedRandomizedDescription(string(cols[0]), -1, string(cols[1]), language, locales, cols[2],
            android.view.View.TEXT_ALIGNMENT_CENTER, cols[3].split('|').map { it.split(';') }.filter { it.size == 3 }
                .map { ExampleWord(string(it[0].trim()), it[1].trim(), it[2].trim()) })
    }

    @Synchronized
    private fun load(context: Context): Map<Pair<Short, String>, List<String>> {
        byLetter?.let { return it }
        val text = context.applicationContext.resources.openRawResource(R.raw.examples).bufferedReader().use { it.readText() }
        val loaded = HashMap<Pair<Short, String>, List<String>>()
        for (cols in CharacterResolver.readTable(text)) {
            if (cols.size < 6) continue
            loaded[cols[0].toShort() to cols[1]] = cols.subList(2, 6)
        }
        byLetter = loaded
        return loaded
    }
}

/**
 * The evolution card of [letter] of [alphabet]: the chart of the alphabets (AlphabetCharts) with
 * the letter's alphabet as its chosen node and the letter as what its texts describe; null when
 * the chart does not hold the alphabet.
 */
fun letterEvolutionChart(context: Context, alphabet: Short, letter: SimpleLetter): ChartSelection? {
    val all = AlphabetCharts.selection(context) ?: return null
    val root = all.charts.firstOrNull()?.first ?: return null
    fun find(node: HistoryNode): HistoryNode? =
        if (node.group.language.uiId == alphabet.toInt()) node else node.nextNodes.firstNotNullOfOrNull { find(it) }
    val node = find(root) ?: return null
    val provider = object : ItemProvider {
        override fun getPrimary(): HistoryKey = node.group

        override fun getFirst(): HistoryNode = root
    }
    return ChartSelection(setOf(provider), node.group, letter, 0)
}

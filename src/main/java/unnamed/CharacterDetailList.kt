package unnamed

import android.content.res.Resources
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.view.View
import net.lorbetix.write.TtsBaseActivity

/** The detail screen as its cards' purchase prompt (the app customization's unlocker role). */
interface PurchaseUnlocker : Unlocker

/** The detail screen as its cards' sound and resource source (the app customization's role of the same name). */
interface ResourceAccess : RewardedAdService

/**
 * The cards of a letter's detail list, in order: its header (glyph and name), its phonemes (IPA
 * cards), its number (the letter data's prefix), its Latin equivalent (transliteration), the
 * description of its section (spoken in the alphabet's locales), the letter's own name
 * (vocalized, and with its picture), an example word with it, its picture, the alphabet's native name, the other letters of its
 * section, its rune poem, its evolution milestone (its forms in other scripts) and the evolution
 * chart of the alphabets with its own. A card whose data the letter lacks is left out. [row] is
 * the page's row (its alphabet); [log] gathers notes on what could not be shown. No setting
 * changes the list: [flag] and [settings] are read by none of its cards.
 */
fun MediaItem.toDetailItems(
    row: MessageRow,
    flag: Boolean,
    log: MutableList<LogMessage>,
    fontResolver: TtsBaseActivity,
    settings: SettingsState,
): DetailItemList {
    val alphabet = row.code
    val letter = this as? SimpleLetter
    val contents = ArrayList<DetailContent>()
    contents += CharacterDetailName(alphabet.toInt(), getText(), getTitle())
    if (letter == null) {
        log += LogMessage("Detail of ${getText()}: not in the letter data, only its header is shown")
    } else {
        LetterPhonemes.forLetter(fontResolver, alphabet, letter.glyph).forEach { contents += PhonemeTransliterationElement(it, 21) }
        if (letter.prefix.isNotBlank()) contents += CharacterDetailNumber(letter.prefix)
        if (letter.transliteration.isNotBlank()) {
            contents += CharacterDetailEquivalent(WriteEngineConfig.LATIN.toInt(), letter.transliteration, null)
        }
        val language = CharacterResolver.alphabet(alphabet)
        val section = CharacterResolver.rows(alphabet).filterIsInstance<LetterCategory>().firstOrNull { it.title == letter.section }
        if (section != null && section.getInfo() > 0) {
            val label = if (section.getTitle() > 0) fontResolver.getString(section.getTitle()) else null
            contents += CharacterDetailDescription(label, section.getInfo(), fontResolver.getText(section.getInfo()),
                language?.localeTags ?: emptyArray())
        }
        LetterNames.forLetter(fontResolver, alphabet, letter)?.let { contents += it }
        LetterNames.visualizedFor(fontResolver, alphabet, letter)?.let { contents += it }
        LetterExamples.forLetter(fontResolver, alphabet, letter.glyph, language?.localeTags ?: emptyArray())?.let { contents += it }
        LetterImages.forLetter(fontResolver, alphabet, letter.glyph)?.let { contents += it }
        ComplexDescriptions.forLetter(fontResolver, alphabet, letter.glyph)?.let { contents += it }
        Cognates.forLetter(fontResolver, alphabet, letter.glyph)?.let { contents += it }
        contents += ComplexDescriptionTexts.forLetter(fontResolver, alphabet, letter.glyph)
        contents += LetterCombinations.forLetter(fontResolver, alphabet, letter.glyph)
        val nativeName = language?.nativeName
        if (nativeName != null) contents += CharacterDetailNativeName(alphabet.toInt(), nativeName)
        val sectionLetters = CharacterResolver.letters(alphabet).filter { it.section == letter.section }
        if (sectionLetters.size > 1) {
            val title = if (section != null && section.getTitle() > 0) fontResolver.getString(section.getTitle()) else letter.section
            contents += SectionCatalogue(alphabet, letter.section, title, sectionLetters)
        }
        contents += LetterFamilies.forLetter(fontResolver, alphabet, letter.glyph)
        RunePoems.forLetter(fontResolver, alphabet, letter.glyph)?.let { contents += it }
        Milestones.forLetter(fontResolver, alphabet, letter.glyph)?.let { contents += it }
        letterEvolutionChart(fontResolver, alphabet, letter)?.let { contents += it }
    }
    val items = DetailItemList(contents.size)
    val stamp = System.currentTimeMillis()
    contents.forEachIndexed { index, content -> items += DetailItem2(index.toLong(), content, index, stamp) }
    return items
}

/** The category catalogue card's content (view type 10): the letters of one section of an alphabet, in a row. */
open class SectionCatalogue(
    private val alphabet: Short,
    private val key: String,
    private val title: String,
    private val letters: List<SimpleLetter>,
) : CharacterDetailCategoryCatalogueItem {
    override fun getViewType(): Int = 10

    override fun getShort(column: Int): Short = alphabet

    override fun getStringAt(column: Int): String = letters[column].getTitle()

    override fun getColumnCount(): Int = 1

    override fun getDisplayString(column: Int): String = letters[column].glyph

    override fun getName(): String = key

    override fun getShortObject(): Short? = null

    override fun getSize(): Int = letters.size

    override fun getLength(): Int = letters.size

    /** The catalogue row shown at adapter position [column]: the letters keep their section order. */
    override fun getIntAt(column: Int): Int = column

    override fun getIndex(): Int = 0

    override fun isNullAt(column: Int): Boolean = false

    override fun getTitle(): String = title
}

/** Loads the example card's next word: a new pick among its words, shown by binding the card again. */
object ExampleWordLoader {
    object Preferences {
        fun loadDataAsync(
            resources: Resources,
            words: List<Int>,
            fragment: AbstractCharacterDetailFragment,
            content: VocalizedRandomizedDescription,
            position: Int,
            stamp: Long,
            viewModel: TtsViewModel,
        ) {
            if (words.isEmpty()) return
            content.pickAnother()
            val adapter = fragment.adapter ?: return
            // The card is bound again only while the list still shows it at that place.
            if (position in 0 until adapter.itemCount && adapter.getItemId(position) == position.toLong()) {
                adapter.notifyItemChanged(position)
            }
        }
    }
}

/**
 * The native-name card (view type 5, card_native_name): the alphabet's name in its own script and
 * font, with the alphabet's title as its text; copy and share are premium (DescriptionViewHolder).
 */
class NativeNameHolder(view: View) : BaseViewHolder(view) {
    private val card = DescriptionViewHolder(view)

    fun bind(listener: DetailActionListener, billing: BillingProvider, content: CharacterDetailNativeName, styled: Pair<Typeface?, CharSequence>) {
        val controller = billing as? PlaybackController ?: return
        val titleRes = CharacterResolver.alphabet(content.script.toShort())?.titleResId
        val text = if (titleRes != null) itemView.resources.getText(titleRes) else ""
        card.bind(listener, controller, content, SpannableStringBuilder(text))
        card.nativeNameView.typeface = styled.first ?: Typeface.DEFAULT
        card.nativeNameView.text = styled.second
    }

    override fun reset() {
        card.reset()
    }
}

/** The IPA card (view types 1 and 21) is the phonetic card. */
typealias PhonemeHolder = PhoneticViewHolder

/**
 * The play button of a phoneme card: a tap plays the phoneme's sound file [uri] through the
 * screen's player (as sound [itemId]) while [enabled], else shows the purchase choices.
 */
class PlayClickHandler(
    private var listener: PlayListener2?,
    private var billing: PlaybackController?,
    private var uri: String,
    private var details: PlaybackCallbacks.Details?,
    private var enabled: Boolean,
    private var itemId: Short,
) : android.view.View.OnClickListener {
    fun update(listener: PlayListener2, billing: PlaybackController, uri: String, itemId: Short, details: PlaybackCallbacks.Details?, enabled: Boolean) {
        this.listener = listener
        this.billing = billing
        this.uri = uri
        this.itemId = itemId
        this.details = details
        this.enabled = enabled
    }

    /** Lets go of the screen (the card was recycled). */
    fun release() {
        listener = null
        billing = null
    }

    override fun onClick(v: android.view.View) {
        if (enabled) listener?.playFile(itemId, uri, details, null, null) else billing?.refresh()
    }
}

/**
 * The phonemes of the letters (res/raw/phonemes.tsv: language, glyph, packed phoneme code (see
 * Phonemes), IPA symbol, sound file, transliterations and transcriptions, comma-separated).
 * Read once per process.
 */
object LetterPhonemes {
    @Volatile
    private var byLetter: Map<Pair<Short, String>, List<PhoneticTranscription>>? = null

    /** The phonemes of [glyph] of [language], in order; none when the data has none. */
    @JvmStatic
    fun forLetter(context: android.content.Context, language: Short, glyph: String): List<PhoneticTranscription> =
        load(context)[language to glyph].orEmpty()

    /** Reads the data now (the app's start, WriteEngineConfig.install), so [forLanguage] finds it. */
    @JvmStatic
    fun install(context: android.content.Context) {
        load(context)
    }

    /** The phonemes of all letters of [language], in data order; none before the data is read. */
    @JvmStatic
    fun forLanguage(language: Short): List<PhoneticTranscription> =
        byLetter.orEmpty().filterKeys { it.first == language }.values.flatten()

    @Synchronized
    private fun load(context: android.content.Context): Map<Pair<Short, String>, List<PhoneticTranscription>> {
        byLetter?.let { return it }
        val text = context.applicationContext.resources.openRawResource(net.lorbetix.nederlandsewet.R.raw.phonemes)
            .bufferedReader().use { it.readText() }
        val loaded = LinkedHashMap<Pair<Short, String>, MutableList<PhoneticTranscription>>()
        for (cols in CharacterResolver.readTable(text)) {
            if (cols.size < 7) continue
            fun list(col: String) = col.split(',').map { it.trim() }.filter { it.isNotEmpty() }.toTypedArray()
            val sound = SoundEntry(cols[2].toInt(), cols[3], cols[4])
            loaded.getOrPut(cols[0].toShort() to cols[1]) { ArrayList() } += PhoneticTranscription(sound, list(cols[5]), list(cols[6]))
        }
        byLetter = loaded
        return loaded
    }
}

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

/** The letter of a list row: the data's own letter of the row's alphabet and glyph, else one made from the row. */
fun MessageRow.fromItem(): MediaItem = findLetter(code, unicode) ?: createCharacterItem(code, unicode, title)

/**
 * The cards of a letter's detail list, in order: its header (glyph and name), its number (the
 * letter data's prefix), its Latin equivalent (transliteration), the description of its section
 * (spoken in the alphabet's locales), the alphabet's native name, the other letters of its
 * section, its rune poem and its evolution milestone (its forms in other scripts). A card whose data the letter lacks is left out. [row] is the page's row (its alphabet);
 * [log] gathers notes on what could not be shown.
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
        val nativeName = language?.nativeName
        if (nativeName != null) contents += CharacterDetailNativeName(alphabet.toInt(), nativeName)
        val sectionLetters = CharacterResolver.letters(alphabet).filter { it.section == letter.section }
        if (sectionLetters.size > 1) {
            val title = if (section != null && section.getTitle() > 0) fontResolver.getString(section.getTitle()) else letter.section
            contents += SectionCatalogue(alphabet, letter.section, title, sectionLetters)
        }
        RunePoems.forLetter(fontResolver, alphabet, letter.glyph)?.let { contents += it }
        Milestones.forLetter(fontResolver, alphabet, letter.glyph)?.let { contents += it }
    }
    val items = DetailItemList(contents.size)
    val stamp = System.currentTimeMillis()
    contents.forEachIndexed { index, content -> items += DetailItem2(index.toLong(), content, index, stamp) }
    return items
}

/** The category catalogue card's content (view type 10): the letters of one section of an alphabet, in a row. */
class SectionCatalogue(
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

    override fun getIntAt(column: Int): Int = letters[column].getIndex().toInt()

    override fun getIndex(): Int = 0

    override fun isNullAt(column: Int): Boolean = false

    override fun getTitle(): String = title
}

/** Loads the example card's next word: a new pick among its words, shown by binding the card again. */
object ExampleWordLoader {
    object Preferences {
        fun loadDataAsync(
            resources: Resources,
            words: List<String>,
            fragment: AbstractCharacterDetailFragment,
            content: VocalizedRandomizedDescription,
            position: Int,
            stamp: Long,
            viewModel: TtsViewModel,
        ) {
            if (words.isEmpty()) return
            content.prepare()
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

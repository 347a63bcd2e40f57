package unnamed

import android.speech.tts.UtteranceProgressListener
import net.lorbetix.write.FontResolver

// The roles and items the per-app customization (AbstractApplicationCustomization) hands between
// the letter screens, its view holders and its player.

/** A node of a letter tree (descendants: AbstractApplicationCustomization.isDescendantOf). */
interface TreeNode

/** The view model of a letter screen: the alphabet it shows. */
interface AppViewModel {
    fun getCurrentAlphabet(): Short
}

/** One search hit of a letter search. */
interface SearchResult

/** An output language the settings offer. */
interface OutputLanguage

/** A choice among output languages. */
interface LanguageChoice<T>

/** The output settings of an alphabet: the language choices it offers. */
class OutputSettings(val alphabet: Short, val choices: List<LanguageChoice<List<OutputLanguage>>>)

/** An adapter of an alphabet's letters. */
interface AlphabetAdapter

/** Items shown page by page. */
interface PagedItems<T>

/** An item a letter screen shows. */
interface DisplayItem

/** Unlocks premium letters (purchase prompt). */
interface Unlocker

/** Listens for a letter's detail requests. */
interface OnRequestListener

/** Listens for letter taps. */
interface OnLetterListener

/** Opens a letter's page. */
interface ItemOpener

/** Listens for a letter name being played. */
interface OnPlayNameListener

/** Listens for a letter being played. */
interface OnPlayListener

/** A letter screen: it resolves fonts, unlocks, knows the purchases and opens letters. */
interface LetterActivity : FontResolver, Unlocker, BillingProvider, ItemOpener

/** Plays a screen's letters one after the other, reporting each utterance to its listener. */
class LetterPlayer(
    val items: PagedItems<out DisplayItem>,
    val letters: Array<LetterInAlphabet<out Letter>>?,
    val activity: LetterActivity,
    val fonts: FontResolver,
    val utteranceListener: UtteranceProgressListener,
    val unlocker: Unlocker,
    val billing: BillingProvider,
    val opener: ItemOpener,
    val title: String?,
    val autoPlay: Boolean
)

/** A view holder of a letter list. */
interface LetterViewHolder

/** An item of a letter list. */
interface LetterItem

/** Shows rewarded ads (unlock by watching). */
interface RewardedAdService

/** A font style of a letter cell. */
interface FontStyle

/** Options of a letter cell. */
interface CellOptions

/** One cell of a letter row. */
interface LetterCell {
    fun bind(
        alphabet: Short,
        secondaryAlphabet: Short,
        letter: LetterInAlphabet<Letter>?,
        displayText: String?,
        label: String?,
        description: String?,
        opener: ItemOpener,
        link: String?,
        options: CellOptions?,
        mode: Int,
        style: Int,
        textStyle: Int,
        variant: Int,
        selected: Boolean,
        position: Int
    )
}

/** Output of a transliteration step. */
interface StepOutput

/** One step of a transliteration shown to the user. */
interface TransliterationStep<T : StepOutput>

/** Pages of content. */
object ContentPages {
    /** A page of content. */
    interface PageInfo
}

/** Takes a selected position. */
interface SelectionTarget {
    fun select(i: Int)
}

/** A data set of the letter screens, its configuration and the callback of its load. */
interface DataSet
interface DataConfig
interface DataCallback

/** Maps indexes to list positions; an index it does not know maps to -1 (no position). */
class IndexMap(private val positions: Map<Int, Int>) {
    fun lookup(i: Int): Int = positions[i] ?: -1
}

/** Where the customization looks indexes up; DEFAULT knows none. */
class IndexSource(private val indexMap: IndexMap) {
    fun getIndexMap(): IndexMap = indexMap

    companion object {
        @JvmField
        val DEFAULT = IndexSource(IndexMap(emptyMap()))
    }
}

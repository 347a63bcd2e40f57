package unnamed

import android.content.Context

// The names the second letter-list adapter (LetterListAdapter) calls for built classes.

/** A letter with the alphabet it is listed under (LetterSlot). */
typealias IndexedItem2<T> = LetterSlot<T>

/** The play buttons' host (PlayListener2). */
typealias PlayListener = PlayListener2

/** A row holder of the letter list (ViewHolder: it lets go of its screen on recycle). */
typealias ListItemHolder = ViewHolder

/** What an alphabet entry of the list describes (EntryViewHolder's ListItemDesc). */
typealias AlphabetDescription = ListItemDesc

/** A list row that shows a picture: its image file under the images address. */
interface ImageFileHaving : CharacterType {
    fun imageFile(): String
}

/** A list row that shows a description text, spoken in its locales. */
interface AndroidDescriptionHaving : CharacterType {
    fun description(): CharSequence

    fun locales(): Array<String>
}

/** A list row that asks about an alphabet: the alphabet entry it shows (null: the desc's title only). */
interface QuestionItem {
    fun alphabetInfo(): AlphabetInfo?
}

/**
 * A row of [columns] letters of a longer list: [letters] is the whole list, the row starts at
 * [startIndex]; [selected] is the position of the selected letter (-1: none).
 */
class RowWithXLettersData(
    private val letters: Array<LetterSlot<out MediaItem>>,
    private val columns: Int,
    private val startIndex: Int,
    private val selected: Int,
    private val premium: Boolean = false,
) : CharacterType {
    fun letters(): Array<LetterSlot<out MediaItem>> = letters

    fun columns(): Int = columns

    fun startIndex(): Int = startIndex

    fun selected(): Int = selected

    override fun isPremium(): Boolean = premium
}

/** An item with its position in the full list it was taken from. */
class ItemData<T>(private val index: Int, private val value: T) {
    fun index(): Int = index

    fun value(): T = value
}

/** A letter's code: its position in its alphabet (SimpleLetter's index); -1 for an item that is no listed letter. */
fun MediaItem.code(): Short = (this as? SimpleLetter)?.getIndex() ?: -1

/** Which letters are locked without a purchase: premium letters and the letters of premium alphabets. */
object AccessRules {
    /** Whether the letter of [alphabet] with [code] is locked. */
    @JvmStatic
    fun isLocked(context: Context, alphabet: Short, code: Short): Boolean {
        CharacterResolver.install(context)
        return CharacterResolver.isPremium(alphabet) || CharacterResolver.letters(alphabet).any { it.getIndex() == code && it.isPremium() }
    }
}

/** A list whose rows the adapter types itself (view type -1: premium, wide or plain letter). */
abstract class AbstractItemList<T : CharacterType> : java.util.AbstractList<T>(), ItemList<T> {
    override fun getSpanSize(position: Int): Int = -1

    override fun getItemViewType(index: Int): Int = -1

    override fun isSectionHeader(index: Int): Boolean = false

    override fun isPlaceholder(index: Int): Boolean = false
}

/**
 * All letters of a list as pages of the detail screen ([letters]); [offsets] (null: all are
 * accessible) gives for each position the index of the accessible letter it maps to, and marks
 * the list as one without a purchase: its locked letters are premium rows.
 */
class SliceSource(
    private val letters: Array<LetterSlot<out MediaItem>>,
    private val offsets: IntArray?,
) : AbstractItemList<CompleteCharacter<*>>() {
    override val size: Int get() = letters.size

    override fun get(index: Int): CompleteCharacter<*> {
        val slot = letters[index]
        return CompleteCharacter(slot.alphabet, slot.value, -1, index, slot.value)
    }

    override fun isPremium(position: Int): Boolean =
        offsets != null && AccessRules.isLocked(AppContainer.context(), letters[position].alphabet, letters[position].value.code())

    override fun tagAt(position: Int): Int = offsets?.get(position) ?: position
}

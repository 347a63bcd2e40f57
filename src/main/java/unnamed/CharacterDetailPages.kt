package unnamed

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import android.os.Bundle
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.CharacterDetailActivity

/** A letter of the detail screen's pages and header strip (a letter of the letter data). */
typealias CharacterSet = MediaItem

/**
 * One page of the detail screen: [letter] of [alphabet], its section and position in the list it
 * came from (-1 when unknown), and what the page title is read from ([chapterInfo]: a phoneme entry,
 * else the letter's own title).
 */
class CompleteCharacter<T : CharacterSet>(
    val alphabet: Short,
    val letter: T,
    val section: Int,
    val position: Int,
    source: Any?,
) : ItemHolderBase<NamedMediaItem>, ImageFileHaving {
    val chapterInfo: Any? = if (source is PhonemeItem || source is ChapterInfo) source else letter

    // As a row of a letter list (LetterListAdapter): the letter under its alphabet, named by its title.
    override fun getCode(): Short = alphabet

    override fun getCharacter(): NamedMediaItem = letter as? NamedMediaItem ?: object : NamedMediaItem {
        override fun getName(): String = letter.title

        override fun getText(): String = letter.text

        override fun getTitle(): String = letter.title
    }

    override fun getSimpleItem(): MessageRow = letter.withAlphabet(alphabet)

    override fun isSelectable(): Boolean = true

    override fun isTransliterated(): Boolean = (letter as? SimpleLetter)?.transliteration?.isNotEmpty() == true

    override fun isPremium(): Boolean = (letter as? CharacterType)?.isPremium() == true

    /** A locked letter's row shows its picture (none: an empty address, the lock alone). */
    override fun imageFile(): String = LetterImages.fileFor(AppContainer.context(), alphabet, letter.text).orEmpty()
}

fun <T : CharacterSet> toCompleteCharacter(alphabet: Short, letter: T, section: Int, position: Int, source: Any?): CompleteCharacter<T> =
    CompleteCharacter(alphabet, letter, section, position, source)

/** The detail screen's view model: the speech requests and the purchase state of the base. */
class DetailViewModel(app: Application) : TtsViewModel(app) {
    init {
        // The pages are read from the letter data: installed here too, for a screen started
        // without the list screen (a restored process, a letter opened from elsewhere).
        CharacterResolver.install(app)
    }

    /** The stored purchases the remove-ads check goes through. */
    val purchases: StateFlow<List<PurchaseRecord>> get() = purchases()

    /** The licence key record of this install (null until known). */
    val progress: StateFlow<CharacterDetailProgress?> get() = installInfo()

    /** Text to speak once the engine is ready (read back in BaseTtsAdActivity.onInit). */
    fun setPendingText(text: CharSequence) = setDefaultText(text)

    /** A failure shown to the user as a status message. */
    fun reportError(message: String) {
        getStatusMessage().value = message
    }
}

/** The letter-list taps of a detail page (a card opening a list of letters or code points). */
interface ItemRenderer : ItemOpener {
    fun onLetterClick(itemIndex: Int, items: Array<LetterSlot<out CharacterSet>>?, item: LetterSlot<out CharacterSet>)

    fun onUnicodeClick(itemIndex: Int, unicodes: Array<String>, alphabets: ShortArray, item: LetterSlot<out CharacterSet>)
}

/** The detail screen as its header strip and cards see it. */
interface DetailHost {
    fun onPageSelected(index: Int, animate: Boolean)

    fun onShareText(txt: CharSequence)
}

/** The pages visited, oldest first: back walks it from the end. */
class GenericDocumentList<T> {
    internal val visited = ArrayList<T>()
}

/** Records [item] as the latest visited page (a repeat of the latest is not recorded twice). */
fun <T> GenericDocumentList<T>.markVisited(item: T) {
    if (visited.lastOrNull() != item) visited.add(item)
}

/** Drops [current] from the end of the history and returns the page visited before it, or null. */
fun <T> GenericDocumentList<T>.previousVisited(current: T): T? {
    while (visited.isNotEmpty() && visited[visited.size - 1] == current) {
        visited.removeAt(visited.size - 1)
    }
    return visited.lastOrNull()
}

/** The alphabet a letter of the data belongs to. */
val SimpleLetter.alphabet: Short get() = languageId

/** The data's own letter for a letter handed over in an intent, or null. */
fun SimpleLetter.toLetter(): CharacterSet? = CharacterResolver.resolveLetter(this)

/** The letter of [alphabet] whose glyph is [unicode], or null. */
fun findLetter(alphabet: Short, unicode: String): CharacterSet? =
    CharacterResolver.letters(alphabet).firstOrNull { it.glyph == unicode }

/** A letter the data does not list: just its glyph and [title]. */
fun createCharacterItem(alphabet: Short, unicode: String, title: String): CharacterSet =
    SimpleLetter(-1, alphabet, "", unicode, title, "", "", false)

fun CharacterSet.toDetailItem(alphabet: Short): SimpleLetter =
    this as? SimpleLetter ?: SimpleLetter(-1, alphabet, "", getText(), getTitle(), "", "", (this as? CharacterType)?.isPremium() ?: false)

/** The pages of a whole alphabet ([dialect] -1: the alphabet itself; the data lists no dialects). */
fun Short.listCharacters(dialect: Short): List<CompleteCharacter<*>> {
    val alphabet = if (dialect >= 0) dialect else this
    return CharacterResolver.letters(alphabet).mapIndexed { ix, letter -> CompleteCharacter(alphabet, letter, -1, ix, letter) }
}

/** A title as the collapsing toolbar shows it: its first letter upper case. */
fun String.formatTitle(): String = TextFormatter.format(this)

/** The phoneme names of the IPA chart in [languageCode]: string-array "phoneme_labels_<code>". */
fun phonemeLabels(languageCode: String): Array<String> {
    val resources = labelResources ?: return emptyArray()
    val id = resources.getIdentifier("phoneme_labels_$languageCode", "array", labelPackage)
    return if (id != 0) resources.getStringArray(id) else emptyArray()
}

/** The app's resources for [phonemeLabels], kept by [attach]. */
private var labelResources: android.content.res.Resources? = null
private var labelPackage: String? = null

fun Array<String>.toLocales(): Array<Locale> = Array(size) { Locale.forLanguageTag(this[it]) }

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun CharSequence.copyToClipboard(v: View?, activity: Activity, showSnackbar: Boolean) =
    ClipboardUtils.copyText(this, v, activity, showSnackbar)

fun CharSequence.shareText(activity: Activity) {
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, toString())
    activity.startActivity(Intent.createChooser(send, null))
}

/** Reports a wrong translation: a mail with [txt]. */
fun sendFeedback(activity: Activity, txt: CharSequence) {
    val mail = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.detail_feedback_subject))
        .putExtra(Intent.EXTRA_TEXT, txt.toString())
    activity.startActivity(Intent.createChooser(mail, null))
}

/** Up: back to the screen that opened the detail. */
fun navigateUp(activity: Activity) {
    activity.finish()
}

/** Shares [view] drawn as an image (cache/images/image.png through the app's FileProvider). */
fun shareStyledView(viewModel: TtsViewModel, view: View, activity: Activity) {
    val width = if (view.width > 0) view.width else 1
    val height = if (view.height > 0) view.height else 1
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    view.draw(canvas)
    val dir = File(activity.cacheDir, "images")
    dir.mkdirs()
    val file = File(dir, "image.png")
    FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    val uri = FileProvider.getUriForFile(activity, "net.lorbetix.nederlandsewet.fileprovider", file)
    val send = Intent(Intent.ACTION_SEND).setType("image/png")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    viewModel.incrementScreenActionsCount()
    activity.startActivity(Intent.createChooser(send, null))
}

/** A text view is shared the same way, drawn with its own style. */
fun shareStyledTextView(viewModel: TtsViewModel, view: TextView, activity: Activity) =
    shareStyledView(viewModel, view, activity)

/** The page menu's own actions on the shown letter: copy its glyph. */
fun handleMenuAction(activity: Activity, item: MenuItem, character: CompleteCharacter<*>, view: View, extra: Any?): Boolean =
    when (item.itemId) {
        R.id.action_copy -> {
            ClipboardUtils.copyText(character.letter.getText(), view, activity, true)
            true
        }
        else -> false
    }

/**
 * A new detail screen of [letters], at [index] (CharacterDetailLaunch's startDetailForParcelables),
 * each handed over as the letter the screen reads (SimpleLetter) rather than as a list row.
 */
fun Activity.startDetailForLetters(index: Int, letters: Array<LetterSlot<out CharacterSet>>, alphabet: Short, noAnimation: Boolean) =
    startDetailForParcelables(index, letters.map { it.value.toDetailItem(it.alphabet) as Parcelable }.toTypedArray(), alphabet, noAnimation)

/** A new detail screen of code points, each with its alphabet (CharacterDetailLaunch's, called on the activity). */
fun Activity.startDetailActivity(index: Int, unicodes: Array<String>, alphabets: ShortArray, noAnimation: Boolean) =
    startDetailActivity(this, index, unicodes, alphabets, noAnimation)

/** A letter of another alphabet: a new detail screen among its alphabet's letters (CharacterDetailLaunch's, called on the activity). */
fun Activity.openLetter(letter: LetterSlot<out CharacterSet>, position: Short, noAnimation: Boolean) =
    openLetter(this, letter, position, noAnimation)

/** A header strip entry: the letter's glyph. */
class DetailViewHolder(val contentView: TextView) : RecyclerView.ViewHolder(contentView)

/** The header strip: one glyph per page; a tap selects that page. */
class HeaderPageAdapter(
    private val host: DetailHost,
    private val entries: List<CompleteCharacter<*>>,
) : RecyclerView.Adapter<DetailViewHolder>() {
    fun itemAt(position: Int): CompleteCharacter<*> = entries[position]

    override fun getItemCount(): Int = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder {
        val view = TextView(parent.context)
        val pad = (12 * parent.resources.displayMetrics.density).toInt()
        view.setPadding(pad, pad / 2, pad, pad / 2)
        view.textSize = 28f
        return DetailViewHolder(view)
    }

    override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
        holder.contentView.text = entries[position].letter.getText()
        holder.contentView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) host.onPageSelected(at, true)
        }
    }
}

/**
 * Sets up the header strip of [activity]: a horizontal list of the pages' glyphs at [index],
 * snapping through [anchor]; a fling that settles on another entry selects that page.
 */
fun attach(activity: CharacterDetailActivity, anchor: ScrollAnchor, header: RecyclerView, items: Array<CompleteCharacter<*>?>?, index: Int) {
    val entries: List<CompleteCharacter<*>> = items?.filterNotNull() ?: activity.itemList.orEmpty()
    labelResources = activity.applicationContext.resources
    labelPackage = activity.packageName
    val adapter = HeaderPageAdapter(activity, entries)
    activity.headerPageAdapter = adapter
    header.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
    header.adapter = adapter
    // -1: no snap target yet (the pager's own swipes are not the header's).
    anchor.offset = -1
    anchor.attachToRecyclerView(header)
    header.scrollToPosition(index)
    header.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            val target = anchor.offset
            if (newState == RecyclerView.SCROLL_STATE_IDLE && target >= 0) {
                activity.onPageSelected(target, true)
            }
        }
    })
}

/** Scrolls the header strip to the page at [index]. */
fun syncHeader(header: RecyclerView, activity: CharacterDetailActivity, index: Int, animate: Boolean) {
    activity.scrollHeaderToIndex(header, animate, index)
}

/**
 * The letter pages: each is a [CharacterDetailFragment] showing the letter's cards, handed the
 * page's row (ITEM: its alphabet, glyph and title) and the letter itself.
 */
class DetailsPageAdapter(
    private val items: Array<CompleteCharacter<*>?>?,
    private val startIndex: Int,
    private val activity: CharacterDetailActivity,
    private val alphabetItems: List<CompleteCharacter<*>>?,
) : FragmentStatePagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private fun pageAt(index: Int): CompleteCharacter<*>? = items?.get(index) ?: alphabetItems?.get(index)

    override fun getCount(): Int = items?.size ?: alphabetItems?.size ?: 0

    /** The page of [letter] (same alphabet and glyph), or -1. */
    fun indexOfLetter(letter: LetterSlot<out CharacterSet>): Int {
        for (i in 0 until count) {
            val page = pageAt(i) ?: continue
            if (page.alphabet == letter.alphabet && page.letter.getText() == letter.value.getText()) return i
        }
        return -1
    }

    override fun getItem(position: Int): Fragment {
        val page = pageAt(position)
        val arguments = Bundle()
        if (page != null) {
            val letter = page.letter.toDetailItem(page.alphabet)
            arguments.putParcelable("ITEM", TranslationItem(page.alphabet, letter.glyph, letter.getTitle(), letter.transliteration,
                "", null, position, -1L, -1, letter.getTitle(), letter.glyph))
            arguments.putParcelable(Preferences.ARG_LETTER, letter)
        }
        return CharacterDetailFragment().also { it.arguments = arguments }
    }
}

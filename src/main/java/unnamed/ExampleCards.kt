package unnamed

import android.speech.tts.UtteranceProgressListener
import android.util.Log
import androidx.fragment.app.Fragment

/**
 * A card of a letter's detail list as the list holds it: its stable [id], its content, the row it
 * stands in ([index]) and when it was made ([stamp]); the example card reloads its word by it.
 */
interface CharacterKey {
    fun content(): DetailContent

    fun index(): Int

    fun stamp(): Long
}

/** One entry of a letter's detail list (see [CharacterKey]). */
class DetailItem2(val id: Long, val content: DetailContent, private val index: Int, private val stamp: Long) : CharacterKey {
    override fun content(): DetailContent = content

    override fun index(): Int = index

    override fun stamp(): Long = stamp
}

/** A word an example card can show: the [word]'s string resource, its phonetic [transcription] and its [meaning]. */
class ExampleWord(val word: Int, val transcription: String, val meaning: String)

/**
 * The example-word card's content (view type 24): its label (a primary string and an optional
 * secondary one in brackets), the example text, the language it is written in and the speech
 * locale tags it is spoken with ([variants]; none: the card can't play). The card shows one of its
 * [candidates] (the first at first; with none, the example [exampleResId] and [meaning]);
 * [pickAnother] picks another one at random, which the card's next bind shows.
 */
class VocalizedRandomizedDescription(
    val primaryResId: Int,
    val secondaryResId: Int,
    private val exampleResId: Int,
    val language: Short,
    private val variants: Array<String>,
    private val meaning: CharSequence?,
    val textAlignment: Int,
    private val candidates: List<ExampleWord>,
) : DetailContent {
    /** The word of [candidates] the card shows, -1 when it has none. */
    private var pick: Int = if (candidates.isEmpty()) -1 else 0

    /** The word picked for the card's next bind, -1 when none is. */
    private var next: Int = -1

    override fun getViewType(): Int = 24

    fun getVariants(): Array<String> = variants

    val isPlayable: Boolean get() = variants.isNotEmpty()

    fun words(): List<Int> = candidates.map { it.word }

    /** The string resource of the shown word, else of the example ([exampleResId]). */
    val textResId: Int get() = if (pick >= 0) candidates[pick].word else exampleResId

    /** The shown word's meaning. */
    val description: CharSequence? get() = if (pick >= 0) candidates[pick].meaning else meaning

    /** The shown word's transcription ("" without words). */
    val transcription: String get() = if (pick >= 0) candidates[pick].transcription else ""

    /** A bind starts: the word picked by [pickAnother] becomes the one shown. */
    fun reset() {
        if (next >= 0) pick = next
    }

    /** A bind has shown the word: later binds show it again until [pickAnother] picks anew. */
    fun prepare() {
        next = -1
    }

    /** Picks the word the next bind shows, at random among the candidates, another than the one shown when there is another. */
    fun pickAnother() {
        next = if (candidates.size < 2) pick else candidates.indices.filter { it != pick }.random()
    }
}

/** A detail list's fragment as its cards see it: the speech listener and the example-word reload. */
abstract class BaseFragment : Fragment() {
    abstract val utteranceListener: UtteranceProgressListener

    abstract fun refreshExampleWord(cde: CharacterKey)
}

/** The speech listener a card uses when its fragment gives none: it logs the utterance's end. */
object SpeechListeners {
    private val DEFAULT = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {
            Log.d("SpeechListeners", "start $utteranceId")
        }

        override fun onDone(utteranceId: String?) {
            Log.d("SpeechListeners", "done $utteranceId")
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            Log.w("SpeechListeners", "error $utteranceId")
        }
    }

    @JvmStatic
    fun defaultListener(): UtteranceProgressListener = DEFAULT
}

/** The string resource of a card's label: a stored resource id, or -1 for none. */
object ResourceResolver {
    fun getResourceId(resId: Int): Int = if (resId != 0 && resId != -1) resId else -1
}

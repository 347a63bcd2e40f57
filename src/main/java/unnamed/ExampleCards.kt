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

/**
 * The example-word card's content (view type 24): its label (a primary string and an optional
 * secondary one in brackets), the example text, the language it is written in and the speech
 * locale tags it is spoken with ([variants]; none: the card can't play). The words it is chosen
 * from are loaded by the fragment ([words]); [reset] and [prepare] start a new random pick.
 */
class VocalizedRandomizedDescription(
    val primaryResId: Int,
    val secondaryResId: Int,
    val textResId: Int,
    val language: Short,
    private val variants: Array<String>,
    val description: CharSequence?,
    val textAlignment: Int,
    private val candidates: List<String>,
) : DetailContent {
    /** The word of [candidates] the card shows next, -1 before the first pick. */
    var pick: Int = -1
        private set

    override fun getViewType(): Int = 24

    fun getVariants(): Array<String> = variants

    val isPlayable: Boolean get() = variants.isNotEmpty()

    fun words(): List<String> = candidates

    /** Forgets the current pick (a recycled card binds anew). */
    fun reset() {
        pick = -1
    }

    /** Picks the next word at random among the candidates. */
    fun prepare() {
        pick = if (candidates.isEmpty()) -1 else candidates.indices.random()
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

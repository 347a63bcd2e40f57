package unnamed

import android.graphics.Typeface
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import net.lorbetix.nederlandsewet.R

/** The IPA card's content (view types 1 and 21): a phoneme of the letter. */
class PhonemeTransliterationElement(val phoneme: PhoneticTranscription, private val type: Int) : DetailContent {
    override fun getViewType(): Int = type
}

/** A description card's content (view type 4): its label, the text and the locales it is spoken in. */
class CharacterDetailDescription(
    val label: String?,
    val key: Int,
    val text: CharSequence,
    val locales: Array<String>,
) : DetailContent {
    override fun getViewType(): Int = 4
}

/** The number card's content (view type 2): the letter's number (its numeral value or position). */
class CharacterDetailNumber(val number: CharSequence) : DetailContent {
    override fun getViewType(): Int = 2
}

/** An equivalent of the letter (view type 3): [value] in the script [code]; [letter]: the letter it stands for there. */
class CharacterDetailEquivalent(val code: Int, val value: CharSequence, val letter: LetterSlot<out MediaItem>?) : DetailContent {
    override fun getViewType(): Int = 3
}

/** The native-name card's content (view type 5): the alphabet's name in its own [script]. */
class CharacterDetailNativeName(val script: Int, override val nativeName: CharSequence) : DetailContent, DescriptionItem {
    override fun getViewType(): Int = 5
}

/** The image card's content (view type 29): the image's address. */
class CharacterDetailImage(val image: String) : DetailContent {
    override fun getViewType(): Int = 29
}

/** The font of a script as the detail cards ask for it (the screen's font provider). */
fun FontProvider.resolveFont(code: Int): Typeface? = getTypeface(code)

/**
 * The number card (card_number): the letter's number; its copy button copies it when the user is
 * entitled, else shows the lock and leads to the purchase choices.
 */
class NumberHolder(view: View) : BaseViewHolder(view) {
    val numberView: TextView = view.findViewById(R.id.character_number)
    val copyButton: ImageButton = view.findViewById(R.id.unlock_or_overflow)
    private var listener: DetailActionListener? = null
    private var billing: BillingProvider? = null

    fun bind(listener: DetailActionListener, billing: BillingProvider, content: CharacterDetailNumber, unlocked: Boolean) {
        this.listener = listener
        this.billing = billing
        numberView.text = content.number
        copyButton.setImageResource(IconResolver.overflowIcon(unlocked))
        copyButton.setOnClickListener {
            if (unlocked) this.listener?.onCopy(content.number) else this.billing?.requestUnlock()
        }
    }

    override fun reset() {
        listener = null
        billing = null
        copyButton.setOnClickListener(null)
    }
}

/**
 * An equivalent of the letter (card_letter_equivalent): its form in another script, in that
 * script's font; a tap opens that letter.
 */
class LetterEquivalentHolder(view: View, private val openLetter: LetterClickListener) : BaseViewHolder(view) {
    val valueView: TextView = view.findViewById(R.id.character_equivalent)
    private var content: CharacterDetailEquivalent? = null

    init {
        valueView.setOnClickListener {
            val letter = content?.letter ?: return@setOnClickListener
            openLetter.onLetterClick(letter, letter.alphabet, false)
        }
    }

    fun bind(content: CharacterDetailEquivalent, styled: Pair<Typeface?, CharSequence>, billing: BillingProvider) {
        this.content = content
        valueView.typeface = styled.first ?: Typeface.DEFAULT
        valueView.text = styled.second
        valueView.isClickable = content.letter != null
    }

    override fun reset() {
        content = null
    }
}

/**
 * A description card (card_description): its label and text; the play button speaks the text in
 * its locales; copy and share (the overflow) are premium: without a purchase the lock leads to the
 * purchase choices.
 */
class DescriptionHolder(view: View) : BaseViewHolder(view) {
    val labelView: TextView = view.findViewById(R.id.label_character_detail)
    val textView: TextView = view.findViewById(R.id.character_detail_content)
    val playButton: ImageButton = view.findViewById(R.id.ipa_play)
    val overflow: ImageButton = view.findViewById(R.id.unlock_or_overflow)
    private var speech: SpeechDelegate? = null
    private var listener: DetailActionListener? = null
    private var billing: BillingProvider? = null

    fun bind(speech: SpeechDelegate, listener: DetailActionListener, billing: BillingProvider, fonts: FontProvider, content: CharacterDetailDescription) {
        bind(content, speech)
        this.listener = listener
        this.billing = billing
        overflow.visibility = View.VISIBLE
        val state = billing.playbackState()
        val unlocked = state.records.value.any { PurchaseRepository.isEntitled(state.entitlement.value, it) }
        overflow.setImageResource(IconResolver.overflowIcon(unlocked))
        overflow.setOnClickListener {
            if (unlocked) this.listener?.onShare(content.text) else this.billing?.requestUnlock()
        }
    }

    /** A description row of a letter list: the text, spoken in its locales; no copy or share there. */
    fun bind(content: CharacterDetailDescription, speech: SpeechDelegate) {
        this.speech = speech
        labelView.text = content.label ?: labelView.resources.getString(R.string.description)
        textView.text = content.text
        playButton.visibility = if (content.locales.isNotEmpty()) View.VISIBLE else View.GONE
        playButton.setOnClickListener {
            this.speech?.speak(content.text, content.locales, SpeechListeners.defaultListener())
        }
        overflow.visibility = View.GONE
    }

    override fun reset() {
        speech = null
        listener = null
        billing = null
    }
}

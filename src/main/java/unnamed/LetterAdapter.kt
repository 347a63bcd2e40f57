package unnamed

import android.content.Context
import android.graphics.Typeface
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.TtsBaseActivity

/**
 * The letters of one language with their section headers: glyph, title,
 * transliteration, prefix and a play button per letter. A tapped header shows its section's info;
 * a tapped letter opens it, and a premium letter without a purchase shows its lock and leads to
 * the purchase choices.
 */
open class LetterAdapter(
    private var source: ItemList<out CharacterType>,
    private var letters: Array<out LetterSlot<out MediaItem>>?,
    private val activity: TtsBaseActivity,
    private val speech: SpeechDelegate,
    private val listener: UtteranceProgressListener,
    private val player: PlayListener2,
    private val actions: DetailActionListener,
    private val clicks: LetterClickListener,
    private val query: String?,
    private val twoPane: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemHolderCallback {

    init {
        // A purchase (or its loss) changes the locks: the rows are bound again.
        activity.lifecycleScope.launch {
            activity.getViewModel().getEntitlement().drop(1).collect { notifyDataSetChanged() }
        }
    }

    class LetterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val display: TextView = view.findViewById(R.id.tv_display)
        val title: TextView = view.findViewById(R.id.tv_title_letter)
        val transliteration: TextView = view.findViewById(R.id.tv_transliteration)
        val prefix: TextView = view.findViewById(R.id.tv_prefix)
        val lock: ImageView = view.findViewById(R.id.lock_or_wrench)
        val play: ImageButton = view.findViewById(R.id.btn_play)
    }

    override fun getItemCount(): Int = source.size

    override fun getItemViewType(position: Int): Int = source.getItemViewType(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AlphabetItemList.VIEW_TYPE_HEADER) {
            // The header holder with the title's tap counting (the easter egg at ten taps).
            HeaderViewHolder.TitleHeaderViewHolder<LetterCategory>(inflater.inflate(R.layout.list_item_letter_header, parent, false), true)
        } else {
            LetterHolder(inflater.inflate(R.layout.list_item_letter, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = source[position]
        if (holder is HeaderViewHolder.TitleHeaderViewHolder<*> && row is LetterCategory) {
            bindHeader(holder, row)
        } else if (holder is LetterHolder && row is SimpleLetter) {
            bindLetter(holder, row, position)
        }
    }

    private fun bindHeader(holder: HeaderViewHolder.TitleHeaderViewHolder<*>, header: LetterCategory) {
        // The header shows the section's title; its info button opens the section's info text.
        // Start alignment, the layout's bold title at its own size (-1) and letter spacing.
        holder.bind(null, header, 0, Typeface.BOLD, -1f, holder.title.letterSpacing)
        // Headers take the whole width of a staggered grid.
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
    }

    /** A recycled header starts its tap state afresh. */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? BaseViewHolder)?.reset()
    }

    private fun bindLetter(holder: LetterHolder, letter: SimpleLetter, position: Int) {
        holder.display.text = letter.glyph
        holder.title.text = letter.getTitle()
        holder.transliteration.text = letter.transliteration
        holder.prefix.text = letter.prefix
        val locked = letter.isPremium() && !activity.checkEligibility()
        holder.lock.visibility = if (locked) View.VISIBLE else View.GONE
        holder.play.isEnabled = !locked
        holder.itemView.setOnClickListener {
            if (locked) {
                activity.removeAds()
            } else {
                val slot = letters?.getOrNull(position) ?: LetterSlot<MediaItem>(letter.getIndex(), letter)
                clicks.onLetterClick(slot, letter.languageId, twoPane)
            }
        }
        holder.itemView.setOnLongClickListener {
            actions.onCopyText(letter.glyph)
            true
        }
        holder.play.setOnClickListener {
            val tags = CharacterResolver.alphabet(letter.languageId)?.localeTags ?: emptyArray()
            speech.speak(letter.glyph, tags, listener)
        }
    }

    override fun update(context: Context, source: ItemList<out CharacterType>, letters: Array<out LetterSlot<out MediaItem>>?) {
        this.source = source
        this.letters = letters
        notifyDataSetChanged()
    }

    /** Shows no rows (a recycled card's nested list lets go of its letters). */
    fun clear() {
        update(activity, AlphabetItemList<CharacterType>(emptyList()), null)
    }

    /** Under memory pressure the rows are bound again from the list when they show. */
    override fun trimMemory(level: Int) {
        if (level >= android.content.ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            notifyDataSetChanged()
        }
    }
}

/*
 * Holds at most one alphabet card. setShown fills the chart selection from AlphabetCharts or
 * clears it, and the item count is one only while a selection is held. Binding hands the activity,
 * the click listener and the selection to the holder, and recycling resets it.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.nederlandsewet.R

/** The alphabet card above the letter list (CharacterListActivity's explore-alphabet mode). */
class AlphabetCardAdapter(
    private val activity: BaseTtsAdActivity,
    private val clicks: LetterClickListener,
) : RecyclerView.Adapter<AlphabetCardViewHolder>() {
    private var charts: ChartSelection? = null

    /** Shows the card (its chart built from the alphabet data) or removes it. */
    fun setShown(shown: Boolean) {
        // Even when shown, selection can be null (the data has no root alphabet with letters),
        // which leaves the list empty.
        charts = if (shown) AlphabetCharts.selection(activity) else null
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = if (charts != null) 1 else 0

    override fun getItemViewType(position: Int): Int = R.layout.card_evolution_view

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlphabetCardViewHolder =
        AlphabetCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.card_evolution_view, parent, false))

    override fun onBindViewHolder(holder: AlphabetCardViewHolder, position: Int) {
        // With no selection, the method returns before binding.
        holder.bind(activity, activity, clicks, activity, charts ?: return)
    }

    override fun onViewRecycled(holder: AlphabetCardViewHolder) {
        holder.reset()
    }
}

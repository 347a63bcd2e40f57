package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.nederlandsewet.R
import net.lorbetix.util.view.MyCardViewUncoloredCategoryOptions

/**
 * The category options card (view type 22, card_letter_category_options): a family of letters
 * related to the shown one, in a row, the shown letter scrolled into view; a tapped letter opens
 * its page. Like the category catalogue card, the card is locked without a purchase, and a tap on
 * it then leads to the purchase choices. It gets no shared view pool.
 */
class CategoryOptionsHolder(view: View) : BaseViewHolder(view), ItemBoundListener {
    val card: MyCardViewUncoloredCategoryOptions = view.findViewById(R.id.cv_category_catalogue)
    val cardBinder = CharacterButtonAdapter(null, null, null, null)
    var listener: BillingProvider? = null
    private var layoutManager: LinearLayoutManager? = null

    fun bind(family: CharacterDetailCategoryCatalogueFamilyList, clickListener: LetterClickListener, fontProvider: FontProvider, billingProvider: BillingProvider) {
        val manager = layoutManager ?: LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false).also { layoutManager = it }
        card.setup(cardBinder, ViewUtils.dpToPx(itemView.resources, 60f).toInt(), manager)
        card.showIcon(family.getSize(), -1, family.getTitle())
        setProvider(billingProvider)
        cardBinder.setData(family, clickListener, billingProvider, fontProvider)
        manager.scrollToPosition(family.getIndex())
        val unlocked = isUnlocked(billingProvider)
        card.setOnClickListener(this)
        card.setUnlocked(unlocked, this)
        // The overflow shows only while the card is locked.
        card.getOverflow().visibility = if (unlocked) View.GONE else View.VISIBLE
    }

    /** Without a purchase a tap asks for it; an unlocked card does nothing on a tap. */
    override fun onClick(view: View) {
        val billing = listener ?: return
        if (!isUnlocked(billing)) billing.requestUnlock()
    }

    override fun setProvider(provider: BillingProvider?) {
        listener = provider
    }

    override fun reset() {
        cardBinder.clear()
        setProvider(null)
    }

    private fun isUnlocked(billing: BillingProvider): Boolean {
        val state = billing.state
        return state.records.value.any { PurchaseRepository.isEntitled(state.key.value, it) }
    }
}

/*
 * Checks that the detail cards, bound with CharacterDetailActivity as their billing, send their
 * premium taps to the purchase choices dialog while billing reports unpaid. Each test builds the
 * detail screen, binds or finds a card holder, triggers its overflow, share, more or menu action,
 * and detects the purchase dialog from ShadowDialog's latest dialog. The main looper is idled
 * after each tap, because the dialog is shown through posted work. The last test checks that
 * reset() drops the holder's presenter and entry, so a later menu pick on that holder does
 * nothing.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.CharacterDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The locks of the detail cards with the detail screen as their billing: billing
 * answers unpaid, so a card's premium action leads to the purchase choices instead.
 */
@RunWith(RobolectricTestRunner::class)
class DetailCardLocksTest {
    /**
     * Runs posted main-looper work, such as showing a dialog, before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun detailScreen(): CharacterDetailActivity {
        // The alphabet id goes in as a Short extra and the item index as an Int extra.
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 59.toShort()).putExtra("ARG_ITEM_IX", 0)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** The purchase choices (BaseTtsAdActivity.removeAds) are showing. */
    private fun purchaseChoicesShown(activity: CharacterDetailActivity): Boolean {
        // Returns false when no dialog has been shown or the latest one is not an AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog ?: return false
        // The purchase dialog is recognised by its first list entry being the
        // purchase_full_version text, and it must still be showing.
        return dialog.isShowing && dialog.listView?.adapter?.getItem(0)?.toString() == activity.getString(R.string.purchase_full_version)
    }

    @Test
    fun theNativeNameCardShowsTheLockAndATapPromptsPurchase() {
        val activity = detailScreen()
        // Inflated against a throwaway parent for its layout params, but not attached.
        val card = LayoutInflater.from(activity).inflate(R.layout.card_native_name, FrameLayout(activity), false)
        val holder = DescriptionViewHolder(card)
        // Only nativeName is overridden; the test reads nothing else from the item.
        val name = object : DescriptionItem {
            override val nativeName: CharSequence = "Ελληνικά"
        }
        // The detail screen is passed for both of the first two arguments.
        holder.bind(activity, activity, name, SpannableStringBuilder("The Greek alphabet"))

        assertEquals("Ελληνικά", holder.nativeNameView.text.toString())
        assertEquals("The Greek alphabet", holder.contentView.text.toString())
        // Billing answers unpaid, so the overflow button carries the lock icon; the shadow reports
        // which resource built the drawable.
        assertEquals(R.drawable.ic_lock_black_24dp, shadowOf(holder.overflowButton.drawable).createdFromResId)
        assertFalse(purchaseChoicesShown(activity))

        holder.overflowButton.performClick()
        idle()
        assertTrue(purchaseChoicesShown(activity))
    }

    @Test
    fun theImageCardsShareAndMoreAndASharePickPromptPurchase() {
        val activity = detailScreen()
        val card = LayoutInflater.from(activity).inflate(R.layout.card_image, FrameLayout(activity), false)
        val holder = ImageDetailHolder(card)
        // The asset path need not exist; the test checks the title and the buttons, not the image.
        holder.bindImage(activity, "file:///android_asset/none.png", R.string.labelColored)
        assertEquals(activity.getString(R.string.labelColored), holder.titleView.text.toString())

        // Share and ⋮ lead to the purchase choices (their menu holds nothing without a purchase).
        holder.shareButton.performClick()
        idle()
        assertTrue(purchaseChoicesShown(activity))
        // Dismissing is needed so that the next isShowing check proves a new dialog opened.
        ShadowDialog.getLatestDialog().dismiss()
        holder.moreButton.performClick()
        idle()
        assertTrue(purchaseChoicesShown(activity))
        ShadowDialog.getLatestDialog().dismiss()
        // A share pick (the menu of a purchase whose check fails at pick time) leads there too.
        val menu = PopupMenu(activity, holder.shareButton)
        menu.inflate(R.menu.menu_detail_image)
        assertTrue(holder.onMenuItemClick(menu.menu.findItem(R.id.action_share)))
        idle()
        assertTrue(purchaseChoicesShown(activity))
    }

    @Test
    fun aTapOnTheCognatesCardPromptsPurchase() {
        val activity = detailScreen() // Alpha, whose cognates card has no picture and no source
        // The visible page is the ViewPager child whose left edge, less the pager's scroll, is 0;
        // the RecyclerView is taken from that page.
        val list = activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.pager_letter_details).let { pager ->
            (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left - pager.scrollX == 0 }
        }.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_character_details)
        // Picks the first adapter position with view type 30, which the cast below expects to be
        // bound to a CognatesHolder.
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 30 }
        // Scroll, then idle, so the holder is laid out; otherwise findViewHolderForAdapterPosition
        // returns null and the cast fails.
        list.scrollToPosition(position)
        idle()
        val holder = list.findViewHolderForAdapterPosition(position) as CognatesHolder
        holder.wrapperView.performClick()
        idle()
        assertTrue(purchaseChoicesShown(activity))
    }

    @Test
    fun aRecycledCardKeepsNoBilling() {
        val activity = detailScreen()
        val card = LayoutInflater.from(activity).inflate(R.layout.card_image, FrameLayout(activity), false)
        val holder = ImageDetailHolder(card)
        holder.bindImage(activity, "file:///android_asset/none.png", R.string.labelColored)
        // reset() clears presenter and entry, so the recycled holder holds no reference to the
        // activity.
        holder.reset()
        assertNull(holder.presenter)
        assertNull(holder.entry)
        // A share pick on a recycled card does nothing (no purchase prompt, no crash).
        assertEquals(true, holder.onMenuItemClick(null))
        assertFalse(purchaseChoicesShown(activity))
    }
}

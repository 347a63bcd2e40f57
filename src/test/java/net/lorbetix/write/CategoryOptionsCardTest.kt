package net.lorbetix.write

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import net.lorbetix.nederlandsewet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.CategoryOptionsHolder

/**
 * The category options card (view type 22) on the real detail screen: the family of
 * letters related to the shown one, in a row; a tapped letter opens its page; without a purchase
 * the card is locked and a tap on it leads to the purchase choices.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryOptionsCardTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(index: Int): CharacterDetailActivity {
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 59.toShort()).putExtra("ARG_ITEM_IX", index)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun cardList(activity: CharacterDetailActivity): RecyclerView {
        val pager = activity.findViewById<ViewPager>(R.id.pager_letter_details)
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left - pager.scrollX == 0 }
        return page.findViewById(R.id.rv_character_details)
    }

    private fun familyCard(list: RecyclerView): CategoryOptionsHolder {
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 22 }
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position) as CategoryOptionsHolder
    }

    /** Lays the card's row out and gives the glyphs it shows. */
    private fun glyphs(holder: CategoryOptionsHolder): List<String> {
        val row = holder.card.getViewPager()
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST))
        row.layout(0, 0, 2000, row.measuredHeight)
        return (0 until row.childCount).map { row.getChildAt(it).findViewById<TextView>(R.id.btn_single_char).text.toString() }
    }

    @Test
    fun alphasFamilyShowsAndATappedLetterOpensItsPage() {
        val activity = open(0)
        val holder = familyCard(cardList(activity))
        assertEquals(7, holder.cardBinder.itemCount)
        assertEquals(listOf("Α α", "Ε ε", "Η η", "Ι ι", "Ο ο", "Υ υ", "Ω ω"), glyphs(holder))

        // Epsilon, the family's second letter, is the fifth letter of the alphabet.
        holder.card.getViewPager().getChildAt(1).findViewById<View>(R.id.btn_single_char).performClick()
        idle()
        assertEquals(4, activity.findViewById<ViewPager>(R.id.pager_letter_details).currentItem)
    }

    @Test
    fun withoutAPurchaseTheCardIsLockedAndATapLeadsToThePurchaseChoices() {
        val activity = open(0)
        val holder = familyCard(cardList(activity))
        assertEquals(View.VISIBLE, holder.card.getOverflow().visibility)
        assertEquals(R.drawable.ic_lock_black_24dp, shadowOf((holder.card.getOverflow() as ImageButton).drawable).createdFromResId)

        holder.card.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aLetterOfNoFamilyHasNoSuchCardAndAnotherFamilyShowsItsOwnLetters() {
        // Beta belongs to no family in the data.
        val beta = cardList(open(1))
        assertTrue((0 until beta.adapter!!.itemCount).none { beta.adapter!!.getItemViewType(it) == 22 })
        // Phi (the 21st letter) is in the aspirated consonants.
        val holder = familyCard(cardList(open(20)))
        assertEquals(listOf("Θ θ", "Φ φ", "Χ χ"), glyphs(holder))
        assertEquals(
            "Aspirated consonants",
            (holder.card.getChildAt(0) as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text.toString() }
        )
    }
}

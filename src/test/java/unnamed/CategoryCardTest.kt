/*
 * Opens CharacterDetailActivity on the first letter of alphabet 59. It then binds a
 * CategoryCatalogueHolder, inflated outside the activity's layout, to a hand-made catalogue item
 * holding the first three Greek letters. The bound card is measured and laid out at a fixed width,
 * so its row of letter buttons exists as child views. The tests tap a letter to move the
 * activity's pager, and tap the locked card to raise the purchase dialog. They also reset the
 * holder to check that a recycled card drops its listener and its items.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.CharacterDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The category card on the detail screen: a row of the category's letters in their
 * alphabet; a tapped letter of the shown alphabet moves the screen to its page; the card is locked
 * without a purchase and a tap on it leads to the purchase choices.
 */
@RunWith(RobolectricTestRunner::class)
class CategoryCardTest {
    /**
     * Drains the main looper, so work posted by clicks or by setup runs before the assertions read
     * the result.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun detailScreen(): CharacterDetailActivity {
        // 59 is put as a Short, so the alphabet extra has type Short; index 0 opens the first
        // letter.
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 59.toShort()).putExtra("ARG_ITEM_IX", 0)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /** The first three Greek letters as one category of the catalogue, in a row. */
    private val firstLetters = object : CharacterDetailCategoryCatalogueItem {
        // A getter rather than a stored list, so the letters are read each time they are used.
        val letters get() = CharacterResolver.letters(59).take(3)
        override fun getViewType(): Int = 10
        override fun getShort(column: Int): Short = 59
        // The column doubles as the letter index: getStringAt, getDisplayString and getIntAt all
        // address letters[0..2] by it, and getSize and getLength both report 3.
        override fun getStringAt(column: Int): String = letters[column].getTitle()
        override fun getColumnCount(): Int = 1
        override fun getDisplayString(column: Int): String = letters[column].glyph
        override fun getName(): String = "Letters"
        override fun getShortObject(): Short? = null
        override fun getSize(): Int = letters.size
        override fun getLength(): Int = letters.size
        override fun getIntAt(column: Int): Int = column
        override fun getIndex(): Int = 0
        override fun isNullAt(column: Int): Boolean = false
        override fun getTitle(): String = "First letters"
    }

    private fun boundCard(activity: CharacterDetailActivity): Pair<View, CategoryCatalogueHolder> {
        // The card is inflated against a throwaway FrameLayout with attachToRoot false, so its
        // layout params are resolved without adding it to any screen.
        val card = LayoutInflater.from(activity).inflate(R.layout.card_letter_category_options, FrameLayout(activity), false)
        // The holder gets the activity's recycled view pool.
        val holder = CategoryCatalogueHolder(activity.recycledViewPool, card)
        holder.bind(firstLetters, activity, activity, activity)
        // The width is exactly 480, and the height is whatever the card needs up to 800; layout
        // then uses that measured height.
        card.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST))
        card.layout(0, 0, 480, card.measuredHeight)
        return card to holder
    }

    @Test
    fun aTappedLetterOfTheCategoryOpensItsPage() {
        val activity = detailScreen()
        val (_, holder) = boundCard(activity)
        val row = holder.card.getViewPager()
        // There is one child per letter of the three-letter category.
        assertEquals(3, row.childCount)
        // The third button shows "Γ γ", the display string of letters(59)[2].
        assertEquals("Γ γ", (row.getChildAt(2).findViewById<TextView>(R.id.btn_single_char)).text.toString())

        row.getChildAt(2).findViewById<View>(R.id.btn_single_char).performClick()
        idle()
        // Tapping the letter at index 2 moves the detail pager to page 2, that letter's index in
        // alphabet 59.
        assertEquals(2, activity.findViewById<ViewPager>(R.id.pager_letter_details).currentItem)
    }

    @Test
    fun theLockedCardLeadsToThePurchaseChoices() {
        val activity = detailScreen()
        val (_, holder) = boundCard(activity)
        // Without a purchase the overflow button is visible and carries the lock icon;
        // createdFromResId names the drawable resource it came from.
        assertEquals(View.VISIBLE, holder.card.getOverflow().visibility)
        assertEquals(R.drawable.ic_lock_black_24dp, shadowOf((holder.card.getOverflow() as android.widget.ImageButton).drawable).createdFromResId)

        holder.card.performClick()
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The first entry of the dialog's list is the full-version purchase choice.
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
    }

    @Test
    fun aRecycledCardShowsNothingAndKeepsNoBilling() {
        val activity = detailScreen()
        val (_, holder) = boundCard(activity)
        // After reset the holder has no listener and its adapter holds no items.
        holder.reset()
        assertEquals(null, holder.listener)
        assertEquals(0, holder.cardBinder.itemCount)
        // A tap on the recycled card does nothing.
        holder.card.performClick()
        idle()
        // No dialog has been shown in this test, so the tap on the reset card reached no purchase
        // flow.
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}

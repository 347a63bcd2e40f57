/*
 * Drives CharacterListActivity under Robolectric by toggling its explore-alphabet menu item, then
 * finds the alphabet card among the RecyclerView's laid-out children by its evolution chart. Each
 * step that changes the screen is followed by settle, which drains the main looper and lays the
 * list out at a fixed size so that child views exist to inspect. The chart's nodes, titles and
 * labels are checked against CharacterResolver's letters and AlphabetCharts' data. A second tap on
 * the selected node is expected to raise the purchase dialog.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.nederlandsewet.R
import net.lorbetix.util.view.EvolutionChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The alphabet card (9.3) through CharacterListActivity's explore-alphabet toggle: its evolution
 * chart built from the alphabet data, a tapped node's letter, and the lock on opening it.
 */
@RunWith(RobolectricTestRunner::class)
class AlphabetCardTest {
    /**
     * The activity is built with an empty Intent and settled once, so the list has children before
     * any assertion.
     */
    private fun start(): CharacterListActivity {
        val activity = Robolectric.buildActivity(CharacterListActivity::class.java, Intent()).setup().get()
        settle(activity)
        return activity
    }

    /**
     * Idling first lets pending main-thread work reach the adapter. The explicit measure and
     * layout then give the RecyclerView a size to create children in, and card() only sees
     * children that this layout produced. The 4000 px height keeps the card and the letters after
     * it inside the laid-out area.
     */
    private fun settle(activity: CharacterListActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        val list = list(activity)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
    }

    private fun list(activity: CharacterListActivity): RecyclerView = activity.findViewById(R.id.character_list)

    /**
     * Returns the first child that holds an evolution_chart view, or null when no laid-out child
     * has one; the tests read null as the card being hidden.
     */
    private fun card(activity: CharacterListActivity): View? =
        (0 until list(activity).childCount).map { list(activity).getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.evolution_chart) != null }

    /**
     * clickMenuItem returns false if the item could not be clicked, which fails the test before
     * the card lookup.
     */
    private fun openCard(activity: CharacterListActivity): View {
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_explore_alphabet))
        settle(activity)
        return assertNotNullCard(card(activity))
    }

    /**
     * A missing card fails with a readable message rather than a bare NullPointerException.
     */
    private fun assertNotNullCard(view: View?): View {
        assertNotNull("alphabet card shown", view)
        return view!!
    }

    @Test
    fun exploreAlphabetShowsTheCardWithTheChartOfTheAlphabets() {
        val activity = start()
        // Before the toggle the list shows only letters, without the card.
        assertNull(card(activity))
        val card = openCard(activity)
        val chart = card.findViewById<EvolutionChartView>(R.id.evolution_chart)
        // Greek with Cyrillic and Futhark after it: three letter buttons and the two leaves' labels.
        assertEquals(5, chart.childCount)
        // letters(59) is the Greek alphabet's letter list, as the lang_greek check below confirms.
        // The chart's first child must show its first glyph.
        val greek = CharacterResolver.letters(59).first()
        assertEquals(greek.glyph, (chart.getChildAt(0) as TextView).text.toString())
        assertEquals(activity.getString(R.string.lang_greek), card.findViewById<TextView>(R.id.alphabet).text.toString())
        // The period text is compared with the fixed English word "Greek", not with a string
        // resource.
        assertEquals("Greek", card.findViewById<TextView>(R.id.timeperiod).text.toString())
        assertEquals(TitleFormatter.format(greek.getTitle()).toString(), card.findViewById<TextView>(R.id.char_title).text.toString())

        // The toggle again: back to the letters without the card.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_explore_alphabet))
        settle(activity)
        assertNull(card(activity))
    }

    @Test
    fun aTappedNodeShowsItsLetterAndOpeningItWithoutPurchaseShowsThePurchaseChoices() {
        val activity = start()
        val card = openCard(activity)
        val chart = card.findViewById<EvolutionChartView>(R.id.evolution_chart)
        // Alphabet 60 is Cyrillic here, which the lang_cyrillic check below confirms.
        val cyrillic = CharacterResolver.letters(60).first()
        // Only children carrying the detail-source tag count, so a text child without that tag is
        // skipped even if its text matches the glyph.
        val node = (0 until chart.childCount).map { chart.getChildAt(it) }
            .first { it is TextView && it.text.toString() == cyrillic.glyph && it.getTag(R.id.tag_character_detail_source) != null }
        node.performClick()
        assertEquals(TitleFormatter.format(cyrillic.getTitle()).toString(), card.findViewById<TextView>(R.id.char_title).text.toString())
        assertEquals(activity.getString(R.string.lang_cyrillic), card.findViewById<TextView>(R.id.alphabet).text.toString())

        // The selected node again: no purchase, so the lock leads to the purchase choices.
        node.performClick()
        // Draining the looper lets any posted dialog display run before ShadowDialog is queried.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
    }

    @Test
    fun theChartFollowsTheAlphabetData() {
        val activity = start()
        // The root is the first node of the first chart; !! fails the test if selection returns
        // null.
        val root = AlphabetCharts.selection(activity)!!.getCharts().first().getFirst()
        assertEquals(59, root.group.language.uiId)
        // Only leaves carry a label; Futhark came from Greek by an uncertain borrowing and is out of use.
        assertNull(root.languageLabel)
        // The root's children are compared in order as Shorts: Cyrillic (60) first, then 39, which
        // the next lines check as Futhark.
        assertEquals(listOf<Short>(60, 39), root.nextNodes.map { it.group.language.uiId.toShort() })
        val futhark = root.nextNodes[1]
        assertEquals("futhark", futhark.languageLabel)
        assertTrue(futhark.isUncertain && !futhark.isActive)
        // The link is indirect only for the uncertain borrowing to Futhark and direct for the
        // Cyrillic child.
        assertTrue(CharacterFactory.isIndirectLink(root, futhark))
        assertTrue(!CharacterFactory.isIndirectLink(root, root.nextNodes[0]))
        // A glyph the alphabet does not have finds no letter.
        assertNull(AlphabetCharts.findLetter(60, root.group.char))
    }
}

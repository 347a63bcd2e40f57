package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import net.lorbetix.nederlandsewet.R
import net.lorbetix.util.view.EvolutionChartView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The evolution chart in the writing-system screen: a tree of letter forms with the
 * script labels after its leaves; a tap reports the node, a tap on the selected node expands it
 * (or clears the selection and names the form), a long press names a label's script.
 */
@RunWith(RobolectricTestRunner::class)
class EvolutionChartViewTest {
    private val semitic = ScriptFamily("Semitic")
    private val greekFamily = ScriptFamily("Greek")
    private val cyrillic = HistoryNode(HistoryKey("a", "А", HistoryLanguage(60, greekFamily)), emptyList(), "cyrillic", true, false, false)
    private val oldItalic = HistoryNode(HistoryKey("a", "𐌀", HistoryLanguage(77, greekFamily)), emptyList(), "Old Italic", false, true, false)
    private val greek = HistoryNode(HistoryKey("alpha", "Α", HistoryLanguage(59, greekFamily)), listOf(cyrillic, oldItalic), null, true, false, true)
    private val root = HistoryNode(HistoryKey("aleph", "𐤀", HistoryLanguage(61, semitic)), listOf(greek), null, false, false, false)

    private class Recorder : ItemClickListener<TextView> {
        val events = ArrayList<String>()
        override fun isUnlocked(): Boolean = false
        override fun onSelectionCleared() { events += "cleared" }
        override fun onItemClick(node: HistoryNode, view: TextView) { events += "click " + node.group.char }
        override fun onExpand(node: HistoryNode) { events += "expand " + node.group.char }
    }

    private fun chart(): Pair<EvolutionChartView, Recorder> {
        // The list screen installs the alphabet data whose titles name the scripts.
        val activity = Robolectric.buildActivity(CharacterListActivity::class.java, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val chart = EvolutionChartView(activity, null)
        val recorder = Recorder()
        chart.onItemClickListener = recorder
        chart.bind(root, null)
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        chart.measure(unspecified, unspecified)
        chart.layout(0, 0, chart.measuredWidth, chart.measuredHeight)
        return chart to recorder
    }

    private fun text(chart: EvolutionChartView, index: Int) = (chart.getChildAt(index) as TextView).text.toString()

    @Test
    fun tapsSelectExpandAndLongPressNameTheScript() {
        val (chart, recorder) = chart()
        // Pre-order: aleph, alpha, Cyrillic a and its label, Old Italic a and its label.
        assertEquals(6, chart.childCount)
        assertEquals(listOf("𐤀", "Α", "А", "cyrillic", "𐌀", "Old Italic"), (0 until 6).map { text(chart, it) })

        // A tap on a node that is not selected goes to the listener.
        chart.getChildAt(0).performClick()
        assertEquals(listOf("click aleph"), recorder.events)

        // Once selected, a node that can expand expands on the next tap; the locked selection
        // gets the lock background.
        val alpha = chart.getChildAt(1) as TextView
        chart.select(true, greek, alpha, null)
        assertEquals(R.drawable.background_rounded_rect_accent_dash_lock, shadowOf(alpha.background).createdFromResId)
        alpha.performClick()
        assertEquals("expand alpha", recorder.events.last())

        // A selected node that cannot expand drops the selection and names its form and script.
        val aleph = chart.getChildAt(0) as TextView
        chart.select(true, root, aleph, null)
        aleph.performClick()
        assertEquals("cleared", recorder.events.last())
        assertEquals("[aleph] ? (Semitic)", ShadowToast.getTextOfLatestToast())

        // A long press on a label names the script of its leaf; on a node, the node's form.
        chart.getChildAt(3).performLongClick()
        assertEquals("[А] Cyrillic (Greek)", ShadowToast.getTextOfLatestToast())
        alpha.performLongClick()
        assertEquals("[alpha] Greek (Greek)", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun connectorsAcrossScriptFamiliesAreIndirectAndUnknownLabelsShowAsTheyAre() {
        assertTrue(CharacterFactory.isIndirectLink(root, greek))
        assertFalse(CharacterFactory.isIndirectLink(greek, cyrillic))
        assertEquals(R.string.lang_greek, CharacterFactory.labelStringId("greek"))
        assertEquals(-1, CharacterFactory.labelStringId("Old Italic"))
        val (chart, recorder) = chart()
        // A tap on a label selects the path to it; a second tap on it clears that again. The
        // chart draws with the selection and without it.
        val label = chart.getChildAt(5)
        label.performClick()
        chart.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(chart.measuredWidth.coerceAtLeast(1), chart.measuredHeight.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
        label.performClick()
        assertTrue(recorder.events.isEmpty())
        // Binding another tree drops the old views.
        chart.bind(cyrillic, null)
        assertEquals(2, chart.childCount)
        assertSame(cyrillic, chart.getChildAt(0).getTag(R.id.tag_character_detail_source))
    }
}

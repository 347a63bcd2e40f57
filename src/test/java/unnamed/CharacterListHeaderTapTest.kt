package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.nederlandsewet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The section header's easter egg through the real character list: taps on a header's
 * title count down in toasts and the tenth says "yippeeeee" and spins the title.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterListHeaderTapTest {
    private fun start(): CharacterListActivity {
        val activity = Robolectric.buildActivity(CharacterListActivity::class.java, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.character_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return activity
    }

    private fun headerTitle(activity: CharacterListActivity, title: String): TextView {
        val list = activity.findViewById<RecyclerView>(R.id.character_list)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_title_header) }
            .first { it.text.toString() == title }
    }

    @Test
    fun tenTapsOnAHeaderTitleCountDownAndSayYippee() {
        val activity = start()
        val title = headerTitle(activity, "Letters")
        repeat(5) { title.performClick() }
        assertEquals(0, ShadowToast.shownToastCount())
        // The sixth and ninth taps count down: 4, then 1.
        title.performClick()
        assertEquals("4", ShadowToast.getTextOfLatestToast())
        repeat(2) { title.performClick() }
        assertEquals(1, ShadowToast.shownToastCount())
        title.performClick()
        assertEquals("1", ShadowToast.getTextOfLatestToast())
        assertEquals(0f, title.rotation, 0f)
        title.performClick()
        assertEquals("yippeeeee", ShadowToast.getTextOfLatestToast())
        assertEquals(3, ShadowToast.shownToastCount())
        // The tenth tap spins the title a full turn.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(360f, title.rotation, 0.5f)
        // Further taps spin it back and forth but show no more toasts.
        title.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(0f, title.rotation, 0.5f)
        assertEquals(3, ShadowToast.shownToastCount())
    }

    @Test
    fun aRecycledHeaderCountsAfresh() {
        val activity = start()
        val title = headerTitle(activity, "Letters")
        repeat(6) { title.performClick() }
        assertEquals("4", ShadowToast.getTextOfLatestToast())
        val list = activity.findViewById<RecyclerView>(R.id.character_list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title_header) === title }
        val holder = list.getChildViewHolder(row)
        list.adapter!!.onViewRecycled(holder)
        // Counting starts from zero again: the next countdown toast comes only at the sixth tap.
        repeat(5) { title.performClick() }
        assertEquals(1, ShadowToast.shownToastCount())
        title.performClick()
        assertEquals(2, ShadowToast.shownToastCount())
        assertEquals("4", ShadowToast.getTextOfLatestToast())
    }
}

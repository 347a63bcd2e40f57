/*
 * Robolectric tests deliver ACTION_SEARCH intents to a running CharacterListActivity through the
 * controller's newIntent and read the letter titles left in the list. The search view must be
 * expanded before the intent arrives, since the query narrows the letters only while search is
 * open. The second test collapses search and then cycles the activity through pause, stop,
 * restart, start and resume to check that the handed results do not narrow the list again.
 */
package unnamed

import android.app.SearchManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.nederlandsewet.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 9.2's other path: a submitted search reaches the (single-top) list as an ACTION_SEARCH
 * intent, and its query narrows the letters while search is open.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterListSearchIntentTest {
    /**
     * Idles, lays the list out at 480 by 4000, and returns only letter titles; mapNotNull drops
     * header rows, which have no letter title.
     */
    private fun titles(list: RecyclerView): List<String> {
        shadowOf(Looper.getMainLooper()).idle()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tv_title_letter)?.text?.toString() }
    }

    @Test
    fun aSearchIntentNarrowsTheOpenSearch() {
        val controller = Robolectric.buildActivity(CharacterListActivity::class.java, Intent()).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.character_list)
        activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search).expandActionView()
        // newIntent hands the intent to the running activity instead of starting a new one.
        controller.newIntent(Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "mu"))
        assertEquals(listOf("Mu"), titles(list))
        // The view model keeps the query from the intent as given.
        assertEquals("mu", activity.getViewModel().getQuery())
    }

    @Test
    fun closedSearchKeepsTheLettersWhenTheScreenComesBack() {
        val controller = Robolectric.buildActivity(CharacterListActivity::class.java, Intent()).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.character_list)
        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search)
        search.expandActionView()
        controller.newIntent(Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "mu"))
        assertEquals(listOf("Mu"), titles(list))
        search.collapseActionView()
        // With search collapsed, the full list is back and starts at Alpha.
        assertEquals("Alpha", titles(list).first())
        // Back from another screen, the last results are handed again but not taken in.
        controller.pause().stop().restart().start().resume()
        assertEquals("Alpha", titles(list).first())
    }
}

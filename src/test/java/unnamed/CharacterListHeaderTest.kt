/*
 * Robolectric tests check the character list's section headers: each header shows its title, and
 * its info button opens an AlertDialog with that section's title and info text. The first test
 * starts the real activity, lays out its list so header rows exist, and clicks the info buttons of
 * the Letters and Archaic letters sections. The second test builds a TitleHeaderViewHolder from
 * the header layout and binds LetterCategory values to it directly. The fourth LetterCategory
 * argument is the title resource and the fifth the info resource, and the binds show how a missing
 * or negative id is shown.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.nederlandsewet.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The section headers of the character list through the real activity: each shows its
 * title and an info button that opens the section's info text.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterListHeaderTest {
    /**
     * Same start-up as the other list tests: setup, idle, then measure and lay out the list so
     * rows exist.
     */
    private fun start(): CharacterListActivity {
        val activity = Robolectric.buildActivity(CharacterListActivity::class.java, Intent()).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = activity.findViewById<RecyclerView>(R.id.character_list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
        return activity
    }

    /**
     * Returns the row whose header title matches; first() throws if no such header is on screen.
     */
    private fun header(activity: CharacterListActivity, title: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.character_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title_header)?.text?.toString() == title }
    }

    @Test
    fun theInfoButtonOfASectionShowsItsInfo() {
        val activity = start()
        val letters = header(activity, "Letters")
        val info = letters.findViewById<View>(R.id.btn_explore_alphabet_header)
        assertEquals(View.VISIBLE, info.visibility)
        // The subtitle view of the Letters header is hidden.
        assertEquals(View.GONE, letters.findViewById<View>(R.id.subtitle_header).visibility)
        info.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The dialog shows the section's info string as its message and the section title as its
        // title.
        assertEquals(activity.getString(R.string.section_info_greek), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals("Letters", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())

        // The archaic section has its own text.
        header(activity, "Archaic letters").findViewById<View>(R.id.btn_explore_alphabet_header).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.section_info_greek_archaic), (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun aHeaderWithoutInfoHidesTheButtonAndAnUnknownIdFallsBackToAQuestionMark() {
        val activity = start()
        // The holder the list's adapter creates for its headers.
        val holder = HeaderViewHolder.TitleHeaderViewHolder<LetterCategory>(activity.layoutInflater.inflate(R.layout.list_item_letter_header, null), true)
        // An info id of -1 hides the action button, and the valid title id shows "Letters".
        holder.bind(null, LetterCategory(59, "Letters", false, R.string.section_letters, -1), 0, 1, -1f, 0f)
        assertEquals(View.GONE, holder.actionButton.visibility)
        assertEquals("Letters", holder.title.text.toString())
        // A title id the data could not name (negative) shows the question mark.
        holder.bind(null, LetterCategory(59, "Letters", false, -5, R.string.section_info_greek), 0, 1, -1f, 0f)
        // Here the info id is valid, so the button is shown even though the title fell back to the
        // question mark.
        assertEquals(activity.getString(R.string.question_mark), holder.title.text.toString())
        assertEquals(View.VISIBLE, holder.actionButton.visibility)
    }
}

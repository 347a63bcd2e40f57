/*
 * Checks copyToClipboard's snackbar flow on a Robolectric AppCompatActivity, finding the snackbar
 * by walking the window's view tree for the Material snackbar text and action ids. The first test
 * seeds an earlier clip and follows copy, then Append, then Undo, reading the clipboard after each
 * step. The second test starts with no earlier clip and expects no visible action. The main looper
 * must be idled after each step, because the snackbar is shown and swapped through posted work.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper.getMainLooper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 18.3, copy with the undo snackbar: copying puts the text on the clipboard and shows
 * "copied_x_to_clipboard" with an "Append" action; append joins the earlier clip and the new text
 * and offers "Undo", which restores the earlier clip.
 */
@RunWith(RobolectricTestRunner::class)
class CopyToClipboardTest {

    /**
     * Reads the first item of the primary clip; the !! fails the test if there is no clip at all.
     */
    private fun clipText(clipboard: ClipboardManager) = clipboard.primaryClip!!.getItemAt(0).text.toString()

    /**
     * A depth-first search that returns the first TextView carrying the snackbar action id. It
     * returns null when no snackbar is attached.
     */
    private fun snackbarAction(root: android.view.View): TextView? {
        if (root is TextView && root.id == MaterialR.id.snackbar_action) return root
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) snackbarAction(root.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * The same search, for the snackbar message text.
     */
    private fun snackbarText(root: android.view.View): String? {
        if (root is TextView && root.id == MaterialR.id.snackbar_text) return root.text.toString()
        if (root is android.view.ViewGroup) for (i in 0 until root.childCount) snackbarText(root.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun copyShowsTheSnackbarAndUndoRestores() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Seeds an earlier clip so that Append has something to join to and Undo has something to
        // restore.
        clipboard.setPrimaryClip(ClipData.newPlainText("old", "before"))

        copyToClipboard("ɣ", root, activity, true)
        // The snackbar appears only after posted work has run.
        shadowOf(getMainLooper()).idle()
        assertEquals("ɣ", clipText(clipboard))
        // The message quotes the copied text inside the copied_x_to_clipboard string.
        assertEquals("Copied \"ɣ\" to clipboard", snackbarText(activity.window.decorView))
        val append = snackbarAction(activity.window.decorView)
        assertNotNull(append)
        assertEquals("Append", append!!.text.toString())

        append.performClick()
        // The undo snackbar follows once the first one has been dismissed.
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        // Append puts the earlier clip first and the new text after it.
        assertEquals("beforeɣ", clipText(clipboard))
        val undo = snackbarAction(activity.window.decorView)
        assertEquals("Undo", undo!!.text.toString())

        undo.performClick()
        shadowOf(getMainLooper()).idle()
        // Undo puts back exactly the clip that was there before the append.
        assertEquals("before", clipText(clipboard))
    }

    @Test
    fun withoutAnEarlierClipNothingIsOffered() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val root = FrameLayout(activity)
        activity.setContentView(root)
        copyToClipboard("x", root, activity, true)
        shadowOf(getMainLooper()).idle()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("x", clipText(clipboard))
        // An action view may still exist in a hidden state, so only a visible one counts as
        // something offered.
        assertEquals(null, snackbarAction(activity.window.decorView)?.takeIf { it.visibility == android.view.View.VISIBLE })
    }
}

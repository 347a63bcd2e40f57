package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.google.android.material.snackbar.Snackbar
import net.lorbetix.nederlandsewet.R

/** Clipboard writes for ClipboardHelpers. */
object ClipboardUtils {
    /** Replaces the primary clip with [text] as plain text under [label]. */
    @JvmStatic
    fun setText(clipboard: ClipboardManager, label: CharSequence, text: CharSequence) {
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /**
     * Copies [text] and, when asked, confirms it in a snackbar on [view] (ClipboardHelpers'
     * copyToClipboard without its append action).
     */
    @JvmStatic
    fun copyText(text: CharSequence, view: View?, activity: Activity, showSnackbar: Boolean) {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        setText(clipboard, "Copied text", text)
        if (view != null && showSnackbar) {
            Snackbar.make(view, activity.getString(R.string.copied_x_to_clipboard, text), Snackbar.LENGTH_LONG).show()
        }
    }
}

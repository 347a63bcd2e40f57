package unnamed

import android.content.ClipData
import android.content.ClipboardManager

/** Clipboard writes for ClipboardHelpers. */
object ClipboardUtils {
    /** Replaces the primary clip with [text] as plain text under [label]. */
    @JvmStatic
    fun setText(clipboard: ClipboardManager, label: CharSequence, text: CharSequence) {
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}

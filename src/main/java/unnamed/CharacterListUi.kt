package unnamed

import android.os.Bundle
import androidx.appcompat.app.ActionBar

/** The list screen's intent extras and title. */
object CharacterListUi {
    const val EXTRA_LANGUAGE_ID = "EXTRA_LANGUAGE_ID"

    /** The language the list was opened for; -1 when the intent names none. */
    @JvmStatic
    fun readLanguageId(extras: Bundle): Short = extras.getShort(EXTRA_LANGUAGE_ID, -1)

    /** The language's title; with letters handed over, their glyphs as the subtitle. */
    @JvmStatic
    fun setTitle(actionBar: ActionBar, titleResId: Int, letters: Array<out LetterSlot<out MediaItem>>?) {
        actionBar.setTitle(titleResId)
        actionBar.subtitle = letters?.joinToString(" ") { it.value.getText() }
    }
}

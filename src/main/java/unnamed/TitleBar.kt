package unnamed

import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.ActionBar

/** A screen's title bar as bindAlphabetText sets it: the action bar's title and its background colour. */
class TitleBar(private val actionBar: ActionBar) {
    fun setTitleResource(resId: Int) = actionBar.setTitle(resId)

    fun setTitleText(text: String) {
        actionBar.title = text
    }

    fun setColor(color: Int) = actionBar.setBackgroundDrawable(ColorDrawable(color))
}

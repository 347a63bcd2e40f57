package unnamed

import androidx.appcompat.widget.PopupMenu

/** Shows or hides a card menu's item; a hidden item is disabled too ([mask] bit 2: enabled follows visible). */
object MenuVisibility {
    @JvmStatic
    fun setItemVisible(popup: PopupMenu, id: Int, visible: Boolean, mask: Int, marker: Any?) {
        val item = popup.menu.findItem(id) ?: return
        item.isVisible = visible
        if (mask and 2 != 0) item.isEnabled = visible
    }
}

/** The card menus show their items' icons. */
object MenuUtil {
    @JvmStatic
    fun applyStyle(popup: PopupMenu) {
        popup.setForceShowIcon(true)
    }
}

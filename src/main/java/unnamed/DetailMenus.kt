package unnamed

import androidx.appcompat.widget.PopupMenu
import net.lorbetix.nederlandsewet.R

/** Shows or hides a card menu's item; a hidden item is disabled too ([mask] bit 2: enabled follows visible). */
object MenuVisibility {
    @JvmStatic
    fun setItemVisible(popup: PopupMenu, id: Int, visible: Boolean, mask: Int, marker: Any?) {
        val item = popup.menu.findItem(id) ?: return
        item.isVisible = visible
        if (mask and 2 != 0) item.isEnabled = visible
    }

    /** Shows or hides [item] (none: nothing to do). */
    @JvmStatic
    fun setVisibility(item: android.view.MenuItem?, visible: Boolean) {
        item?.isVisible = visible
    }
}

/** The card menus show their items' icons. */
object MenuUtil {
    @JvmStatic
    fun applyStyle(popup: PopupMenu) {
        popup.setForceShowIcon(true)
    }
}

/** The overflow button of a card: its menu when unlocked, else the lock (a tap leads to the purchase). */
object IconResolver {
    @JvmStatic
    fun overflowIcon(unlocked: Boolean): Int =
        if (unlocked) R.drawable.ic_more_vert_black_24dp else R.drawable.ic_lock_black_24dp
}

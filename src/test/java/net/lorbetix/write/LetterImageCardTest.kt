/*
 * Opens the detail screen for one letter with the images property pointed at a local server, finds
 * the first card of view type 29 on the page the pager is showing, and polls until its picture has
 * arrived as a bitmap. It then sends the share item straight to the holder's menu listener. It
 * checks that a dialog whose first choice is the purchase text is showing and that no activity was
 * started. The property is JVM-wide, so it is cleared after each test.
 */
package net.lorbetix.write

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import net.lorbetix.nederlandsewet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.LocalServer
import unnamed.ImageDetailHolder
import unnamed.TextFormat

/**
 * The image card (view type 29) in a letter's card list on the real detail screen: the
 * letter's picture comes from the image host (the local stand-in server); sharing it is part of
 * the full version, so without a purchase the share pick leads to the purchase choices.
 */
@RunWith(RobolectricTestRunner::class)
class LetterImageCardTest {
    /**
     * Runs every task queued on the paused main looper, so posted layout and binding work finishes
     * before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun clearSetting() {
        System.clearProperty(TextFormat.IMAGES_PROPERTY)
    }

    @Test
    fun aLettersPictureShowsOnItsImageCardAndSharingItPromptsPurchase() {
        val root = LocalServer.DATA
        LocalServer.start(root).use { server ->
            System.setProperty(TextFormat.IMAGES_PROPERTY, server.baseUrl() + "images/")
            // Alpha, the first Greek letter.
            val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 59.toShort()).putExtra("ARG_ITEM_IX", 0)
            val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
            idle()
            val pager = activity.findViewById<ViewPager>(R.id.pager_letter_details)
            // The pager keeps neighbouring pages as children too; the shown page is the child
            // whose left edge minus the pager's scroll offset is 0, e.g. left 480 with scrollX
            // 480.
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left - pager.scrollX == 0 }
            val list = page.findViewById<RecyclerView>(R.id.rv_character_details)
            // Throws NoSuchElementException if no card in the list has view type 29.
            val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 29 }
            list.scrollToPosition(position)
            idle()
            fun holder() = list.findViewHolderForAdapterPosition(position) as ImageDetailHolder?
            val deadline = System.currentTimeMillis() + 20_000
            // The picture loads off the main thread, so the loop alternates real sleeps with
            // looper idles until a bitmap drawable appears or 20 seconds pass; on timeout it falls
            // through to the checks below.
            while (holder()?.imageView?.drawable !is BitmapDrawable && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                idle()
            }
            // Throws here if the card still has no holder after the deadline.
            val holder = holder()!!
            assertTrue(holder.imageView.drawable is BitmapDrawable)
            assertEquals(activity.getString(R.string.labelColored), holder.itemView.findViewById<TextView>(R.id.image_title).text.toString())

            // The popup is never shown; it only inflates the card's menu so the listener gets the
            // real share item id.
            val menu = androidx.appcompat.widget.PopupMenu(activity, holder.shareButton)
            menu.inflate(R.menu.menu_detail_image)
            assertTrue(holder.onMenuItemClick(menu.menu.findItem(R.id.action_share)))
            idle()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}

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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.LocalServer
import unnamed.NativeNameViewHolder
import unnamed.RemoteHosts
import unnamed.TextFormat

/**
 * The visualized native-name card (view types 19/23) through the real detail screen: a
 * letter whose name has a picture shows its name, meanings and the picture from the image host
 * (the local stand-in server) and plays the name's sound file; sharing the name is locked without a purchase.
 */
@RunWith(RobolectricTestRunner::class)
class NativeNameCardTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun clearSetting() {
        System.clearProperty(TextFormat.IMAGES_PROPERTY)
        System.clearProperty(RemoteHosts.SOUNDS_PROPERTY)
    }

    /** The detail screen of Alpha (the first Greek letter) and the card list of its page. */
    private fun openAlpha(): Pair<CharacterDetailActivity, RecyclerView> {
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 59.toShort()).putExtra("ARG_ITEM_IX", 0)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        val pager = activity.findViewById<ViewPager>(R.id.pager_letter_details)
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 480, 8000)
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left - pager.scrollX == 0 }
        return activity to page.findViewById(R.id.rv_character_details)
    }

    private fun holderOfType(list: RecyclerView, type: Int): RecyclerView.ViewHolder {
        val adapter = list.adapter!!
        val position = (0 until adapter.itemCount).first { adapter.getItemViewType(it) == type }
        return list.findViewHolderForAdapterPosition(position)!!
    }

    private fun assertPurchasePrompt(activity: CharacterDetailActivity) {
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
    }

    @Test
    fun aLettersNameWithAPictureShowsItsCardWithThePictureAndPlaysTheNamesSoundFile() {
        val root = LocalServer.DATA
        LocalServer.start(root).use { server ->
            System.setProperty(TextFormat.IMAGES_PROPERTY, server.baseUrl() + "images/")
            val (activity, list) = openAlpha()
            val card = holderOfType(list, 19).itemView
            assertEquals("Name of the letter", card.findViewById<TextView>(R.id.label_character_native_name).text.toString())
            assertEquals("ἄλφα", card.findViewById<TextView>(R.id.name_native).text.toString())
            assertEquals("Alpha", card.findViewById<TextView>(R.id.name_transliterated).text.toString())
            assertEquals("ox (from the Phoenician aleph)", card.findViewById<TextView>(R.id.name_translation).text.toString())
            val second = card.findViewById<TextView>(R.id.name_translation_alt)
            assertEquals("the first, the leader", second.text.toString())
            assertEquals(View.VISIBLE, second.visibility)

            // The picture comes from the image host once the card is on the screen.
            val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 19 }
            list.scrollToPosition(position)
            idle()
            fun picture() = list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<ImageView>(R.id.img_overlay)
            val deadline = System.currentTimeMillis() + 20_000
            while (picture()?.drawable !is BitmapDrawable && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                idle()
            }
            assertTrue(picture()?.drawable is BitmapDrawable)

            // The play button plays the name's own sound file, downloaded from the sounds host; it is not spoken.
            System.setProperty(RemoteHosts.SOUNDS_PROPERTY, server.baseUrl() + "sounds/")
            java.io.File(activity.cacheDir, "alpha.m4a").delete()
            activity.initTextToSpeech()
            idle()
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btn_play).performClick()
            while (!activity.getViewModel().getSoundIds().containsKey("alpha.m4a") && System.currentTimeMillis() < deadline + 20_000) {
                Thread.sleep(50)
                idle()
            }
            assertTrue(java.io.File(activity.cacheDir, "alpha.m4a").exists())
            assertTrue(activity.getViewModel().getSoundIds().containsKey("alpha.m4a"))
            assertEquals(null, shadowOf(activity.getTts()).lastSpokenText)
        }
    }

    @Test
    fun sharingTheNameWithoutPurchasePromptsPurchaseAndSharesNothing() {
        val (activity, list) = openAlpha()
        val holder = holderOfType(list, 19) as NativeNameViewHolder
        // The overflow opens the card's menu (its share items hidden without a purchase); a
        // share picked all the same (the check runs again at pick time) leads to the purchase choices.
        holder.overflowButton.performClick()
        idle()
        val menu = androidx.appcompat.widget.PopupMenu(activity, holder.itemView).menu
        for (id in listOf(R.id.action_share_source, R.id.action_share_transliteration, R.id.action_share_translation)) {
            ShadowDialog.reset()
            shadowOf(activity).clearNextStartedActivities()
            assertTrue(holder.onMenuItemClick(menu.add(0, id, 0, "share")))
            idle()
            assertPurchasePrompt(activity)
            assertEquals(null, shadowOf(activity).nextStartedActivity)
        }
    }

    @Test
    fun aNameWithoutMeaningTakesTheSingleCardWithItsMeaningLinesCleared() {
        val (activity, list) = openAlpha()
        // The single card, bound with the listeners the screen gave Alpha's card.
        val bound = holderOfType(list, 19) as NativeNameViewHolder
        val single = list.adapter!!.createViewHolder(list, 23) as NativeNameViewHolder
        val name = unnamed.CharacterDetailVocalizedVisualizedNativeNameSingle(
            unnamed.TranslationModel.NameDetails("ἄλφα", "alpha", "Alpha", null, "letter_alpha.png", 0), 59, "letter", 0)
        assertEquals(23, name.getViewType())
        single.bind(bound.requestListener!!, activity, bound.boundItem!!, bound.playListener!!, name, activity)
        assertEquals("", single.translationView.text.toString())
        assertEquals(View.GONE, single.alternateTranslationView.visibility)
        // A name without a sound file has no play button.
        assertEquals(View.GONE, single.playButton.visibility)
        assertFalse(single.topMarginPx == 0)
    }
}

package net.lorbetix.write

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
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
import org.robolectric.shadows.ShadowTextToSpeech
import standin.LocalServer
import unnamed.CharacterDetailViewHolder
import unnamed.CognatesHolder
import unnamed.ComplexDescriptionHolder
import unnamed.ImageItemViewHolder
import unnamed.TextFormat

/**
 * The complex-description card (view type 34) in a letter's card list on the real detail
 * screen: its picture from the image host (the local stand-in server), its text, and the letters
 * it is about in its nested list; sharing its picture is part of the full version, so without a
 * purchase the pick leads to the purchase choices. The cognates card (view type 30): the related
 * letters of other scripts in its nested list; a premium one is locked and leads to the purchase
 * choices. The titled note (view type 31): its title and text; a tap copies the text. The joined
 * form (view type 32): the joined letters over their parts.
 */
@RunWith(RobolectricTestRunner::class)
class ComplexDescriptionCardTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @After
    fun clearSetting() {
        System.clearProperty(TextFormat.IMAGES_PROPERTY)
    }

    @Test
    fun alphasComplexDescriptionShowsItsPictureTextAndLettersAndSharingPromptsPurchase() {
        val root = LocalServer.DATA
        LocalServer.start(root).use { server ->
            System.setProperty(TextFormat.IMAGES_PROPERTY, server.baseUrl() + "images/")
            val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 59.toShort()).putExtra("ARG_ITEM_IX", 0)
            val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
            idle()
            val pager = activity.findViewById<ViewPager>(R.id.pager_letter_details)
            val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left - pager.scrollX == 0 }
            val list = page.findViewById<RecyclerView>(R.id.rv_character_details)
            val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 34 }
            list.scrollToPosition(position)
            idle()
            fun holder() = list.findViewHolderForAdapterPosition(position) as ImageItemViewHolder?
            val deadline = System.currentTimeMillis() + 20_000
            while (holder()?.imageView?.drawable !is BitmapDrawable && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                idle()
            }
            val holder = holder()!!
            assertTrue(holder.imageView.drawable is BitmapDrawable)
            assertEquals(View.VISIBLE, holder.imageView.visibility)
            // Titled, with the letter as its subtitle.
            assertEquals("Description (\u0391 \u03b1)", holder.labelView.text.toString())
            assertTrue(holder.descriptionView.text.startsWith("Alpha comes from the Phoenician letter aleph"))
            // The letters it is about, in the nested list.
            val nested = holder.recyclerView
            assertEquals(2, nested.adapter!!.itemCount)
            nested.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            nested.layout(0, 0, 800, nested.measuredHeight)
            val titles = (0 until nested.childCount).map { nested.getChildAt(it).findViewById<TextView>(R.id.tv_title_letter).text.toString() }
            assertEquals(listOf("Epsilon", "Omicron"), titles)

            val menu = androidx.appcompat.widget.PopupMenu(activity, holder.overflowButton)
            menu.inflate(R.menu.menu_detail_image_description)
            assertTrue(holder.onMenuItemClick(menu.menu.findItem(R.id.action_share)))
            idle()
            val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            assertTrue(dialog.isShowing)
            assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }

    /** The detail screen of letter [index] of [alphabet], idle. */
    private fun open(alphabet: Short, index: Int): CharacterDetailActivity {
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", alphabet).putExtra("ARG_ITEM_IX", index)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun cardList(activity: CharacterDetailActivity): RecyclerView {
        val pager = activity.findViewById<ViewPager>(R.id.pager_letter_details)
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }.first { it.left - pager.scrollX == 0 }
        return page.findViewById(R.id.rv_character_details)
    }

    /** The bound holder of the first card of [type], scrolled into view. */
    private fun card(list: RecyclerView, type: Int): CharacterDetailViewHolder {
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == type }
        list.scrollToPosition(position)
        idle()
        return list.findViewHolderForAdapterPosition(position) as CharacterDetailViewHolder
    }

    /** Lays the nested list out and gives its rows' titles. */
    private fun nestedTitles(holder: CharacterDetailViewHolder): List<String> {
        val nested = holder.recyclerView
        nested.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        nested.layout(0, 0, 800, nested.measuredHeight)
        return (0 until nested.childCount).map { nested.getChildAt(it).findViewById<TextView>(R.id.tv_title_letter).text.toString() }
    }

    private fun assertPurchasePrompt(activity: CharacterDetailActivity) {
        idle()
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aLetterOfTheCardPlayedBeforeTheSpeechEngineIsReadySpeaksItsName() {
        ShadowTextToSpeech.addLanguageAvailability(java.util.Locale.forLanguageTag("el-GR"))
        val activity = open(59, 0)
        val holder = card(cardList(activity), 34)
        assertEquals("Epsilon", nestedTitles(holder)[0])
        holder.recyclerView.getChildAt(0).findViewById<View>(R.id.btn_play).performClick()
        // the engine made for the play reports ready: the pending letter is spoken
        shadowOf(activity.getTts()).onInitListener.onInit(TextToSpeech.SUCCESS)
        idle()
        assertEquals("Epsilon", shadowOf(activity.getTts()).lastSpokenText)
    }

    @Test
    fun alphasCognatesShowTheRelatedLettersAndALockedOneLeadsToThePurchase() {
        val activity = open(59, 0)
        val holder = card(cardList(activity), 30)
        assertTrue(holder is CognatesHolder)
        assertEquals("Cognates (\u0391 \u03b1)", holder.labelView.text.toString())
        assertTrue(holder.descriptionView.text.startsWith("Alpha shares its origin"))
        // No picture: the picture and the overflow button are hidden.
        assertEquals(View.GONE, holder.imageView.visibility)
        assertEquals(View.GONE, holder.overflowButton.visibility)
        assertEquals(listOf("A", "Ansuz"), nestedTitles(holder))
        // The rune is part of the full version: locked, and a tap leads to the purchase choices.
        val rune = holder.recyclerView.getChildAt(1)
        assertEquals(View.VISIBLE, rune.findViewById<View>(R.id.lock_or_wrench).visibility)
        rune.performClick()
        assertPurchasePrompt(activity)
    }

    @Test
    fun viewingTheFullPictureIsLockedWithoutAPurchase() {
        val activity = open(59, 0)
        val holder = card(cardList(activity), 34)
        val menu = androidx.appcompat.widget.PopupMenu(activity, holder.overflowButton)
        menu.inflate(R.menu.menu_detail_image_description)
        assertTrue(holder.onMenuItemClick(menu.menu.findItem(R.id.action_view)))
        assertPurchasePrompt(activity)
    }

    @Test
    fun alphasTitledNoteShowsAndATapCopiesItsText() {
        val activity = open(59, 0)
        val list = cardList(activity)
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 31 }
        list.scrollToPosition(position)
        idle()
        val holder = list.findViewHolderForAdapterPosition(position) as ComplexDescriptionHolder
        assertEquals("Alpha privative", holder.itemView.findViewById<TextView>(R.id.label_character_detail).text.toString())
        val text = holder.itemView.findViewById<TextView>(R.id.character_detail_content).text.toString()
        assertTrue(text.startsWith("As a prefix, alpha negates"))
        holder.itemView.performClick()
        idle()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun alphasJoinedFormShowsItsPartsWithTheirDescriptions() {
        val list = cardList(open(59, 0))
        val position = (0 until list.adapter!!.itemCount).first { list.adapter!!.getItemViewType(it) == 32 }
        list.scrollToPosition(position)
        idle()
        val holder = list.findViewHolderForAdapterPosition(position) as ComplexDescriptionHolder
        assertEquals("\u03b1\u0345", holder.itemView.findViewById<TextView>(R.id.label_character_detail).text.toString())
        assertEquals(
            "\u03b1 \u2013 alpha\n\u0345 \u2013 iota subscript (ypogegrammeni), an iota written under the vowel",
            holder.itemView.findViewById<TextView>(R.id.character_detail_content).text.toString()
        )
    }

    @Test
    fun aLetterWithoutSuchDataHasNoneOfTheseCards() {
        // Beta: the data holds no complex description and no cognates for it.
        val list = cardList(open(59, 1))
        val types = (0 until list.adapter!!.itemCount).map { list.adapter!!.getItemViewType(it) }
        assertTrue(types.isNotEmpty())
        assertTrue(types.none { it in 30..34 && it != 33 })
    }
}

/*
 * Tests the example-word card on the character detail screen under Robolectric. Each test opens
 * the detail screen for alphabet 59 at item 0, inflates the card layout without attaching it, and
 * binds an ExampleViewHolder to a VocalizedRandomizedDescription whose voice list holds either one
 * language tag or none. The play test registers that tag with the shadow text-to-speech engine
 * before the screen starts, then reads the spoken text and language back from the engine's shadow.
 * The menu tests inflate the card's overflow menu themselves and pass its items straight to the
 * holder's click handler, then inspect the latest dialog, the clipboard or the next started
 * activity.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.CharacterDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowTextToSpeech
import java.util.Locale

/**
 * The example-word card on the detail screen: its play button speaks the example in
 * the card's language; copy and share are premium, so without a purchase they lead to the purchase
 * choices; define asks the system for a definition.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleCardTest {
    /**
     * Runs every task queued on the main looper, so work posted by setup or by a click has
     * finished before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun detailScreen(): CharacterDetailActivity {
        // The alphabet is put as a Short and the index as an Int; a Bundle keeps each extra with
        // the type it was put with.
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 59.toShort()).putExtra("ARG_ITEM_IX", 0)
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    /**
     * The label comes from detail_define and the shown text from lang_greek, as the first test's
     * assertions on labelView and contentView check; playable decides whether the voice list is
     * el-GR or empty.
     */
    private fun example(playable: Boolean) = VocalizedRandomizedDescription(
        R.string.detail_define, -1, R.string.lang_greek, 59, if (playable) arrayOf("el-GR") else emptyArray(),
        "Greek", View.TEXT_ALIGNMENT_CENTER, emptyList(),
    )

    private fun boundCard(activity: CharacterDetailActivity, playable: Boolean): ExampleViewHolder {
        // With a FrameLayout parent but attachToRoot false, the card's root gets layout params
        // from that parent without being added to any view tree.
        val card = LayoutInflater.from(activity).inflate(R.layout.card_description_sound, FrameLayout(activity), false)
        val holder = ExampleViewHolder(card)
        val data = example(playable)
        // The activity fills three of the listener slots and the font provider always returns
        // null; DetailItem2 wraps the same data that is passed as the last argument.
        holder.bind(activity, activity, null, activity, FontProvider { null }, DetailItem2(1, data, 0, 0), data)
        return holder
    }

    @Test
    fun thePlayButtonSpeaksTheExample() {
        // Registered before the screen is built, so the shadow engine already reports el-GR as
        // available when the card sets the example's language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("el-GR"))
        val activity = detailScreen()
        val holder = boundCard(activity, playable = true)
        assertEquals(activity.getString(R.string.lang_greek), holder.contentView.text.toString())
        assertEquals(activity.getString(R.string.detail_define), holder.labelView.text.toString())
        assertEquals(View.VISIBLE, holder.ipaPlayButton.visibility)

        activity.initTextToSpeech() // the engine, as the screen has it once a first text was spoken
        idle()
        // The click speaks through the engine the screen already holds, so the result is read
        // afterwards from the shadow of getTts().
        holder.ipaPlayButton.performClick()
        idle()
        val engine = shadowOf(activity.getTts())
        assertEquals(activity.getString(R.string.lang_greek), engine.lastSpokenText)
        assertEquals(Locale.forLanguageTag("el-GR"), engine.currentLanguage)
    }

    @Test
    fun anExampleWithoutVoiceKeepsItsPlaceButHidesPlay() {
        val activity = detailScreen()
        val holder = boundCard(activity, playable = false)
        // INVISIBLE rather than GONE: the hidden button still takes its space in the card's
        // layout.
        assertEquals(View.INVISIBLE, holder.ipaPlayButton.visibility)
    }

    @Test
    fun copyWithoutAPurchaseLeadsToThePurchaseChoices() {
        val activity = detailScreen()
        val holder = boundCard(activity, playable = true)
        val menu = PopupMenu(activity, holder.overflowButton)
        menu.inflate(R.menu.menu_example_transliteration)

        // The handler returns true for the copy item; the purchase dialog only shows after the
        // looper has idled.
        assertTrue(holder.onMenuItemClick(menu.menu.findItem(R.id.action_copy)))
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // The full-version purchase as the first list entry marks this dialog as the purchase
        // choices.
        assertEquals(activity.getString(R.string.purchase_full_version), dialog.listView.adapter.getItem(0).toString())
        // Nothing was copied.
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        // primaryClip is null when nothing was copied, so the ?. chain yields null.
        assertEquals(null, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun defineAsksTheSystemForADefinitionOfTheShownText() {
        val activity = detailScreen()
        val holder = boundCard(activity, playable = true)
        val menu = PopupMenu(activity, holder.overflowButton)
        menu.inflate(R.menu.menu_example_transliteration)

        holder.onMenuItemClick(menu.menu.findItem(R.id.action_define))
        val started = shadowOf(activity).nextStartedActivity
        val text = activity.getString(R.string.lang_greek)
        // Either result passes: the DEFINE action carrying the text in EXTRA_TEXT, or otherwise an
        // intent whose query extra is the word Define followed by the text.
        if (started.action == "android.intent.action.DEFINE") {
            assertEquals(text, started.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
        } else {
            assertEquals("Define $text", started.getStringExtra("query"))
        }
    }
}

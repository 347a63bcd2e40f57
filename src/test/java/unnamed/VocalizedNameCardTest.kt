/*
 * Tests VocalizedNameViewHolder inflated inside a real CharacterDetailActivity whose billing is
 * unpaid. Recorder and Player stand in for the click and playback listeners, so a test can see
 * what the card handed on. A purchase prompt is detected from the latest AlertDialog's first list
 * item. The tests cover what a bind shows, how an alternate form and a second meaning are merged,
 * which actions are gated, and that reset leaves the card inert.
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The vocalized native-name card on the detail screen, which is its billing: billing
 * answers unpaid, so playing or sharing the name leads to the purchase choices; reporting a wrong
 * translation is never locked.
 */
@RunWith(RobolectricTestRunner::class)
class VocalizedNameCardTest {
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun detailScreen(): CharacterDetailActivity {
        // The activity reads the alphabet as a Short and the item index as an Int. Passing other
        // types would miss these extras.
        val intent = Intent().putExtra("ARG_ITEM_ALPHABET", 59.toShort()).putExtra("ARG_ITEM_IX", 0)
        // setup() drives the activity through create, start and resume before it is used.
        val activity = Robolectric.buildActivity(CharacterDetailActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun purchaseChoicesShown(activity: CharacterDetailActivity): Boolean {
        // False when no dialog was shown or the latest is not an AlertDialog. Otherwise it must
        // still be showing, with the purchase choice first in its list.
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog ?: return false
        return dialog.isShowing && dialog.listView?.adapter?.getItem(0)?.toString() == activity.getString(R.string.purchase_full_version)
    }

    /** Records what the card hands on. */
    private class Recorder : ClickListener {
        /**
         * The card's shared and reported texts, in call order. Copy and define are ignored.
         */
        val reported = ArrayList<CharSequence>()
        val shared = ArrayList<CharSequence>()
        override fun onCopy(text: CharSequence) {}
        override fun onShare(text: CharSequence) { shared.add(text) }
        override fun onDefine(text: CharSequence) {}
        override fun onReportWrong(text: CharSequence) { reported.add(text) }
    }

    private class Player : PlayListener2 {
        val played = ArrayList<String>()
        /**
         * Throws on access, so a card that reached for the launcher would fail the test.
         */
        override val uriLauncher get() = throw UnsupportedOperationException()
        override fun speak(text: CharSequence, locale: Array<String>, listener: android.speech.tts.UtteranceProgressListener) {}
        /**
         * Only playAudio is recorded. An empty list means no audio was requested through this
         * listener.
         */
        override fun playAudio(itemId: Short, fileName: String, details: PlaybackCallbacks.Details?) { played.add(fileName) }
        override fun playFile(itemId: Short, relativePath: String, details: PlaybackCallbacks.Details?, locales: Array<java.util.Locale>?, listener: android.speech.tts.UtteranceProgressListener?): String? = null
    }

    private fun alpha(): SimpleLetter = findLetter(59, "Α α") as SimpleLetter

    private fun card(activity: CharacterDetailActivity): VocalizedNameViewHolder =
        VocalizedNameViewHolder(LayoutInflater.from(activity).inflate(R.layout.card_native_name_vocalized, FrameLayout(activity), false))

    @Test
    fun theCardShowsTheNameAndAPlayTapPromptsPurchase() {
        val activity = detailScreen()
        val holder = card(activity)
        val player = Player()
        val name = TranslationModel.Translation("ἄλφα", "alpha", null, "alpha", R.string.detail_share)
        holder.bind(Recorder(), activity, player, CharacterDetailVocalizedNativeName(alpha(), 59, name, null), activity)

        // The heading comes from the letter, while the other three lines come from the
        // Translation; its last argument is a string resource id for the meaning.
        assertEquals("Alpha", holder.characterNativeName.text.toString())
        assertEquals("ἄλφα", holder.nameNative.text.toString())
        assertEquals("alpha", holder.nameTransliterated.text.toString())
        assertEquals(activity.getString(R.string.detail_share), holder.nameTranslation.text.toString())
        assertEquals(View.VISIBLE, holder.nameTranslation.visibility)

        assertFalse(purchaseChoicesShown(activity))
        holder.playButton.performClick()
        idle()
        // With billing unpaid, a play tap opens the purchase choices and nothing reaches the
        // player.
        assertTrue(purchaseChoicesShown(activity))
        assertTrue(player.played.isEmpty())
    }

    @Test
    fun anAlternateFormIsReadFromTheNamesAlphabetAndTwoMeaningsAreJoined() {
        val activity = detailScreen()
        val holder = card(activity)
        val name = TranslationModel.Translation("ΑΒ", "ab", "ΑΒ", null, R.string.detail_share)
        val extra = TranslationModel.Translation("Β", "b", null, null, R.string.detail_play)
        val content = CharacterDetailVocalizedNativeName(alpha(), 59, name, extra)
        holder.bind(Recorder(), activity, Player(), content, activity)

        // The third Translation argument is an alternate form. It is shown after " / ",
        // transliterated from the name's own script. A second Translation's meaning is appended
        // after "; ".
        assertEquals("ab / " + Converters.transliterate("ΑΒ", content.script), holder.nameTransliterated.text.toString())
        // The alternate form really is converted, with no Greek capital alpha left.
        assertFalse(Converters.transliterate("ΑΒ", content.script).contains("Α"))
        assertEquals(activity.getString(R.string.detail_share) + "; " + activity.getString(R.string.detail_play), holder.translationLabel)
    }

    @Test
    fun anAlternateFormEqualToTheDefaultIgnoringCaseIsNotRepeated() {
        val activity = detailScreen()
        val holder = card(activity)
        // Here the alternate form AB equals the transliteration ab once case is ignored, so the
        // line stays "ab". A resource id of 0 means no meaning.
        val name = TranslationModel.Translation("ΑΒ", "ab", "AB", null, 0)
        holder.bind(Recorder(), activity, Player(), CharacterDetailVocalizedNativeName(alpha(), 59, name, null), activity)
        assertEquals("ab", holder.nameTransliterated.text.toString())
        // No meaning: no translation line.
        assertNull(holder.translationLabel)
        assertEquals(View.GONE, holder.nameTranslation.visibility)
    }

    @Test
    fun sharingIsLockedButReportingAWrongTranslationIsNot() {
        val activity = detailScreen()
        val holder = card(activity)
        val recorder = Recorder()
        val name = TranslationModel.Translation("ἄλφα", "alpha", null, null, R.string.detail_share)
        holder.bind(recorder, activity, Player(), CharacterDetailVocalizedNativeName(alpha(), 59, name, null), activity)
        // The menu is inflated only to get real MenuItem objects, which are fed straight to
        // onMenuItemClick.
        val menu = PopupMenu(activity, holder.overflowButton)
        menu.inflate(R.menu.menu_detail_vocalized_name)

        // Reporting is handled and passes the meaning's text to the listener, without any purchase
        // prompt.
        assertTrue(holder.onMenuItemClick(menu.menu.findItem(R.id.action_report_wrong_translation)))
        assertEquals(listOf<CharSequence>(activity.getString(R.string.detail_share)), recorder.reported)
        assertFalse(purchaseChoicesShown(activity))

        // Sharing is gated: nothing reaches the listener and the purchase choices open instead.
        holder.onMenuItemClick(menu.menu.findItem(R.id.action_share_transliteration))
        idle()
        assertTrue(recorder.shared.isEmpty())
        assertTrue(purchaseChoicesShown(activity))
    }

    @Test
    fun aRecycledCardPlaysAndPromptsNothing() {
        val activity = detailScreen()
        val holder = card(activity)
        val player = Player()
        val name = TranslationModel.Translation("ἄλφα", "alpha", null, "alpha", 0)
        holder.bind(Recorder(), activity, player, CharacterDetailVocalizedNativeName(alpha(), 59, name, null), activity)
        // After reset the card holds no audio file, and a play tap neither plays nor prompts.
        holder.reset()
        holder.playButton.performClick()
        idle()
        assertFalse(purchaseChoicesShown(activity))
        assertTrue(player.played.isEmpty())
        assertNull(holder.audioFile)
    }
}

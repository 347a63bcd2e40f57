/*
 * Robolectric tests start the real CharacterListActivity, idle the main looper, and lay its
 * RecyclerView out at 480 by 4000 pixels so rows exist to read and click. They cover the default
 * list of language 59, search, the alphabet picker, purchase dialogs, the detail intent, speech
 * through the shadow engine, letters handed in the intent, and the dark-mode theme. The language
 * picked in one activity is seen by the next start. The dark-mode test clears AppCompat's record
 * of live activities and resets the stored setting in its finally block, so other tests are not
 * recreated or left dark.
 */
package unnamed

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.withFullVersion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
 * The character list through the real activity: the letters of language 59 with
 * their titles, the search narrowing them, another language, the locks leading to the purchase
 * choices, and a tapped letter opening the detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class CharacterListActivityTest {
    private fun start(): CharacterListActivity {
        // setup() runs the activity through create, start and resume before settle() lays out the
        // list.
        val activity = Robolectric.buildActivity(CharacterListActivity::class.java, Intent()).setup().get()
        settle(activity)
        return activity
    }

    /**
     * Idles first so posted list updates reach the adapter, then measures and lays out the list. A
     * RecyclerView attaches child rows only after layout, and the 4000 px height leaves room for
     * rows as far down as Koppa.
     */
    private fun settle(activity: CharacterListActivity) {
        shadowOf(Looper.getMainLooper()).idle()
        val list = list(activity)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 4000)
    }

    private fun list(activity: CharacterListActivity): RecyclerView = activity.findViewById(R.id.character_list)

    /** The texts of the rows on screen (headers and letter titles). */
    private fun rowTitles(activity: CharacterListActivity): List<String> {
        // Each row has either a letter title or a header title; the elvis picks the header's when
        // no letter title exists.
        val list = list(activity)
        return (0 until list.childCount).map { i ->
            val row = list.getChildAt(i)
            (row.findViewById<TextView>(R.id.tv_title_letter) ?: row.findViewById(R.id.tv_title_header)).text.toString()
        }
    }

    /**
     * Idles so the dialog can show, then takes the latest dialog and checks that its first choice
     * is the full version, which identifies it as the purchase choices.
     */
    private fun purchaseDialog(): AlertDialog {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals("Full version: all alphabets, no ads", dialog.listView.adapter.getItem(0).toString())
        return dialog
    }

    @Test
    fun listsTheLettersOfTheDefaultLanguageWithTitles() {
        val activity = start()
        assertEquals("Greek", activity.supportActionBar!!.title)
        assertEquals(59.toShort(), activity.getViewModel().getLanguageId())
        // 27 letters under 2 headers, the (empty) search results above them.
        assertEquals(29, list(activity).adapter!!.itemCount)
        val titles = rowTitles(activity)
        // Row 0 is the "Letters" header, so letter rows start at child 1.
        assertEquals(listOf("Letters", "Alpha", "Beta", "Gamma"), titles.take(4))
        val alpha = list(activity).getChildAt(1)
        assertEquals("Α α", alpha.findViewById<TextView>(R.id.tv_display).text.toString())
        assertEquals("a", alpha.findViewById<TextView>(R.id.tv_transliteration).text.toString())
        // Child 1 is Alpha: its display shows both cases, "a" is its transliteration, and "1" is
        // its prefix.
        assertEquals("1", alpha.findViewById<TextView>(R.id.tv_prefix).text.toString())
    }

    @Test
    fun searchNarrowsTheList() {
        val activity = start()
        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("thet", false)
        settle(activity)
        // Only the Theta row remains, with no header row above it.
        assertEquals(listOf("Theta"), rowTitles(activity))
        // Closing the search brings the letters back.
        search.collapseActionView()
        settle(activity)
        assertEquals(29, list(activity).adapter!!.itemCount)
    }

    @Test
    fun anotherLanguageFromThePickerChangesTheListAndIsKeptForTheNextStart() {
        val activity = start()
        // clickMenuItem returns true only when the menu item was found and handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_select_alphabet))
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(picker.listView).performItemClick(1) // Cyrillic
        settle(activity)
        assertEquals("Cyrillic", activity.supportActionBar!!.title)
        assertEquals(listOf("Letters", "A", "Be"), rowTitles(activity).take(3))
        // Language 60 is the picker's second entry, Cyrillic.
        assertEquals(60.toShort(), activity.getViewModel().getLanguageId())

        // Kept on back: the next start shows the chosen language.
        activity.onBackPressed()
        // The fresh start reads the stored choice rather than the default 59.
        val next = start()
        assertEquals("Cyrillic", next.supportActionBar!!.title)
        assertEquals(listOf("Letters", "A", "Be"), rowTitles(next).take(3))
    }

    @Test
    fun removeAdsLeadsToThePurchaseChoices() {
        val activity = start()
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_remove_ads))
        val choices = purchaseDialog()
        // Choosing the full version starts the Play purchase; here the store can't be reached,
        // so nothing is bought and the screen stays locked.
        shadowOf(choices.listView).performItemClick(0)
        shadowOf(Looper.getMainLooper()).idle()
        // With no purchase completed, eligibility stays false.
        assertEquals(false, activity.checkEligibility())
    }

    @Test
    fun aTappedLetterOpensTheDetailScreenAndALockedOneThePurchaseChoices() {
        val activity = start()
        // Child 2 is Beta. The intent carries its letter index 1, not the row index 2, because row
        // 0 is a header.
        list(activity).getChildAt(2).performClick() // Beta
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals("net.lorbetix.write.CharacterDetailActivity", started.component!!.className)
        assertEquals(1, started.getIntExtra("ARG_ITEM_IX", -1))
        assertEquals(59.toShort(), started.getShortExtra("ARG_ITEM_ALPHABET", -1))

        // Koppa is an archaic letter of the full version: locked.
        val koppa = (0 until list(activity).childCount).map { list(activity).getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv_title_letter)?.text == "Koppa" }
        assertEquals(View.VISIBLE, koppa.findViewById<View>(R.id.lock_or_wrench).visibility)
        koppa.performClick()
        purchaseDialog()
    }

    @Test
    fun theAlphabetPickerShowsTheLockAndALockedAlphabetLeadsToThePurchaseChoices() {
        val activity = start()
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_select_alphabet))
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        val options = picker.listView.adapter
        // The picker lists three alphabets: Greek, Cyrillic and Elder Futhark.
        assertEquals(3, options.count)
        val futhark = options.getView(2, null, picker.listView)
        assertEquals("Elder Futhark", futhark.findViewById<TextView>(R.id.dropdown_text).text.toString())
        // The leader view shows the alphabet's opening letters.
        assertEquals("ᚠᚢᚦᚨᚱᚲ", futhark.findViewById<TextView>(R.id.tv_leader).text.toString())
        assertEquals(View.VISIBLE, futhark.findViewById<View>(R.id.lock_or_wrench).visibility)
        val greek = options.getView(0, null, picker.listView)
        assertEquals(View.GONE, greek.findViewById<View>(R.id.lock_or_wrench).visibility)

        // Choosing the locked alphabet opens the purchase choices instead of switching.
        shadowOf(picker.listView).performItemClick(2)
        purchaseDialog()
        // Choosing the locked alphabet keeps language 59.
        assertEquals(59.toShort(), activity.getViewModel().getLanguageId())
    }

    @Test
    fun thePlayButtonSpeaksTheLettersNameInTheAlphabetsLanguage() {
        // Greece's Greek must be available before the start so that the play button finds a voice.
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("el-GR"))
        val activity = start()
        list(activity).getChildAt(1).findViewById<View>(R.id.btn_play).performClick() // Alpha
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow records the text last spoken and the language the engine was set to.
        val engine = shadowOf(activity.getTts())
        assertEquals("Alpha", engine.lastSpokenText)
        assertEquals(Locale.forLanguageTag("el-GR"), engine.currentLanguage)
    }

    @Test
    fun withoutAVoiceForTheAlphabetASnackbarOffersTheSpeechSettings() {
        val activity = start()
        // No language was made available here, so nothing is spoken.
        list(activity).getChildAt(1).findViewById<View>(R.id.btn_play).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(activity.getTts()).lastSpokenText)
        val texts = ArrayList<String>()
        // Gathers the text of every TextView under the decor view, which includes the snackbar's
        // message.
        fun collect(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(activity.window.decorView)
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.tts_no_supported_language_found)))
    }

    @Test
    fun handedLettersShowAloneAndExploreAlphabetShowsTheWholeAlphabet() {
        // The resolver is installed here so the test can build letters itself before the activity
        // starts.
        CharacterResolver.install(androidx.test.core.app.ApplicationProvider.getApplicationContext())
        val handed = CharacterResolver.letters(59).filter { it.getTitle() == "Beta" || it.getTitle() == "Gamma" }
        // The letters are handed as a Parcelable array under "EXTRA_ITEMS".
        val intent = Intent().putExtra("EXTRA_ITEMS", handed.toTypedArray<android.os.Parcelable>())
        val activity = Robolectric.buildActivity(CharacterListActivity::class.java, intent).setup().get()
        settle(activity)
        // Only the handed letters are shown, with no header rows.
        assertEquals(listOf("Beta", "Gamma"), rowTitles(activity))
        // The subtitle joins the display forms of the handed letters with spaces.
        assertEquals("Β β Γ γ", activity.supportActionBar!!.subtitle)

        // The menu item toggles between the handed letters and the whole alphabet.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_explore_alphabet))
        settle(activity)
        // The alphabet card above the alphabet's 29 rows.
        assertEquals(1 + 29, list(activity).adapter!!.itemCount)
        // And back to the handed letters.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_explore_alphabet))
        settle(activity)
        assertEquals(listOf("Beta", "Gamma"), rowTitles(activity))
    }

    /** The list's DayNight theme takes the stored, entitled dark-mode setting, not the system's night mode. */
    @Test
    fun theListTakesTheStoredEntitledDarkModeNotTheSystems() {
        // Turns on the system's night qualifier, so a light list proves the theme ignores it.
        RuntimeEnvironment.setQualifiers("+night")
        // The app-wide night mode recreates every AppCompat activity alive: drop those earlier tests left.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        val controller = Robolectric.buildActivity(CharacterListActivity::class.java, Intent()).setup()
        val vm = controller.get().getViewModel()
        // Waits until the window background is the dark color, 0xFF303030, when dark is true, and
        // the light color, 0xFFFAFAFA, otherwise.
        fun background(dark: Boolean) = waitFor { (controller.get().window.decorView.background as ColorDrawable).color == if (dark) 0xFF303030.toInt() else 0xFFFAFAFA.toInt() }
        try {
            // Light first, even under the night qualifier, because no dark mode is stored.
            background(dark = false)
            // Inside this block the full version is held, so the stored dark-mode preference takes
            // effect.
            withFullVersion(vm) {
                vm.preferNightMode(true)
                background(dark = true)
            }
            // The purchase withdrawn, the list is light again.
            background(dark = false)
        } finally {
            // Resets the stored preference and waits for the store to write it, then destroys the
            // activity so later tests start light.
            vm.preferNightMode(false)
            waitFor { !vm.getPrefs().value.nightMode }
            controller.pause().stop().destroy()
        }
    }

    /** Waits for [condition] while the settings store writes on its own thread. */
    private fun waitFor(condition: () -> Boolean) {
        // Allows up to 20 s; check throws an IllegalStateException once the deadline has passed.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end)
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

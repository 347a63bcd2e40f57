/*
 * Drives MainActivity under Robolectric with an empty Compose rule, since Robolectric builds the
 * activity and the rule only inspects its semantics tree. Each test starts from a cleared
 * preferences store, and tearDown winds down the activity last started through launch(), whose
 * controller is kept for @After and for newIntent. Preference writes land asynchronously, so
 * waitFor polls the view model's prefs while idling the main looper; waitForText and scrollTo find
 * rows in the scrolling list before any assertion on them. The purchase test writes billing rows
 * straight into the app's database and removes them again in finally.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import net.lorbetix.nederlandsewet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemClock

/**
 * Job 6.6/11.5 on MainActivity: the write settings open from the menu and from a settings link
 * ("stngscat", at its category); the keypress switches persist; dark mode stays locked without a
 * purchase; close goes back to the transliterator; the letter list's link lands on the speech group;
 * "Enable keyboard" follows the enabled keyboard; "don't ask again" stops the rating prompt.
 */
@RunWith(RobolectricTestRunner::class)
class WriteSettingsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Set by launch(); stays null when a test builds its activities only by other means, so
     * tearDown has nothing to stop.
     */
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun clearSettings() {
        // runBlocking waits for the DataStore edit, so every test starts from default preferences,
        // e.g. vibration on and sound off, as the first test expects.
        kotlinx.coroutines.runBlocking {
            PreferencesStoreFactory.create(ApplicationProvider.getApplicationContext()).edit { it.clear() }
        }
    }

    @After
    fun tearDown() {
        // The null-aware calls skip teardown when no activity was launched through launch().
        controller?.pause()?.stop()?.destroy()
    }

    /**
     * setup() takes the activity through create, start, resume and visible, so the Compose content
     * exists before nodes are searched; also() records the controller first for tearDown and
     * newIntent.
     */
    private fun launch(intent: Intent? = null): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).also { controller = it }.setup().get()

    /**
     * Polls the semantics tree for up to 10 000 ms until at least one node's text equals this text
     * exactly.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Polls app state outside Compose: each pass idles the main looper so posted work and flow
     * updates run, then sleeps 10 ms. The test fails with "timed out" once 10 s of wall-clock time
     * have passed with the condition still false.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < until)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun scrollTo(text: String) {
        // onNode expects exactly one scrollable node and fails on none or several;
        // performScrollToNode brings a row into composition before it is asserted on.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(text))
    }

    @Test
    fun theMenuOpensTheSettingsAndTheKeypressSwitchesPersist() {
        val activity = launch()
        // The node tagged output belongs to the transliterator screen; waiting for it means the
        // main content has composed.
        rule.waitUntil(10_000) { rule.onAllNodesWithTag("output").fetchSemanticsNodes().isNotEmpty() }
        // No settings row is shown before the menu item is chosen.
        assertEquals(0, rule.onAllNodesWithText("Vibrate on keypress").fetchSemanticsNodes().size)
        // RoboMenuItem carries only the id; true means the activity handled action_settings.
        assertTrue(activity.onOptionsItemSelected(org.robolectric.fakes.RoboMenuItem(R.id.action_settings)))
        waitForText(activity.getString(R.string.pref_header_output))
        scrollTo("Vibrate on keypress")
        // vibration is on by default
        rule.onNodeWithText("Vibrate on keypress").assertIsOn().performClick()
        // The click saves the preference asynchronously, so the view model's prefs are polled
        // before the switch is checked again.
        waitFor { !activity.vm.getPrefs().value.keyboardVibration }
        rule.onNodeWithText("Vibrate on keypress").assertIsOff()

        scrollTo("Sound on keypress")
        rule.onNodeWithText("Sound on keypress").assertIsOff().performClick()
        waitFor { activity.vm.getPrefs().value.keyboardSound }
        // and off again
        rule.onNodeWithText("Sound on keypress").performClick()
        waitFor { !activity.vm.getPrefs().value.keyboardSound }
        // Toggling sound must leave the vibration value saved earlier unchanged.
        assertFalse(activity.vm.getPrefs().value.keyboardVibration)
    }

    @Test
    fun aLinkWithoutCategoryOpensTheSettingsAndCloseShowsTheTransliterator() {
        // An empty category name opens the settings without a target row.
        val activity = launch(SettingsIntentsKt.settingsCategoryIntent(ApplicationProvider.getApplicationContext(), "", -1))
        waitForText(activity.getString(R.string.pref_header_output))
        // The close button is found by its content description, the localized close string.
        rule.onNodeWithContentDescription(activity.getString(R.string.close)).performClick()
        rule.waitUntil(10_000) { rule.onAllNodesWithTag("output").fetchSemanticsNodes().isNotEmpty() }
        // No node shows the output header any more, so the settings screen has left the tree.
        assertEquals(0, rule.onAllNodesWithText(activity.getString(R.string.pref_header_output)).fetchSemanticsNodes().size)
        // a link while the screen is shown opens them again, at the link's category
        controller!!.newIntent(SettingsIntentsKt.settingsCategoryIntent(activity, "KEY_KB_SND", -1))
        waitForText("Sound on keypress")
    }

    @Test
    fun darkModeWithoutAPurchaseStaysOff() {
        val activity = launch(SettingsIntentsKt.settingsCategoryIntent(ApplicationProvider.getApplicationContext(), "KEY_DARK_MODE", -1))
        val title = activity.getString(R.string.pref_title_dark_mode)
        waitForText(title)
        scrollTo(title)
        // With cleared prefs and no purchase the row starts off.
        rule.onNodeWithText(title).assertIsOff().performClick()
        // waitForIdle settles Compose, and idling the looper then runs any preference write the
        // click started, so the false read below is not an early one.
        rule.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.vm.getPrefs().value.nightMode)

        // the row's handler: without a valid purchase switching on only asks for the purchase
        var purchaseAsked = false
        // Calls the row's handler directly, with a lambda that only records that a purchase was
        // requested.
        FeedbackToggleHandler(activity.vm) { purchaseAsked = true }.invoke(true)
        assertTrue(purchaseAsked)
        shadowOf(Looper.getMainLooper()).idle()
        // Asking for the purchase must not turn night mode on as well.
        assertFalse(activity.vm.getPrefs().value.nightMode)
    }

    @Test
    fun aPurchaseStoredOnADeviceUpForDaysUnlocksTheLettersAndDarkModeUntilItIsThreeWeeksOld() {
        // the device has been up three days when the purchase is stored, the way billing stores it
        ShadowSystemClock.advanceBy(java.time.Duration.ofDays(3))
        val app = ApplicationProvider.getApplicationContext<net.lorbetix.write.MyMultiDexApplication>()
        val billing = app.billingClient
        // The same key is written into table gld and, after transformString, passed to
        // updateSkuState by every buy call below.
        val key = 40 + HashKt.checkDigit(HashKt.seed())
        // INSERT OR REPLACE with id 1 keeps gld at a single row even if an earlier row is left.
        billing.db.openHelper.writableDatabase.execSQL("INSERT OR REPLACE INTO gld (sit, id) VALUES (?, 1)", arrayOf<Any>(key))
        // buy builds purchase JSON for full_version with purchaseState 0 and acknowledged true,
        // uses the order id as purchase token too, and passes it to updateSkuState as a purchase
        // from billing.
        fun buy(order: String) = kotlinx.coroutines.runBlocking {
            val json = org.json.JSONObject().put("orderId", order).put("productId", "full_version").put("purchaseState", 0)
                .put("purchaseTime", System.currentTimeMillis()).put("acknowledged", true).put("purchaseToken", order)
            billing.updateSkuState(com.android.billingclient.api.Purchase(json.toString(), ""), kotlinx.coroutines.flow.MutableStateFlow(null), "full_version", TextShiftKt.transformString("rst", key))
        }
        // Builds CharacterListActivity, lays out its list, finds the row titled Koppa and reports
        // whether its lock_or_wrench icon is visible.
        fun koppaLocked(): Boolean {
            val controller = Robolectric.buildActivity(CharacterListActivity::class.java).setup()
            val list = controller.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.character_list)
            shadowOf(Looper.getMainLooper()).idle()
            // A RecyclerView creates no child rows until it is measured and laid out; 480 by 4000
            // px gives it room to bind the rows up to Koppa, and first() throws if no bound row
            // has that title.
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 4000)
            val koppa = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_title_letter)?.text == "Koppa" }
            // closed again, as a user leaves the list (an open list would set the app's night mode too)
            return (koppa.findViewById<View>(R.id.lock_or_wrench).visibility == View.VISIBLE).also { controller.pause().stop().destroy() }
        }
        // The finally block removes the gld and ptb rows and waits for entitlement to drop, so the
        // purchase does not outlive this test even when an assertion fails.
        try {
            buy("GPA.1")
            // purchaseRepository updates asynchronously after updateSkuState, so entitlement is
            // polled.
            waitFor { app.purchaseRepository.entitled.value }
            assertFalse(koppaLocked())
            val activity = launch(SettingsIntentsKt.settingsCategoryIntent(app, "KEY_DARK_MODE", -1))
            val title = activity.getString(R.string.pref_title_dark_mode)
            waitForText(title)
            scrollTo(title)
            rule.onNodeWithText(title).performClick()
            // With a valid purchase the same click really turns night mode on, unlike in
            // darkModeWithoutAPurchaseStaysOff.
            waitFor { activity.vm.getPrefs().value.nightMode }

            // three weeks later each refuses it, and the records' next reading deletes it
            ShadowSystemClock.advanceBy(java.time.Duration.ofDays(21))
            assertTrue(koppaLocked())
            var purchaseAsked = false
            FeedbackToggleHandler(activity.vm) { purchaseAsked = true }.invoke(true)
            assertTrue(purchaseAsked)
            // purchaseRecords must end up holding GPA.2 alone; the exact list comparison fails
            // while GPA.1 is still kept.
            buy("GPA.2")
            waitFor { billing.purchaseRecords.value.map { it.purchase.orderId } == listOf("GPA.2") }
        } finally {
            billing.db.openHelper.writableDatabase.execSQL("DELETE FROM gld")
            billing.db.openHelper.writableDatabase.execSQL("DELETE FROM ptb")
            // refreshVersionsAsync makes Room check the tables for changes, so observers see the
            // raw deletes and entitlement can fall.
            billing.db.invalidationTracker.refreshVersionsAsync()
            waitFor { !app.purchaseRepository.entitled.value }
        }
    }

    @Test
    fun switchingOffDarkModeNeedsNoPurchase() {
        val activity = launch(SettingsIntentsKt.settingsCategoryIntent(ApplicationProvider.getApplicationContext(), "KEY_DARK_MODE", -1))
        // Night mode is switched on through the view model, bypassing the row's purchase check, so
        // the switch-off path can be tested.
        activity.vm.preferNightMode(true)
        waitFor { activity.vm.getPrefs().value.nightMode }
        // shown off: dark mode is premium
        val title = activity.getString(R.string.pref_title_dark_mode)
        waitForText(title)
        scrollTo(title)
        rule.onNodeWithText(title).assertIsOff()
        var purchaseAsked = false
        // invoke(false) must turn night mode off without calling the purchase lambda.
        FeedbackToggleHandler(activity.vm) { purchaseAsked = true }.invoke(false)
        waitFor { !activity.vm.getPrefs().value.nightMode }
        assertFalse(purchaseAsked)
    }

    @Test
    fun theListScreensSettingsOpenTheWriteSettingsAtTheSpeechSettings() {
        // A plain Activity is enough: it only supplies the context to start from, and its shadow
        // records the started intent.
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        SettingsLauncher.open(activity)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // The stngscat extra names the category the settings open at.
        assertEquals("tts_settings", started.getStringExtra("stngscat"))
        // it lands on the speech group (the rows above it scrolled away), whose row opens the system's speech settings
        val settings = launch(started)
        waitForText(settings.getString(R.string.detail_settings_tts))
        rule.waitUntil(10_000) { rule.onAllNodesWithText(settings.getString(R.string.pref_convert_to_alphabet)).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText(settings.getString(R.string.detail_settings_tts)).performClick()
        // Robolectric records the started intent instead of opening system settings, so its action
        // can be compared.
        assertEquals("com.android.settings.TTS_SETTINGS", shadowOf(settings).nextStartedActivity.action)
    }

    @Test
    fun theSettingsEndWithTheVersionWithoutFullVersionWhenUnpaid() {
        val activity = launch(SettingsIntentsKt.settingsCategoryIntent(ApplicationProvider.getApplicationContext(), "", -1))
        waitForText(activity.getString(R.string.pref_header_output))
        // Both lookups match whole texts, so the version row must show versionNumber with nothing
        // appended while unpaid.
        scrollTo("1.0.8-nederlandsewet")
        rule.onNodeWithText(activity.getString(R.string.versionNumber)).assertExists()
    }

    @Test
    fun enableKeyboardShowsOnWhileTheKeyboardIsEnabled() {
        val app = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Registers an InputMethodInfo for the app's own KeyboardService as enabled with the
        // shadow InputMethodManager, as if the user had enabled the keyboard in system settings.
        val service = android.content.pm.ServiceInfo().apply {
            packageName = app.packageName; name = "net.lorbetix.write.KeyboardService"; applicationInfo = app.applicationInfo
        }
        val ime = android.view.inputmethod.InputMethodInfo(android.content.pm.ResolveInfo().apply { serviceInfo = service }, false, null, null, 0, false)
        shadowOf(app.getSystemService(android.view.inputmethod.InputMethodManager::class.java)).setEnabledInputMethodInfoList(listOf(ime))
        val activity = launch(SettingsIntentsKt.settingsCategoryIntent(app, "KEY_KB_SELECT_KEYBOARD", -1))
        val title = activity.getString(R.string.action_enable_keyboard)
        waitForText(title)
        scrollTo(title)
        // keyboardState follows the system asynchronously; the switch is checked only after it
        // reports enabled.
        rule.waitUntil(10_000) { activity.vm.keyboardState.value.isEnabled }
        rule.onNodeWithText(title).assertIsOn()
    }

    @Test
    fun theDontAskAgainSwitchStopsTheRatingPromptAfterSpeech() {
        val activity = launch(SettingsIntentsKt.settingsCategoryIntent(ApplicationProvider.getApplicationContext(), "", -1))
        // the first opening, after which speech would ask for a rating
        waitFor { activity.vm.getOpenCount() == 1 }
        val title = activity.getString(R.string.pref_title_review_dont_bother)
        waitForText(activity.getString(R.string.pref_header_output))
        scrollTo(title)
        rule.onNodeWithText(title).assertIsOff().performClick()
        waitFor { activity.vm.getPrefs().value.reviewPromptDisabled }
        // Calls onDone directly, as the speech engine does when an utterance ends.
        TtsHelper.toUtteranceListener(activity.vm, activity).onDone("bom dia")
        shadowOf(Looper.getMainLooper()).idle()
        // After idling, a null latest dialog means no rating prompt was created.
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog())
    }
}

package unnamed

import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import net.lorbetix.nederlandsewet.R
import net.lorbetix.write.keyboard.help.KeyboardHelpOverlay
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.LocalServer

/**
 * Job 16.1, the keyboard help ("kbhelp") on MainActivity: the enable switch opens the input-method
 * settings, the subtypes switch first asks for the keyboard and stays behind the licence check,
 * the privacy policy opens, "try" without the keyboard only explains, the ad switch hides the
 * ad for the session, and the screen publishes its keyboard reading to the view model, checking
 * again 1.5 s apart while resumed and 7 s apart while paused.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class KeyboardHelpScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private var controller: ActivityController<MainActivity>? = null
    private var server: LocalServer? = null
    private var closed = 0

    @Before
    fun start() {
        kotlinx.coroutines.runBlocking {
            PreferencesStoreFactory.create(ApplicationProvider.getApplicationContext()).edit { it.clear() }
        }
        val root = LocalServer.DATA
        server = LocalServer.start(root)
        System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server!!.baseUrl() + "phonemes/")
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server?.close()
        System.clearProperty(PhonemeDataset.BASE_URL_PROPERTY)
    }

    /** MainActivity showing its "kbhelp" destination (as the settings' keyboard help entry opens it). */
    private fun helpScreen(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val act = controller!!.get()
        act.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = MainActivity.KEYBOARD_HELP) {
                composable(MainActivity.KEYBOARD_HELP) { KeyboardHelpOverlay(act, act.vm, nav, { closed++ }) }
            }
        }
        rule.waitForIdle()
        shadowOf(act).clearNextStartedActivities()
        ShadowToast.reset()
        return act
    }

    private fun tap(act: MainActivity, text: Int) {
        rule.onNodeWithText(act.getString(text)).performScrollTo().performClick()
        rule.waitForIdle()
    }

    @Test
    fun enableSwitchOpensTheInputMethodSettings() {
        val act = helpScreen()
        tap(act, R.string.enableKeyboardSwitch)
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(act).nextStartedActivity.action)
    }

    @Test
    fun subtypesAskForTheKeyboardTwiceThenStayLockedUnpaid() {
        val act = helpScreen()
        tap(act, R.string.subtypesSwitch)
        assertEquals(act.getString(R.string.activateKeyboardBeforeSelectingSubtype), ShadowToast.getTextOfLatestToast())
        tap(act, R.string.subtypesSwitch)
        assertEquals(2, ShadowToast.shownToastCount())
        // the third tap passes the hint, but nothing is bought: the subtype settings stay shut
        tap(act, R.string.subtypesSwitch)
        assertEquals(2, ShadowToast.shownToastCount())
        assertNull(shadowOf(act).nextStartedActivity)
    }

    @Test
    fun privacyPolicyButtonOpensThePolicy() {
        val act = helpScreen()
        tap(act, R.string.input)
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(act.getString(R.string.privacy_policy_url), intent.dataString)
    }

    @Test
    fun tryingTheKeyboardBeforeItIsEnabledOnlyExplains() {
        val act = helpScreen()
        tap(act, R.string.try_keyboard)
        assertEquals(act.getString(R.string.imePickerUnavailable), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun hideKeyboardAdSwitchHidesTheAdForTheSession() {
        val act = helpScreen()
        assertFalse(act.vm.hideKeyboardAd.value)
        // unpaid, the user's own tap hides it for now (the stored setting is not kept)
        tap(act, R.string.hideKeyboardAdSwitch)
        assertTrue(act.vm.hideKeyboardAd.value)
    }

    @Test
    fun screenPublishesItsKeyboardReadingAndRechecks() {
        // a device that has been up a while (the stamps count from boot)
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS)
        val act = helpScreen()
        shadowOf(Looper.getMainLooper()).idle()
        val first = act.vm.getPlaybackEvents().value.time
        assertTrue(first > 0)
        assertNull(act.vm.getPlaybackEvents().value.value.first)
        // while resumed the next check follows 1.5 s later
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS)
        rule.mainClock.advanceTimeBy(1600)
        rule.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(act.vm.getPlaybackEvents().value.time > first)
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w640dp-h800dp")
    fun theSettingsEntryOpensTheHelpOverTheWholeWidth() {
        val intent = SettingsIntentsKt.settingsCategoryIntent(ApplicationProvider.getApplicationContext(), "keyboard_help", -1)
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        val act = controller!!.get()
        val entry = act.getString(R.string.pref_title_keyboard_help)
        rule.waitUntil(10_000) { rule.onAllNodesWithText(entry).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasScrollAction()).performScrollToNode(hasText(entry))
        rule.onNodeWithText(entry).performClick()
        val enable = act.getString(R.string.enableKeyboardSwitch)
        rule.waitUntil(10_000) { rule.onAllNodesWithText(enable).fetchSemanticsNodes().isNotEmpty() }
        rule.waitForIdle()
        // the pane starts at the left edge (with the default edge fraction a third of the width stayed blank)
        val width = rule.onRoot().fetchSemanticsNode().boundsInRoot.width
        val left = rule.onNodeWithText(enable).fetchSemanticsNode().boundsInRoot.left
        assertTrue("the help starts at $left of $width", left < width * 0.15f)
    }

    private fun advance(act: MainActivity, ms: Long): Long {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)
        rule.mainClock.advanceTimeBy(ms)
        rule.waitForIdle()
        shadowOf(Looper.getMainLooper()).idle()
        return act.vm.getPlaybackEvents().value.time
    }

    @Test
    fun whilePausedTheRecheckWaitsTheFullSevenSeconds() {
        ShadowLooper.idleMainLooper(60, java.util.concurrent.TimeUnit.SECONDS)
        val act = helpScreen()
        shadowOf(Looper.getMainLooper()).idle()
        controller!!.pause()
        // the wait that was running finishes, then the checks are 7 s apart
        val paused = advance(act, 1600)
        assertEquals(paused, advance(act, 1600))
        assertEquals(paused, advance(act, 3000))
        assertTrue(advance(act, 2600) > paused)
    }
}

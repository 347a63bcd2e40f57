/*
 * Calls MainActivity's keyboard-help actions directly, without composing the help screen: sending
 * the user to the full app or to its store page, opening the input-method picker, and reading the
 * keyboard state. Each test starts from cleared preferences and a LocalServer for the phoneme
 * data. Its base URL goes into a system property before any activity is built. tearDown undoes
 * both and takes the activity through pause, stop and destroy. Keyboard presence is faked with the
 * shadow InputMethodManager and Settings.Secure.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.view.inputmethod.InputMethodManager
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import net.lorbetix.nederlandsewet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import standin.LocalServer

/** Job 16.1: the keyboard help's actions on the write main screen's activity (MainActivity). */
@RunWith(RobolectricTestRunner::class)
class KeyboardHelpActionsTest {
    /**
     * Stays null until a test calls activity(), and tearDown's safe calls then skip the lifecycle
     * steps.
     */
    private var controller: ActivityController<MainActivity>? = null
    private var server: LocalServer? = null

    @Before
    fun start() {
        // Clears stored preferences so one test's settings cannot reach the next. runBlocking
        // waits for the edit before setup goes on.
        kotlinx.coroutines.runBlocking {
            PreferencesStoreFactory.create(ApplicationProvider.getApplicationContext()).edit { it.clear() }
        }
        val root = LocalServer.DATA
        server = LocalServer.start(root)
        // Must be set before the activity is built so PhonemeDataset reads from the local server.
        System.setProperty(PhonemeDataset.BASE_URL_PROPERTY, server!!.baseUrl() + "phonemes/")
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server?.close()
        // Cleared so the property does not stay set for later test classes in the same JVM.
        System.clearProperty(PhonemeDataset.BASE_URL_PROPERTY)
    }

    private fun activity(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller!!.get()
    }

    /**
     * Describes this app's KeyboardService as an InputMethodInfo. Its id is the flattened short
     * component name, as the last test asserts.
     */
    private fun appIme(context: Context): InputMethodInfo {
        val service = ServiceInfo().apply {
            packageName = context.packageName
            name = "net.lorbetix.write.KeyboardService"
            applicationInfo = context.applicationInfo
        }
        return InputMethodInfo(ResolveInfo().apply { serviceInfo = service }, false, null, null, 0, false)
    }

    /**
     * The enabled and installed lists set on this shadow are what readKeyboardState sees.
     */
    private fun imm(context: Context) =
        shadowOf(context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)

    @Test
    fun enableSwitchInTheFullAppOpensTheInputMethodSettings() {
        val act = activity()
        // With FULL_APP_PACKAGE, useFullApp opens the input method settings directly and shows no
        // toast.
        act.useFullApp(FULL_APP_PACKAGE, R.string.install_full_app_for_keyboard)
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(act).nextStartedActivity.action)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun anotherBuildSendsTheUserToTheFullAppsStorePage() {
        val act = activity()
        // With any other package, it shows the given message as a toast and starts an ACTION_VIEW
        // whose data contains that package.
        act.useFullApp("net.example.other", R.string.install_full_app_for_keyboard)
        assertEquals(act.getString(R.string.install_full_app_for_keyboard), ShadowToast.getTextOfLatestToast())
        val store = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.contains("net.example.other"))
    }

    @Test
    fun pickerBeforeTheKeyboardIsEnabledOnlyToasts() {
        val act = activity()
        act.openImePickerPlease()
        assertEquals(act.getString(R.string.imePickerUnavailable), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun keyboardStateReadsNothingBeforeTheKeyboardIsEnabled() {
        val act = activity()
        val state = act.readKeyboardState()
        // Nothing is enabled, so no keyboard is found and the third list is empty, yet the reading
        // still carries a positive time stamp.
        assertNull(state.value.first)
        assertTrue(state.value.third.isEmpty())
        assertTrue(state.time > 0)
    }

    @Test
    fun keyboardStateFindsTheAppsEnabledKeyboardAndWhetherItIsSelected() {
        val act = activity()
        val ime = appIme(act)
        // The keyboard must be both enabled and installed for readKeyboardState to report it.
        imm(act).setEnabledInputMethodInfoList(listOf(ime))
        imm(act).setInputMethodInfoList(listOf(ime))
        // Naming the keyboard as the default input method makes it the selected one, which is
        // reported as the second value.
        Settings.Secure.putString(act.contentResolver, Settings.Secure.DEFAULT_INPUT_METHOD, ime.id)
        val state = act.readKeyboardState()
        assertEquals(ime.id, state.value.first?.id)
        assertEquals(ime.id, state.value.second?.id)
        // the view model's reading of it: enabled and selected
        kotlinx.coroutines.runBlocking { act.vm.emitImeInfo(state) }
        // The keyboard's id has the form package/class name, which is how the default-method
        // setting above refers to it.
        assertEquals(ComponentName(act.packageName, "net.lorbetix.write.KeyboardService").flattenToShortString(), ime.id)
    }
}

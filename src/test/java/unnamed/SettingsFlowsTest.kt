/*
 * Reads back settings written to the preferences DataStore through UserPreferencesRepository,
 * using the readers built on its userPreferencesFlow: CountFlow for the open count,
 * SetDossierHelpHidden as an edit, and the two consent states. installConfiguration installs an
 * AppConfig before each test. Direct edits through editPls are awaited inside runBlocking, while
 * the keypress switches go through TtsViewModel and are polled with waitFor until the stored
 * values match.
 */
package unnamed

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A setting stored in the DataStore reaches the readers
 * the first commit wrote for it (CountFlow for the app-open count, SetDossierHelpHidden as the
 * edit that stores the dossier-help switch).
 */
@RunWith(RobolectricTestRunner::class)
class SettingsFlowsTest {
    /**
     * The Robolectric application context, which both the repository and the view model are built
     * from.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val from: Short = 59
    private val to: Short = 60

    @Before
    fun installConfiguration() {
        // A dictionary that resolves nothing: every lookup returns an empty map.
        val noResolver = object : PhoneticDictionary {
            override suspend fun resolve(
                repository: TranscriptionDictionaryRepository, values: Map<String, Any>, excludeNamesInOutput: Set<String>,
                inputKey: Short, inputPrimaryKey: Array<String>, targetChars: List<TranscriptionTerm>
            ): Map<String, List<TranscriptionMatch<*, *>>> = emptyMap()
        }
        // Every hook in this configuration returns empty, false, null or its input unchanged, and
        // the transliterator hook throws, so any code path that reaches it fails loudly instead of
        // passing unnoticed.
        AppConfig.install(AppConfig(
            from, to, from, shortArrayOf(to),
            { emptyList() }, { _, _ -> false }, { false }, { true },
            { _, _ -> null }, { false }, listOf(PunctuationMode(DetailItem(0, " "), true, false)), { emptyList() }, emptyMap(),
            noResolver, { _, _ -> throw IllegalStateException("no transliterator in this test") }, { text, _ -> text }
        ))
    }

    private fun store() = UserPreferencesRepository.getInstance(app, Languages.registry())

    @Test
    fun storedOpenCountFlowsThroughCountFlow() {
        val store = store()
        runBlocking {
            // The count is written straight to its key, giving a known start of 3.
            store.editPls { it[UserPreferencesRepository.PrefKeys.appOpenCountKey] = 3 }
            assertEquals(3, CountFlow(store.userPreferencesFlow).first())
            store.incrementMainActivityOpenCount()
            store.incrementMainActivityOpenCount()
            // Two increments from 3 give 5, read through a new CountFlow on the same preferences
            // flow.
            assertEquals(5, CountFlow(store.userPreferencesFlow).first())
        }
    }

    @Test
    fun dossierHelpSwitchStoredBySetDossierHelpHiddenIsRead() {
        val store = store()
        runBlocking {
            // SetDossierHelpHidden is applied as a function to the mutable preferences inside the
            // edit.
            store.editPls { SetDossierHelpHidden(true)(it) }
            assertTrue(store.userPreferencesFlow.first().dossierHelpHidden)
            store.editPls { SetDossierHelpHidden(false)(it) }
            assertFalse(store.userPreferencesFlow.first().dossierHelpHidden)
        }
    }

    /** Map 11.5: the keypress sound and vibration switches store KBSND / KBVIB through the view model. */
    @Test
    fun keypressSwitchesReachTheStoredSettings() {
        // The view model's writes are not awaited here, so each check polls with waitFor.
        val vm = TtsViewModel(app)
        val store = vm.getFlow()
        PlaySoundOnKeypressRef(vm)(true)
        VibrateOnKeypressRef(vm)(false)
        waitFor { runBlocking { store.userPreferencesFlow.first().let { it.keyboardSound && !it.keyboardVibration } } }
        PlaySoundOnKeypressRef(vm)(false)
        VibrateOnKeypressRef(vm)(true)
        waitFor { runBlocking { store.userPreferencesFlow.first().let { !it.keyboardSound && it.keyboardVibration } } }
        PlaySoundOnKeypressRef(vm)(true)
        // With sound on and vibration still on, ConsentAvailableState reads true from the stored
        // preferences.
        waitFor { runBlocking { ConsentAvailableState(mutableStateOf(store.userPreferencesFlow.first()))() } }
    }

    /** The write settings' dark-mode row is on only while night mode is stored and the second flag holds. */
    @Test
    fun darkModeRowReadsStoredNightMode() {
        val store = store()
        runBlocking {
            store.editPls { it[UserPreferencesRepository.PrefKeys.nightModeKey] = true }
            val night = mutableStateOf(store.userPreferencesFlow.first())
            // With night mode stored, the row's state follows the second flag: true gives true and
            // false gives false.
            assertTrue(CanShowConsentState(night, mutableStateOf(true))())
            assertFalse(CanShowConsentState(night, mutableStateOf(false))())
            store.editPls { it[UserPreferencesRepository.PrefKeys.nightModeKey] = false }
            // With night mode off, true for the second flag is not enough.
            assertFalse(CanShowConsentState(mutableStateOf(store.userPreferencesFlow.first()), mutableStateOf(true))())
        }
    }

    /**
     * Polls condition until it holds, failing after 10 seconds with "setting not stored".
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("setting not stored")
            // Runs the work posted to the paused main looper, which a write may be waiting on
            // before the condition can change.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun openCountIsClampedAt9999() {
        val store = store()
        runBlocking {
            // An increment from 9999 leaves the count at 9999.
            store.editPls { it[UserPreferencesRepository.PrefKeys.appOpenCountKey] = 9999 }
            store.incrementMainActivityOpenCount()
            assertEquals(9999, CountFlow(store.userPreferencesFlow).first())
        }
    }
}

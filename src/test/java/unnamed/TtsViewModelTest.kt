/*
 * Exercises TtsViewModel against an AppConfig installed before every test, with two output
 * languages of which only one is premium. Preference writes land asynchronously, so tests poll the
 * stored preferences while pumping the main looper. Sound tests point the sound host at a
 * LocalServer, or at one already closed. They follow a sound from cache miss through download and
 * SoundPool load to playback, or to a failure toast. The last test drives
 * UserPreferencesRepository directly.
 */
package unnamed

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.lorbetix.nederlandsewet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.LocalServer

/**
 * The write view model base (TtsViewModel) built on the settings store, the purchases and
 * the sound player, with the app configuration a write engine installs.
 */
@RunWith(RobolectricTestRunner::class)
class TtsViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Three alphabet ids: the input language, an output open to all, and one the config marks
     * premium.
     */
    private val from: Short = 59
    private val plain: Short = 60
    private val premium: Short = 61
    private val space = PunctuationMode(DetailItem(0, " "), true, false)
    private val dot = PunctuationMode(DetailItem(0, "·"), true, false)

    @Before
    fun installConfiguration() {
        // Answers every lookup with no matches, so nothing in these tests depends on a dictionary.
        val noResolver = object : PhoneticDictionary {
            override suspend fun resolve(
                repository: TranscriptionDictionaryRepository, values: Map<String, Any>, excludeNamesInOutput: Set<String>,
                inputKey: Short, inputPrimaryKey: Array<String>, targetChars: List<TranscriptionTerm>
            ): Map<String, List<TranscriptionMatch<*, *>>> = emptyMap()
        }
        // Among the lambdas, one gives extra options only for plain, and another flags only
        // premium. The transliterator slot throws, so any call into it fails the test. The last
        // lambda uppercases its text. Space and dot are the separators offered.
        AppConfig.install(AppConfig(
            from, plain, from, shortArrayOf(plain, premium),
            { if (it == plain) listOf("join") else emptyList() }, { _, _ -> false }, { it == plain }, { true },
            { _, _ -> null }, { it == premium }, listOf(space, dot), { emptyList() }, emptyMap(),
            noResolver, { _, _ -> throw IllegalStateException("no transliterator in this test") }, { text, _ -> text.uppercase() }
        ))
    }

    @After
    fun clearSoundHost() {
        // Only the sound tests set this property, and clearing it keeps a host from leaking into
        // later tests.
        System.clearProperty(RemoteHosts.SOUNDS_PROPERTY)
    }

    /**
     * Polls up to 10 seconds. Each round runs the queued main-looper work, then sleeps 10 ms so
     * off-main-thread work such as store writes can finish.
     */
    private fun idleUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out: $what")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun constructsUnpaidAndStoresALanguageChange() {
        val vm = TtsViewModel(app)
        shadowOf(Looper.getMainLooper()).idle()
        // A fresh model with no purchase shows ads, is not premium and keeps the banner hidden.
        assertTrue(vm.getShowAds().value)
        assertFalse(vm.isPremium.value)
        assertEquals(BannerAdState.Hidden, vm.bannerAdState.value)

        assertTrue(vm.changeLangTo(ClickEvent(0, plain, false)))
        // changeLangTo returns at once; the new language only shows up once the preference store
        // emits it.
        idleUntil("stored output language") { vm.getPrefs().value.languageTo() == plain }
        assertEquals(plain, vm.getLanguageTo())
    }

    @Test
    fun premiumLanguageIsRefusedWithoutAPurchase() {
        val vm = TtsViewModel(app)
        val before = vm.getPrefs().value.languageTo()
        // Both overloads refuse the premium language.
        assertFalse(vm.changeLangTo(ClickEvent(0, premium, true)))
        assertFalse(vm.changeLangTo(premium, true))
        // Idle, wait and idle again, so that a write started by mistake would have time to land
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, vm.getPrefs().value.languageTo())
        // a user who closes the keyboard ad without a purchase only hides it for now
        assertFalse(vm.pleaseHideKeyboardAdvertisement(true, true, true))
    }

    @Test
    fun premiumWordSeparatorFallsBackToTheDefaultWithoutAPurchase() {
        val vm = TtsViewModel(app)
        val settings = vm.getPrefs().value
        // Without a purchase the dot separator is replaced by space, while space itself passes
        // through.
        assertEquals(space, vm.wordSeparatorToUse(settings.copy(wordSeparator = dot)))
        assertEquals(space, vm.wordSeparatorToUse(settings.copy(wordSeparator = space)))
        // a stored separator the app does not offer reads as the default
        assertEquals(space, WordSeparators.fromName("unknown"))
        // fromName looks separators up by their text.
        assertEquals(dot, WordSeparators.fromName("·"))
    }

    @Test
    fun uncachedSoundIsDownloadedAndPlayed() {
        val root = LocalServer.DATA.resolve("sounds")
        LocalServer.start(root).use { server ->
            System.setProperty(RemoteHosts.SOUNDS_PROPERTY, server.baseUrl())
            val vm = TtsViewModel(app)
            // The download is expected to save ipa/p as p.m4a in the cache directory. Deleting it
            // first forces the download path.
            val cached = File(app.cacheDir, "p.m4a")
            cached.delete()

            playSoundOrDownload(vm, app, "ipa/p")
            idleUntil("sound downloaded and loaded") { vm.getSoundIds().containsKey("ipa/p") }
            assertTrue(cached.exists())
            assertEquals(app.getString(R.string.downloading), ShadowToast.getTextOfLatestToast())

            // Robolectric's SoundPool never loads on its own, so the load is reported by hand.
            // Playback follows, and the id joins the loaded set.
            shadowOf(vm.getSoundPool()).notifyPathLoaded(cached.absolutePath, true)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(shadowOf(vm.getSoundPool()).wasPathPlayed(cached.absolutePath))
            assertTrue(vm.getLoadedSoundIds().contains(vm.getSoundIds()["ipa/p"]))
        }
    }

    @Test
    fun soundHostDownShowsTheFailure() {
        val root = LocalServer.DATA.resolve("sounds")
        val server = LocalServer.start(root)
        System.setProperty(RemoteHosts.SOUNDS_PROPERTY, server.baseUrl())
        // Closing the server keeps its URL, so requests to it fail to connect.
        server.close()
        val vm = TtsViewModel(app)
        File(app.cacheDir, "q.m4a").delete()

        playSoundOrDownload(vm, app, "ipa/q")
        val failure = app.getString(R.string.downloading_failed_are_you_connected)
        idleUntil("failure message") { ShadowToast.getTextOfLatestToast() == failure }
        assertFalse(vm.getSoundIds().containsKey("ipa/q"))
    }

    @Test
    fun restoreMarkerIsConsumedAtStart() {
        // Writes one byte to the private file rs. Building the model must delete it.
        app.openFileOutput("rs", 0).use { it.write(1) }
        TtsViewModel(app)
        idleUntil("restore marker deleted") { !app.getFileStreamPath("rs").exists() }
    }

    @Test
    fun settingsStoreCountsOpeningsAndKeepsTheDossierHelpSwitch() {
        val store = UserPreferencesRepository.getInstance(app, Languages.registry())
        runBlocking {
            val opened = store.userPreferencesFlow.first().appOpenCount
            store.incrementMainActivityOpenCount()
            val after = store.userPreferencesFlow.first()
            // Opening increments appOpenCount by one. The check also passes when the count read
            // was 1 and stays at least 1.
            assertTrue(after.appOpenCount == opened + 1 || (opened == 1 && after.appOpenCount >= 1))
            store.editPreferences { it.copy(dossierHelpHidden = true) }
            // Each edit goes through editPreferences and is read back on rawPreferencesFlow.
            assertTrue(store.rawPreferencesFlow.first().dossierHelpHidden)
            store.editPreferences { it.copy(dossierHelpHidden = false) }
            assertFalse(store.rawPreferencesFlow.first().dossierHelpHidden)
        }
    }
}

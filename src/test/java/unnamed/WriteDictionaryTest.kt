package unnamed

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import net.lorbetix.nederlandsewet.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.fakes.RoboMenuItem
import standin.LocalServer

/**
 * Job 12.1 from the write screen: its menu opens the dictionary of the input language (Portuguese), whose
 * word list is downloaded from the (local) dictionary host once the screen asks for its words; the
 * words and the letter index show, and a letter narrows the list.
 */
@RunWith(RobolectricTestRunner::class)
class WriteDictionaryTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private var controller: ActivityController<MainActivity>? = null
    private var server: LocalServer? = null

    @Before
    fun setUp() {
        kotlinx.coroutines.runBlocking {
            PreferencesStoreFactory.create(ApplicationProvider.getApplicationContext()).edit {
                it.clear()
                it[intPreferencesKey("alphabet_from")] = 41
            }
        }
        server = LocalServer.start(LocalServer.DATA)
        System.setProperty(RemoteHosts.DICTIONARY_PROPERTY, server!!.baseUrl())
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        server?.close()
        System.clearProperty(RemoteHosts.DICTIONARY_PROPERTY)
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "$what: not reached" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theMenuOpensTheInputLanguagesDictionaryWithTheDownloadedWords() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        waitFor("Portuguese input") { activity.vm.getPrefs().value.alphabetFrom == 41.toShort() }
        assertTrue(activity.onOptionsItemSelected(RoboMenuItem(R.id.action_dictionary)))
        waitFor("downloaded words with their IPA") { shown("bom [bõ]") && shown("mundo [ˈmũdu]") }
        // the a–z letter index; a letter narrows the words to it
        waitFor("letter index") { shown("z") }
        rule.onNodeWithText("b").performClick()
        waitFor("words of b") { shown("bom") && !shown("mundo") }
    }
}

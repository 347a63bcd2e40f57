package unnamed

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import net.lorbetix.nederlandsewet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.LocalServer

/**
 * Job 12.1 from the write screen: with Latin written out in IPA, the language bar's dropdown opens the
 * dictionary of the text's language (Portuguese), whose word list is downloaded from the (local)
 * dictionary host once the screen asks for its words; the words and the letter index show on the
 * theme's background, and a letter narrows the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WriteDictionaryTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private var controller: ActivityController<MainActivity>? = null
    private var server: LocalServer? = null

    @Before
    fun setUp() {
        kotlinx.coroutines.runBlocking {
            PreferencesStoreFactory.create(ApplicationProvider.getApplicationContext()).edit { it.clear() }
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
    fun theLanguageBarOpensTheTextLanguagesDictionaryWithTheDownloadedWords() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get()
        assertEquals(WriteEngineConfig.LATIN to WriteEngineConfig.IPA, activity.vm.getPrefs().value.let { it.alphabetFrom to it.alphabetTo })
        rule.onNodeWithText(activity.getString(R.string.outputMode)).performClick()
        rule.onNodeWithText(activity.getString(R.string.dictionary)).performClick()
        waitFor("downloaded words with their IPA") { shown("bom [bõ]") && shown("mundo [ˈmũdu]") }
        // the a–z letter index; the list is drawn on the theme's background, not over the write screen
        waitFor("letter index") { shown("z") }
        val window = (ShadowDialog.getLatestDialog() as Dialog).window!!.decorView
        val bitmap = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(bitmap))
        assertEquals(255, android.graphics.Color.alpha(bitmap.getPixel(window.width / 2, window.height - 2)))
        // a letter narrows the words to it
        rule.onNodeWithText("b").performClick()
        waitFor("words of b") { shown("bom") && !shown("mundo") }
    }
}

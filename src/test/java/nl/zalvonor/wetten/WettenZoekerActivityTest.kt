package nl.zalvonor.wetten

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import android.content.ComponentCallbacks2
import java.io.File
import kotlinx.coroutines.runBlocking
import nl.zalvonor.wetten.model.LawDossier
import org.junit.Assert.assertTrue
import standin.LawServer
import standin.LocalServer
import unnamed.BwbRepository
import unnamed.DocContentResult
import org.junit.After
import org.junit.Rule
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Jobs 1.2 and 2.x: the law launcher shows the dossier list, seeded with "Strafrecht"; an added dossier joins it. */
@RunWith(RobolectricTestRunner::class)
// Legacy graphics: under NATIVE graphics this activity leaves later tests' Compose never idle.
class WettenZoekerActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private var controller: ActivityController<WettenZoekerActivity>? = null

    private fun launch(): WettenZoekerActivity =
        Robolectric.buildActivity(WettenZoekerActivity::class.java).also { controller = it }.setup().get()

    // Destroying the activity clears its view model, whose scope runs a periodic toc retry that would
    // otherwise keep later tests' main looper busy.
    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    private fun waitForText(text: String) =
        rule.waitUntil(20_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun launcherShowsTheSeededDossier() {
        launch()
        waitForText("Strafrecht")
        rule.onAllNodesWithText("Strafrecht")[0].assertIsDisplayed()
        rule.waitForIdle()
    }

    @Test
    fun anAddedDossierIsShown() {
        val activity = launch()
        waitForText("Strafrecht")
        // As the add-dossier dialog's "add" button does (mask 0x1A: new id, no documents).
        activity.viewModel.addDossier(LawDossier("Huurrecht", null, 1, null, null, 0x1A, null))
        waitForText("Huurrecht")
        // The list is longer than Robolectric's screen: the new dossier sits below the seeded one.
        rule.onNodeWithText("Huurrecht").assertExists()
    }

    /** Job 1.8: a light trim keeps the decoded laws in memory; from TRIM_MEMORY_RUNNING_LOW on they are dropped. */
    @Test
    fun memoryTrimDropsDecodedLawsFromRunningLowOn() = runBlocking {
        val server = LawServer.start(LocalServer.DATA)
        System.setProperty(LawServer.BASE_URL_PROPERTY, server.baseUrl())
        // One repository per process: drop the one an earlier test (another application) made.
        BwbRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        try {
            val activity = launch()
            val repository = BwbRepository.obtain(activity.application)
            assertTrue(repository.getDocContent("BWBR0001941") is DocContentResult.Loaded)
            // With the server and the cache file gone, only the memory cache can answer.
            server.close()
            File(activity.filesDir, "BWBR0001941/full.proto").delete()
            activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE)
            assertTrue(repository.getDocContent("BWBR0001941") is DocContentResult.Loaded)
            activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
            assertTrue(repository.getDocContent("BWBR0001941") is DocContentResult.Failed)
        } finally {
            System.clearProperty(LawServer.BASE_URL_PROPERTY)
            server.close()
        }
    }
}

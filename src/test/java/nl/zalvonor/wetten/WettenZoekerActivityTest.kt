package nl.zalvonor.wetten

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import nl.zalvonor.wetten.model.LawDossier
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 1.2 and 2.x: the law launcher shows the dossier list, seeded with "Strafrecht"; an added dossier joins it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WettenZoekerActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun launcherShowsTheSeededDossier() {
        Robolectric.buildActivity(WettenZoekerActivity::class.java).setup()
        waitForText("Strafrecht")
        rule.onAllNodesWithText("Strafrecht")[0].assertIsDisplayed()
    }

    @Test
    fun anAddedDossierIsShown() {
        val activity = Robolectric.buildActivity(WettenZoekerActivity::class.java).setup().get()
        waitForText("Strafrecht")
        // As the add-dossier dialog's "add" button does (mask 0x1A: new id, no documents).
        activity.viewModel.addDossier(LawDossier("Huurrecht", null, 1, null, null, 0x1A, null))
        waitForText("Huurrecht")
        // The list is longer than Robolectric's screen: the new dossier sits below the seeded one.
        rule.onNodeWithText("Huurrecht").assertExists()
    }
}

/*
 * Checks the app theme in two ways. First, a bare ComponentActivity hosts AppTheme around a probe
 * composable that records the colours and text style it sees. Second, the law launcher is drawn
 * into a bitmap, and its pixels are compared with the scheme colours. The launcher tests change
 * the stored night-mode preference through the view model and poll with waitFor, because the store
 * writes on its own thread. Both launcher tests clear the preference and destroy the activity in
 * finally, so no later test starts in dark mode. The ColorsKt helpers are checked directly at the
 * end.
 */
package unnamed

import android.os.Looper.getMainLooper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import net.lorbetix.write.withFullVersion
import nl.zalvonor.wetten.WettenZoekerActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 18.4, the theme: AppTheme hands the dark or light colour scheme to the Material theme
 * (AppThemeKt) and gives the screens the app's colours and text styles; the law launcher's theme
 * takes the stored dark-mode setting, on only with the entitlement, not the system's night mode.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppThemeTest {

    /**
     * Mutable holder that the composable writes during composition, so the test can read what it
     * saw once the looper has idled. Unspecified marks a value that was never written.
     */
    private class Seen {
        var material: Color = Color.Unspecified
        var app: Color = Color.Unspecified
        var line: Color = Color.Unspecified
        var heading1Bold = false
    }

    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The probe lambda is built first and handed to AppTheme, so it reads the values that the
     * theme provides.
     */
    private fun compose(dark: Boolean): Pair<ComponentActivity, Seen> {
        val seen = Seen()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val content = @androidx.compose.runtime.Composable {
                seen.material = MaterialTheme.colorScheme.background
                seen.app = AppTheme.colors.background
                seen.line = localColors.current
                seen.heading1Bold = AppTheme.typography.heading1.fontWeight == androidx.compose.ui.text.font.FontWeight.Bold
            }
            AppTheme(darkTheme = dark, content = content)
        }
        // Idling the main looper runs the first composition; before that, Seen still holds its
        // Unspecified defaults.
        shadowOf(getMainLooper()).idle()
        return activity to seen
    }

    @Test
    fun darkAndLightSchemesReachTheScreens() {
        val dark = compose(true).second
        // The Material scheme and AppTheme.colors must carry the same background for the screens
        // to agree.
        assertEquals(DarkSurfaceBackground, dark.material)
        assertEquals(DarkSurfaceBackground, dark.app)
        // localColors is expected to hold the scheme's onBackground, not its background.
        assertEquals(DarkScheme.onBackground, dark.line)
        assertTrue(dark.heading1Bold)

        val light = compose(false).second
        assertEquals(LightSurfaceBackground, light.material)
        assertEquals(LightSurfaceBackground, light.app)
        assertEquals(LightScheme.onBackground, light.line)
    }

    /** The dossier header's colour (onPrimary, its background) at its title's top left, as drawn. */
    private fun header(activity: WettenZoekerActivity): Int {
        // The title's window bounds are read first, so the sampled pixel lies inside the header's
        // drawn area.
        val at = rule.onNodeWithText("Dossiers").fetchSemanticsNode().boundsInWindow
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // Drawing the decor view into an ARGB bitmap gives the colours as rendered, which relies
        // on the NATIVE graphics mode set on the class.
        root.draw(Canvas(bitmap))
        // The sample is taken one pixel inside the bounds' corner, away from the edge.
        return bitmap.getPixel(at.left.toInt() + 1, at.top.toInt() + 1)
    }

    /** Waits for [condition] while the settings store writes on its own thread. */
    private fun waitFor(condition: () -> Boolean) {
        // Twenty-second deadline: once it passes, check throws IllegalStateException and the test
        // fails instead of hanging.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end)
            Thread.sleep(50)
            // Each round drains the main looper, so results posted back from the store's thread
            // are applied before the condition is checked again.
            shadowOf(getMainLooper()).idle()
        }
    }

    @Test
    fun theLawScreenTakesTheStoredEntitledSettingNotTheSystemNightMode() {
        // The "+night" qualifier puts the system into night mode, as isDarkMode confirms. A light
        // header then shows that the system setting is ignored.
        RuntimeEnvironment.setQualifiers("+night")
        val controller = Robolectric.buildActivity(WettenZoekerActivity::class.java).setup()
        val vm = controller.get().viewModel
        assertTrue(ColorsKt.isDarkMode(controller.get()))
        try {
            waitFor { rule.onAllNodesWithText("Dossiers").fetchSemanticsNodes().isNotEmpty() }
            // Before any stored preference the header is light, even though the system is in night
            // mode.
            assertEquals(LightScheme.onPrimary.toArgb(), header(controller.get()))
            // Dark mode is paid: stored without the entitlement, the theme stays light, as its switch shows.
            vm.preferNightMode(true)
            // Waiting until the stored flag is set makes the next check meaningful: the write has
            // landed, and the header is still light.
            waitFor { vm.getPrefs().value.nightMode }
            rule.waitForIdle()
            assertEquals(LightScheme.onPrimary.toArgb(), header(controller.get()))
            // Inside withFullVersion the header must turn to the dark onPrimary; the wait ends as
            // soon as it does.
            withFullVersion(vm) { waitFor { header(controller.get()) == DarkScheme.onPrimary.toArgb() } }
            // The purchase withdrawn, the theme is light again.
            waitFor { header(controller.get()) == LightScheme.onPrimary.toArgb() }
        } finally {
            // Runs even after a failed assertion, so the stored night mode does not carry over
            // into later tests.
            vm.preferNightMode(false)
            waitFor { !vm.getPrefs().value.nightMode }
            controller.pause().stop().destroy()
        }
    }

    /** The law page's text ("Geen document geladen" here) takes the theme's content colour: light in dark mode. */
    @Test
    fun theLawPageTextIsLightInDarkMode() {
        val controller = Robolectric.buildActivity(WettenZoekerActivity::class.java).setup()
        val activity = controller.get()
        try {
            // Night mode takes effect only with the entitlement, so the whole check runs inside
            // withFullVersion.
            withFullVersion(activity.viewModel) {
                activity.viewModel.preferNightMode(true)
                // Polls the view model's nightMode state, not only the stored preference.
                waitFor { activity.viewModel.nightMode.value }
                // runOnIdle navigates once Compose is idle; the route "doc/null" opens the law
                // page with no document, which shows the placeholder text.
                rule.runOnIdle { activity.navController!!.navigate("doc/null") }
                waitFor { rule.onAllNodesWithText("Geen document geladen").fetchSemanticsNodes().isNotEmpty() }
                val at = rule.onNodeWithText("Geen document geladen").fetchSemanticsNode().boundsInWindow
                val bitmap = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
                activity.window.decorView.draw(Canvas(bitmap))
                // Collects every pixel inside the text's bounds, both background pixels and glyph
                // strokes.
                val drawn = (at.left.toInt() until at.right.toInt()).flatMap { x -> (at.top.toInt() until at.bottom.toInt()).map { bitmap.getPixel(x, it) } }
                // Light letters on the dark background.
                assertTrue(DarkSurfaceBackground.toArgb() in drawn)
                // A red channel above 0x80 anywhere in the bounds shows that light letter pixels
                // were drawn.
                assertTrue(drawn.maxOf { android.graphics.Color.red(it) } > 0x80)
            }
        } finally {
            activity.viewModel.preferNightMode(false)
            waitFor { !activity.viewModel.getPrefs().value.nightMode }
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun backgroundIsPickedByLightness() {
        // pickBackgroundColor returns a colour's packed value as a Long: true gives the light
        // background and false the dark one. pickInvertedColor(true) gives the dark one.
        assertEquals(LightSurfaceBackground.value.toLong(), ColorsKt.pickBackgroundColor(true))
        assertEquals(DarkSurfaceBackground.value.toLong(), ColorsKt.pickBackgroundColor(false))
        assertEquals(DarkSurfaceBackground.value.toLong(), ColorsKt.pickInvertedColor(true))
        assertEquals(LightSurfaceBackground.toArgb(), d30.m(ColorsKt.pickBackgroundColor(true)))
    }
}

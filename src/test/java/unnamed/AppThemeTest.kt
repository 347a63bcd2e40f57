package unnamed

import android.os.Looper.getMainLooper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Job 18.4, the theme: AppTheme hands the dark or light colour scheme to the Material theme
 * (AppThemeKt) and gives the screens the app's colours and text styles; without an explicit choice
 * it follows the system's night mode, as ColorsKt.isDarkMode reads it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppThemeTest {

    private class Seen {
        var material: Color = Color.Unspecified
        var app: Color = Color.Unspecified
        var line: Color = Color.Unspecified
        var heading1Bold = false
    }

    private fun compose(dark: Boolean?): Pair<ComponentActivity, Seen> {
        val seen = Seen()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val content = @androidx.compose.runtime.Composable {
                seen.material = MaterialTheme.colorScheme.background
                seen.app = AppTheme.colors.background
                seen.line = localColors.current
                seen.heading1Bold = AppTheme.typography.heading1.fontWeight == androidx.compose.ui.text.font.FontWeight.Bold
            }
            if (dark == null) AppTheme(content = content) else AppTheme(darkTheme = dark, content = content)
        }
        shadowOf(getMainLooper()).idle()
        return activity to seen
    }

    @Test
    fun darkAndLightSchemesReachTheScreens() {
        val dark = compose(true).second
        assertEquals(DarkSurfaceBackground, dark.material)
        assertEquals(DarkSurfaceBackground, dark.app)
        assertEquals(DarkScheme.onBackground, dark.line)
        assertTrue(dark.heading1Bold)

        val light = compose(false).second
        assertEquals(LightSurfaceBackground, light.material)
        assertEquals(LightSurfaceBackground, light.app)
        assertEquals(LightScheme.onBackground, light.line)
    }

    @Test
    fun followsTheSystemNightMode() {
        RuntimeEnvironment.setQualifiers("+night")
        val (activity, seen) = compose(null)
        assertTrue(ColorsKt.isDarkMode(activity))
        assertEquals(DarkSurfaceBackground, seen.material)

        RuntimeEnvironment.setQualifiers("+notnight")
        val (day, daySeen) = compose(null)
        assertFalse(ColorsKt.isDarkMode(day))
        assertEquals(LightSurfaceBackground, daySeen.material)
    }

    @Test
    fun backgroundIsPickedByLightness() {
        assertEquals(LightSurfaceBackground.value.toLong(), ColorsKt.pickBackgroundColor(true))
        assertEquals(DarkSurfaceBackground.value.toLong(), ColorsKt.pickBackgroundColor(false))
        assertEquals(DarkSurfaceBackground.value.toLong(), ColorsKt.pickInvertedColor(true))
        assertEquals(LightSurfaceBackground.toArgb(), d30.m(ColorsKt.pickBackgroundColor(true)))
    }
}

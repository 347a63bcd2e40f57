package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

// The keyboard help screen's ripple colour and the app flavour it reads (KeyboardHelpScreen.kt).

/** The ripple colour of the keyboard help's switches and buttons (a teal that reads on light and dark). */
val rippleColor: Color = Color(0xFF00897B)

/**
 * The ripple in [color] for the help screen. The served Compose deprecates RippleTheme and
 * LocalRippleTheme (error level); material3's LocalRippleConfiguration takes this instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun ColorRippleTheme(color: Color): RippleConfiguration = RippleConfiguration(color = color)

/** Which build of the app runs: the full app (package [FULL_APP_PACKAGE]) carries the keyboard. */
class AppFlavor(val isFullApp: Boolean)

/** The package of the full app, which holds the keyboard (KeyboardHelpScreen sends users there). */
const val FULL_APP_PACKAGE = "net.lorbetix.nederlandsewet"

/** The flavour of the running app, told by its package name. */
@Composable
fun appFlavor(): AppFlavor = AppFlavor(LocalContext.current.packageName == FULL_APP_PACKAGE)

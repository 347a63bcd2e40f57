package unnamed

import android.app.Application
import android.content.res.Configuration
import android.content.res.Resources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** A theme of the embedded keyboard, stored by [id] (setting "KBTHME"). */
data class KeyboardTheme(val id: Int, val dark: Boolean)

/** The view model's name for a stored keyboard theme. */
typealias KeyboardThemeId = KeyboardTheme

/** The keyboard themes: follow the system (the default), light, dark. */
object KeyboardThemes {
    const val SYSTEM = 0
    const val LIGHT = 1
    const val DARK = 2

    private val themes = listOf(KeyboardTheme(SYSTEM, false), KeyboardTheme(LIGHT, false), KeyboardTheme(DARK, true))

    fun default(): KeyboardTheme = themes[0]

    fun defaultId(): Int = SYSTEM

    fun fromId(id: Int): KeyboardTheme? = themes.firstOrNull { it.id == id }

    /** The theme to draw with: "system" becomes light or dark after the current UI mode. */
    fun resolve(id: Int, resources: Resources): KeyboardTheme {
        val theme = fromId(id) ?: default()
        if (theme.id != SYSTEM) return theme
        val night = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        return theme.copy(dark = night)
    }
}

/** The stored theme ids resolved against the app's resources. */
class KeyboardThemeFlow(ids: Flow<Int>, app: Application) :
    Flow<KeyboardTheme> by ids.map({ KeyboardThemes.resolve(it, app.resources) })

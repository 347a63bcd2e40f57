package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import java.util.Locale

/**
 * The picked speech voice: its [name] and its number in the voice list ([level], the RadioOption
 * value; -1 while none is picked and the engine speaks in its own default voice).
 */
data class VoiceSettings(private val name: String = "", private val level: Int = -1) {
    fun name(): String = name

    fun level(): Int = level

    companion object {
        /** The speech volume while none is stored, in percent. */
        const val DEFAULT_VOLUME: Short = 100
    }
}

/** A language and the voices (speech locales) it can be spoken in. */
data class VoiceState(val language: Short, val voices: List<Locale>)

/** A voice of the voice list: its number and the name it shows. */
data class RadioOption(private val value: Int, private val label: String) {
    fun value(): Int = value

    fun label(): String = label
}

/** The voices the voice list offers: each speech locale of the output alphabets once, numbered in order. */
fun radioOptions(): List<RadioOption> =
    AppConfig.get().outputAlphabets().flatMap { AppContainer.instance().voiceSetLookup()(it) }.distinct()
        .mapIndexed { index, locale -> RadioOption(index, locale.displayName) }

/** A pickable voice row: a radio mark and the voice's name in [previewColor], laid out like the language rows. */
@Composable
fun RadioOptionRow(onClick: () -> Unit, enabled: Boolean, previewSize: Dp, previewColor: Color, checked: Boolean, label: String) {
    CompositionLocalProvider(LocalContentColor provides previewColor) {
        LanguageOptionRow(onClick, enabled, previewSize, getContentPadding(), checked, AnnotatedString(label), null)
    }
}

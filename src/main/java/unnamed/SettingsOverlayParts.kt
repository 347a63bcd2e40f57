package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.provider.Settings
import android.view.inputmethod.InputMethodInfo
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.filled.Help
import androidx.compose.material.icons.filled.Palette
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import net.lorbetix.nederlandsewet.R

// The parts SettingsOverlay.kt's screens call: rows, headers, dialogs, the option models and the
// intents of the write settings (and the shared list the law overlay uses).

/** The overscroll glow of the settings list: the theme's accent at low alpha. */
val ScrollGlowColor: Color = Color(0x4D2196F3)

/** The settings destination, popped when the overlay closes. */
val SettingsRoute: String get() = MainDestination.INSTANCE.getRoute(null)

/** The top bar's close button. */
@Composable
fun CloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Default.Close, contentDescription = stringResource(R.string.close))
    }
}

/** A settings row with an [icon] that runs [onClick] when tapped. */
@Composable
fun ClickablePref(title: String, summary: String?, icon: ImageVector, onClick: () -> Unit) {
    SettingsClickableItem(title, summary, { SettingsIcon(icon) }, {}, onClick = onClick)
}

/** The thin line between settings sections. */
@Composable
fun SettingsDivider() {
    HorizontalDivider(Modifier.padding(vertical = 4.dp))
}

/** A section title of the settings list. */
@Composable
fun SettingsTitle(text: String) {
    Text(
        text,
        Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 4.dp),
        color = MaterialTheme.colorScheme.primary,
        style = MaterialTheme.typography.titleSmall,
    )
}

/** A section header's text. */
@Composable
fun headerText(@StringRes title: Int): String = stringResource(title)

/** A letter of an alphabet drawn in [textColor] on [backgroundColor] (the text-colour preview). */
@Composable
fun LetterPreviewText(text: String, textColor: Color, backgroundColor: Color, modifier: Modifier, style: TextStyle) {
    Box(modifier.background(backgroundColor).padding(4.dp), contentAlignment = Alignment.Center) {
        Text(text, color = textColor, style = style, textAlign = TextAlign.Center)
    }
}

/** The text style letters of [alphabet] are previewed in. */
@Composable
fun alphabetTextStyle(alphabet: Short): TextStyle = MaterialTheme.typography.headlineSmall

/** A pickable language or alphabet row: a radio mark, the name and its description. */
@Composable
fun LanguageOptionRow(
    onClick: () -> Unit,
    enabled: Boolean,
    previewSize: Dp,
    contentPadding: Dp,
    isToggled: Boolean,
    name: AnnotatedString,
    description: AnnotatedString?,
    trailing: (@Composable () -> Unit)? = null,
) {
    Row(
        Modifier
            .fillMaxWidth()
            .selectable(isToggled, enabled, Role.RadioButton, onClick)
            .padding(start = contentPadding, end = contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.size(previewSize), contentAlignment = Alignment.Center) {
            RadioButton(isToggled, null, enabled = enabled)
        }
        Column(Modifier.weight(1f)) {
            Text(name, style = MaterialTheme.typography.titleMedium)
            if (description != null) {
                Text(description, style = MaterialTheme.typography.bodyMedium)
            }
        }
        trailing?.invoke()
    }
}

/** A row that opens or closes the options below it ([expanded]); [trailing] marks it (a lock). */
@Composable
fun ExpandablePref(
    title: String,
    summary: String,
    trailing: (@Composable () -> Unit)?,
    expanded: MutableState<Boolean>,
) {
    SettingsClickableItem(
        title,
        summary,
        { SettingsIcon(if (expanded.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore) },
        { trailing?.invoke() },
        onClick = { expanded.value = !expanded.value },
    )
}

/** [ExpandablePref] with its own [icon]. */
@Composable
fun ExpandableIconPref(title: String, summary: String, icon: ImageVector, expanded: MutableState<Boolean>) {
    SettingsClickableItem(
        title,
        summary,
        { SettingsIcon(icon) },
        { SettingsIcon(if (expanded.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore) },
        onClick = { expanded.value = !expanded.value },
    )
}

/** The keyboard's full-version row: it starts the purchase. */
@Composable
fun KeyboardPremiumEntry(requestPremium: () -> Unit) {
    ClickablePref(stringResource(R.string.pref_title_keyboard_premium), stringResource(R.string.pref_description_keyboard_premium), Icons.Default.Star, requestPremium)
}

/** The keyboard help row. */
@Composable
fun KeyboardHelpEntry(openKeyboardHelp: () -> Unit) {
    ClickablePref(stringResource(R.string.pref_title_keyboard_help), null, Icons.Default.Help, openKeyboardHelp)
}

/** The keyboard theme row: it opens the theme dialog. */
@Composable
fun KeyboardThemeEntry(onClick: () -> Unit) {
    ClickablePref(stringResource(R.string.pref_title_keyboard_theme), null, Icons.Default.Palette, onClick)
}

/** The keyboard theme dialog: system, light or dark; a pick is stored and closes the dialog. */
@Composable
fun KeyboardSettingsDialog(vm: TtsViewModel, onShowChange: (Boolean) -> Unit) {
    val current = vm.getPrefs().collectAsState().value.kbTheme.id
    val names = listOf(
        KeyboardThemes.SYSTEM to R.string.keyboard_theme_system,
        KeyboardThemes.LIGHT to R.string.keyboard_theme_light,
        KeyboardThemes.DARK to R.string.keyboard_theme_dark,
    )
    AlertDialog(
        onDismissRequest = { onShowChange(false) },
        confirmButton = { TextButton({ onShowChange(false) }) { Text(stringResource(R.string.close)) } },
        title = { Text(stringResource(R.string.pref_title_keyboard_theme)) },
        text = {
            Column {
                for ((id, name) in names) {
                    val pick = {
                        KeyboardThemes.fromId(id)?.let { vm.storeKeyboardTheme(it) }
                        onShowChange(false)
                    }
                    Row(
                        Modifier.fillMaxWidth().clickable(onClick = pick),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(id == current, pick)
                        Text(stringResource(name))
                    }
                }
            }
        },
    )
}

/** The open-source licences of the libraries the app is built on. */
@Composable
fun LicensesDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.close)) } },
        title = { Text(stringResource(R.string.openSourceLicenses)) },
        text = { Text(stringResource(R.string.licenses_text)) },
    )
}

/** What the keyboard settings show: the app's keyboard is enabled, and its subtypes are. */
data class KeyboardState(val isEnabled: Boolean, val subtypesEnabled: Boolean)

/** The feature switches of the output alphabet [langTo]: one per name in [groups]. */
data class AlphabetExtras(val groups: List<String>, val langTo: Short) {
    companion object {
        fun of(settings: SettingsState): AlphabetExtras =
            AlphabetExtras(settings.features.keys.sorted(), settings.alphabetTo)
    }
}

/** An output alphabet the settings offer: locked while [isPremium] and not bought. */
class AlphabetOption(val id: Short, val isPremium: Boolean, private val primary: Boolean) {
    /** Whether it is the alphabet of the primary (input) language. */
    fun isPrimary(): Boolean = primary
}

/** The output alphabets the settings list. */
class AlphabetOptions(options: List<AlphabetOption>) : List<AlphabetOption> by options

/** A primary (input) language the settings offer. */
class PrimaryLanguage(val id: Short) {
    companion object {
        fun fromIds(ids: List<Short>): List<PrimaryLanguage> = ids.map { PrimaryLanguage(it) }
    }
}

/** The app's settings texts and options (from the write engine's configuration). */
class SettingsStrings private constructor(
    /** The primary languages to choose from. */
    val languageIds: List<Short>,
    /** Speech output: the settings offer a TTS group only when it is available. */
    val tts: Tts,
    /** A sample letter of an alphabet for the colour preview, or null for none. */
    val previewLetter: ((Short) -> String?)?,
) {
    /** [isAvailable]: the settings have a speech group (its row opens the system's speech settings). */
    class Tts(val isAvailable: Boolean)

    companion object {
        fun get(): SettingsStrings = SettingsStrings(
            listOf(AppConfig.get().defaultPrimaryLang),
            Tts(true),
            { alphabet -> CharacterResolver.letters(alphabet).firstOrNull()?.glyph },
        )
    }
}

/** Alphabet names and feature texts, by id (from the alphabet data). */
class AlphabetNames {
    /** The string resource of an alphabet's title. */
    fun titleRes(alphabet: Short): Int = languageNames.nameRes(alphabet)

    /** The string resource describing an alphabet ([primary]: as the input language's), 0 when there is none. */
    fun descriptionRes(alphabet: Short, primary: Boolean): Int =
        if (primary) R.string.alphabet_primary_description else 0

    /** A feature switch's title: the string named after the feature, else the feature's name. */
    fun featureTitle(res: Resources, alphabet: Short, feature: String, isOn: Boolean): String {
        val id = res.getIdentifier(feature, "string", res.getResourcePackageName(R.string.question_mark))
        return if (id != 0) res.getString(id) else feature
    }

    /** A feature switch's summary: on or off. */
    fun featureDescription(res: Resources, alphabet: Short, feature: String, isOn: Boolean): String =
        res.getString(if (isOn) R.string.feature_on else R.string.feature_off)
}

/** The alphabet names the settings read. */
val AlphabetRegistry = staticCompositionLocalOf { AlphabetNames() }

/** Records the user's request for keyboard subtypes at [time] (uptime), newer than the last check. */
fun recordSubtypeRequest(vm: TtsViewModel, time: Long, enabled: Boolean) {
    vm.getSubtypesEnabledStamp().value = time to enabled
}

/** A short toast with a string resource. */
fun Context.toast(@StringRes text: Int) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

/** Opens the keyboard help screen of the write navigation graph. */
fun NavController.openKeyboardHelp() {
    navigate("kbhelp")
}

/** Opens the system's input-method settings, where the app's keyboard is switched on. */
fun ComponentActivity.openImeSettings() {
    startSettings(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS))
}

/** Opens the subtype (language) settings of the app's input method [info] (all methods' when null). */
fun ComponentActivity.openSubtypesMenu(info: InputMethodInfo?) {
    val intent = Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS)
    if (info != null) {
        intent.putExtra(Settings.EXTRA_INPUT_METHOD_ID, info.id)
    }
    startSettings(intent)
}

private fun ComponentActivity.startSettings(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        toast(R.string.settings_unavailable)
    }
}

/** Opens the app's store page (to leave a review). */
fun ComponentActivity.openAppInPlayStore() {
    IntentsKt.openStoreListing(this, packageName)
}

/** Opens the privacy policy page (its address is a string resource). */
fun ComponentActivity.openPrivacyPolicy() {
    try {
        startActivity(IntentsKt.toViewIntent(getString(R.string.privacy_policy_url)))
    } catch (e: ActivityNotFoundException) {
        toast(R.string.settings_unavailable)
    }
}

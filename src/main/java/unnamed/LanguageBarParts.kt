package unnamed

import android.content.res.Resources
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import net.lorbetix.nederlandsewet.R

/**
 * The language bar's swap request: [Started] slides the two pickers together and swaps the
 * languages [first] (from) and [second] (to); [Stopped] slides them back.
 */
sealed class ShakeState(val first: Short, val second: Short) {
    class Started(first: Short, second: Short) : ShakeState(first, second)
    class Stopped(first: Short, second: Short) : ShakeState(first, second)
}

/** The names the pickers show for a language id. */
object languageNames {
    /** The string resource of [code]'s title. */
    fun nameRes(code: Short): Int = (AppResources.titles().lookup(code) as Number).toInt()

    /** The data's own name of [code] where no bundled title resource exists for it; else null. */
    fun customName(res: Resources, code: Short): String? =
        CharacterResolver.alphabet(code)?.takeIf { it.titleResId == R.string.question_mark }?.nativeName
}

/**
 * The second line of a picker: the language's name in its own script, or the full-version note
 * for a premium language without one; empty when [item] is not offered.
 */
fun getLanguageName(res: Resources, item: ClickEvent?, code: Short): String {
    if (item == null) return ""
    val native = appComponent().leaderNames()?.invoke(code.toInt())
    return native?.toString() ?: if (item.isPremium()) res.getString(R.string.purchase_full_version_short) else ""
}

/** A thin rule across the width, inset by [startFraction] and [endFraction] of it. */
@Composable
fun SpacerLine(startFraction: Float, endFraction: Float) {
    val color = LocalContentColor.current.copy(alpha = 0.3f)
    Canvas(Modifier.fillMaxWidth().height(1.dp)) {
        val y = size.height / 2
        drawLine(color, Offset(size.width * startFraction, y), Offset(size.width * (1 - endFraction), y), strokeWidth = size.height)
    }
}

/** A picker's selected language: its [title] over [subtitle], then the [trailing] dropdown marker. */
@Composable
fun SelectorRow(title: String, subtitle: String, modifier: Modifier, trailing: @Composable () -> Unit) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f, fill = false)) {
            Text(title, style = MaterialTheme.typography.titleMedium, maxLines = 1)
            if (subtitle.isNotEmpty()) {
                Text(subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 1)
            }
        }
        trailing()
    }
}

/**
 * The picker's list of languages: a locked (premium, not bought) one shows a lock; a chosen one
 * goes to [onSelectItem]. Below: settings, the dictionary ([otherAction]) when given, and the purchase while
 * the full version is not bought.
 */
@Composable
fun SelectionDropdown(
    spinnerOpen: MutableState<Boolean>,
    modifier: Modifier,
    list: State<SelectableItemList>,
    onSelectItem: (ClickEvent) -> Unit,
    settings: () -> Unit,
    otherAction: (() -> Unit)?,
    prem: State<Boolean>,
    purch: () -> Unit,
) {
    val res = LocalContext.current.resources
    DropdownMenu(spinnerOpen.value, onDismissRequest = { spinnerOpen.value = false }, modifier = modifier.testTag("alphabets")) {
        for (item in list.value.distinct()) {
            val name = languageNames.customName(res, item.id) ?: stringResource(languageNames.nameRes(item.id))
            DropdownMenuItem(
                text = { Text(name) },
                onClick = {
                    spinnerOpen.value = false
                    onSelectItem(item)
                },
                trailingIcon = if (item.isPremium() && !prem.value) {
                    { Icon(Icons.Filled.Lock, contentDescription = stringResource(R.string.purchase_full_version_short)) }
                } else null
            )
        }
        HorizontalDivider()
        DropdownMenuItem(text = { Text(stringResource(R.string.lang_bar_settings)) }, onClick = {
            spinnerOpen.value = false
            settings()
        })
        if (otherAction != null) {
            DropdownMenuItem(text = { Text(stringResource(R.string.dictionary)) }, onClick = {
                spinnerOpen.value = false
                otherAction()
            })
        }
        if (!prem.value) {
            DropdownMenuItem(text = { Text(stringResource(R.string.purchase_full_version)) }, onClick = {
                spinnerOpen.value = false
                purch()
            })
        }
    }
}

/**
 * The write main screen's language bar: the input and output pickers over the options of
 * [SelectableItemList] (the Latin input alphabet first, then the output alphabets), and the swap
 * button, which turns and slides the pickers together while the languages are swapped.
 */
@Composable
fun TransliteratorLanguageBar(act: MainActivity, vm: MainViewModel) {
    val rotating = remember { mutableStateOf(0) }
    val shaking = remember { mutableStateOf<ShakeState>(ShakeState.Stopped(0, 0)) }
    val primary = vm.getPrefs().value.primaryLang
    // the primary language (the text's, e.g. Portuguese) is no alphabet to write into: the list starts
    // with the default input alphabet (primary -1: Latin), then the output alphabets
    val items = remember(primary) { mutableStateOf(SelectableItemList(-1, vm.getClickEvents(), convertShort(primary), emptyList(), 12, null)) }
    LanguageBar(
        vm,
        rotating,
        shaking,
        switchLangs = {
            val selection = vm.languages.value
            rotating.value = rotating.value + 1
            shaking.value = ShakeState.Started(selection.from.id, selection.to.id)
        },
        togglingLanguages = { shaking.value = it },
        supportedAlphas = items,
        settings = { act.startSettingsCategory() },
        onMore = { act.openDictionary() },
        // the bar asks for the purchase from a background swap: the choices open on the main thread
        purchase = { act.runOnUiThread { act.removeAds() } },
    )
}

/*
 * Builds the input and output alphabet selectors and a button that swaps them. labelFrom and
 * labelTo each look up their selected id in the shared item list and keep their own remembered
 * open flag. A click anywhere in the column sets that flag, which then travels with the list, the
 * callbacks and the premium state through expandTriangle to SelectionDropdown. switchLangsBtn
 * shares a counter of pending swaps with its caller, turns it into a rotation animation and writes
 * it back to zero when the turn ends.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import net.lorbetix.nederlandsewet.R

/**
 * Stacks the arrow icon and the dropdown in one Box, so the dropdown is aligned to the given
 * corner of that box; spinnerOpen is passed on unchanged.
 */
@Composable
internal fun expandTriangle(
    prem: State<Boolean>,
    spinnerOpen: MutableState<Boolean>,
    list: State<SelectableItemList>,
    settings: () -> Unit,
    otherAction: (() -> Unit)?,
    purch: () -> Unit,
    onSelectItem: (ClickEvent) -> Unit,
    alignment: Alignment = Alignment.TopEnd
) {
    Box {
        expandTriangleIcon()
        SelectionDropdown(spinnerOpen, Modifier.align(alignment), list, onSelectItem, settings, otherAction, prem, purch)
    }
}

/**
 * Shared spacing: labelFrom pads its caption on the start side and labelTo pads on the end side
 * with these values.
 */
val smallPadding = 8.dp
val largePadding = 16.dp

/**
 * Rotates PlayArrow 90 degrees clockwise so it points down; the outer scale then flattens it to
 * three quarters of its height, and alpha 0.6 dims it.
 */
@Composable
internal fun expandTriangleIcon() {
    Icon(
        imageVector = Icons.Rounded.PlayArrow,
        contentDescription = stringResource(R.string.select_alphabet),
        modifier = Modifier
            .alpha(0.6f)
            .scale(1.0f, 0.75f)
            .size(16.dp)
            .rotate(90.0f)
    )
}

/**
 * The caller's modifier comes first and alpha 0.7 is appended after it; the caption is underlined
 * and cut to at most two lines.
 */
@Composable
private fun renderLabel(
    labelContent: String,
    sizesColorContrast: Modifier
) {
    Text(
        text = labelContent,
        modifier = sizesColorContrast.alpha(0.7f),
        textDecoration = TextDecoration.Underline,
        maxLines = 2,
        style = MaterialTheme.typography.labelSmall
    )
}

/**
 * Only converts padding values into a padding modifier for renderLabel.
 */
@Composable
private fun renderStyledLabel(
    labelContent: String,
    mutate: PaddingValues
) {
    renderLabel(labelContent, Modifier.padding(mutate))
}

@SuppressLint("InflateParams")
@Composable
internal fun labelFrom(
    prem: State<Boolean>,
    supportedAlphas: State<SelectableItemList>,
    selectedItem: Short,
    modifier: Modifier = Modifier,
    settings: () -> Unit,
    otherAction: (() -> Unit)?,
    purch: () -> Unit,
    attemptToSetLang: (ClickEvent) -> Unit,
) {
    val res = LocalContext.current.resources
    // This is null when no list item has the selected id; getLanguageName receives both this
    // possibly null match and the raw id.
    val va = supportedAlphas.value.firstOrNull { it.id == selectedItem }
    val langFrom = getLanguageName(res, va, selectedItem)
    // Starts closed and is remembered across recompositions; this function only ever sets it to
    // true, so closing it is left to the code behind expandTriangle.
    val dropDown = remember { mutableStateOf(false) }
    Column(
        modifier = modifier
            .sizeIn(minHeight = 48.dp)
            .clickable { dropDown.value = true }
    ) {
        renderStyledLabel(
            stringResource(R.string.inputMode),
            PaddingValues(start = largePadding, top = smallPadding, bottom = smallPadding)
        )
        SpacerLine(0.1f, 0.1f)
        // A custom alphabet name wins over the bundled string resource
        val customName = languageNames.customName(res, selectedItem)
        SelectorRow(
            customName ?: stringResource(languageNames.nameRes(selectedItem)),
            langFrom,
            Modifier
                .fillMaxWidth()
                .padding(start = largePadding, top = 4.dp, bottom = 8.dp)
        ) {
            // TopStart overrides the TopEnd default of expandTriangle, so both selectors align the
            // dropdown to the start corner.
            expandTriangle(prem, dropDown, supportedAlphas, settings, otherAction, purch, attemptToSetLang, Alignment.TopStart)
        }
    }
}

@SuppressLint("InflateParams")
@Composable
internal fun labelTo(
    prem: State<Boolean>,
    settings: () -> Unit,
    otherAction: (() -> Unit)?,
    purch: () -> Unit,
    supportedAlphas: State<SelectableItemList>,
    langCodeTo: Short,
    modifier: Modifier,
    attemptToSetLang: (ClickEvent) -> Unit,
) {
    val res = LocalContext.current.resources
    val languageTo = supportedAlphas.value.firstOrNull { it.id == langCodeTo }
    val langTo = getLanguageName(res, languageTo, langCodeTo)
    val spinnerTo = remember { mutableStateOf(false) }
    Column(
        modifier = modifier.clickable { spinnerTo.value = true }
    ) {
        renderLabel(
            stringResource(R.string.outputMode),
            Modifier.padding(top = smallPadding, end = smallPadding, bottom = 8.dp)
        )
        SpacerLine(0.1f, 0.1f)
        // A custom alphabet name wins over the bundled string resource
        val customName = languageNames.customName(res, langCodeTo)
        SelectorRow(
            customName ?: stringResource(languageNames.nameRes(langCodeTo)),
            langTo,
            Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, end = 8.dp, bottom = 8.dp)
        ) {
            expandTriangle(prem, spinnerTo, supportedAlphas, settings, otherAction, purch, attemptToSetLang, Alignment.TopStart)
        }
    }
}

/**
 * The button both reads rotating and writes it back to 0, so it acts as a counter shared with the
 * caller.
 */
@Composable
internal fun switchLangsBtn(
    rotating: MutableState<Int>,
    modifier: Modifier = Modifier,
    switchLanguages: () -> Unit,
) {
    val degrees = rotating.value
    // Remembered so the angle survives the recomposition between a finished turn and the reset
    // that follows it.
    val rotate = remember { Animatable(0f) }
    // Each pending switch turns the icon by half a revolution, then the counter is reset
    LaunchedEffect(degrees) {
        // Example: one pending switch animates from 0 to 180 degrees over 440 ms, and two go to
        // 360. Writing 0 afterwards changes the key, which relaunches the effect and snaps the
        // angle back to 0. If the count changes mid-turn, the running effect is cancelled before
        // its reset line runs, and the new one animates on from the current angle.
        if (degrees > 0) {
            rotate.animateTo(degrees * 180F, tween(440, easing = FastOutSlowInEasing))
            rotating.value = 0
        } else {
            rotate.animateTo(0F, snap())
        }
    }
    IconButton(onClick = switchLanguages, modifier = modifier) {
        Icon(
            Icons.Filled.SwapHoriz,
            contentDescription = stringResource(R.string.switchLanguages),
            modifier = Modifier.graphicsLayer(SwitchLangsRotationLayer(rotate))
        )
    }
}

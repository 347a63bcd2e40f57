package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified

/**
 * The law settings' text-colour dialog (the "text_color" row): the colour picker on the reader's
 * stored colours. [foreground] and [background] are the colours the picker starts from; left
 * unspecified they are the stored ones, or the theme's where none is stored. Done stores the
 * picked pair (COLOR_BACKGROUND / COLOR_FOREGROUND) and closes the dialog through [showPicker].
 */
@Composable
@JvmName("ShowOverlayDialog")
fun ShowOverlayDialog(
    vm: WettenViewModel,
    foreground: Color = Color.Unspecified,
    background: Color = Color.Unspecified,
    showPicker: (Boolean) -> Unit,
) {
    val settings by vm.settingsFlow.collectAsState()
    val colorPrefs = settings.colorPrefs
    val fg = if (foreground.isSpecified) foreground.value.toLong() else PickerDialogKt.foregroundColor(colorPrefs.secondary, currentComposer, 0)
    val bg = if (background.isSpecified) background.value.toLong() else PickerDialogKt.backgroundColor(colorPrefs.primary, currentComposer, 0)
    PickerDialogKt.ColorPickerDialog(colorPrefs, showPicker, fg, bg, { pickedBackground: HsvColor?, pickedForeground: HsvColor? ->
        vm.storeColorPrefs(
            PickerDialogKt.backgroundArgb(pickedBackground, pickedForeground, bg),
            PickerDialogKt.foregroundArgb(pickedBackground, pickedForeground, fg),
        )
        showPicker(false)
    }, currentComposer, 0)
}

package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color

/**
 * The law settings' text-colour dialog (the "text_color" row): the colour picker on the reader's
 * stored colours. [foreground] and [background] are the default colours (the theme's text and
 * background colours), which reset returns to; the picker opens on the stored colours where
 * there are any. Done stores the picked pair (COLOR_BACKGROUND / COLOR_FOREGROUND) and closes the
 * dialog through [showPicker].
 */
@Composable
@JvmName("ShowOverlayDialog")
fun ShowOverlayDialog(
    vm: WettenViewModel,
    foreground: Color = MaterialTheme.colors.onBackground,
    background: Color = MaterialTheme.colors.background,
    showPicker: (Boolean) -> Unit,
) {
    val settings by vm.settingsFlow.collectAsState()
    val colorPrefs = settings.colorPrefs
    val fg = foreground.value.toLong()
    val bg = background.value.toLong()
    PickerDialogKt.ColorPickerDialog(colorPrefs, showPicker, fg, bg, { pickedBackground: HsvColor?, pickedForeground: HsvColor? ->
        vm.storeColorPrefs(
            PickerDialogKt.backgroundArgb(pickedBackground, pickedForeground, bg),
            PickerDialogKt.foregroundArgb(pickedBackground, pickedForeground, fg),
        )
        showPicker(false)
    }, currentComposer, 0)
}

package unnamed

import androidx.activity.ComponentActivity

/**
 * The law settings' reload action: with [recreate] the activity is re-created, so the stored
 * settings (dark mode, text colours) are read again and the screens are drawn afresh with them.
 * [pane] is the overlay's pane listener and [vm] the law view model, both kept by the new activity.
 */
fun reloadSettings(activity: ComponentActivity, pane: PaneCallbacks, vm: TtsViewModel, recreate: Boolean) {
    if (recreate) {
        activity.recreate()
    }
}

@file:JvmName("AnalyticsKt")

package unnamed

import android.util.Log

/*
 * Stand-in for the app's analytics service (remote usage events such as the law reader's dark-mode
 * switch; the service can't be reached here): each event is accepted, written to the local log and
 * dropped.
 */

/** Records that the law reader's dark mode was switched [enabled] or off. */
fun logDarkMode(enabled: Boolean) {
    Log.i("Analytics", "dark_mode=$enabled")
}

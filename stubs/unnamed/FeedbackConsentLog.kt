package unnamed

import android.util.Log

// Stands in for the app's remote analytics log (a report sender that can't be reached here): the
// event is accepted, written to the local log and dropped.

/** Logs that the purchase-gated (dark mode) switch was turned [enabled] or off. */
fun logFeedbackConsent(enabled: Boolean) {
    Log.i("Analytics", "feedback_consent=$enabled")
}

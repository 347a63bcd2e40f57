package unnamed

// Stands in for the app's remote analytics log (a report sender that can't be had here): it
// accepts the event and drops it.

/** Logs that the purchase-gated switch was turned [enabled] or off. */
fun logFeedbackConsent(enabled: Boolean) {
}

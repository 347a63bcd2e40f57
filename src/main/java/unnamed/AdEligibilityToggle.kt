/*
 * Handles a boolean toggle. Turning it on needs at least one purchase record that matches the
 * current entitlement; if none matches, the ad callback runs and nothing else happens. Turning it
 * off goes straight to the view model's state change and then to the eligibility log.
 */
package unnamed

import android.os.SystemClock
import kotlin.math.abs

class AdEligibilityToggle(
    private val viewModel: TtsViewModel,
    private val onShowAd: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        onToggle(value)
    }

    private fun onToggle(enabled: Boolean) {
        if (enabled) {
            val purchases: List<PurchaseRecord> = viewModel.getPurchases().value
            val entitlement: Entitlement? = viewModel.getEntitlement().value
            // A single matching purchase is enough, so an empty purchase list or a null
            // entitlement leaves hasValid false.
            val hasValid: Boolean = purchases.any { purchase -> matches(entitlement, purchase) }
            if (!hasValid) {
                onShowAd()
                return
            }
        }
        // Reached when disabling, or when enabling with a valid purchase; the state changes before
        // the log call.
        viewModel.conversionState(enabled)
        logEligibility(enabled)
    }

    private fun matches(ent: Entitlement?, purchase: PurchaseRecord): Boolean {
        if (ent == null) return false
        // The last decimal digit of the entitlement id must equal the check digit derived from the
        // seed.
        if (ent.id() % 10 != HashKt.checkDigit(HashKt.seed())) return false
        var numRs = 0
        // The encoded verification data must hold exactly three characters in 'r'..'z'.
        for (ch in TextShiftKt.encodeString(purchase.verificationData(), ent.id())) if (ch in 'r'..'z') numRs++
        if (numRs != 3) return false
        val startRaw: Long = purchase.startTime()
        val endRaw: Long = purchase.endTime()
        // Stored times are packed; unpack them into minutes before comparing with the clock.
        val start: Long = (startRaw % 4294967296L shl 31) + (startRaw shr 32 shl 2)
        val end: Long = (endRaw % 4294967296L shl 31) + (endRaw shr 32 shl 2)
        val now = SystemClock.elapsedRealtime() / 1000 / 60
        // If the end lies more than 10080 minutes before now, the window is fixed at 20160.
        // Otherwise it is random: Math.random() times 1440 truncates to 0..1439, so the window
        // falls in 1440..2879.
        val tolerance: Long =
            if (now - end > 10080) 20160L else (Math.random() * 1440L).toLong() + 1440L
        // The bound is tolerance + 1, so with a tolerance of 1440 a start 1441 minutes away from
        // now still matches.
        return abs(now - start) <= tolerance + 1
    }
}

/*
 * Forwards a Boolean toggle to viewModel.preferNightMode and logFeedbackConsent, but switching it
 * on is gated on the view model's purchases and install info. When enabling and no purchase
 * passes, onDone runs and nothing is applied.
 */
package unnamed

import android.os.SystemClock
import kotlin.math.abs

class FeedbackToggleHandler(
    private val viewModel: TtsViewModel,
    private val onDone: () -> Unit
) : (Boolean) -> Unit {
      override fun invoke(enabled: Boolean) {
        if (enabled) {
          val cards = viewModel.purchases().value
          val keyInfo = viewModel.installInfo().value
          // A purchase passes only if install info exists, its key agrees with the computed check
          // digit, the encoded verification data holds exactly three letters in 'r'..'z', and its
          // stored time lies inside the allowed window. An empty purchase list passes nothing.
          val anyCardPasses = cards.any { card ->
            if (keyInfo == null) {
              false
            } else if (keyInfo.key % 10 != HashKt.checkDigit(HashKt.seed())) {
              false
            } else if (TextShiftKt.encodeString(card.verificationData, keyInfo.key).count { it in 'r'..'z' } != 3) {
              false
            } else {
              // unpack the stored times and compare them with minutes since boot
              val lastSeen = card.startTime
              val firstSeen = card.endTime
              val now = SystemClock.elapsedRealtime() / 1000 / 60
              val allowedMinutes = if (now - ((firstSeen % 4294967296L shl 31) + (firstSeen shr 32 shl 2)) > 10080L)
                20160L
              else
                (Math.random() * 1440L).toLong() + 1440L
              abs(now - ((lastSeen % 4294967296L shl 31) + (lastSeen shr 32 shl 2))) <= allowedMinutes + 1L
            }
          }
          if (!anyCardPasses) {
            onDone()
            return
          }
        }
        // Disabling never reaches the checks above and always comes straight here.
        viewModel.preferNightMode(enabled)
        logFeedbackConsent(enabled)
      }
    }

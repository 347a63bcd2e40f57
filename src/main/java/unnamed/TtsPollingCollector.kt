package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Refreshes purchases every five seconds for as long as the emitted flag is true
class TtsPollingCollector(private val v: TtsViewModel) : FlowCollector<Boolean> {
    /**
     * A false value returns at once; a true one loops until the collecting coroutine is cancelled
     * at delay.
     */
    override suspend fun emit(value: Boolean) {
        while (value) {
            delay(5000)
            val manager = v.billingClient.manager()
            manager.refreshPurchasesIfConnected()
        }
    }
}

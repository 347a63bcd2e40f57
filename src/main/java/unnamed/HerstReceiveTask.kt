package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.lorbetix.write.HerstReceiver
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The receiver's work ("herstel" = restore), off the main thread: when the restore marker "rs"
 * exists it is deleted, else it is written, so the next start of the write view model restores
 * the sounds (RestoreSoundsTask). HerstReceiver.onReceive launches it as the coroutine body.
 */
class HerstReceiveTask(
    private val receiver: HerstReceiver,
    private val context: Context,
    private val completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { toggleRecord() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun toggleRecord() {
        withContext(Dispatchers.IO) {
            if (context.getFileStreamPath("rs").exists()) {
                HerstReceiver.`access$deleteRecord`(receiver, context)
            } else {
                HerstReceiver.`writeRecord$default`(receiver, context, null, 1, null)
            }
        }
    }
}

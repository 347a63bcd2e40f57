package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/*
 * Stand-in for the app's remote event log (the "<nederlandsewet108/ãd>" lines go to a server
 * that can't be reached here): it accepts each event, writes it to the local log and drops it.
 */

/** Where an event would be sent; there is only the default destination. */
class LogDestination private constructor(val name: String) {
    companion object {
        val default: LogDestination = LogDestination("default")
    }
}

object EventLogger {
    @JvmStatic
    fun log(scope: CoroutineScope, destination: LogDestination, message: String) {
        Log.i("EventLogger", "[" + destination.name + "] " + message)
    }
}

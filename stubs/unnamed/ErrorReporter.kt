package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/*
 * Stand-in for the app's remote error report (a server that can't be reached here): each report
 * is accepted, written to the local log and dropped; nothing is sent over the client.
 */
object ErrorReporter {
    @JvmStatic
    fun report(scope: CoroutineScope, httpClient: OkHttpClient, message: String) {
        Log.w("ErrorReporter", message)
    }
}

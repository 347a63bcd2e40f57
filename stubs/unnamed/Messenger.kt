package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * Stand-in for the app's remote message channel (the view model's "<nederlandsewet.108> ..."
 * messages go to a server that can't be reached here): every message is accepted, passed through
 * the adapters, written to the local log and dropped.
 */

/** Turns a message into the text that would be sent. */
fun interface MessageAdapter {
    fun adapt(message: String): String
}

object MessageAdapters {
    /** Sends the message as it is. */
    val DEFAULT: MessageAdapter = MessageAdapter { it }
}

class Messenger private constructor(private val adapters: List<MessageAdapter>) {
    class Builder {
        private val adapters = ArrayList<MessageAdapter>()

        fun add(adapter: MessageAdapter): Builder = apply { adapters.add(adapter) }

        fun build(): Messenger = Messenger(ArrayList(adapters))
    }

    fun deliver(message: String) {
        Log.i("Messenger", adapters.fold(message) { text, adapter -> adapter.adapt(text) })
    }
}

object MessageSender {
    /** Sends [message] off the caller's thread, in [scope]. */
    fun send(scope: CoroutineScope, messenger: Messenger, message: String) {
        scope.launch { messenger.deliver(message) }
    }

    /** Sends [message] in the view model's scope. */
    fun post(viewModel: ViewModel, messenger: Messenger, message: String) {
        send(viewModel.viewModelScope, messenger, message)
    }
}

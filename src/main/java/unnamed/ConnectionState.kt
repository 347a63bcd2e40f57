package unnamed

/** The billing client's connection: connected, or disconnected after a number of attempts. */
sealed class ConnectionState {
    data class Connected(val n: Int) : ConnectionState()

    data class Disconnected(val attempts: Int, val code: Int) : ConnectionState()
}

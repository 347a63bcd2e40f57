package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A source of the stored purchase state, which an override can replace, and a status code. */
interface StateSource {
    fun stateFlow(): StateFlow<PrcEntity?>

    fun stateOverride(): MutableStateFlow<PrcEntity?>

    suspend fun statusCode(): Int
}

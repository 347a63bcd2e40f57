package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State

/** A Compose [State] whose value never changes (no snapshot bookkeeping). */
@Immutable
class ConstantState<T>(override val value: T) : State<T>

package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.structuralEqualityPolicy

/**
 * Facade: androidx.compose.runtime.SnapshotStateKt under its own name, for the decompiled Java's
 * remembered states: mutableStateOf$default(value, policy, mask, marker) = mutableStateOf with the
 * structural-equality policy when mask bit 2 is set (javac cannot call the synthetic $default form),
 * derivedStateOf(calculation). Callers must not import the real class.
 */
object SnapshotStateKt {
    @JvmStatic
    fun <T> `mutableStateOf$default`(value: T, policy: SnapshotMutationPolicy<T>?, mask: Int, marker: Any?): MutableState<T> =
        androidx.compose.runtime.mutableStateOf(value, if (mask and 2 != 0 || policy == null) structuralEqualityPolicy() else policy)

    @JvmStatic
    fun <T> derivedStateOf(calculation: () -> T): State<T> = androidx.compose.runtime.derivedStateOf(calculation)
}

/*
 * Declares one abstract method c taking a value and a Continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class hy3<T> {
    public abstract Object c(T t, Continuation<? super Unit> continuation);
}

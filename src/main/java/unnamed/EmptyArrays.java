/*
 * Holds one shared zero-length Continuation array.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class EmptyArrays {
    public static final Continuation<Unit>[] EMPTY_ARRAY = new Continuation[0];
}

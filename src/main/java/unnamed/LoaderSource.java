/*
 * Suspend-style loader that yields a coil Size, with the result delivered through a Kotlin
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface LoaderSource {
    Object load(Continuation<? super coil.size.Size> continuation);
}

/*
 * Continuation-passing store operations: write a value, clear all, and test for a value; each
 * takes a Kotlin Continuation for its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public interface DataStoreAccessor<T> {

    Object writeValue(T newValue, Continuation<? super T> cont);

    Object clearAll(Continuation<? super Unit> cont);

    Object containsValue(T value, Continuation<? super Boolean> cont);

}

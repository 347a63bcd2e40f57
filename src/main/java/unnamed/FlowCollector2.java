/*
 * Declares a collect method in Kotlin's compiled suspend form, taking a source, a FlowScope block
 * and a continuation.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface FlowCollector2 {
	Object collect(FlowSource source, Function2<? super FlowScope, ? super Continuation<? super Unit>, ? extends Object> block, Continuation<? super Unit> continuation);
}

/*
 * Generic interface whose one method receives a select instance and a suspending function that
 * takes a Q; implementers decide how the two are combined.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.selects.SelectInstance;

public interface ScopedRunner<Q> {
    <R> void runWith(SelectInstance<? super R> flowSink, Function2<? super Q, ? super Continuation<? super R>, ? extends Object> function2);
}

package unnamed;

/**
 * function2 is a suspending block taking a Q and producing an R.
 */
public interface ScopedRunner<Q> {
    <R> void runWith(FlowSink<? super R> flowSink, Function2<? super Q, ? super Continuation<? super R>, ? extends Object> function2);
}

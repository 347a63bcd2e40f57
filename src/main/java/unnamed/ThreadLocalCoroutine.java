/*
 * A scope coroutine that saves and restores thread-context values around resumption. The
 * constructor adds UndispatchedMarker to the context if it is missing. When the caller's
 * interceptor is not a TaskDispatcher, it also stores the context and its previous thread-context
 * value in a per-thread pending slot. afterResume first restores any pending value. It then
 * resumes the caller's continuation with that continuation's thread context installed. Afterwards
 * it restores that context unless an undispatched completion was found and had no pending value.
 */
package unnamed;

import kotlin.Unit;

public final class ThreadLocalCoroutine<T> extends ScopeCoroutine<T> {

    public ThreadLocal<Pair<CoroutineContext, Object>> pendingContext = new ThreadLocal<>();

    public ThreadLocalCoroutine(CoroutineContext context, Continuation<? super T> uCont) {
        // The marker is added only when the context does not already contain it.
        super(context.get(UndispatchedMarker.INSTANCE)==null?context.plus(UndispatchedMarker.INSTANCE):context, uCont);
        if(!(uCont.getContext().get(ContinuationInterceptor.Key) instanceof TaskDispatcher)) {
            // Updating and then restoring at once yields the old value without leaving the thread
            // changed; the pair is stored so afterResume can restore it later.
            Object oldValue=ThreadContexts.updateThreadContext(context, null);
            ThreadContexts.restoreThreadContext(context, oldValue);
            setPending(context, oldValue);
        }
    }

    @Override
    public void afterResume(Object state) {
        // The slot is a ThreadLocal, so only a resume on the thread that stored the value finds
        // and restores it.
        Pair<CoroutineContext, Object> pending=this.pendingContext.get();
        if(pending != null) {
            ThreadContexts.restoreThreadContext(pending.getFirst(), pending.getSecond());
            this.pendingContext.set(null);
        }

        Object result =CompletionUtilsKt.recoverResult(state, this.uCont);
        Continuation<T> continuation = this.uCont;
        CoroutineContext context = continuation.getContext();
        Object oldValue = ThreadContexts.updateThreadContext(context, null);
        // When the update returns NO_THREAD_ELEMENTS there is nothing to restore, so no
        // undispatched completion is looked up.
        ThreadLocalCoroutine<?> undispatched=oldValue != ThreadContexts.NO_THREAD_ELEMENTS ? CoroutineContexts.updateUndispatchedCompletion(continuation,context, oldValue) : null;

        try {
            this.uCont.resumeWith(result);
            Unit unit = Unit.INSTANCE;
        } finally {
            // The restore runs when no undispatched completion was found, or when that completion
            // held a pending value, which consumePending clears.
            if(undispatched == null || undispatched.consumePending()) {
                ThreadContexts.restoreThreadContext(context, oldValue);
            }

        }

    }

    /**
     * Clears the slot and reports whether it held a value, so each pending value is consumed at
     * most once.
     */
    public final boolean consumePending() {
        if(this.pendingContext.get() == null) {
            return false;
        } else {
            this.pendingContext.set(null);
            return true;
        }
    }

    public final void setPending(CoroutineContext ctx, Object value){
        this.pendingContext.set(TuplesKt.to(ctx, value));
    }

}

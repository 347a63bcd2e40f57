/*
 * get wraps SharedExecutors.DEFAULT in a new ExecutorWrapper on each call, after checking that it
 * is not null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements ValueSource2 {
    public final ValueProvider<Executor> executorProvider;

    public ExecutorProvider(ValueProvider<Executor> executorProvider) {
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Executor executor = SharedExecutors.DEFAULT;
        NullChecks.checkNotNull(executor);
        return new ExecutorWrapper(executor);
    }
}

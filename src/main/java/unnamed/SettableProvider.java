/*
 * Provider whose real target arrives later. create() starts it with a delegate that returns null
 * and an initializer that does nothing. setDelegate succeeds only while the delegate is still
 * EMPTY_PROVIDER: it installs the new delegate, clears the stored initializer, then calls that
 * initializer with the new delegate. get() forwards to the current delegate.
 */
package unnamed;

public class SettableProvider<T> implements uc3<T> {
    public static final gk0<Object> EMPTY_INITIALIZER = SettableProvider::ignoreProvider;
    public static final uc3<Object> EMPTY_PROVIDER = SettableProvider::provideNothing;

    /**
     * volatile so that a get() on another thread sees a delegate installed by setDelegate.
     */
    public volatile uc3<T> delegate;
    public gk0<T> initializer;

    public SettableProvider(gk0<T> initializer, uc3<T> delegate) {
        this.initializer = initializer;
        this.delegate = delegate;
    }

    public static <T> SettableProvider<T> create() {
        return new SettableProvider<>((gk0<T>) (gk0<?>) EMPTY_INITIALIZER, (uc3<T>) (uc3<?>) EMPTY_PROVIDER);
    }

    public static void ignoreProvider(uc3 provider) {
        // intentionally empty
    }

    public static Object provideNothing() {
        return null;
    }

    public void setDelegate(uc3<T> delegate) {
        if (this.delegate != EMPTY_PROVIDER) {
            throw new IllegalStateException("provide() can be called only once.");
        }

        gk0<T> initializer;
        synchronized (this) {
            initializer = this.initializer;
            this.initializer = null;
            this.delegate = delegate;
        }

        // The initializer runs outside the lock; it was captured inside the lock before the field
        // was cleared.
        initializer.a(delegate);
    }

    @Override
    public T get() {
        return this.delegate.get();
    }
}

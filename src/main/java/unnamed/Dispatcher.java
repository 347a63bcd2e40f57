/*
 * Declares a one-method dispatch contract and a nested factory contract that builds a dispatcher
 * from a target and an image result, with a shared default factory.
 */
package unnamed;

public interface Dispatcher {
    void dispatch();

    public interface Factory {
        public static final Dispatcher.Factory.Sentinel sentinel = Dispatcher.Factory.Sentinel.INSTANCE;

        public static final Dispatcher.Factory factory = new DefaultDispatcher.Factory();

        public static final class Sentinel {
            public static final Dispatcher.Factory.Sentinel INSTANCE = new Dispatcher.Factory.Sentinel();
        }

        Dispatcher create(DispatchTarget target, ImageResult imageResult);
    }
}

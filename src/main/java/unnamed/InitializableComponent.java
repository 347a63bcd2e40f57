/*
 * Base class for components that are initialized at most once, tracked by the initialized flag.
 * initializeIfNeeded only marks the component done when needsInitialization says no work is
 * needed. initialize runs the onInitialize hook first, and both methods throw on a second call.
 */
package unnamed;

public abstract class InitializableComponent extends nh6 {
    public boolean initialized;

    public InitializableComponent(uf6 owner) {
        super(owner);
        a.i();
    }

    public final boolean isInitialized() {
        if (this.initialized) {
            return true;
        }
        return false;
    }

    public abstract boolean needsInitialization();

    // Hook run by initialize() before the component is marked as initialized.
    public void onInitialize() {}

    public final void initializeIfNeeded() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice".toString());
        }
        // When initialization is needed, the flag stays false and the work is left to
        // initialize(). onInitialize is not run on this path.
        if (!needsInitialization()) {
            a.g();
            this.initialized = true;
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice".toString());
        }
        // The hook runs before the flag is set. If it throws, the component stays uninitialized.
        onInitialize();
        a.g();
        this.initialized = true;
    }

    public final void requireInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized".toString());
        }
    }
}

/*
 * Creates one Provider when the class loads, and getDefault returns that same instance every time.
 */
package unnamed;

public final class ProviderHolder {
    public static final Provider defaultProvider = ProviderFactory.create();

    public static final Provider getDefault() {
        return defaultProvider;
    }
}

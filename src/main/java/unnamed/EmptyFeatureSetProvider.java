package unnamed;

import java.util.Set;

/**
 * Default alphabet features: the same sz3.d() result for every code.
 */
public final class EmptyFeatureSetProvider extends gy1 implements db1 {
    public static final EmptyFeatureSetProvider instance = new EmptyFeatureSetProvider();

    public final Set<String> getEmptySet(short code) {
        return sz3.d();
    }

    @Override
    public Object P(Object code) {
        return getEmptySet(((Number) code).shortValue());
    }

    public EmptyFeatureSetProvider() {
        super(1);
    }
}

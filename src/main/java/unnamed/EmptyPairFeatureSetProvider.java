package unnamed;

import java.util.Set;

/**
 * Default for recognized space characters: every pair of codes gets
 * WhitespaceSets.getWhitespaceChars().
 */
public final class EmptyPairFeatureSetProvider extends gy1 implements rb1 {
    public static final EmptyPairFeatureSetProvider instance = new EmptyPairFeatureSetProvider();

    public final Set<String> getEmptySet(short code, short otherCode) {
        return WhitespaceSets.getWhitespaceChars();
    }

    @Override
    public Object o0(Object code, Object otherCode) {
        return getEmptySet(((Number) code).shortValue(), ((Number) otherCode).shortValue());
    }

    public EmptyPairFeatureSetProvider() {
        super(2);
    }
}

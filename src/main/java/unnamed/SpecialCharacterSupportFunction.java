package unnamed;

import java.util.Set;

/**
 * True only when the wrapped features for this code contain "use_special_characters". The wrapped
 * function must not return null.
 */
public final class SpecialCharacterSupportFunction extends gy1 implements db1 {
    public final db1<Short, Set<String>> alphabetFeatures;

    public final Boolean hasSpecialCharacters(short code) {
        return alphabetFeatures.P(code).contains("use_special_characters");
    }

    @Override
    public Object P(Object code) {
        return hasSpecialCharacters(((Number) code).shortValue());
    }

    public SpecialCharacterSupportFunction(db1<? super Short, ? extends Set<String>> alphabetFeatures) {
        super(1);
        this.alphabetFeatures = (db1<Short, Set<String>>) (db1) alphabetFeatures;
    }
}

/*
 * Derives a yes-or-no answer from an alphabet feature function. For a code, it fetches that code's
 * feature set and reports whether the set holds "use_special_characters". ScriptConfig builds one
 * from the resolved alphabetFeatures when bit 262144 of defaultsMask is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Set;

public final class SpecialCharacterSupportFunction extends Lambda implements Function1 {
    public final Function1<Short, Set<String>> alphabetFeatures;

    public final Boolean hasSpecialCharacters(short code) {
        return alphabetFeatures.invoke(code).contains("use_special_characters");
    }

    @Override
    public Object invoke(Object code) {
        return hasSpecialCharacters(((Number) code).shortValue());
    }

    public SpecialCharacterSupportFunction(Function1<? super Short, ? extends Set<String>> alphabetFeatures) {
        super(1);
        this.alphabetFeatures = (Function1<Short, Set<String>>) (Function1) alphabetFeatures;
    }
}

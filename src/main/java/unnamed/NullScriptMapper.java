/*
 * Returns null for every code and Script pair. It serves as ScriptConfig's
 * mappersFromScriptToScript default under bit 256, so that function then yields a null
 * ScriptMapper.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NullScriptMapper extends Lambda implements Function2 {
    public static final NullScriptMapper instance = new NullScriptMapper();

    public final Void compute(short code, Script script) {
        nr1.g(script, "<anonymous parameter 1>");
        return null;
    }

    @Override
    public Object invoke(Object code, Object script) {
        return compute(((Number) code).shortValue(), (Script) script);
    }

    public NullScriptMapper() {
        super(2);
    }
}

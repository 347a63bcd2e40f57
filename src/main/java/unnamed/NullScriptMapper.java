package unnamed;

/**
 * Default script-to-script mapper: yields null for every code and script.
 */
public final class NullScriptMapper extends gy1 implements rb1 {
    public static final NullScriptMapper instance = new NullScriptMapper();

    public final Void compute(short code, Script script) {
        nr1.g(script, "<anonymous parameter 1>");
        return null;
    }

    @Override
    public Object o0(Object code, Object script) {
        return compute(((Number) code).shortValue(), (Script) script);
    }

    public NullScriptMapper() {
        super(2);
    }
}

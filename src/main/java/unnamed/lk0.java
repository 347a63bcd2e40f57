package unnamed;

/**
 * The app's IpaSymbol under its R8 name, as IpaConstants2 builds its click table.
 */
public class lk0 extends IpaSymbol {
    public lk0(String symbol, IpaSymbol base, int code, String name) {
        super(symbol, base, code, name);
    }

    public lk0(String symbol, IpaSymbol base, int code, String name, int mask, Object marker) {
        super(symbol, base, code, name, mask, marker);
    }
}

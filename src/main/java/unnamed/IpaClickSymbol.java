package unnamed;

/**
 * The app's IpaSymbol as IpaConstants2 builds its click table.
 */
public class IpaClickSymbol extends IpaSymbol {
    public IpaClickSymbol(String symbol, IpaSymbol base, int code, String name) {
        super(symbol, base, code, name);
    }

    public IpaClickSymbol(String symbol, IpaSymbol base, int code, String name, int mask, Object marker) {
        super(symbol, base, code, name, mask, marker);
    }
}

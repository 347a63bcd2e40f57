package unnamed;

/**
 * One symbol of the IPA tables: its text, the symbol it is derived from (null for a root), its
 * packed phoneme code (see Phonemes; the spellers ConsonantSpellingKt and IpaStringBuilderKt write
 * the same text from it) and an optional readable name.
 */
public class IpaSymbol implements IpaChart.Symbol, PhonemeContext {
    public final String symbol;
    public final IpaSymbol base;
    public final int code;
    public final String name;

    public IpaSymbol(String symbol, IpaSymbol base, int code, String name) {
        nr1.g(symbol, "symbol");
        this.symbol = symbol;
        this.base = base;
        this.code = code;
        this.name = name;
    }

    // Default-argument form: bit 8 of mask leaves the name out.
    public IpaSymbol(String symbol, IpaSymbol base, int code, String name, int mask, Object marker) {
        this(symbol, base, code, (mask & 8) != 0 ? null : name);
    }

    public final String getSymbol() {
        return this.symbol;
    }

    public final IpaSymbol getBase() {
        return this.base;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    public final String getName() {
        return this.name;
    }

    /** The readable name (e.g. "Close front unrounded vowel"), else the symbol itself. */
    @Override
    public String getTitle() {
        return this.name != null ? this.name : this.symbol;
    }

    @Override
    public String toString() {
        return this.symbol;
    }
}

package unnamed;

/**
 * The IPA chart's entries. A chart symbol is known by its code: a packed phoneme code (see
 * Phonemes) or one of the negative codes of the chart's headings, which IpaStringsKt maps to string
 * resources.
 */
public final class IpaChart {
    private IpaChart() {
    }

    public interface Symbol {
        int getCode();
    }
}

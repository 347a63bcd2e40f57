package unnamed;

/**
 * The European Portuguese writing (the Latin alphabet as written in Portugal), which
 * PtPtPhonemeDataset transcribes: known by its language tag.
 */
public final class PtPtAlphabet {
    public static final PtPtAlphabet INSTANCE = new PtPtAlphabet("pt-PT");

    public final String code;

    private PtPtAlphabet(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}

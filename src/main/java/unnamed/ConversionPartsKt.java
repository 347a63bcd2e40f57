package unnamed;

public final class ConversionPartsKt {
    private ConversionPartsKt() {
    }

    /** The text kept as it is, written in the script [code]. */
    public static ConversionPart unconverted(String text, short code) {
        nr1.g(text, "text");
        return new ConversionPart.Unconverted(text, code);
    }
}

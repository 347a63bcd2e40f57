package unnamed;

/**
 * Helpers on PunctuationMode.
 */
public final class PunctuationModes {
    private PunctuationModes() {
    }

    /** The same mode writing the given text instead (same type and flags). */
    public static PunctuationMode withText(PunctuationMode mode, String text) {
        nr1.g(mode, "mode");
        nr1.g(text, "text");
        return new PunctuationMode(new DetailItem(mode.getDetail().getType(), text), mode.isFixed(), mode.isTypeOverridable());
    }
}

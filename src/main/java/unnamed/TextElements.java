/*
 * Factory helpers that wrap strings or single characters in new SourceText objects, plus shared
 * empty and space constants.
 */
package unnamed;

public final class TextElements {

    /**
     * Static fields are initialized from top to bottom, and every fromString call makes a new
     * object, so EmptyTextPrimary and EmptyText are two separate SourceText instances.
     */
    public static final SourceText EmptyTextPrimary = fromString("");

    /**
     * The Space.
     */
    public static final SourceText SpaceText = fromString(" ");

    /**
     * Gets the empty text.
     *
     * @return the empty text
     */
    public static final SourceText getEmptyText() {
        return EmptyText;
    }

    /**
     * The empty text element
     */
    public static final SourceText EmptyText = fromString("");

    /**
     * Passes els to nr1.g and returns the same object, neither wrapped nor copied.
     */
    public static final <F extends PageInfo> F requireElement(F els) {
        nr1.g(els, "els");

        return els;
    }

    /**
     * Unlike fromString it calls nr1.g on nothing; each call creates a new SourceText.
     */
    public static final SourceText fromChar(char c) {

        return new SourceText(String.valueOf(c));
    }

    public static final SourceText fromString(String els) {
        nr1.g(els, "els");

        return new SourceText(els);
    }
}

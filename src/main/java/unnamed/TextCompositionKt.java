/*
 * Holds a shared empty selection and a helper that transforms text and pairs the result with an
 * o05 built from its other part and both text lengths.
 */
package unnamed;

public final class TextCompositionKt {
    public static final ms2 EmptySelection = new o05(ms2.a_4.a(), 0, 0);

    public static final ms2 getEmptySelection() {
        return EmptySelection;
    }

    public static final ns4 withTrailingCursor(y75 transformation, cd text) {
        nr1.g(transformation, "<this>");
        nr1.g(text, "text");
        ns4 transformed = transformation.a(text);
        return new ns4(transformed.b(), new o05(transformed.a(), text.length(), transformed.b().length()));
    }
}

package unnamed;

public final class TextualsKt {
    private TextualsKt() {
    }

    /** A textual is marked when it has letters and all of them are lower case. */
    public static boolean isMarked(Textual textual) {
        nr1.g(textual, "<this>");
        String text = textual.getText();
        boolean hasLetter = false;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (Character.isLetter(cp)) {
                if (Character.isUpperCase(cp) || Character.isTitleCase(cp)) {
                    return false;
                }
                hasLetter = true;
            }
            i += Character.charCount(cp);
        }
        return hasLetter;
    }
}

package unnamed;

/** The IPA text of a packed phoneme code (Phonemes). */
public final class UnicodeLookup {
    private UnicodeLookup() {
    }

    /**
     * A vowel code gives its symbol on the vowel chart (GridData); any other code is spelled by the
     * consonant speller. A code neither knows throws IllegalArgumentException (or the speller's
     * IllegalStateException for an unknown manner).
     */
    public static String unicodeFor(int code) {
        if ((code & Phonemes.VOWEL) != 0) {
            for (Grid.Cell[] row : GridData.getRows()) {
                for (Grid.Cell cell : row) {
                    if (cell != null && cell.getPhoneme().getCode() == code) {
                        return cell.getPhoneme().getSymbol();
                    }
                }
            }
            throw new IllegalArgumentException("Not a vowel of the chart: " + code);
        }
        return ConsonantSpellingKt.appendConsonant(new StringBuilder(), code).toString();
    }
}

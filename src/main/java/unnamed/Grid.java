package unnamed;

/** The entries of the IPA vowel chart's grid: its row and column labels and its vowel cells. */
public final class Grid {
    private Grid() {
    }

    /**
     * A row or column heading: its chart code (IpaStringsKt names it, e.g. -131189 "Close") and
     * whether it is set in bold (the heights the chart draws a line for).
     */
    public static final class Label implements IpaChart.Symbol {
        private final int code;
        private final boolean bold;

        public Label(int code, boolean bold) {
            this.code = code;
            this.bold = bold;
        }

        @Override
        public int getCode() {
            return this.code;
        }

        public boolean isBold() {
            return this.bold;
        }
    }

    /** A vowel cell: the phoneme its button writes and explains. */
    public static final class Cell {
        private final IpaSymbol phoneme;

        public Cell(IpaSymbol phoneme) {
            Intrinsics.checkNotNullParameter(phoneme, "phoneme");
            this.phoneme = phoneme;
        }

        public IpaSymbol getPhoneme() {
            return this.phoneme;
        }
    }
}

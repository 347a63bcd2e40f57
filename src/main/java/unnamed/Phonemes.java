package unnamed;

/**
 * Reads the fields packed into a phoneme code (the int the IPA spellers take): bit 1 is voicing,
 * bits 2-6 the place of articulation (0 bilabial, 4 labiodental, 8 dental, 12 alveolar,
 * 16 postalveolar, 20 retroflex, 24 palatal, 28 velar, 32 uvular, 36 pharyngeal/epiglottal,
 * 40 glottal, ...), bits 7-10 the category or manner (0, 128, ... 1920 in steps of 128), bit 13
 * the length mark and bits 20-22 the co-articulation of a click (velar 0x300000, uvular 0x600000).
 */
public final class Phonemes {
    public static final int VOICED = 0x2;
    public static final int PLACE = 0x7c;
    public static final int CATEGORY = 0x780;
    public static final int LONG = 0x2000;
    public static final int CO_ARTICULATION = 0x700000;
    /**
     * Vowels carry bit 24 with their place on the vowel chart: height in bits 8-11 (0 close ... 6
     * open), backness in bits 4-7 (0 front, 1 near-front, 2 central, 3 near-back, 4 back) and
     * rounding in bit 0.
     */
    public static final int VOWEL = 0x1000000;

    private Phonemes() {
    }

    public static boolean isVoiced(int phoneme) {
        return (phoneme & VOICED) != 0;
    }

    public static int getPlace(int phoneme) {
        return phoneme & PLACE;
    }

    public static int getCategory(int phoneme) {
        return phoneme & CATEGORY;
    }

    public static boolean isLong(int phoneme) {
        return (phoneme & LONG) != 0;
    }

    /** The code of the vowel at the given height (0 close ... 6 open) and backness (0 front ... 4 back). */
    public static int vowelCode(int height, int backness, boolean rounded) {
        return VOWEL | (height << 8) | (backness << 4) | (rounded ? 1 : 0);
    }

    public static int getCoArticulation(int phoneme) {
        return phoneme & CO_ARTICULATION;
    }
}

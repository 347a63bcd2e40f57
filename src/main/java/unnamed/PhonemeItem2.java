package unnamed;

/**
 * A phoneme entry of a sound chart (a vowel chart cell, a phoneme card's sound): its number (the
 * packed phoneme code, see Phonemes), its IPA symbol, the title the chart and the card show, and the
 * sound file that plays it.
 */
public interface PhonemeItem2 extends ChapterInfo {
    int getSortKey();

    int getLevel();

    int getNumber();

    @Override
    String getTitle();

    String getUnicode();

    String getSound();

    /** The packed phoneme code the IPA name tables are keyed by: the entry's number. */
    default int getPhonemeCode() {
        return getNumber();
    }
}

package unnamed;

/** Playback of a letter's sound or speech. */
public interface PlaybackCallbacks {
    /** What an item knows about its own sound (an audio file, a spoken form); passed along with a play request. */
    interface Details {
    }

    /** A pronunciation shown as a string resource (a letter row's transliteration line). */
    interface Pronunciation extends TextDetails {
        int getResId();
    }

    /** An example row of a letter list: its text, spoken in its locales. */
    interface PlainExample extends CharacterType {
        CharSequence getText();

        String[] getLocales();
    }

    /** An example sentence with its translation. */
    interface SentenceExample extends PlainExample {
        CharSequence getTranslation();
    }

    /** An example word with its transliteration. */
    interface WordExample extends PlainExample {
        CharSequence getTransliteration();
    }

    /** A key and its value (a fact of a letter), the value written in the script [getScript]. */
    interface KeyVal extends CharacterType {
        CharSequence getKey();

        CharSequence getValue();

        int getScript();
    }

    /** Letters shown side by side in one scrolling row. */
    interface HorizontalLetterList extends CharacterType {
        java.util.List<CharSequence> getLetters();
    }
}

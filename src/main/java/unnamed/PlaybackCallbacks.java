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
}

package unnamed;

/** Playback of a letter's sound or speech. */
public interface PlaybackCallbacks {
    /** What an item knows about its own sound (an audio file, a spoken form); passed along with a play request. */
    interface Details {
    }
}

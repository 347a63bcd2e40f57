package unnamed;

/** A letter given by its unicode, with its sound details. */
public interface UnicodeCharacter extends MediaItem {
    PlaybackCallbacks.Details getDetails();
}

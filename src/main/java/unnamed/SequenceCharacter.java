package unnamed;

/** A letter written as a sequence of characters, with its sound details. */
public interface SequenceCharacter extends MediaItem {
    PlaybackCallbacks.Details getDetails();
}

package unnamed;

/** A letter that wraps content of its own: its sound details, and those of its content. */
public interface MediaItemWrapper extends MediaItem {
    PlaybackCallbacks.Details getDetails();

    PlaybackCallbacks.Details getContentDetails();
}

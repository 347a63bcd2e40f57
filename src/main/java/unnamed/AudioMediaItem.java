package unnamed;

/** A letter with a sound file of its own: the label is the file's name. */
public interface AudioMediaItem extends MediaItem {
    String getLabel();
}

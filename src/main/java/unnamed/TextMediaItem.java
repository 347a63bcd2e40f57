package unnamed;

/** A letter whose text is shown as its transliteration in a letter row (before a pronunciation). */
public interface TextMediaItem extends MediaItem {
}

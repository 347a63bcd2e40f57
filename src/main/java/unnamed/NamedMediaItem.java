package unnamed;

/** A letter with a name (shown in a letter row's transliteration line). */
public interface NamedMediaItem extends MediaItem {
    String getName();
}

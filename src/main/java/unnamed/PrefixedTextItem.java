package unnamed;

/** A letter shown by its text after a prefix of its own (in place of its title). */
public interface PrefixedTextItem extends TextMediaItem {
    String getPrefix();
}

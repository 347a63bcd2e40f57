package unnamed;

/**
 * A piece of text the engine handles (a letter, a unicode entry, a token): what it reads is its
 * text.
 */
public interface PageInfo {
    String getText();
}

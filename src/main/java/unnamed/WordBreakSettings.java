package unnamed;

/**
 * The app's word-break settings type, which WordBreakConfig implements: the character
 * sets that split text into words and sentences.
 */
public interface WordBreakSettings {
}

package unnamed;

/**
 * The app's word-break settings type (R8 name), which WordBreakConfig implements: the character
 * sets that split text into words and sentences.
 */
public interface z74 {
}

package unnamed;

import java.util.Set;

/**
 * Words a transliteration leaves to the converter even when a replacement is known for them.
 */
public interface WordFilter {
    Set<String> getWords();
}

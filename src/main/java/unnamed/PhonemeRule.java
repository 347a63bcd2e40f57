package unnamed;

/**
 * A rule of the phoneme tables: the letters of its middle part, between a left and a right context,
 * are written as its output phonemes (MethodSignature).
 */
public interface PhonemeRule {
    AudioItem[] getOutput();

    char[] getLeftPart();

    char[] getMiddlePart();

    char[] getRightPart();

    String getDisplayName();
}

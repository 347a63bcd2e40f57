package unnamed;

/**
 * Anything a phoneme table or rule can name: a phoneme, a combination of phonemes or a set of
 * phoneme features. Each has a title of its own (the vowel chart's long press shows it).
 */
public interface PhonemeContext extends ChapterInfo {
}

/*
 * Stores word and sentence breaking settings exactly as they are passed in. The first constructor
 * runs the five reference arguments through nr1.g and stores all ten values. The second fills
 * chosen arguments with defaults from a bit mask and then delegates to the first.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Character sets used to split text into words and sentences.
 */
public final class WordBreakConfig implements WordBreakSettings {
    /**
     * Arrays are stored by reference, not copied, so a later change to a caller's array changes
     * this config too.
     */
    public final int[] sortedWordSeparators;
    public final int minWordLength;
    public final int maxWordLength;
    public final int[] sortedSentenceTerminators;
    public final boolean allowLeadingSpace;
    public final boolean allowTrailingSpace;
    public final boolean allowSymbolBreaks;
    public final CharSequence sentenceSeparatorAndSpace;
    public final int[] sortedSymbolsClusteringTogether;
    public final int[] sortedWordConnectors;

    public WordBreakConfig(
            int[] sortedWordSeparators,
            int minWordLength,
            int maxWordLength,
            int[] sortedSentenceTerminators,
            boolean allowLeadingSpace,
            boolean allowTrailingSpace,
            boolean allowSymbolBreaks,
            CharSequence sentenceSeparatorAndSpace,
            int[] sortedSymbolsClusteringTogether,
            int[] sortedWordConnectors
    ) {
        nr1.g(sortedWordSeparators, "mSortedWordSeparators");

        nr1.g(sortedSentenceTerminators, "mSortedSentenceTerminators");

        nr1.g(sentenceSeparatorAndSpace, "mSentenceSeparatorAndSpace");
        nr1.g(sortedSymbolsClusteringTogether,
                "mSortedSymbolsClusteringTogether");
        nr1.g(sortedWordConnectors, "mSortedWordConnectors");

        // The constructor neither sorts nor checks the order of the arrays; the second constructor
        // sorts its defaults before passing them in.
        this.sortedWordSeparators = sortedWordSeparators;
        this.minWordLength = minWordLength;
        this.maxWordLength = maxWordLength;
        this.sortedSentenceTerminators = sortedSentenceTerminators;
        this.allowLeadingSpace = allowLeadingSpace;
        this.allowTrailingSpace = allowTrailingSpace;
        this.allowSymbolBreaks = allowSymbolBreaks;
        this.sentenceSeparatorAndSpace = sentenceSeparatorAndSpace;
        this.sortedSymbolsClusteringTogether = sortedSymbolsClusteringTogether;
        this.sortedWordConnectors = sortedWordConnectors;
    }

    // Default-argument constructor: each set bit in defaultsMask replaces the matching argument
    // with its default value.
    public WordBreakConfig(
            int[] sortedWordSeparators,
            int minWordLength,
            int maxWordLength,
            int[] sortedSentenceTerminators,
            boolean allowLeadingSpace,
            boolean allowTrailingSpace,
            boolean allowSymbolBreaks,
            CharSequence sentenceSeparatorAndSpace,
            int[] sortedSymbolsClusteringTogether,
            int[] sortedWordConnectors,
            int defaultsMask,
            DefaultConstructorMarker marker
    ) {
        // Mask bits 0x1 to 0x8 are never read, so the first four arguments always pass through
        // unchanged. Example: mask 0x70 sets allowLeadingSpace and allowSymbolBreaks to true and
        // allowTrailingSpace to false. Bit 0x200 gives sortedWordConnectors the code points of
        // "'-", sorted to {39, 45}. The marker is never read; it only gives this constructor a
        // distinct signature.
        this(sortedWordSeparators, minWordLength, maxWordLength, sortedSentenceTerminators,
                (defaultsMask & 0x10) != 0 ? true : allowLeadingSpace,
                (defaultsMask & 0x20) != 0 ? false : allowTrailingSpace,
                (defaultsMask & 0x40) != 0 ? true : allowSymbolBreaks,
                (defaultsMask & 0x80) != 0 ? (char) minWordLength + " " : sentenceSeparatorAndSpace,
                (defaultsMask & 0x100) != 0 ? "".codePoints().sorted().toArray() : sortedSymbolsClusteringTogether,
                (defaultsMask & 0x200) != 0 ? "'-".codePoints().sorted().toArray() : sortedWordConnectors);
    }

}

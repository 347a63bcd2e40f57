/*
 * Turns raw text into search tokens: one lowercased token, one fully normalized token, or two
 * normalized tokens split by a pair pattern. The three tokenizer fields built in the static block
 * each delegate to one of the token methods. Those methods share the punctuation and whitespace
 * patterns through normalize.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class SearchTextKt {
    /**
     * Matches runs of any character other than ASCII digits, letters or the plain space, plus one
     * extra listed character, so tabs and newlines are also removed.
     */
    public static final Regex punctuationPattern;
    /**
     * Matches only two or more whitespace characters, so a single space is left alone.
     */
    public static final Regex whitespacePattern;
    public static final Tokenizer lowercaseTokenizer;
    public static final Tokenizer plainTokenizer;
    public static final Tokenizer pairTokenizer;

    /**
     * If the pair pattern finds no match, returns one normalized token. Otherwise it returns
     * capture groups 1 and 2, each normalized separately.
     */
    public static final Collection pairTokens(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        MatchResult match = RegexMatcher.pairPattern().find(str, 0);
        if (match == null) {
            return CollectionsKt.listOf(normalize(str));
        }
        List<String> groups = match.getGroupValues();
        return CollectionsKt.listOf(new String[]{normalize(groups.get(1)), normalize(groups.get(2))});
    }

    public static final Tokenizer getPlainTokenizer() {
        return plainTokenizer;
    }

    public static final Collection lowercaseTokens(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        // Only trims and lowercases, so punctuation and inner whitespace stay as given.
        String lowerCase = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        return CollectionsKt.listOf(lowerCase);
    }

    public static final Collection normalizedTokens(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        return CollectionsKt.listOf(normalize(str));
    }

    // Trims and lowercases, collapses runs of whitespace, strips punctuation, then collapses again.
    public static final String normalize(String str) {
        // A single tab between words is not matched by the whitespace pattern but is removed by
        // the punctuation pattern, so "a\tb" becomes "ab".
        Intrinsics.checkNotNullParameter(str, "it");
        String lowerCase = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // Whitespace is collapsed before and after punctuation is stripped. For example, "  Art. 5,  lid 2 "
        // becomes "art. 5, lid 2" and then "art 5 lid 2".
        return whitespacePattern.replace(punctuationPattern.replace(whitespacePattern.replace(lowerCase, " "), ""), " ");
    }

    static {
        // The patterns must be assigned before normalize is called.
        Regex regexPattern = new Regex("(?:[^0-9\\p{L} ]|[\u02d1])+");
        punctuationPattern = regexPattern;
        whitespacePattern = new Regex("\\s\\s+");

        lowercaseTokenizer = s -> lowercaseTokens(s);

        plainTokenizer = s -> normalizedTokens(s);

        pairTokenizer = s -> pairTokens(s);
    }
}

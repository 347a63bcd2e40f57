package unnamed;

import java.util.List;

/**
 * Builds the conversion parts of a source text for a converter (RegexMatchesKt.findMatches).
 */
public interface OutputFactory {
    List<ConversionPart> build(TextConverter<?> converter, String src, Script script);
}

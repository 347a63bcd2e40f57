package unnamed;

import java.util.List;

/**
 * Makes the conversions of a source text for a converter (TextConverter.getConversionBuilderMaker).
 */
public interface ConversionBuilderMaker {
    List<? extends Conversion<?, ?>> make(TextConverter<?> converter, String src, Script opts);
}

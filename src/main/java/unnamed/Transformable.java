package unnamed;

import java.util.List;

/**
 * Turns output characters (text still to convert, literals, finished conversions) into conversions.
 */
public interface Transformable {
    List<Conversion<PageInfo, PageInfo>> transform(List<? extends OutputChar> outputChars, Script opts);
}

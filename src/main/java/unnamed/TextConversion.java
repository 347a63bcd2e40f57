package unnamed;

import java.util.List;

/**
 * A converter of text: its rules and the conversions of a source text under a script's settings.
 */
public interface TextConversion {
    List<ConversionRule> getRules();

    void setRules(List<ConversionRule> rules);

    List<Conversion<?, ?>> convert(String src, Script opts);
}

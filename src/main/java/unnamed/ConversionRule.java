package unnamed;

/**
 * One rule of a converter's rule list (TextConversion.getRules/setRules).
 */
public interface ConversionRule {
}

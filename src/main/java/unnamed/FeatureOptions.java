package unnamed;

/**
 * Extra options a conversion may carry besides its feature names (TransliterationSettings.options;
 * null when there are none).
 */
public interface FeatureOptions {
}

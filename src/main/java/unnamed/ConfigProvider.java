package unnamed;

/**
 * Adds one accessor, getConfig, to the Sizes.Element contract.
 */
public interface ConfigProvider extends Sizes.Element {
    AppConfig getConfig();
}

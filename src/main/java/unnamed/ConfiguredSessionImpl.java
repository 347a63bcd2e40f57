/*
 * Session view whose constructor ignores its tag and starts from ConfiguredSession's default
 * instance.
 */
package unnamed;

public final class ConfiguredSessionImpl extends LinkedPlainSession implements ConfiguredSessionView {
    public ConfiguredSessionImpl(ConstructorTag tag) {
        super(ConfiguredSession.defaultInstance());
    }
}

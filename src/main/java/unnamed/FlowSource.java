package unnamed;

/**
 * What FlowCollector2.collect collects from.
 */
public interface FlowSource {
}

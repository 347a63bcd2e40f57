package unnamed;

/**
 * The receiver of the block that FlowCollector2.collect runs.
 */
public interface FlowScope {
}

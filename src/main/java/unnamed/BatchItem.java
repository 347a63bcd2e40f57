package unnamed;

/**
 * One item of an EventBatch.
 */
public interface BatchItem {
}

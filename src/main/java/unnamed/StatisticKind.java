/*
 * Five statistic kinds, each storing a long from 0 to 4 that matches its declaration order.
 */
package unnamed;

public enum StatisticKind {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    public final long value;

    StatisticKind(long value) {
        this.value = value;
    }

    public long getValue() {
        return this.value;
    }
}

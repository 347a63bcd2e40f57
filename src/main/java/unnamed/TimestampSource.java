/*
 * Single-method source of a long timestamp; its unit is set by each implementer.
 */
package unnamed;

public interface TimestampSource {
    long getTimestamp();
}

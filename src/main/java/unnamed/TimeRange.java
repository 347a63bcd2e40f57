/*
 * Read-only view of a time span: start and end times, elapsed and total amounts, and a ratio.
 */
package unnamed;

public interface TimeRange {
    long getStartTime();
    long getEndTime();
    long getElapsed();
    long getTotal();
    float getRatio();
}

/*
 * Reports an enabled flag plus a width and height as floats.
 */
package unnamed;

public interface DragMetrics {
    boolean isEnabled();

    float getWidth();

    float getHeight();
}

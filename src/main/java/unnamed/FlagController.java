/*
 * Reads the enabled state per integer flag id, while the setter takes no id.
 */
package unnamed;

public interface FlagController {
    boolean isEnabled(final int flagId);
    void setEnabled(final boolean enabled);
}

/*
 * Declares two boolean checks that implementers answer independently of each other.
 */
package unnamed;

public interface FeatureFlags2 {
    boolean isAllowed();

    boolean isRestricted();
}

/*
 * Subtype of the javax.inject Provider that adds no members of its own.
 */
package unnamed;

import javax.inject.Provider;

public interface ValueSource2<T> extends Provider<T> {
}

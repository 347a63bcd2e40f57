/*
 * Declares a final concrete AbstractProvider subclass that adds no members of its own.
 */
package unnamed;

public final class DefaultProvider extends AbstractProvider {
}

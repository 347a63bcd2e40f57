package unnamed;

/**
 * The base of DefaultProvider, which adds nothing of its own.
 */
public abstract class AbstractProvider {
}

/*
 * Holds one shared Object instance, exposed both as a field and through a static getter.
 */
package unnamed;

public final class UnsetSentinel {
    public static final Object SENTINEL = new Object();
    public static final Object getSentinel() { return SENTINEL; }
}

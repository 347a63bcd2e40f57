package unnamed;

/** The secondary provider Providers holds. */
public final class SecondaryProvider {
}

package unnamed;

/** The primary provider Providers holds. */
public final class PrimaryProvider {
}

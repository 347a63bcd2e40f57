package unnamed;

/**
 * Deprecated, and adds no members to d00.
 */
@Deprecated
public class LegacyBase extends d00 {
}

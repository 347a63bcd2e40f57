package unnamed;

/** kotlin.jvm.internal.Intrinsics under the invented name NullChecks the code calls: the members of {@link Checks}. */
public final class NullChecks extends Checks {
    private NullChecks() {
    }
}

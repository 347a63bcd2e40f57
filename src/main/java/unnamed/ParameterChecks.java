package unnamed;

/** kotlin.jvm.internal.Intrinsics under the invented name ParameterChecks the code calls: the members of {@link Checks}. */
public final class ParameterChecks extends Checks {
    private ParameterChecks() {
    }
}

package unnamed;

public final class SecureFlagKt {
    public static final boolean resolveSecureFlag(SecureMode inheritBehavior, boolean inheritedValue) {
        Intrinsics.checkNotNullParameter(inheritBehavior, "<this>");
        switch (inheritBehavior) {
            case SecureOff:
                inheritedValue = false;
                break;
            case SecureOn:
                inheritedValue = true;
                break;
            case Inherit:
                break;
            default:
                throw new UnexpectedSubtype();
        }
        return inheritedValue;
    }
}

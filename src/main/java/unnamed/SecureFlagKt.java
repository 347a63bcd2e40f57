/*
 * Turns a secure-flag policy into a boolean: SecureOff gives false, SecureOn gives true, and
 * Inherit returns the inherited value unchanged.
 */
package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;
import kotlin.NoWhenBranchMatchedException;

public final class SecureFlagKt {
    public static final boolean resolveSecureFlag(SecureFlagPolicy inheritBehavior, boolean inheritedValue) {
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
                throw new NoWhenBranchMatchedException();
        }
        return inheritedValue;
    }
}

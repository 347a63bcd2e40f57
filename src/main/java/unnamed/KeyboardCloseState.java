/*
 * Immutable value pair of two flags with value-based equals, hashCode and toString. A mask
 * constructor lets callers omit either flag.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KeyboardCloseState {



    public final boolean closedManually;
    public final boolean hideAd;

    public KeyboardCloseState(boolean closedManually, boolean hideAd) {
        this.closedManually = closedManually;
        this.hideAd = hideAd;
    }

    /**
     * Bit 1 of mask forces closedManually to false and bit 2 forces hideAd to false. For example,
     * mask 2 keeps closedManually and clears hideAd.
     */
    public KeyboardCloseState(boolean closedManually, boolean hideAd, int mask, DefaultConstructorMarker marker)
    {
        this((mask & 1) != 0 ? false : closedManually, (mask & 2) != 0 ? false : hideAd);
    }

    public final boolean getClosedManually() {
        return this.closedManually;
    }

    public final boolean getHideAd() {
        return this.hideAd;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyboardCloseState)) {
            return false;
        } else {
            KeyboardCloseState state = (KeyboardCloseState)other;
            if (this.closedManually != state.closedManually) {
                return false;
            } else {
                return this.hideAd == state.hideAd;
            }
        }
    }

    @Override
    public int hashCode() {
        // The result equals (closedManually ? 1 : 0) * 31 + (hideAd ? 1 : 0). For example, true
        // and true give 32, false and true give 1, and true and false give 31. Equal states
        // therefore share a hash.
        boolean closed = this.closedManually;
        int one = 1;
        int flag = closed ? 1 : 0;
        int result = flag;
        if (flag != 0) {
            result = 1;
        }

        result *= 31;
        flag = this.hideAd ? one : 0;
        result += flag;
        return result;
    }

    @Override
    public String toString() {
        return "KeyboardCloseState(closedManually=" + this.closedManually + ", hideAd=" + this.hideAd + ")";
    }

    /**
     * Mask 3 clears both flags, so the no-argument state is false, false.
     */
    public KeyboardCloseState() {
        this(false, false, 3, (DefaultConstructorMarker)null);
    }


}

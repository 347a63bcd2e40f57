/*
 * Immutable snapshot of three load states, one each for refresh, prepend and append, with value
 * equality. Updates never mutate: withState picks a bit mask and routes through copy$default,
 * which fills the unchanged slots from the current instance before copy builds a new object. Empty
 * is built once in the static initializer with the incomplete not-loading state in all three
 * slots. It is the shared starting value returned by both getEmptyStates and the companion.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.NoWhenBranchMatchedException;

public final class LoadStates {
    public static final Companion Companion;
    public static final LoadStates Empty;
    public final LoadState append;
    public final LoadState prepend;
    public final LoadState refresh;
    
    static {
        Companion = new Companion(null);
        final LoadState.NotLoading.NotLoadingCompanion companion = LoadState.NotLoading.Companion;
        Empty = new LoadStates(companion.getIncomplete(), companion.getIncomplete(), companion.getIncomplete());
    }
    
    /**
     * Arguments go in the order refresh, prepend, append, and copy and the static initializer
     * follow the same order.
     */
    public LoadStates(final LoadState refresh, final LoadState prepend, final LoadState append) {
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        Intrinsics.checkNotNullParameter(prepend, "prepend");
        Intrinsics.checkNotNullParameter(append, "append");
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    public static final LoadStates getEmptyStates() {
        return Empty;
    }
    
    // Each set bit of the mask keeps the current state in place of the given one
    public static LoadStates copy$default(final LoadStates loadStates, LoadState refresh, LoadState prepend, LoadState append, final int n, final Object o) {
        if ((n & 0x1) != 0x0) {
            refresh = loadStates.refresh;
        }
        if ((n & 0x2) != 0x0) {
            prepend = loadStates.prepend;
        }
        if ((n & 0x4) != 0x0) {
            append = loadStates.append;
        }
        return loadStates.copy(refresh, prepend, append);
    }
    
    public final LoadState getAppend() {
        return this.append;
    }
    
    public final LoadState getRefresh() {
        return this.refresh;
    }
    
    public final LoadState getPrepend() {
        return this.prepend;
    }
    
    /**
     * Parameters are positional in refresh, prepend, append order, and the null-check labels name
     * them that way.
     */
    public final LoadStates copy(final LoadState loadState, final LoadState loadState2, final LoadState loadState3) {
        Intrinsics.checkNotNullParameter(loadState, "refresh");
        Intrinsics.checkNotNullParameter(loadState2, "prepend");
        Intrinsics.checkNotNullParameter(loadState3, "append");
        return new LoadStates(loadState, loadState2, loadState3);
    }
    
    /**
     * Maps a load type to its slot; a type outside the three cases throws
     * NoWhenBranchMatchedException.
     */
    public final LoadState getStateFor(final LoadType loadType) {
        Intrinsics.checkNotNullParameter(loadType, "loadType");
        switch (loadType) {
            case APPEND:
                return this.append;
            case PREPEND:
                return this.prepend;
            case REFRESH:
                return this.refresh;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadStates)) {
            return false;
        }
        final LoadStates loadStates = (LoadStates) o;
        return Intrinsics.areEqual(this.refresh, loadStates.refresh) && Intrinsics.areEqual(this.prepend, loadStates.prepend) && Intrinsics.areEqual(this.append, loadStates.append);
    }
    
    @Override
    public int hashCode() {
        // Combines the three hashes with multiplier 31 in field order, over the same fields that
        // equals compares.
        return (this.refresh.hashCode() * 31 + this.prepend.hashCode()) * 31 + this.append.hashCode();
    }
    
    public final LoadStates withState(final LoadType loadType, final LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadType, "loadType");
        Intrinsics.checkNotNullParameter(loadState, "newState");
        // Each mask sets the bits of the two slots to keep. Mask 3 keeps refresh (1) and prepend
        // (2), so only append changes; 5 keeps refresh and append; 6 keeps prepend and append.
        switch (loadType) {
            case APPEND:
                // For example, with refresh A, prepend B and append C, withState(APPEND, D) yields
                // refresh A, prepend B and append D.
                return copy$default(this, null, null, loadState, 3, null);
            case PREPEND:
                return copy$default(this, null, loadState, null, 5, null);
            case REFRESH:
                return copy$default(this, loadState, null, null, 6, null);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ")";
    }
    
    public static final class Companion
    {
        public Companion() {
        }

        public Companion(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same shared Empty instance each time, never a fresh copy.
         */
        public final LoadStates getEmpty() {
            return LoadStates.getEmptyStates();
        }
    }
}

/*
 * Models the state of a paged load as one of three subtypes, each carrying whether the end of
 * pagination has been reached. Error always stores false together with a non-null throwable.
 * Loading is one shared instance that also stores false. NotLoading keeps two shared instances,
 * complete for true and incomplete for false, which its companion exposes. Equality is by value:
 * the subtype and the flag must match, and for Error the throwable must also be equal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LoadState {
public final boolean endOfPaginationReached;

/**
 * Only forwards to the one-argument constructor; the marker argument is ignored.
 */
public LoadState(boolean z, DefaultConstructorMarker constructorMarker) {
    this(z);
}

public LoadState(boolean z) {
    this.endOfPaginationReached = z;
}

public final boolean isEndOfPaginationReached() {
    return this.endOfPaginationReached;
}

/**
 * Two errors are equal only when their throwables are equal and both flags match; the flag is
 * always false here.
 */
public static final class Error extends LoadState {
    public final Throwable error;

    @Override
    public int hashCode() {
        // The sum of the flag's hash and the error's hash, so equal errors give equal hashes.
        return Boolean.hashCode(isEndOfPaginationReached()) + this.error.hashCode();
    }

    @Override
    public String toString() {
        return "Error(endOfPaginationReached=" + isEndOfPaginationReached() + ", error=" + this.error + ')';
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof Error) && isEndOfPaginationReached() == ((Error) other).isEndOfPaginationReached() && Intrinsics.areEqual(this.error, ((Error) other).error);
    }

    /**
     * A null error fails the check after the superclass has set the flag to false.
     */
    public Error(Throwable error) {
        super(false, null);
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }
}

public static final class Loading extends LoadState {
    /**
     * Shared instance, although further Loading objects can still be built and compare equal to
     * it.
     */
    public static final Loading INSTANCE = new Loading();

    public Loading() {
        super(false, null);
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isEndOfPaginationReached());
    }

    @Override
    public String toString() {
        return "Loading(endOfPaginationReached=" + isEndOfPaginationReached() + ')';
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof Loading) && isEndOfPaginationReached() == ((Loading) other).isEndOfPaginationReached();
    }
}

public static final class NotLoading extends LoadState {
    public static final NotLoadingCompanion Companion = new NotLoadingCompanion(null);
    /**
     * Built with true; the companion's getComplete hands back this same object.
     */
    public static final NotLoading complete = new NotLoading(true);
    /**
     * Built with false; getIncomplete hands back this same object.
     */
    public static final NotLoading incomplete = new NotLoading(false);

    @Override
    public int hashCode() {
        return Boolean.hashCode(isEndOfPaginationReached());
    }

    @Override
    public String toString() {
        return "NotLoading(endOfPaginationReached=" + isEndOfPaginationReached() + ')';
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof NotLoading) && isEndOfPaginationReached() == ((NotLoading) other).isEndOfPaginationReached();
    }

    public NotLoading(boolean z) {
        super(z, null);
    }

    public static final NotLoading completeInstance() {
        return complete;
    }

    public static final NotLoading incompleteInstance() {
        return incomplete;
    }

    /**
     * Stateless; each getter returns one of the two static NotLoading instances.
     */
    public static final class NotLoadingCompanion {
        public NotLoadingCompanion() {
        }

        public final NotLoading getComplete() {
            return NotLoading.completeInstance();
        }

        public final NotLoading getIncomplete() {
            return NotLoading.incompleteInstance();
        }

        public NotLoadingCompanion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
}

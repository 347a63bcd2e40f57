/*
 * Immutable value pairing a from and a to state with a fraction. It is compared and hashed on all
 * three fields, and either state may be null.
 */
package unnamed;

public final class SwipeProgress<T> {

    public final T first;
    public final T second;
    public final float fraction;

    public SwipeProgress(T t, T t2, float f) {
        this.first = t;
        this.second = t2;
        this.fraction = f;
    }

    public final float getFraction() {
        return this.fraction;
    }

    public final T getFirst() {
        return this.first;
    }

    public final T getSecond() {
        return this.second;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwipeProgress)) {
            return false;
        }
        T t = this.first;
        SwipeProgress swipeProgress = (SwipeProgress) obj;
        // Intrinsics.areEqual lets two null states match each other.
        if (!Intrinsics.areEqual(t, swipeProgress.first) || !Intrinsics.areEqual(this.second, swipeProgress.second) || this.fraction != swipeProgress.fraction) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        T t = this.first;
        int i = 0;
        int hashCode = (t != null ? t.hashCode() : 0) * 31;
        T t2 = this.second;
        if (t2 != null) {
            i = t2.hashCode();
        }
        // Null states count as 0. Example: states hashing to 1 and 2 with fraction 0f give (1*31 +
        // 2)*31 + 0 = 1023.
        return ((hashCode + i) * 31) + Float.floatToIntBits(this.fraction);
    }

    public String toString() {
        return "SwipeProgress(from=" + this.first + ", to=" + this.second + ", fraction=" + this.fraction + ")";
    }
}

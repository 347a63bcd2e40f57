package unnamed;

public enum Orientation {
    Horizontal,
    Vertical;

    // Returns the constants in declaration order.
    public static Orientation[] all() {
        // Returns a new array on each call, so a caller that changes it does not affect other
        // callers.
        return new Orientation[]{Horizontal, Vertical};
    }
}

package unnamed;

public final class EmptyArrays {
    /**
     * Zero-length array that can hold nothing, so one instance serves every caller.
     */
    public static final ee0<hy4>[] EMPTY_ARRAY = new ee0[0];
}

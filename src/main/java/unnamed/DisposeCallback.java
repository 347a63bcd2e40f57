package unnamed;

/**
 * Keeps onDelete until disposal; a() is the only place it is called.
 */
public final class DisposeCallback implements mo0 {
    public final bb1<hy4> onDelete;

    public DisposeCallback(bb1<hy4> onDelete) {
        this.onDelete = onDelete;
    }

    // Runs the callback when the effect is disposed
    @Override
    public void a() {
        this.onDelete.B();
    }
}

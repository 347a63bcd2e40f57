package unnamed;

public interface TickListener extends Sizes.b {
    /**
     * Function to be called on progress in time.
     *
     * @param frameTimeMillis the frame time in milliseconds
     */
    void onTick(long frameTimeMillis);
}

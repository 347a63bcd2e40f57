package unnamed;

/**
 * Tells the time in milliseconds; DEFAULT reads the system clock (EventBatch stamps a new batch
 * with it).
 */
public interface Clock {
    Clock DEFAULT = System::currentTimeMillis;

    long now();
}

package unnamed;

import java.util.List;

public final class TimeSupplier implements ValueSupplier {
    public static final TimeSupplier INSTANCE = new TimeSupplier();

    @Override
    public final Object get() {
        // Read only so that the holder class is initialised first.
        List values = ConfigDefaults.VALUES;
        // Narrowed to int, so any bits above 32 in the clock value are dropped.
        return Integer.valueOf((int) ClockSource.currentTime());
    }
}

/*
 * Serves a stats snapshot through one shared instance: the constructor wraps the defaults in a
 * supplier and then in SupplierUtils.cached. Each static getter fetches the snapshot again and
 * reads one field.
 */
package unnamed;

public final class StatsSnapshotHolder implements ValueSupplier
{
    public final ValueSupplier snapshotSource;

    public static double getRatio() { return INSTANCE.getSnapshot().ratio(); }
    public static long getFirstSeen() { return INSTANCE.getSnapshot().firstSeen(); }
    public static long getLastSeen() { return INSTANCE.getSnapshot().lastSeen(); }
    public static String getLabel() { return INSTANCE.getSnapshot().label(); }
    public static boolean isEnabled() { return INSTANCE.getSnapshot().enabled(); }

    public StatsSnapshotHolder() {
        ValueSupplier source = SupplierUtils.of(new StatsSnapshotDefaults());
        this.snapshotSource = SupplierUtils.cached(source);
    }
    /**
     * INSTANCE is created when the class initializes, and every static getter goes through it.
     */
    public static final StatsSnapshotHolder INSTANCE = new StatsSnapshotHolder();

    @Override
    public StatsSnapshot getSnapshot() {
        return (StatsSnapshot)this.snapshotSource.getSnapshot();
    }
}

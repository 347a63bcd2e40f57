package unnamed;

/** What SyncEngine.awaitSync hands its continuation. */
public interface SyncResult {
}

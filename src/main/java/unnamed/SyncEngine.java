package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Contract for a sync component that suspends in awaitSync and performSync and exposes enabled,
 * paused, bounds, offsets and a Compose Modifier.
 */
public interface SyncEngine {
    Object awaitSync(long j, Continuation<? super SyncResult> continuation);

    long computeOffset(long j, int i);

    boolean isEnabled();

    boolean isPaused();

    Object performSync(long j, Continuation<? super Unit> continuation);

    androidx.compose.ui.Modifier scope();

    void setBounds(long j, long j2, int i);

    void setEnabled(boolean z);
}

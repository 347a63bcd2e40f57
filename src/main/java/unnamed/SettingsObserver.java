/*
 * ContentObserver that passes every change notification to owner.e() and ignores selfChange;
 * notifications arrive via the given Handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final vi6 owner;

    public SettingsObserver(vi6 owner, Handler handler) {
        super(handler);
        this.owner = owner;
    }

    @Override
    public final void onChange(boolean selfChange) {
        owner.e();
    }
}

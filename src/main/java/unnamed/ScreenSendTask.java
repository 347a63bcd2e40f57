/*
 * Runnable that sends one ScreenInfo, or an empty screen when it is null, to the ScreenService
 * held by a ScreenOwner, along with the app's package name.
 */
package unnamed;

import android.os.RemoteException;

public final class ScreenSendTask implements Runnable {
    public final ScreenOwner owner;
    public final ScreenInfo screen;

    public ScreenSendTask(ScreenOwner owner, ScreenInfo screen) {
        this.owner = owner;
        this.screen = screen;
    }

    @Override
    public final void run() {
        ScreenOwner owner = this.owner;
        ScreenService service = ScreenOwner.getService(owner);
        // Without a service it only logs a warning and returns; the pending state is not cleared.
        if (service == null) {
            owner.app.getLogger().getWarningLogger().log("Failed to send current screen to service");
            return;
        }
        try {
            ScreenInfo screen = this.screen;
            // A null screen is sent as timestamp 0 with a null name and class.
            if (screen == null) {
                service.setCurrentScreen(0L, null, null, owner.app.getContext().getPackageName());
            } else {
                long timeInMillis = screen.timestamp;
                service.setCurrentScreen(timeInMillis, screen.screenName, screen.className, owner.app.getContext().getPackageName());
            }
            // The pending state is cleared only after a successful call; a RemoteException is only
            // logged.
            ScreenOwner.clearPending(this.owner);
        } catch (RemoteException e) {
            this.owner.app.getLogger().getWarningLogger().logWithValue("Failed to send current screen to the service", e);
        }
    }
}

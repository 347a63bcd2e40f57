/*
 * Watchdog thread that starts itself when constructed and waits up to timeoutMillis for doneLatch
 * to be counted down. If the wait times out or is interrupted, it calls zza on the
 * AdvertisingIdClient and marks itself finished. The client is held only weakly, so the watchdog
 * never keeps it reachable.
 */
package unnamed;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AdIdTimeoutThread extends Thread {
  /**
   * If the client has already been collected when the timeout fires, shutdownClient does nothing
   * and finished stays false.
   */
  public final WeakReference<AdvertisingIdClient> clientRef;
  public final CountDownLatch doneLatch;
  public boolean finished;
  public final long timeoutMillis;

  public AdIdTimeoutThread(AdvertisingIdClient advertisingIdClient, long timeoutMillis) {
    this.clientRef = new WeakReference<>(advertisingIdClient);
    this.timeoutMillis = timeoutMillis;
    this.doneLatch = new CountDownLatch(1);
    this.finished = false;
    // start() comes last so that run sees clientRef, timeoutMillis and doneLatch already assigned.
    start();
  }

  public final void shutdownClient() {
    AdvertisingIdClient advertisingIdClient = this.clientRef.get();
    if (advertisingIdClient != null) {
      advertisingIdClient.zza();
      this.finished = true;
    }
  }

  @Override // java.lang.Thread, java.lang.Runnable
  public final void run() {
    try {
      // await returns true only if another thread counts the latch down before the timeout; in
      // that case the client is left alone.
      if (this.doneLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
        return;
      }
      shutdownClient();
    } catch (InterruptedException e) {
      shutdownClient();
    }
  }
}

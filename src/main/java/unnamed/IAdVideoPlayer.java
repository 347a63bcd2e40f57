/*
 * Binder-facing contract for an ad video player: aspect ratio, playback times, controller, surface
 * and a uj1-wrapped listener.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zzdk;

public interface IAdVideoPlayer extends IInterface {
    float getAspectRatio();

    float getCurrentTime();

    float getDuration();

    zzdk getVideoController();

    uj1 getVideoSurface();

    boolean isCustomControlsEnabled();

    void setListener(uj1 objectWrapper);
}

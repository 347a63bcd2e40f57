/*
 * Removes the stored observer from the stored lifecycle when a Compose disposable effect ends.
 * BannerAd returns one of these for each PauseObserver it registers.
 */
package net.lorbetix.write.ad.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.compose.runtime.DisposableEffectResult;

public final class ObserverRemover implements DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final LifecycleEventObserver observer;

    public ObserverRemover(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        this.lifecycle.removeObserver(this.observer);
    }
}

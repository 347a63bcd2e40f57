/*
 * Mirrors a lifecycle's pause state into a Compose MutableState, which BannerAd reads to pause or
 * resume its AdView.
 */
package net.lorbetix.write.ad.compose;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import unnamed.Intrinsics;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;

final class PauseObserver implements LifecycleEventObserver {

    public final MutableState<Boolean> pausedState;

    public PauseObserver(MutableState<Boolean> mutableState) {
        this.pausedState = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(owner, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(event, "event");
        MutableState<Boolean> state;
        Boolean value;
        // ON_RESUME clears the flag and ON_PAUSE sets it. Any other event, such as ON_STOP or
        // ON_DESTROY, returns without writing, so the flag keeps its last value.
        switch (event) {
            case ON_RESUME:
                state = this.pausedState;
                value = Boolean.FALSE;
                break;
            case ON_PAUSE:
                state = this.pausedState;
                value = Boolean.TRUE;
                break;
            default:
                return;
        }
        state.setValue(value);
    }
}

package unnamed;

import android.view.View;

/**
 * Switches the screen from one element to another: the target fades in while the source fades out
 * over the duration, or at once when not animated; the callback (may be null) runs once the source
 * is hidden. DeferredCall runs a switch later.
 */
public final class Animations {
    public static void animate(Animations owner, Element source, Element target, long duration, boolean animate, Runnable callback) {
        View from = source.view;
        View to = target.view;
        from.animate().cancel();
        to.animate().cancel();
        to.setVisibility(View.VISIBLE);
        Runnable hideSource = () -> {
            from.setVisibility(View.GONE);
            from.setAlpha(1.0F);
            if (callback != null) {
                callback.run();
            }
        };
        if (!animate) {
            to.setAlpha(1.0F);
            hideSource.run();
            return;
        }
        to.setAlpha(0.0F);
        to.animate().alpha(1.0F).setDuration(duration).start();
        from.animate().alpha(0.0F).setDuration(duration).withEndAction(hideSource).start();
    }
}

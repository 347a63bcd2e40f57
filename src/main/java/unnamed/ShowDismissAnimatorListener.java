/*
 * Chains two animators so that dismissal always waits for a running show-up animation to finish.
 * The listener registers itself on the show-up animator only when needed.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShowDismissAnimatorListener extends AnimatorListenerAdapter {
    public final Animator showUpAnimator;
    public final Animator dismissAnimator;

    public ShowDismissAnimatorListener(Animator showUpAnimator, Animator dismissAnimator) {
        super();
        nr1.g(showUpAnimator, "showUpAnimator");
        nr1.g(dismissAnimator, "dismissAnimator");
        this.showUpAnimator = showUpAnimator;
        this.dismissAnimator = dismissAnimator;
    }


    /**
     * If the show-up animation is still running, this listener is attached and dismissal starts
     * from onAnimationEnd. Otherwise dismissal starts at once.
     */
    public final void startDismissAfterShow() {
        if(this.showUpAnimator.isRunning()) {
            this.showUpAnimator.addListener(this);
        } else {
            this.dismissAnimator.start();
        }
    }

    public final void startShowUp() {
        this.showUpAnimator.start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        nr1.g(animation, "animation");
        // Detaching first means that a later run of the show-up animator does not trigger
        // dismissal again.
        animation.removeListener(this);
        this.dismissAnimator.start();
    }
}

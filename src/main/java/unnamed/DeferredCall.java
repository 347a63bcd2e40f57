/*
 * Captures an Animations owner, two elements, a duration and an animate flag so one animation step
 * can be posted as a Runnable. When it runs, run forwards all five values to the static
 * Animations.animate with a null final argument.
 */
package unnamed;

public final class DeferredCall implements Runnable {
    public final Animations owner;
    public final Element source;
    public final Element target;
    public final long duration;
    public final boolean animate;

    public DeferredCall(Animations $receiver, Element source, Element target, long duration, boolean animate) {
        this.owner = $receiver;
        this.source = source;
        this.target = target;
        this.duration = duration;
        this.animate = animate;
    }

    @Override
    public final void run() {
        Animations.animate(this.owner, this.source, this.target, this.duration, this.animate, null);
    }
}

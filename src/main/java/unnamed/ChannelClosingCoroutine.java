/*
 * Runs a producer coroutine that closes the channel it wraps when it ends: normal completion
 * closes it with no cause, and cancellation closes it with the cancellation cause.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelCoroutine;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class ChannelClosingCoroutine<E> extends ChannelCoroutine<E> implements ProducerScope<E> {
    public ChannelClosingCoroutine(CoroutineContext parentContext, Channel<E> channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        // close returns false when the channel is already closed, so an unhandled cause goes to
        // the context's exception handler instead of being dropped.
        if (!get_channel().close(cause) && !handled) {
            CoroutineExceptionHandlers.handleException(getContext(), cause);
        }
    }

    @Override
    public void onCompleted(Unit unit) {
        SendChannel.DefaultImpls.close$default(get_channel(), null, 1, null);
    }
}

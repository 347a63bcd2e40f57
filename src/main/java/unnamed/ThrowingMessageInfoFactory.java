/*
 * Every method throws NullPointerException through throw null, so any call fails instead of
 * returning a value.
 */
package unnamed;

public final class ThrowingMessageInfoFactory implements MessageInfoFactory {
    @Override // unnamed.MessageInfoFactory
    public final boolean isSupported() {
        throw null;
    }

    @Override // unnamed.MessageInfoFactory
    public final MessageInfo getMessageInfo() {
        throw null;
    }

    @Override // unnamed.MessageInfoFactory
    public final int getSyntax() {
        throw null;
    }
}

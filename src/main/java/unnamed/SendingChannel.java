/*
 * Extends y with three overrides. y(item) retries through A(item) until it settles on a result. u
 * and v always return false, and M and N always return true. R processes either a single help
 * result or an ArrayList of them against an e10 value, and throws any ux4 that du2.c produced
 * along the way.
 */
package unnamed;

import java.util.ArrayList;

public class SendingChannel<E> extends y<E> {
    public SendingChannel(db1<? super E, hy4> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    @Override
    public Object y(E item) {
        Object result;
        while (true) {
            // Each pass: z.b returns at once; any result other than z.c leaves the loop; z.c calls
            // A(item) and loops again unless A returns null (return z.b) or an e10 (returned as
            // is).
            result = super.y(item);
            if (result == z.b) {
                return z.b;
            }
            if (result != z.c) {
                break;
            }
            ni3<?> helpResult = A(item);
            if (helpResult == null) {
                return z.b;
            }
            if (helpResult instanceof e10) {
                return helpResult;
            }
        }
        // After the loop only an e10 result is returned; anything else throws
        // IllegalStateException that includes the result in its message.
        if (result instanceof e10) {
            return result;
        }
        throw new IllegalStateException(("Invalid offerInternal result " + result).toString());
    }

    @Override
    public final boolean u() {
        return false;
    }

    @Override
    public final boolean v() {
        return false;
    }

    @Override
    public final boolean M() {
        return true;
    }

    @Override
    public final boolean N() {
        return true;
    }

    @Override
    public void R(Object helpResult, e10<?> closed) {
        ux4 cause = null;
        // A null helpResult returns at once and throws nothing.
        if (helpResult == null) return;
        if (helpResult instanceof ArrayList) {
            ArrayList helpArrayList = (ArrayList) helpResult;
            // Walks from the last index down to 0. An n1.a entry goes to du2.c together with field
            // v, the entry's y and the running cause. Any other entry is cast to xx3, which throws
            // ClassCastException if it is neither, and given closed through e0.
            for (int i = helpArrayList.size() - 1; -1 < i; i--) {
                Object element = helpArrayList.get(i);
                if (element instanceof n1.a) {
                    db1 onUndeliveredElement = this.v;
                    if (onUndeliveredElement != null) {
                        cause = du2.c(onUndeliveredElement, ((n1.a) element).y, cause);
                    } else {
                        cause = null;
                    }
                    continue;
                }
                ((xx3) element).e0(closed);
            }
        } else {
            // A single n1.a result calls du2.c only when v is non-null, starting from a null
            // cause.
            if ((helpResult instanceof n1.a)) {
                db1 onUndeliveredElement2 = this.v;
                if (onUndeliveredElement2 != null)
                    cause = du2.c(onUndeliveredElement2, ((n1.a) helpResult).y, null);
            } else {
                ((xx3) helpResult).e0(closed);
            }
        }
        // The ux4 from du2.c is thrown only after every element has been handled.
        if (cause != null) throw cause;
    }
}

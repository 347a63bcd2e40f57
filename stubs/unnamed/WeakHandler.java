/*
 * Stand-in for the input-method keyboard library the app builds on (the "keyboardng" module that
 * MainKeyboardView comes from), which is not served. A small working replacement with only the
 * members MainKeyboardView and the IME stack call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/** A Handler that holds its owner weakly; getOwner() is null once the owner is gone. */
public abstract class WeakHandler<T> extends Handler {
    private final WeakReference<T> ownerRef;

    public WeakHandler(T owner, Looper looper) {
        super(looper);
        this.ownerRef = new WeakReference<>(owner);
    }

    public T getOwner() {
        return ownerRef.get();
    }
}

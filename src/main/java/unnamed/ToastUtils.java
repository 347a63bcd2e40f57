package unnamed;

import android.content.Context;
import android.widget.Toast;

/**
 * Short messages for the user. The five-argument forms are the ones decompiled callers use for the
 * default arguments: bit 2 of {@code mask} set means "no duration given" (short).
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, CharSequence text) {
        showToast(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    public static void showToast(Context context, CharSequence text, int duration, int mask, Object unused) {
        showToast(context, text, (mask & 2) != 0 ? Toast.LENGTH_SHORT : duration);
    }

    public static void showToast(Context context, int messageRes, int duration, int mask, Object unused) {
        showToast(context, context.getText(messageRes), duration, mask, unused);
    }

    public static void showToast$default(Context context, CharSequence text, int duration, int mask, Object unused) {
        showToast(context, text, duration, mask, unused);
    }

    public static void showToast$default(Context context, int messageRes, int duration, int mask, Object unused) {
        showToast(context, messageRes, duration, mask, unused);
    }

    /** An error the user should notice: shown for the long duration unless one is given. */
    public static void showErrorToast(Context context, int messageRes, int duration, int mask, Object unused) {
        showToast(context, context.getText(messageRes), (mask & 2) != 0 ? Toast.LENGTH_LONG : duration);
    }

    public static void show(Context context, int messageRes) {
        showToast(context, context.getText(messageRes));
    }

    public static void show(Context context, CharSequence text) {
        showToast(context, text);
    }

    public static void show(Context context, CharSequence text, int duration, int mask, Object unused) {
        showToast(context, text, duration, mask, unused);
    }
}

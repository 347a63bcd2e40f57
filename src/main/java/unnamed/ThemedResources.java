package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

@SuppressLint({"RestrictedAPI"})
public final class ThemedResources {

    public static ColorStateList getColorStateList(Context context, int resId) {
        return rd0.d(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return lm3.h().j(context, resId);
    }
}

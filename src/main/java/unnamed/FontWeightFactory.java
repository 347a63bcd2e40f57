/*
 * Builds an AndroidFontResolveInterceptor from the configuration's fontWeightAdjustment.
 */
package unnamed;

import androidx.compose.ui.text.font.AndroidFontResolveInterceptor;

import android.content.Context;
import android.os.Build;

public final class FontWeightFactory {
    public static final AndroidFontResolveInterceptor create(Context context) {
        nr1.g(context, "context");
        // fontWeightAdjustment exists only from API level 31 (S); older devices get 0.
        return new AndroidFontResolveInterceptor(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? context.getResources().getConfiguration().fontWeightAdjustment : 0);
    }
}

/*
 * Builds a Compose Density from a context: the display-metrics density becomes the pixel scale and
 * the configuration's font scale becomes the text scale, so values of 2.0 and 1.3 give
 * Density(2.0, 1.3). A null context is rejected by the parameter check.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;

public final class ContextDensityKt {
    public static final Density toDensity(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        Configuration configuration = context.getResources().getConfiguration();
        return DensityKt.Density(density, configuration.fontScale);
    }
}

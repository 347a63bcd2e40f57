package unnamed;

import android.content.Context;
import android.os.Build;

public final class FontWeightFactory {
    public static final q8 create(Context context) {
        nr1.g(context, "context");
        // fontWeightAdjustment exists only from API 31 (S) on; older devices get 0.
        return new q8(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? context.getResources().getConfiguration().fontWeightAdjustment : 0);
    }
}

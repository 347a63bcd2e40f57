/*
 * Stores the given Context in a public final field, after first passing it with its name to nr1.g.
 */
package unnamed;

import android.content.Context;

/**
 * Marker holding a {@link Context}.
 */
public final class ContextHolder implements Dimensions.Marker {

    public final Context context;

    public ContextHolder(Context context) {
        nr1.g(context, "context");
        this.context = context;
    }
}

package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument function that returns null for every input. FavoritesListContent uses NO_OP as
 * its key function, so every item key is null.
 */
public final class NoOpCallback extends Lambda implements Function1 {
    public static final NoOpCallback NO_OP = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    @Override
    public final Void invoke(Object obj) {
        return null;
    }

}

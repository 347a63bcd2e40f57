/*
 * Base type that pairs a weight with an optional FontLoader. Through the Dimensions interface,
 * getWidth reports the weight field.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;
import android.graphics.Typeface;

public abstract class FontDescriptor implements Dimensions {
public int weight;
public FontLoader loader;

public interface FontLoader {
    /**
     * Takes a Continuation, so it is the suspending form that completes with the Typeface;
     * loadBlocking returns it directly.
     */
    Object loadAsync(Context context, FontDescriptor fontDescriptor, Continuation<? super Typeface> continuation);

    Typeface loadBlocking(Context context, FontDescriptor fontDescriptor);
}

public final FontLoader getLoader() {
    return this.loader;
}

@Override
public final int getWidth() {
    return this.weight;
}
}

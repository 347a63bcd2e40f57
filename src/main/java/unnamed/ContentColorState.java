/*
 * Zero-argument function that returns the Integer d30.m produces from the long captured at
 * construction; TocPaneContent wraps it into the state that supplies the mark color.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ContentColorState extends Lambda<Integer> implements Function0<Integer> {
    public final long $it;

    public ContentColorState(long $it) {
        super(0);
        this.$it = $it;
    }

    @Override
    public final Integer invoke() {
        return d30.m(this.$it);
    }
}

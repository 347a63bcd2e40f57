package unnamed;

import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RectFromVectorConverter extends Lambda<Rect> implements Function1<AnimationVector4D, Rect> {
    public static final RectFromVectorConverter INSTANCE = new RectFromVectorConverter();

    public RectFromVectorConverter() {
        super(1);
    }

    @Override
    public final Rect invoke(AnimationVector4D it) {
        Checks.checkParameter(it, "it");
        // v1 to v4 map to the Rect constructor in the order RectToVectorConverter writes them.
        return new Rect(it.getV1(), it.getV2(), it.getV3(), it.getV4());
    }
}

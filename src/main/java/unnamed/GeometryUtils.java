/*
 * Helpers for sizes packed into one long. packFloatPair stores the width's float bits in the high
 * 32 bits and the height's in the low 32. halveSize divides both halves by two, and toPixelRect
 * places a size at the zero offset.
 */
package unnamed;

import androidx.compose.ui.geometry.Offset;

public final class GeometryUtils {
    public static final long packFloatPair(final float width, final float height) {
        // The mask is needed because a negative height has negative int bits, and sign extension
        // would otherwise overwrite the width half.
        return PackedSize.of((long)Float.floatToIntBits(width) << 32 | ((long)Float.floatToIntBits(height) & 0xFFFFFFFFL));
    }

    public static final long halveSize(final long size) {
        return PackedFloats.pack(PackedSize.getWidth(size) / 2.0f, PackedSize.getHeight(size) / 2.0f);
    }

    public static final Rect2 toPixelRect(final long size) {
        return Rects.fromOffsetAndSize(Offset.Companion.getZero(), size);
    }
}

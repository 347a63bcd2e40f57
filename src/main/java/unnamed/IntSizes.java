package unnamed;

/** androidx.compose.ui.unit.IntSizeKt's IntSize(width, height) under the invented name IntSizes: pack = the packed value. */
public final class IntSizes {
    private IntSizes() {
    }

    public static long pack(int width, int height) {
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}

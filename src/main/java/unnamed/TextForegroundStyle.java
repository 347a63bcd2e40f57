/*
 * Describes how text is painted: with a solid color, with a shader brush plus alpha, or with
 * nothing. Companion.from turns a brush or a color into one of these. The Unspecified singleton
 * stands for nothing set, with an unspecified color, NaN alpha and no brush.
 */
package unnamed;

public interface TextForegroundStyle {
    Companion COMPANION = Companion.INSTANCE;

    final class Unspecified implements TextForegroundStyle {
        public static final Unspecified INSTANCE = new Unspecified();

        @Override
        public long getColor() {
            return Color.Companion.getUnspecified();
        }

        @Override
        public TextForegroundStyle merge(TextForegroundStyle other) {
            return BrushUtils.merge(this, other);
        }

        @Override
        public TextForegroundStyle takeOrElse(Function0 other) {
            return BrushUtils.takeOrElse(this, other);
        }

        @Override
        public float getAlpha() {
            return Float.NaN;
        }

        @Override
        public Brush getBrush() {
            return null;
        }
    }

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        public final TextForegroundStyle from(Brush brush, float alpha) {
            TextForegroundStyle style;
            // A null brush gives Unspecified. A solid color has alpha folded in by modulate and
            // then goes through from(long). A shader brush keeps alpha separately in BrushStyle,
            // and any other Brush subtype throws.
            if (brush == null) {
                style = Unspecified.INSTANCE;
            } else if (brush instanceof SolidColor) {
                style = from(TextDrawStyleKt.modulate(((SolidColor) brush).getValue(), alpha));
            } else if (!(brush instanceof ShaderBrush)) {
                throw new NoWhenBranchMatchedException();
            } else {
                style = new BrushStyle((ShaderBrush) brush, alpha);
            }
            return style;
        }

        public final TextForegroundStyle from(long color) {
            TextForegroundStyle style;
            // Only the Color.Unspecified sentinel maps to the singleton. Every other color value,
            // including a fully transparent one, becomes a ColorStyle.
            if (color != Color.Companion.getUnspecified()) {
                style = new ColorStyle(color, null);
            } else {
                style = Unspecified.INSTANCE;
            }
            return style;
        }
    }

    TextForegroundStyle merge(TextForegroundStyle other);

    TextForegroundStyle takeOrElse(Function0<? extends TextForegroundStyle> other);

    float getAlpha();

    long getColor();

    Brush getBrush();
}

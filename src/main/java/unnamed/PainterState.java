/*
 * Value holder for image content: a painter, an optional description and a render mode, compared
 * field by field.
 */
package unnamed;

public final class PainterState extends ContentState {
    public final ImageSource painter;
    public final String contentDescription;
    public final RenderMode blendMode;

    public PainterState(final ImageSource painter, final String contentDescription, final RenderMode blendMode) {
        super(null);
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.blendMode = blendMode;
    }

    public final RenderMode getBlendMode() {
        return this.blendMode;
    }

    public final String getContentDescription() {
        return this.contentDescription;
    }

    public final ImageSource getPainter() {
        return this.painter;
    }

    @Override
    public boolean equals(final Object o) {
        // Painter and description are compared with a null-tolerant equality, while the render
        // mode is compared by reference.
        return this == o || (o instanceof PainterState && Intrinsics.areEqual(this.painter, ((PainterState) o).painter) && Intrinsics.areEqual(this.contentDescription, ((PainterState) o).contentDescription) && this.blendMode == ((PainterState) o).blendMode);
    }

    @Override
    public int hashCode() {
        // hashCode needs painter and blendMode to be non-null; only a null description maps to 0.
        // For example, a null description hashes as (painterHash*31 + 0)*31 + modeHash.
        int hashCode = this.painter.hashCode();
        final String contentDescription = this.contentDescription;
        int hashCode2;
        if (contentDescription != null) {
            hashCode2 = contentDescription.hashCode();
        }
        else {
            hashCode2 = 0;
        }
        return (hashCode * 31 + hashCode2) * 31 + this.blendMode.hashCode();
    }
}

/*
 * Holds an immutable set of paragraph layout options and combines them: alignment, direction, line
 * height, indent, a platform style, a line-height style and a line break. Every constructor ends
 * in the seven-argument one, which rejects a negative line height. The shorter constructors leave
 * the options they omit null, and the flag-mask constructor fills omitted leading options with
 * null or rn4.b.a(). The copy methods a and b keep the last three options, while j merges two
 * styles field by field, with the other style winning wherever it sets a value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParagraphStyle {
    public final u33 platformStyle;
    public final long lineHeight;
    public final vi4 textAlign;
    public final bk4 textDirection;
    public final bm4 textIndent;
    public final x52 lineHeightStyle;
    public final v52 lineBreak;

    /**
     * A line height equal to rn4.b.a(), the value used when lineHeight is omitted, always passes.
     * Any other height needs rn4.h >= 0, so one whose rn4.h is -2.0 throws IllegalStateException
     * with "lineHeight can't be negative (-2.0)". The check runs after the fields are assigned.
     */
    public ParagraphStyle(vi4 textAlign, bk4 textDirection, long lineHeight, bm4 textIndent, u33 platformStyle, x52 lineHeightStyle, v52 lineBreak) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        if (rn4.e(lineHeight, rn4.b.a()) || rn4.h(lineHeight) >= 0.0f) {
            return;
        }
        throw new IllegalStateException(("lineHeight can't be negative (" + rn4.h(lineHeight) + ")").toString());
    }

    /**
     * Bits 1, 2, 4 and 8 of i mark textAlign, textDirection, lineHeight and textIndent as omitted;
     * they become null, or rn4.b.a() for lineHeight. The chain passes through the four-argument
     * constructor, so platformStyle, lineHeightStyle and lineBreak end up null.
     */
    public ParagraphStyle(vi4 textAlign, bk4 textDirection, long lineHeight, bm4 textIndent, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : textAlign, (i & 2) != 0 ? null : textDirection, (i & 4) != 0 ? rn4.b.a() : lineHeight, (i & 8) != 0 ? null : textIndent, (DefaultConstructorMarker) null);
    }

    public ParagraphStyle(vi4 textAlign, bk4 textDirection, long lineHeight, bm4 textIndent, u33 platformStyle, x52 lineHeightStyle, v52 lineBreak, DefaultConstructorMarker marker) {
        this(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak);
    }

    public ParagraphStyle(vi4 textAlign, bk4 textDirection, long lineHeight, bm4 textIndent, u33 platformStyle, x52 lineHeightStyle, DefaultConstructorMarker marker) {
        this(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle);
    }

    public ParagraphStyle(vi4 textAlign, bk4 textDirection, long lineHeight, bm4 textIndent, DefaultConstructorMarker marker) {
        this(textAlign, textDirection, lineHeight, textIndent);
    }

    public ParagraphStyle(vi4 textAlign, bk4 textDirection, long lineHeight, bm4 textIndent, u33 platformStyle, x52 lineHeightStyle) {
        this(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, null, null);
    }

    /**
     * A set bit in i keeps this style's value instead of the argument. For example, i = 11 (bits
     * 1, 2 and 8) keeps alignment, direction and indent and takes only the given lineHeight.
     */
    public static ParagraphStyle b(ParagraphStyle paragraphStyle, vi4 textAlign, bk4 textDirection, long lineHeight, bm4 textIndent, int i, Object obj) {
        if ((i & 1) != 0) {
            textAlign = paragraphStyle.textAlign;
        }
        if ((i & 2) != 0) {
            textDirection = paragraphStyle.textDirection;
        }
        if ((i & 4) != 0) {
            lineHeight = paragraphStyle.lineHeight;
        }
        if ((i & 8) != 0) {
            textIndent = paragraphStyle.textIndent;
        }
        return paragraphStyle.a(textAlign, textDirection, lineHeight, textIndent);
    }

    /**
     * Carries this style's platformStyle, lineHeightStyle and lineBreak into the new style, which
     * goes through the constructor's line-height check again.
     */
    public final ParagraphStyle a(vi4 textAlign, bk4 textDirection, long lineHeight, bm4 textIndent) {
        return new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, this.platformStyle, this.lineHeightStyle, this.lineBreak, (DefaultConstructorMarker) null);
    }

    public final v52 c() {
        return this.lineBreak;
    }

    public final long d() {
        return this.lineHeight;
    }

    public final x52 e() {
        return this.lineHeightStyle;
    }

    public final u33 f() {
        return this.platformStyle;
    }

    public final vi4 g() {
        return this.textAlign;
    }

    public final bk4 h() {
        return this.textDirection;
    }

    public final bm4 i() {
        return this.textIndent;
    }

    // Values set in the other style take precedence over this style's values.
    public final ParagraphStyle j(ParagraphStyle other) {
        // A null other returns this same instance unchanged.
        if (other == null) {
            return this;
        }
        // Line height is the only field not chosen by a null test: this style's value is kept when
        // sn4.h is true for other's.
        long mergedLineHeight = sn4.h(other.lineHeight) ? this.lineHeight : other.lineHeight;
        bm4 indent = other.textIndent;
        if (indent == null) {
            indent = this.textIndent;
        }
        bm4 mergedIndent = indent;
        vi4 textAlign = other.textAlign;
        if (textAlign == null) {
            textAlign = this.textAlign;
        }
        vi4 mergedAlign = textAlign;
        bk4 textDirection = other.textDirection;
        if (textDirection == null) {
            textDirection = this.textDirection;
        }
        // platformStyle is merged through k rather than replaced; lineHeightStyle and lineBreak
        // follow the same null rule as alignment, direction and indent.
        return new ParagraphStyle(mergedAlign, textDirection, mergedLineHeight, mergedIndent, k(other.platformStyle), other.lineHeightStyle != null ? other.lineHeightStyle : this.lineHeightStyle, other.lineBreak != null ? other.lineBreak : this.lineBreak, (DefaultConstructorMarker) null);
    }

    /**
     * Returns other when this style has no platform style, this one when other is null, and
     * own.c(other) when both exist; the result is null only when both are null.
     */
    public final u33 k(u33 other) {
        u33 own = this.platformStyle;
        return own == null ? other : other == null ? own : own.c(other);
    }

    public String toString() {
        return "ParagraphStyle(textAlign=" + this.textAlign + ", textDirection=" + this.textDirection + ", lineHeight=" + rn4.j(this.lineHeight) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + this.lineBreak + ')';
    }

    public ParagraphStyle(vi4 textAlign, bk4 textDirection, long lineHeight, bm4 textIndent) {
        this(textAlign, textDirection, lineHeight, textIndent, (u33) null, (x52) null, (DefaultConstructorMarker) null);
    }

    public int hashCode() {
        int lineBreakHash = 0;
        // Each absent field adds 0. textAlign and textDirection are hashed through vi4.k and bk4.j
        // on their m() and l() values, and lineHeight through rn4.i, over the same seven fields
        // equals compares.
        int result = (((((((((((this.textAlign != null ? vi4.k(this.textAlign.m()) : 0) * 31) + (this.textDirection != null ? bk4.j(this.textDirection.l()) : 0)) * 31) + rn4.i(this.lineHeight)) * 31) + (this.textIndent != null ? this.textIndent.hashCode() : 0)) * 31) + (this.platformStyle != null ? this.platformStyle.hashCode() : 0)) * 31) + (this.lineHeightStyle != null ? this.lineHeightStyle.hashCode() : 0)) * 31;
        v52 lineBreak = this.lineBreak;
        if (lineBreak != null) {
            lineBreakHash = lineBreak.hashCode();
        }
        return result + lineBreakHash;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle paragraphStyle = (ParagraphStyle) other;
        // lineHeight is compared with rn4.e and the other six fields with nr1.c; all seven must
        // match.
        if (!nr1.c(this.textAlign, paragraphStyle.textAlign) || !nr1.c(this.textDirection, paragraphStyle.textDirection) || !rn4.e(this.lineHeight, paragraphStyle.lineHeight) || !nr1.c(this.textIndent, paragraphStyle.textIndent) || !nr1.c(this.platformStyle, paragraphStyle.platformStyle) || !nr1.c(this.lineHeightStyle, paragraphStyle.lineHeightStyle) || !nr1.c(this.lineBreak, paragraphStyle.lineBreak)) {
            return false;
        }
        return true;
    }
}

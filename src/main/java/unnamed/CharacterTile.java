/*
 * Positioned, selectable tile holding text, title, kind, style, spans and icons. Equality is by
 * content through isContentEqual, compareTo orders tiles that differ by the hash field, and
 * drawables are looked up in a KeyboardIconSet through the icons field.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.Arrays;
import kotlin.NoWhenBranchMatchedException;

public class CharacterTile extends TileItem {
    public int style;
    public int weight;
    public int kind;
    public int end;
    public int x;
    public int y;
    public int width;

    public int height;
    public boolean selected;
    /**
     * Used only as the ordering key in compareTo; it is separate from hashCode() and never set in
     * this class.
     */
    public int hash;
    public String text;
    public String title;
    public TileSpan[] spans;
    public Rect bounds;

    /**
     * Not part of equality or hashCode.
     */
    public int start;
    public TileIcons icons;
    public int group;

    public final void select() {
        selected = true;
    }

    public final void deselect() {
        selected = false;
    }

    public final String getKindName() {
        // Kind -4 carries its own label instead of the generic one
        return kind == -4 ? TileLabels.customLabel(this) : KindLabels.labelOf(kind);
    }

    @Override
    public final int getStart() {
        return start;
    }

    @Override
    public final int getEnd() {
        return end;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final int getGroup() {
        return group;
    }

    /**
     * Equal content gives 0; otherwise the larger hash field wins. Two tiles with the same hash
     * but different content each compare as -1 against the other. An argument that is not a
     * CharacterTile throws NoWhenBranchMatchedException.
     */
    @Override
    public int compareTo(TileItem other) {
        nr1.g(other, "other");
        if (!(other instanceof CharacterTile)) {
            throw new NoWhenBranchMatchedException();
        }
        else {
            return isContentEqual((CharacterTile)other) ? 0 : (hash > ((CharacterTile)other).hash ? 1 : -1);
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other instanceof CharacterTile) {
            result = isContentEqual((CharacterTile)other);
        }
        else {
            result = false;
        }
        return result;
    }

    /**
     * The same instance gives true at once. Spans are compared element by element with
     * Arrays.equals, and strings with TextUtils.equals, so two nulls match. start, selected, hash,
     * bounds and icons are ignored.
     */
    public final boolean isContentEqual(CharacterTile other) {
        boolean result;
        if (other != this) {
            result = other.x == x && other.y == y && other.width == width && other.height == height && other.kind == kind && TextUtils.equals(other.text, 
                      text) && TextUtils.equals(other.title, title) && other.weight == weight && other.style == style && Arrays.equals(other.spans, spans) && TextUtils.equals(TileLabels.customLabel(other), TileLabels.customLabel(this)) && other.end == end && other.group == group;
        }
        else {
            result = true;
        }

        return result;
    }

    /**
     * Uses a subset of the fields isContentEqual compares, leaving out spans and the custom label,
     * so tiles that are equal under equals always share a hash code.
     */
    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {x, y, width, height, kind, text, title, weight, style, end, group});
    }

    public final int getStyle() {
        return style;
    }

    public final int getKind() {
        return kind;
    }

    public final int getHeight() {
        return height;
    }

    public final Drawable getDrawableAt(KeyboardIconSet iconSet, int index) {
        nr1.g(iconSet, "iconSet");
        return iconSet.getIconDrawable(icons, index);
    }

    public final int getWeight() {
        return weight;
    }

    public final String getText() {
        return text;
    }

    public final Rect getBounds() {
        return bounds;
    }

    /**
     * Always null in this class.
     */
    public final TileFont getFont() {
        return null;
    }

    public final boolean isSelected() {
        return selected;
    }

    /**
     * Example: a tile whose kind name is K, at 10,20 and 30 by 40, prints as K 10,20 30x40.
     */
    @Override
    public String toString() {
        return this.getKindName() + " " + x + ',' + y + ' ' + width+ 'x' + this.height;
    }

    public final TileSpan[] getSpans() {
        return spans;
    }

    /**
     * Shorthand for getDrawableAt with index 0.
     */
    public final Drawable getDrawable(KeyboardIconSet iconSet) {
        nr1.g(iconSet, "iconSet");
        return iconSet.getIconDrawable(icons, 0);
    }

    public final TileIcons getIcons() {
        return icons;
    }

    public final int getWidth() {
        return width;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }
}

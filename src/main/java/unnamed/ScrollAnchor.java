/*
 * Extends the library's linear snap helper so that each snap lookup also records its result in
 * public fields. Finding the snap view stores that view in anchorView and sets offset to -1.
 * Finding a target snap position stores that position in offset, capped at the last adapter index
 * when a recycler with an adapter is attached. The second constructor replaces each masked-out
 * argument with a default and then delegates to the first.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollAnchor extends androidx.recyclerview.widget.LinearSnapHelper {
    public int anchorPosition;
    public int offset;
    public View anchorView;
    public RecyclerView parentRecycler;

    public ScrollAnchor(int anchorPos, int offset, View view, RecyclerView recycler) {
        this.anchorPosition = anchorPos;
        this.offset = offset;
        this.anchorView = view;
        this.parentRecycler = recycler;
    }

    // Replaces the arguments whose mask bits (1, 2, 4, 8) are set with their defaults.
    public ScrollAnchor(int anchorPos, int offset, View view, RecyclerView recycler, int defaultsMask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // The defaults are -1 for the anchor position, 0 for the offset, and null for both the
        // view and the recycler.
        this((defaultsMask & 1) != 0 ? -1 : anchorPos, (defaultsMask & 2) != 0 ? 0 : offset,
                (defaultsMask & 4) != 0 ? null : view, (defaultsMask & 8) != 0 ? null : recycler);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // offset is reset to -1 on every snap-view lookup, so a value stored by an earlier target
        // lookup does not carry over.
        this.offset = -1;
        View view = super.findSnapView(layoutManager);
        this.anchorView = view;
        return view;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // A negative target means no snap position was found, and offset then keeps its previous
        // value.
        if (target >= 0) {
            RecyclerView recycler = this.parentRecycler;
            RecyclerView.Adapter adapter;
            // With 10 adapter items and a target of 12, the stored value is min(12, 9) = 9;
            // without a recycler or an adapter, the raw target is kept.
            int maxPos = (recycler == null || (adapter = recycler.getAdapter()) == null) ? target : Math.min(target, adapter.getItemCount() - 1);
            this.offset = maxPos;
        }
        return target;
    }

    // Getters & Setters
    public final int getAnchorPosition() {
        return anchorPosition;
    }

    public final void setAnchorPosition(int pos) {
        this.anchorPosition = pos;
    }

    public final int getOffset() {
        return offset;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }

    public final View getAnchorView() {
        return anchorView;
    }

    public final void setParentRecycler(RecyclerView recycler) {
        this.parentRecycler = recycler;
    }
}

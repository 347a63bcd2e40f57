package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** A detail card's holder: it releases what it holds on recycle and may span the whole grid. */
public abstract class BaseViewHolder extends ViewHolder implements LetterViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /** Whether the holder shows an item now (set when bound). */
    private boolean bound;

    public abstract void reset();

    /** As a letter-list row (ViewHolder): a recycled card lets go of what it holds. */
    @Override
    public void release() {
        reset();
    }

    public final void setBound(boolean bound) {
        this.bound = bound;
    }

    /** The card's staggered-grid layout params, or null outside a staggered grid. */
    public final StaggeredGridLayoutManager.LayoutParams getStaggeredLayoutParams() {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        return params instanceof StaggeredGridLayoutManager.LayoutParams ? (StaggeredGridLayoutManager.LayoutParams) params : null;
    }
}

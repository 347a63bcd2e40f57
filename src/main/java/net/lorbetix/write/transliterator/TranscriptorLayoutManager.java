package net.lorbetix.write.transliterator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * StaggeredGridLayoutManager that switches off predictive item animations
 * while freshly inserted items are being handled.
 */
public final class TranscriptorLayoutManager extends StaggeredGridLayoutManager {
    /**
     * Set when the adapter reports inserted items. While it is true, {@link #s0()} returns false.
     * It is cleared, and a new layout is requested, from the callback handed to the item animator
     * after items were added.
     */
    public boolean adapterChanged;

    /**
     * Both arguments are fixed at 0, so callers cannot choose span count or orientation through
     * this constructor.
     */
    protected TranscriptorLayoutManager() {
        super(0, 0);
    }

    @Override
    public void onAdapterChanged(
            @Nullable RecyclerView.Adapter oldAdapter,
            @Nullable RecyclerView.Adapter newAdapter
    ) {
        // Only a non-null new adapter gets an observer; each call adds a new one.
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(
                    new RecyclerView.AdapterDataObserver() {
                        @Override
                        public void onItemRangeInserted(int positionStart, int itemCount) {
                            super.onItemRangeInserted(positionStart, itemCount);
                            adapterChanged = true;
                        }
                    }
            );
        }

        removeAllViews();
    }

    @Override
    public void onItemsAdded(@NonNull RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);

        // If the recycler view has no item animator, adapterChanged is never cleared and s0()
        // keeps returning false.
        postOnAnimation(
                () -> {
                    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                    if (itemAnimator != null) {
                        itemAnimator.isRunning(() -> {
                            // adapterChanged is set back to false only here, so s0() stays false
                            // until the item animator runs this callback.
                            adapterChanged = false;
                            requestLayout();
                        });
                    }
                }
        );
    }

    @Override
    public void onMeasure(
            @NonNull RecyclerView.Recycler recycler,
            @NonNull RecyclerView.State state,
            int widthSpec,
            int heightSpec
    ) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        // While adapterChanged is set, s0() is false, so these extra steps always run then.
        if (!isAutoMeasureEnabled()) {
            requestSimpleAnimationsInNextLayout();
            setMeasuredDimension(getWidth(), getHeight());
        }
     }

    @Override
    public boolean isAutoMeasureEnabled() {
        // The flag can only force false; when it is clear, the inherited answer is returned
        // unchanged.
        return adapterChanged ? false : super.isAutoMeasureEnabled();
    }
}

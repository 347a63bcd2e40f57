package net.lorbetix.write.transliterator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The transcriptor's staggered grid keeps its size while freshly inserted items are animated in:
 * the adapter's insert report turns auto-measure off (onMeasure then keeps the current width and
 * height), and only the item animator's "finished" callback turns it back on and lays out again.
 */
@RunWith(RobolectricTestRunner.class)
public class TranscriptorLayoutManagerTest {
    private static final int ROW = 50;

    private static final class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<String> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW));
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /** Inserts at the top, where the new items are seen (and animated in). */
        void insert(String... added) {
            for (int i = 0; i < added.length; i++) items.add(i, added[i]);
            notifyItemRangeInserted(0, added.length);
        }
    }

    private RecyclerView recyclerView;
    private TranscriptorLayoutManager layoutManager;
    private Items adapter;

    private void show(boolean withAnimator) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        recyclerView = new RecyclerView(activity);
        layoutManager = new TranscriptorLayoutManager();
        layoutManager.setSpanCount(1);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (!withAnimator) recyclerView.setItemAnimator(null);
        adapter = new Items();
        adapter.items.add("a");
        adapter.items.add("b");
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        activity.setContentView(root);
        idle(50);
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lets frames and animations run until the grid measures itself again, up to 20 s of wall time. */
    private void idleUntilAutoMeasure() {
        long wallEnd = System.currentTimeMillis() + 20_000;
        while (!layoutManager.isAutoMeasureEnabled() && System.currentTimeMillis() < wallEnd) {
            idle(100);
        }
    }

    @Test
    public void insertedItemsKeepTheSizeUntilTheAnimatorHasFinished() {
        show(true);
        assertEquals(2 * ROW, recyclerView.getHeight());
        assertTrue(layoutManager.isAutoMeasureEnabled());

        adapter.insert("c", "d", "e");
        // The insert report switches auto-measure off at once.
        assertFalse(layoutManager.isAutoMeasureEnabled());
        // Measured now, the grid keeps the height it had instead of growing to fit the items.
        recyclerView.measure(
                View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
        assertEquals(2 * ROW, recyclerView.getMeasuredHeight());

        idleUntilAutoMeasure();
        assertTrue(layoutManager.isAutoMeasureEnabled());
        idle(100);
        assertEquals(5 * ROW, recyclerView.getHeight());
        assertEquals(5, recyclerView.getChildCount());
    }

    @Test
    public void withoutAnItemAnimatorTheSizeStaysFrozen() {
        show(false);
        assertEquals(2 * ROW, recyclerView.getHeight());

        adapter.insert("c", "d");
        idle(2_000);
        // Nothing reports the end of the insert animations, so the grid keeps its old height.
        assertFalse(layoutManager.isAutoMeasureEnabled());
        assertEquals(2 * ROW, recyclerView.getHeight());
    }

    @Test
    public void changedItemsDoNotFreezeTheSize() {
        show(true);
        adapter.items.set(0, "z");
        adapter.notifyItemChanged(0);
        idle(50);
        assertTrue(layoutManager.isAutoMeasureEnabled());
        assertEquals(2 * ROW, recyclerView.getHeight());
    }
}

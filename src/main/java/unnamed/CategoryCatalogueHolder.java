/*
 * Binds a CharacterDetailCategoryCatalogueItem into a card that hosts a nested RecyclerView. The
 * item's column-count flags choose a grid or linear layout manager and an item size, and the item
 * also sets the card's title and its icon or label. bind stores the item and providers on the
 * holder. Both bind and onClick scan the billing provider's state entries to decide whether the
 * card counts as unlocked: onClick asks the provider for an unlock when no entry passes, and bind
 * hides the overflow view when one does. The layout manager and the two item sizes are cached on
 * the holder and reused across binds, and reset drops the item, providers and adapter contents so
 * the holder can be recycled.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.lorbetix.nederlandsewet.R;
import net.lorbetix.util.view.MyCardViewUncoloredCategoryOptions;

public final class CategoryCatalogueHolder extends BaseViewHolder implements ItemBoundListener {
    public final MyCardViewUncoloredCategoryOptions card;
    /**
     * Pool passed in and attached to the card's inner pager in the constructor, so item views can
     * be shared with other holders given the same pool.
     */
    public       RecyclerView.RecycledViewPool      viewPool;
    public LinearLayoutManager     layoutManager;
    public CharacterDetailCategoryCatalogueItem data;
    public FontProvider  fontResolver;
    public BillingProvider listener;
    public LetterClickListener  layoutInfo;
    /**
     * Built in the constructor while data, fontResolver, listener and layoutInfo are still null;
     * the real values reach it later through setData in bind.
     */
    public final CharacterButtonAdapter cardBinder;
    public       int               lastViewType;
    /**
     * Cached pixel sizes, where -1 means not yet computed; see getItemSize.
     */
    public int compactSize,
            wideSize                ;

    public CategoryCatalogueHolder(RecyclerView.RecycledViewPool pool, final View parent) {
        super(parent);
        viewPool = pool;
        card      = parent.findViewById(R.id.cv_category_catalogue);
        card.getViewPager().setRecycledViewPool(viewPool);
        cardBinder = new CharacterButtonAdapter(data, fontResolver, listener, layoutInfo);
        lastViewType = -1;
        compactSize  = -1;
        wideSize     = -1;
    }

    @Override
    public void reset() {
        // The adapter is cleared and every reference nulled so a recycled holder keeps no item or
        // provider from its last bind.
        cardBinder .clear();
             data   = null        ;
             setProvider(null)    ;
         fontResolver = null;
        layoutInfo = null;
    }

    @Override
    public void setProvider(BillingProvider listener) {
        this.listener = listener;
    }

    public BillingProvider getListener() {
        return listener;
    }

    @Override
    public void onClick(View view) {
        BillingProvider listener_ = getListener();
        if (listener_ != null) {
            // An entry counts as unlocked only if a purchase key exists, its seed mod 10 equals
            // the check digit, the token shifted by the seed has exactly three characters from 'r'
            // to 'z', and the last-check time lies close enough to now.
            boolean unlocked = false            ;
            for (Object element : (Iterable<?>) listener_.getState().getEntries().getValue()) {
                CharacterDetailQuestion q = (CharacterDetailQuestion) element;
                    PurchaseKey    key = (PurchaseKey) listener_.getState().getKey().getValue();
                boolean done = false;
                // The key is re-read for every entry; a null key or a seed whose value mod 10
                // differs from the check digit leaves done false for that entry.
                if (key != null && key.getSeed() % 10 == HashKt.checkDigit(HashKt.seed())) {
                    CharSequence decoded = TextShiftKt.encodeString(q.getToken(), key.getSeed());
                    int matches = 0;
                    for (int i = 0; i < decoded.length(); i++) {
                        char ch = decoded.charAt(i);
                        if ('r' <= ch && ch < '{') matches++;
                    }
                    if (matches == 3) {
                        long checked = q.getLastCheck();
                        long created = q.getCreated();
                        // Time since boot in whole minutes. Example: if the unpacked creation time
                        // is more than 10080 below now, the unpacked check time may differ from
                        // now by at most 20161; otherwise the limit is a random value from 1441 to
                        // 2880, drawn anew on each call.
                        long now = SystemClock.elapsedRealtime() / 1000 / 60;
                        // timestamps are stored packed; the allowed age depends on how long ago the entry was created
                        done = Math.abs(now - ((checked % 4294967296L << 31) + (checked >> 32 << 2)))
                                <= (now - ((created % 4294967296L << 31) + (created >> 32 << 2)) > 10080L ? 20160L
                                        : (long) (Math.random() * 1440L) + 1440L) + 1L;
                    }
                }
                if (done) {
                    unlocked = true;
                        break;
                }
            }
            // The first passing entry stops the scan; with none, or with an empty entry list, the
            // provider is asked to unlock.
            if (!unlocked) listener_.requestUnlock();
        }
    }

    /**
     * Bit value 4 of the type selects the wide size (348dp) over the compact one (60dp). Each is
     * converted once with the given context's resources and then cached, so later calls return the
     * first result whatever context they pass.
     */
    public final int getItemSize(Context ctx, final int type) {
        if ((type & 4) > 0) return (wideSize < 0) ? wideSize = (int) ViewUtils.dpToPx(ctx.getResources(), 348) : wideSize;
        else                return (compactSize < 0) ? compactSize = (int) ViewUtils.dpToPx(ctx.getResources(), 60) : compactSize;
    }

    /**
     * The cached manager is reused only when type equals lastViewType. Otherwise a new one is
     * built with flags 2, which forces numCols to 1, and stored in layoutManager.
     */
    public final LinearLayoutManager obtainLayoutManager(Context ctx, final int type) {
        LinearLayoutManager manager = (type == lastViewType ? layoutManager : null);
        if (manager == null) {
            manager = createLayoutManagerDefaults                   (this, ctx, type, 0, 2, null);
                    layoutManager = manager;
        }
        return manager;
    }

    /**
     * A set bit value 2 in flags replaces numCols with 1; obj is not read.
     */
    public static LinearLayoutManager createLayoutManagerDefaults(CategoryCatalogueHolder caller, Context context, int viewType, int numCols, int flags, Object obj) {
        return caller.createLayoutManager(context, viewType, (flags & 2) != 0 ? 1 : numCols);
    }

    /**
     * With bit value 4 set a GridLayoutManager is built, and any numCols of 1 or less becomes 7
     * spans, so the 1 passed from obtainLayoutManager yields 7. Bit value 1 picks horizontal over
     * vertical in both branches. Grid managers prefetch 56 items and linear ones 8.
     */
    @SuppressLint("WrongConstant")
    public final LinearLayoutManager createLayoutManager(Context context, final int viewType, int numCols) {
        LinearLayoutManager result;
        final int itemSeparatorSize;
        if ((viewType & 4) > 0) {
            result = new GridLayoutManager(
                    context,
                    numCols         > 1   ?    numCols :
                                                         (numCols = 7),
                    (viewType & 1) > 0  ?
                                                                    GridLayoutManager.HORIZONTAL   :
                                                                            GridLayoutManager.VERTICAL,
                    false);
            itemSeparatorSize    = 56;
        } else {
            result = new LinearLayoutManager(
                    context,
                    (viewType & 1) > 0 ?
                                    GridLayoutManager.HORIZONTAL :
                                                     GridLayoutManager.VERTICAL,
                    false);
            itemSeparatorSize    = 8;
        }
        result.setItemPrefetchEnabled(true);
        result .setInitialPrefetchItemCount(itemSeparatorSize);
        return result;
    }

    public final void bind(final CharacterDetailCategoryCatalogueItem catalogueItem, LetterClickListener clickListener, FontProvider fontProvider, BillingProvider billingProvider) {
        data = catalogueItem;

        MyCardViewUncoloredCategoryOptions     v  =card;
                   CharacterButtonAdapter cba=cardBinder;
        Context c =v.getContext();
        // The size and the layout manager both take the item's column count as the flag bits read
        // by getItemSize and createLayoutManager.
        int size = getItemSize(c, catalogueItem.getColumnCount());
        Context context = card.getContext();
        v .setup(cba, size, obtainLayoutManager(context, catalogueItem.getColumnCount()));

        // The providers are stored before setData below, which reads this.fontResolver.
        setProvider(billingProvider);
        fontResolver = fontProvider;
        final int   count= catalogueItem.getSize();
            CharSequence title=null;
        {
                    // A non-null short value selects the typeface the title is formatted with;
                    // when it is absent or formatting returns null, the plain title is used.
                    Number count1=catalogueItem.getShortObject();
            if (count1 != null) {
                title = TextFormatter.format(catalogueItem.getTitle(),
                        fontProvider.getTypeface(count1.shortValue()), null, 2, null
                );
            }
            if (title == null) {
                title = catalogueItem.getTitle();
            }
        }
        CharSequence desc = title;
        // A size other than -1 shows an icon with that value; -1 falls back to a text label, using
        // "?" when the name is null.
        if (count != -1)
                card.showIcon(count, -1, desc);
        else {
            MyCardViewUncoloredCategoryOptions v1 = card;
            String name     = catalogueItem.getName();
            v1.showLabel(name != null ? name : "?", desc);
        }

        // Same unlock test as in onClick, run against the provider passed in, which is
        // dereferenced here without a null check.
        boolean unlocked = false            ;
        for (Object element : (Iterable<?>) billingProvider .getState().getEntries().getValue()) {
            CharacterDetailQuestion q = (CharacterDetailQuestion) element;
            PurchaseKey key = (PurchaseKey) billingProvider.getState().getKey().getValue();
            boolean done = false;
            if (key != null && key.getSeed() % 10 == HashKt.checkDigit(HashKt.seed())) {
                CharSequence decoded = TextShiftKt.encodeString(q.getToken(), key.getSeed());
                int matches = 0;
                for (int i = 0; i < decoded.length(); i++) {
                    char ch = decoded.charAt(i);
                    if ('r' <= ch && ch < '{') matches++;
                }
                if (matches == 3) {
                    long checked = q.getLastCheck();
                    long created = q.getCreated();
                    long now = SystemClock.elapsedRealtime() / 1000 / 60;
                    // timestamps are stored packed; the allowed age depends on how long ago the entry was created
                    done = Math.abs(now - ((checked % 4294967296L << 31) + (checked >> 32 << 2)))
                            <= (now - ((created % 4294967296L << 31) + (created >> 32 << 2)) > 10080L ? 20160L
                                    : (long) (Math.random() * 1440L) + 1440L) + 1L;
                }
            }
            if (done) {
                unlocked = true;
                break;
            }
        }
        cardBinder        .setData(catalogueItem, clickListener, billingProvider, this.fontResolver);

        // The scroll is posted to the inner pager, so it runs after this bind finishes. It reads
        // layoutManager when it runs and does nothing if that is null; only items with a length
        // above 1 scroll to their index.
        if (data.getLength() > 1) {
            card.getViewPager().post(() -> {
                                                        LinearLayoutManager llm = layoutManager;
                                                        if (llm instanceof GridLayoutManager) llm    = (GridLayoutManager) llm;
                                                        else //noinspection ConstantConditions
                                                                  if (llm != null)       {} else return;
                                                        llm.scrollToPosition   (catalogueItem.getIndex());
            });
        }
        card.setOnClickListener(this);
                // The holder handles card clicks itself, so onClick repeats the unlock test at
                // click time instead of reusing the result computed here.
                card   .setUnlocked(unlocked, this);
        card.getOverflow().setVisibility(unlocked ? View.GONE : View.VISIBLE);
    }
}

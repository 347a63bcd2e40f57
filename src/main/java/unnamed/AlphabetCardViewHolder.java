/*
 * Binds one full-width card in a staggered grid to a chart selection. bind stores the controller,
 * listener and charts, fills the title, info and alphabet texts from the first chart, and hands
 * that chart to the evolution chart view. The chart view reports taps back through onItemClick,
 * onExpand and onSelectionCleared. Several handlers run the same purchase check over the
 * controller's purchase list and key: a passing record unlocks the level text and letter
 * navigation, and a failing one makes the controller refresh. reset clears what bind stored, so a
 * recycled holder skips the purchase-gated paths until it is bound again.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import net.lorbetix.nederlandsewet.R;
import net.lorbetix.util.view.EvolutionChartView;

public class AlphabetCardViewHolder extends BaseViewHolder implements android.widget.PopupMenu.OnMenuItemClickListener, ItemClickListener<TextView>, OnViewClickListener
{
    public final TextView contentText;

    public final TextView alphabetText;
    public final TextView timePeriodText;
    public final TextView titleText;

    public final Button exploreButton;

    /**
     * Evolution chart view: bind gives it this holder as click listener and the first chart's
     * data, and reset clears its listeners.
     */
    public final EvolutionChartView rightHand;
    public final TextView adPrefsText;
    public final ImageView imageView;
    public final View parentView;
    /**
     * Set at the end of bind and cleared in reset.
     */
    public Activity activity;
    /**
     * Source of the purchase list and key read by every purchase check; null before bind and after
     * reset, in which case those checks are skipped.
     */
    public PlaybackController viewModel;

    public LetterClickListener clickListener;
    public ChartSelection chartData;

    /**
     * Disposes of any Coil request on the image view before hiding it, so a load still in flight
     * does not fill a card that is hidden or recycled.
     */
    public final void hideImage() {
        ImageView img = this.imageView;
        coil.util.CoilUtils.dispose(img);
        img.setVisibility(View.GONE);
    }

    public PlaybackController getViewModel() { return this.viewModel; }

    public AlphabetCardViewHolder(View parent)
    {
        super(parent);
        this.parentView = parent;
        // Each view is looked up once and cast to its widget type; a layout without one of these
        // ids leaves that field null.
        View contentFound = parent.findViewById(R.id.content);
        this.contentText = (TextView)contentFound;
        View alphabetFound = parent.findViewById(R.id.alphabet);
        this.alphabetText = (TextView)alphabetFound;
        View timeperiodFound = parent.findViewById(R.id.timeperiod);
        this.timePeriodText = (TextView)timeperiodFound;
        View charTitleFound = parent.findViewById(R.id.char_title);
        this.titleText = (TextView)charTitleFound;
        View exploreFound = parent.findViewById(R.id.btn_explore_alphabet);
        this.exploreButton = (Button)exploreFound;
        View adViewPrefsFound = parent.findViewById(R.id.ad_view_prefs);
        this.adPrefsText = (TextView)adViewPrefsFound;
        View imageHolderFound = parent.findViewById(R.id.image);
        this.imageView = (ImageView)imageHolderFound;
        View evolutionChartFound = parent.findViewById(R.id.evolution_chart);
        this.rightHand = (EvolutionChartView)evolutionChartFound;
    }

    /**
     * When flags is -1, the -1 is passed on as the alphabet flag; any other value is replaced by
     * the default item's language UI id, e.g. flags 5 with language id 2 gives 2. The info level
     * and the title come from the selection, not from defaultItem.
     */
    public final void resetTexts(ChartSelection charts, HistoryKey defaultItem) {
        short flags = charts.getFlags();
        short fl = flags != -1 ? (short) defaultItem.getLanguage().getUiId() : flags;
        int level = Preferences.infoLevelRes(charts.getInfoLevel());
        String title = charts.getFullInfo().getTitle();
        this.setTexts(defaultItem, title, level, fl);
    }

    /**
     * A null title hides the title view and clears its text. level is a string resource id, and -1
     * means no info text. The alphabet text is the resource id that the titles table maps flag to,
     * and the period text comes from the item's language group.
     */
    public final void setTexts(HistoryKey itm, String title, int level, short flag) {
        boolean hasTitle = title != null;
        ViewUtils.setVisible(this.titleText, hasTitle);
        this.titleText.setText(title != null ? TitleFormatter.format(title) : null);
        if(level == -1) {
            this.contentText.setVisibility(View.GONE);
            this.contentText.setText(null);
        } else {
            this.contentText.setVisibility(View.VISIBLE);
            this.contentText.setText(level);
        }
        this.alphabetText.setText(((Number) AppResources.Companion.titles().lookup(flag)).intValue());
        this.timePeriodText.setText(itm.getLanguage().getGroup().getGroup());
    }

    /**
     * The argument is not read: the image, the explore button and the ad preference text are
     * hidden on every call, and each caller in this class passes null.
     */
    public final void setDownloadOtherApp(Object download) {
        this.hideImage();
        this.exploreButton.setVisibility(View.GONE);
        this.adPrefsText.setVisibility(View.GONE);
    }

    /**
     * Drops the references bind stored, so a recycled holder keeps no activity, controller or
     * listener, and detaches the chart's listeners; texts keep their last values until the next
     * bind.
     */
    public void reset() {
        this.activity = null;
        this.setViewModel(null);
        this.clickListener = null;
        this.chartData = null;
        this.rightHand.clearListeners();
    }

    /**
     * With chart data present, the texts fall back to the first chart's primary item, because mask
     * 1 supplies that default; in either case the extra views are hidden.
     */
    @Override
    public void onSelectionCleared() {
        ChartSelection charts = this.chartData;
        if(charts != null) {
            resetTextsWithDefaults(this, charts, null, 1, null);
        }

        this.setDownloadOtherApp(null);
    }

    /**
     * Returns true as soon as one purchase record passes; returns false with no controller, no key
     * or no passing record.
     */
    @Override
    public boolean isUnlocked()
    {
        PlaybackController vm = this.getViewModel();
        if(vm != null) {
            // The key is read again for each record. A null key, or a seed whose last decimal
            // digit differs from HashKt.checkDigit(HashKt.seed()), fails the record without
            // looking at its code.
            Iterator itr = ((Iterable) vm.getState().getPurchases().getValue()).iterator();

            while(itr.hasNext()) {
                PurchaseRecord pur = (PurchaseRecord)itr.next();
                PurchaseKey ent = (PurchaseKey) vm.getState().getKey().getValue();
                boolean valid = false;
                if(ent != null && ent.getSeed() % 10 == HashKt.checkDigit(HashKt.seed())) {
                    // The record's code, shifted by the seed, must contain exactly three
                    // characters from 'r' to 'z' ('{' is the exclusive bound); two or four such
                    // characters fail the record.
                    CharSequence shifted = TextShiftKt.encodeString(pur.getCode(), ent.getSeed());
                    int count = 0;
                    for(int index = 0; index < shifted.length(); ++index) {
                        char item = shifted.charAt(index);
                        if('r' <= item && item < '{') {
                            count++;
                        }
                    }

                    if(count == 3) {
                        // the decoded check stamp must lie close enough to the current minute count
                        long checkedAt = pur.getCheckedAt();
                        long createdAt = pur.getCreatedAt();
                        long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                        // Both stamps are rebuilt into minute counts from their low and high
                        // 32-bit halves as written. nowMinutes is whole minutes of elapsed
                        // realtime, so it starts again from zero after a reboot.
                        long sinceCheck = Math.abs(nowMinutes - ((checkedAt % 4294967296L << 31) + (checkedAt >> 32 << 2)));
                        // A record whose created stamp lies more than 10080 minutes before now
                        // gets a window of 20160. A younger one gets a random window from 1440 to
                        // 2879, drawn anew on each check, so near the edge the same record can
                        // pass one call and fail the next.
                        long allowed = nowMinutes - ((createdAt % 4294967296L << 31) + (createdAt >> 32 << 2)) > 10080L
                                ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                        // The check passes when the distance is within allowed plus one, e.g.
                        // allowed 20160 accepts a distance of 20161 and rejects 20162, in either
                        // direction.
                        valid = sinceCheck <= allowed + 1L;
                    }
                }

                if(valid) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Runs the same purchase check as isUnlocked but only to decide whether to refresh; with no
     * controller the click does nothing.
     */
    @Override
    public void onClick(View vw) {
        PlaybackController vm = this.getViewModel();
        if(vm != null) {
            boolean found = false;
            Iterator itr = ((Iterable) vm.getState().getPurchases().getValue()).iterator();

            while(itr.hasNext()) {
                PurchaseRecord pur = (PurchaseRecord)itr.next();
                PurchaseKey ent = (PurchaseKey) vm.getState().getKey().getValue();
                boolean valid = false;
                if(ent != null && ent.getSeed() % 10 == HashKt.checkDigit(HashKt.seed())) {
                    CharSequence shifted = TextShiftKt.encodeString(pur.getCode(), ent.getSeed());
                    int count = 0;
                    for(int index = 0; index < shifted.length(); ++index) {
                        char item = shifted.charAt(index);
                        if('r' <= item && item < '{') {
                            count++;
                        }
                    }

                    if(count == 3) {
                        long checkedAt = pur.getCheckedAt();
                        long createdAt = pur.getCreatedAt();
                        long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                        long sinceCheck = Math.abs(nowMinutes - ((checkedAt % 4294967296L << 31) + (checkedAt >> 32 << 2)));
                        long allowed = nowMinutes - ((createdAt % 4294967296L << 31) + (createdAt >> 32 << 2)) > 10080L
                                ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                        valid = sinceCheck <= allowed + 1L;
                    }
                }

                if(valid) {
                    found = true;
                    break;
                }
            }

            if(!found) {
                // Reached only when no record passed.
                vm.refresh();
            }
        }
    }

    /**
     * Consumes every popup menu click without acting on it.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return true;
    }

    public void setViewModel(PlaybackController vm) {
        this.viewModel = vm;
    }

    /**
     * Shows the tapped node's letter, looked up by the group's language UI id and character. Its
     * level text appears only when the letter provides a level and a purchase passes; otherwise
     * level stays -1 and the info text is hidden.
     */
    @Override
    public void onItemClick(HistoryNode itemModel, final TextView originAnchor) {
        Intrinsics.checkNotNullParameter(itemModel, "node");
        Intrinsics.checkNotNullParameter(originAnchor, "button");
        HistoryKey parentPhoneme = itemModel.getGroup();
        MediaItem letter = AlphabetCharts.findLetter((short) parentPhoneme.getLanguage().getUiId(), parentPhoneme.getChar());
        String title = null;
        PlaybackController vm = this.getViewModel();
        int level = -1;
        if(letter instanceof LevelProvider && vm != null) {
            boolean found = false;
            Iterator itr = ((Iterable) vm.getState().getPurchases().getValue()).iterator();

            while(itr.hasNext()) {
                PurchaseRecord pur = (PurchaseRecord)itr.next();
                PurchaseKey ent = (PurchaseKey) vm.getState().getKey().getValue();
                boolean valid = false;
                if(ent != null && ent.getSeed() % 10 == HashKt.checkDigit(HashKt.seed())) {
                    CharSequence shifted = TextShiftKt.encodeString(pur.getCode(), ent.getSeed());
                    int count = 0;
                    for(int index = 0; index < shifted.length(); ++index) {
                        char item = shifted.charAt(index);
                        if('r' <= item && item < '{') {
                            count++;
                        }
                    }

                    if(count == 3) {
                        long checkedAt = pur.getCheckedAt();
                        long createdAt = pur.getCreatedAt();
                        long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                        long sinceCheck = Math.abs(nowMinutes - ((checkedAt % 4294967296L << 31) + (checkedAt >> 32 << 2)));
                        long allowed;
                        if(nowMinutes - ((createdAt % 4294967296L << 31) + (createdAt >> 32 << 2)) > 10080L) {
                            allowed = 20160L;
                        } else {
                            allowed = (long) (Math.random() * 1440L) + 1440L;
                        }
                        valid = sinceCheck <= allowed + 1L;
                    }
                }

                if(valid) {
                    found = true;
                    break;
                }
            }

            if(found) {
                level = Preferences.infoLevelRes(((LevelProvider)letter).getLevel());
            }
        }

        // The title falls back to the raw group character when no letter was found or the letter
        // has no title.
        if(letter != null) {
            title = letter.getTitle();
        }

        if(title == null) {
            title = itemModel.getGroup().getChar();
        }

        // Mask 4 makes setTextsWithDefaults replace the 0 flag with the language UI id, so the
        // alphabet text follows the tapped node's language.
        setTextsWithDefaults(this, parentPhoneme, title, level, (short)0, 4, null);
        // The chart selection is updated after the texts; then the language is remembered and the
        // extras are hidden.
        this.rightHand.select(true, itemModel, originAnchor, letter);
        Preferences.rememberSelection(parentPhoneme.getLanguage());
        this.setDownloadOtherApp(null);
    }

    /**
     * After a passing purchase, prefers the letter already selected in the chart, and otherwise
     * looks it up. With no letter it reports a unicode click, and otherwise a letter click. A
     * failing check refreshes the controller instead, and a null listener means nothing is
     * reported.
     */
    @Override
    public void onExpand(HistoryNode item) {
        Intrinsics.checkNotNullParameter(item, "node");
        PlaybackController vm = this.getViewModel();
        if(vm != null) {
            boolean found = false;
            Iterator itr = ((Iterable) vm.getState().getPurchases().getValue()).iterator();

            while(itr.hasNext()) {
                PurchaseRecord pur = (PurchaseRecord)itr.next();
                PurchaseKey ent = (PurchaseKey) vm.getState().getKey().getValue();
                boolean valid = false;
                if(ent != null && ent.getSeed() % 10 == HashKt.checkDigit(HashKt.seed())) {
                    CharSequence shifted = TextShiftKt.encodeString(pur.getCode(), ent.getSeed());
                    int count = 0;
                    for(int index = 0; index < shifted.length(); ++index) {
                        char ch = shifted.charAt(index);
                        if('r' <= ch && ch < '{') {
                            count++;
                        }
                    }

                    if(count == 3) {
                        long checkedAt = pur.getCheckedAt();
                        long createdAt = pur.getCreatedAt();
                        long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                        long sinceCheck = Math.abs(nowMinutes - ((checkedAt % 4294967296L << 31) + (checkedAt >> 32 << 2)));
                        long allowed = nowMinutes - ((createdAt % 4294967296L << 31) + (createdAt >> 32 << 2)) > 10080L
                                ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                        valid = sinceCheck <= allowed + 1L;
                    }
                }

                if(valid) {
                    found = true;
                    break;
                }
            }

            if(found) {
                HistoryLanguage desc = item.getGroup().getLanguage();
                short media = (short) desc.getUiId();
                MediaItem selected = this.rightHand.getFullInfoSelection$nederlandsewet();
                if(selected == null) {
                    selected = AlphabetCharts.findLetter(media, item.getGroup().getChar());
                }

                // media and variant are both the language UI id.
                short variant = (short) desc.getUiId();
                if(selected == null) {
                    LetterClickListener listener = this.clickListener;
                    if(listener != null) {
                        // The same group character is passed for both text arguments.
                        listener.onUnicodeClicked(media, variant, item.getGroup().getChar(), item.getGroup().getChar(), false);
                    }
                    return;
                }

                LetterClickListener listener = this.clickListener;
                if(listener != null) {
                    listener.onLetterClick(new LetterSlot<>(media, selected), variant, false);
                }
                return;
            }

            vm.refresh();
        }
    }

    /**
     * Every argument must be non-null. CollectionsKt.first throws NoSuchElementException on an
     * empty chart list, so charts must hold at least one entry. Full span makes the card cover
     * every column of the staggered grid.
     */
    public final void bind(Activity f, PlaybackController b, LetterClickListener oll, DurationFormatter fr, ChartSelection charts) {
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(b, "b");
        Intrinsics.checkNotNullParameter(oll, "oll");
        Intrinsics.checkNotNullParameter(fr, "fr");
        Intrinsics.checkNotNullParameter(charts, "charts");
        this.setViewModel(b);
        this.clickListener = oll;
        this.chartData = charts;
        StaggeredGridLayoutManager.LayoutParams lp = this.getStaggeredLayoutParams();
        if(lp != null) {
            lp.setFullSpan(true);
        }

        // The click listener and font resolver are attached before rightHand.bind hands the chart
        // its data.
        this.rightHand.setOnItemClickListener(this);
        this.rightHand.setFontResolver(fr);
        ItemProvider head = CollectionsKt.first(charts.getCharts());
        HistoryKey firstChart = head.getPrimary();
        // The texts and the chart both start from the first chart entry, the same default that
        // onSelectionCleared returns to.
        this.resetTexts(charts, firstChart);
        this.rightHand.bind(head.getFirst(), firstChart);
        this.exploreButton.setOnClickListener(view -> onExploreClick(this, view));
        this.activity = f;
        setDownloadOtherAppWithDefaults(this, null, 1, null);
    }

    /**
     * Kotlin default-argument helper: a non-null marker throws. Bit 1 of mask replaces defaultItem
     * with the first chart's primary item, so mask 1 with a null item still yields a usable one.
     */
    public static void resetTextsWithDefaults(AlphabetCardViewHolder holder, ChartSelection charts, HistoryKey defaultItem, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resetTexts");
        } else {
            if ((mask & 1) != 0) {
                defaultItem = CollectionsKt.first(charts.getCharts()).getPrimary();
            }

            holder.resetTexts(charts, defaultItem);
        }
    }

    /**
     * Bit 1 of mask forces download to null; a non-null marker throws.
     */
    public static void setDownloadOtherAppWithDefaults(AlphabetCardViewHolder holder, Object download, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setDownloadOtherApp");
        } else {
            if ((mask & 1) != 0) {
                download = null;
            }

            holder.setDownloadOtherApp(download);
        }
    }

    /**
     * Bit 4 of mask replaces flag with the item's language UI id, while mask 0 keeps the passed
     * flag; a non-null marker throws.
     */
    public static void setTextsWithDefaults(AlphabetCardViewHolder holder, HistoryKey itm, String title, int level, short flag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setTexts");
        } else {
            if ((mask & 4) != 0) {
                flag = (short) itm.getLanguage().getUiId();
            }

            holder.setTexts(itm, title, level, flag);
        }
    }

    // the explore button has no action of its own
    public static final void onExploreClick(AlphabetCardViewHolder holder, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
    }
}

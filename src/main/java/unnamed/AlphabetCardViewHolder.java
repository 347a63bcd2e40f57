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

import net.lorbetix.nederlandsewet.R;
import net.lorbetix.util.view.EvolutionChartView;

public class AlphabetCardViewHolder extends BaseViewHolder implements PopupMenuHelper.MenuItemClickListener, ChartNodeListener<TextView>, OnViewClickListener
{
    public final TextView contentText;

    public final TextView alphabetText;
    public final TextView timePeriodText;
    public final TextView titleText;

    public final Button exploreButton;

    public final EvolutionChartView rightHand;
    public final TextView adPrefsText;
    public final ImageView imageView;
    public final View parentView;
    public Activity activity;
    public PlaybackController viewModel;

    public LetterClickListener clickListener;
    public ChartSelection chartData;

    public final void hideImage() {
        ImageView img = this.imageView;
        ImageLoaderCleaner.clear(img);
        img.setVisibility(View.GONE);
    }

    public PlaybackController getViewModel() { return this.viewModel; }

    public AlphabetCardViewHolder(View parent)
    {
        super(parent);
        this.parentView = parent;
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

    public final void resetTexts(ChartSelection charts, PhonemeItem defaultItem) {
        short flags = charts.getFlags();
        short fl = flags != -1 ? defaultItem.getDescriptor().getAlphabetId() : flags;
        int level = CharacterFactory.Preferences.infoLevelRes(charts.getInfoLevel());
        String title = charts.getFullInfo().getTitle();
        this.setTexts(defaultItem, title, level, fl);
    }

    public final void setTexts(PhonemeItem itm, String title, int level, short flag) {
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
        this.alphabetText.setText(((Number) AppResources.alphabets.getNameResolver().resolve(Short.valueOf(flag))).intValue());
        this.timePeriodText.setText(itm.getDescriptor().getPeriod().getNameRes());
    }

    public final void setDownloadOtherApp(DownloadInfo download) {
        this.hideImage();
        this.exploreButton.setVisibility(View.GONE);
        this.adPrefsText.setVisibility(View.GONE);
    }

    @Override
    public void onUnbind() {
        this.activity = null;
        this.setViewModel(null);
        this.clickListener = null;
        this.chartData = null;
        this.rightHand.clearListeners();
    }

    @Override
    public void onRebind() {
        ChartSelection charts = this.chartData;
        if(charts != null) {
            resetTextsWithDefaults(this, charts, null, 1, null);
        }

        this.setDownloadOtherApp(null);
    }

    @Override
    public boolean hasPendingItems()
    {
        PlaybackController vm = this.getViewModel();
        if(vm != null) {
            Iterator itr = ((Iterable) vm.getBillingState().getPurchases().getValue()).iterator();

            while(itr.hasNext()) {
                PurchaseRecord pur = (PurchaseRecord)itr.next();
                Entitlement ent = (Entitlement) vm.getBillingState().getEntitlement().getValue();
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
                        // the decoded check stamp must lie close enough to the current minute count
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
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onClick(View vw) {
        PlaybackController vm = this.getViewModel();
        if(vm != null) {
            boolean found = false;
            Iterator itr = ((Iterable) vm.getBillingState().getPurchases().getValue()).iterator();

            while(itr.hasNext()) {
                PurchaseRecord pur = (PurchaseRecord)itr.next();
                Entitlement ent = (Entitlement) vm.getBillingState().getEntitlement().getValue();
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
                vm.requestPurchase();
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return true;
    }

    @Override
    public void setViewModel(PlaybackController vm) {
        this.viewModel = vm;
    }

    @Override
    public void onItemAction(ChartNode itemModel, final TextView originAnchor) {
        nr1.g(itemModel, "node");
        nr1.g(originAnchor, "button");
        PhonemeItem parentPhoneme = itemModel.getItem();
        MediaItem letter = LetterLookupKt.findLetter(parentPhoneme.getDescriptor().getAlphabetId(), parentPhoneme.getName());
        String title = null;
        PlaybackController vm = this.getViewModel();
        int level = -1;
        if(letter instanceof LevelProvider && vm != null) {
            boolean found = false;
            Iterator itr = ((Iterable) vm.getBillingState().getPurchases().getValue()).iterator();

            while(itr.hasNext()) {
                PurchaseRecord pur = (PurchaseRecord)itr.next();
                Entitlement ent = (Entitlement) vm.getBillingState().getEntitlement().getValue();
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
                level = LanguageUtils.getLevelRes((LevelProvider)letter);
            }
        }

        if(letter != null) {
            title = letter.getTitle();
        }

        if(title == null) {
            title = itemModel.getItem().getName();
        }

        setTextsWithDefaults(this, parentPhoneme, title, level, (short)0, 4, null);
        this.rightHand.select(true, itemModel, originAnchor, letter);
        CharacterFactory.Preferences.rememberSelection(parentPhoneme.getDescriptor());
        this.setDownloadOtherApp(null);
    }

    @Override
    public void onItemSelected(ChartNode item) {
        nr1.g(item, "node");
        PlaybackController vm = this.getViewModel();
        if(vm != null) {
            boolean found = false;
            Iterator itr = ((Iterable) vm.getBillingState().getPurchases().getValue()).iterator();

            while(itr.hasNext()) {
                PurchaseRecord pur = (PurchaseRecord)itr.next();
                Entitlement ent = (Entitlement) vm.getBillingState().getEntitlement().getValue();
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
                DescHolder desc = item.getItem().getDescriptor();
                short media = desc.getAlphabetId();
                MediaItem selected = this.rightHand.getFullInfoSelection$base_nederlandsewetPlayRelease();
                if(selected == null) {
                    selected = LetterLookupKt.findLetter(media, item.getItem().getName());
                }

                short variant = desc.getVariant();
                if(selected == null) {
                    LetterClickListener listener = this.clickListener;
                    if(listener != null) {
                        listener.showCharacter(media, variant, item.getItem().getName(), item.getItem().getName(), false);
                    }
                    return;
                }

                LetterClickListener listener = this.clickListener;
                if(listener != null) {
                    listener.showSelection(new LetterSlot<>(media, selected), variant, false);
                }
                return;
            }

            vm.requestPurchase();
        }
    }

    public final void bind(Activity f, PlaybackController b, LetterClickListener oll, FontProvider fr, ChartSelection charts) {
        nr1.g(f, "f");
        nr1.g(b, "b");
        nr1.g(oll, "oll");
        nr1.g(fr, "fr");
        nr1.g(charts, "charts");
        this.setViewModel(b);
        this.clickListener = oll;
        this.chartData = charts;
        StaggeredGridLayoutManager.LayoutParams lp = this.getStaggeredLayoutParams();
        if(lp != null) {
            lp.setFullSpan(true);
        }

        this.rightHand.setOnItemClickListener(this);
        this.rightHand.setFontResolver(fr);
        ItemProvider head = ListUtils.first(charts.getCharts());
        PhonemeItem firstChart = head.getPrimary();
        this.resetTexts(charts, firstChart);
        this.rightHand.bind(head.getFirst(), firstChart);
        this.exploreButton.setOnClickListener(view -> onExploreClick(this, view));
        this.activity = f;
        setDownloadOtherAppWithDefaults(this, null, 1, null);
    }

    public static void resetTextsWithDefaults(AlphabetCardViewHolder holder, ChartSelection charts, PhonemeItem defaultItem, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resetTexts");
        } else {
            if ((mask & 1) != 0) {
                defaultItem = ListUtils.first(charts.getCharts()).getPrimary();
            }

            holder.resetTexts(charts, defaultItem);
        }
    }

    public static void setDownloadOtherAppWithDefaults(AlphabetCardViewHolder holder, DownloadInfo download, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setDownloadOtherApp");
        } else {
            if ((mask & 1) != 0) {
                download = null;
            }

            holder.setDownloadOtherApp(download);
        }
    }

    public static void setTextsWithDefaults(AlphabetCardViewHolder holder, PhonemeItem itm, String title, int level, short flag, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setTexts");
        } else {
            if ((mask & 4) != 0) {
                flag = itm.getDescriptor().getAlphabetId();
            }

            holder.setTexts(itm, title, level, flag);
        }
    }

    // the explore button has no action of its own
    public static final void onExploreClick(AlphabetCardViewHolder holder, View view) {
        nr1.g(holder, "this$0");
    }
}

/*
 * Binds one native-name card in a staggered grid. bind fills the name, transliteration, label,
 * translation texts and overlay image from a CharacterDetailVocalizedVisualizedNativeNameSingle,
 * and stores the listeners and BillingProvider that later clicks use. The overflow button and the
 * wrapper share one lazily built click handler that opens a popup menu and hides the three share
 * entries unless some purchase record passes a key-and-time check. onMenuItemClick repeats that
 * check before sharing and calls refresh on the provider when it fails. The play button and the
 * play menu entry both reach the PlayListener2 through onPlayClicked, and reset clears per-item
 * state so a recycled holder rebinds fully.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import net.lorbetix.nederlandsewet.R;

public abstract class NativeNameViewHolder extends BaseViewHolder implements PopupMenu.OnMenuItemClickListener, View.OnClickListener {

    //region Properties

    @NonNull
    public final View wrapperView;

    /**
     * Anchors the popup menu and shares clickListener with wrapperView.
     */
    @NonNull
    public final ImageButton overflowButton;

    /**
     * Coil loads the resolved image URL into this view and shows a placeholder colour until the
     * load completes.
     */
    @NonNull
    public final ImageView overlayView;

    @NonNull
    public final TextView characterNativeNameView;
    @NonNull
    public final TextView nativeNameView;

    /**
     * Its guideBegin sets the card's top offset; updateTopMargin switches it between topMarginPx
     * and scaledTopMarginPx.
     */
    @NonNull
    public final Guideline topMarginGuideline;

    /**
     * Read once in the constructor, while the guideline still holds its layout value, so it is the
     * full, unscaled margin.
     */
    public final int topMarginPx;

    /**
     * Two thirds of the full margin, rounded, used for compact names. For example, 30px gives
     * round(19.8) = 20px.
     */
    public final int scaledTopMarginPx;

    @NonNull
    public final TextView transliteratedNameView;

    @NonNull
    public final TextView translationView;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final TextView alternateTranslationView;

    @Nullable
    public ClickListener requestListener;

    /**
     * Its purchase and progress state gates the share actions. reset does not clear it, so it
     * keeps the last bound provider.
     */
    @Nullable
    public BillingProvider boundItem;

    @Nullable
    public PlayListener2 playListener;

    /**
     * 511 marks that no typeface has been applied yet. bind calls setTypeface only when the
     * incoming index differs, so restoring 511 in reset makes the next bind apply the font. The
     * value is also handed to the play listener.
     */
    public short typefaceIndex = 511;

    /**
     * The native name from the last bind, shared by the share-source action.
     */
    @Nullable
    public String sourceText;

    /**
     * Holds formatTranslation's result for the share-transliteration action.
     */
    @Nullable
    public String transliterationText;

    /**
     * onPlayClicked checks only for null, so a blank name hides the button but can still reach the
     * listener through the menu's play entry.
     */
    @Nullable
    public String audioFileName;

    /**
     * Built on the first setClickListeners call and reused afterwards. It captures the provider
     * given on that call, and the menu keeps using that provider until reset nulls the handler.
     */
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * Passed together with the audio file name to the play listener.
     */
    @Nullable
    public TranslationModel.Details nameData;

    //endregion


    //region Constructor

    public NativeNameViewHolder(@NonNull View parent) {
        super(parent);

        // Each view is looked up once here and reused by every later bind of this holder.
        this.wrapperView = parent.findViewById(R.id.wrapper);
        this.overflowButton = parent.findViewById(R.id.unlock_or_overflow_nname);
        this.overlayView = parent.findViewById(R.id.img_overlay);
        this.characterNativeNameView = parent.findViewById(R.id.label_character_native_name);
        this.nativeNameView = parent.findViewById(R.id.name_native);

        this.topMarginGuideline = parent.findViewById(R.id.topPanel);
        // Must follow the guideline lookup because the margin is read from the guideline itself.
        this.topMarginPx = computeTopMargin(this.topMarginGuideline);
        this.scaledTopMarginPx = Math.round(this.topMarginPx * 0.66f);

        this.transliteratedNameView = parent.findViewById(R.id.name_transliterated);
        this.translationView = parent.findViewById(R.id.name_translation);
        this.playButton = parent.findViewById(R.id.btn_play);
        this.alternateTranslationView = parent.findViewById(R.id.name_translation_alt);
    }

    //endregion

    // region Methods

    public final int computeTopMargin(@NonNull Guideline topMarginGuideline) {

        final ViewGroup.LayoutParams guidelineLayoutParams = topMarginGuideline.getLayoutParams();
        // Layout params of any other type give null, which counts as zero so the fallback below
        // applies.
        final ConstraintLayout.LayoutParams guidelineLayoutParams2 = guidelineLayoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) guidelineLayoutParams : null;
        int topMargin = guidelineLayoutParams2 != null ? guidelineLayoutParams2.guideBegin : 0;
        // A guideBegin of zero or less falls back to the margin_top_vocalized_name dimension. For
        // example, a guideBegin of -1 returns that resource's pixel size.
        if (topMargin <= 0) {
            topMargin = topMarginGuideline.getResources().getDimensionPixelSize(R.dimen.margin_top_vocalized_name);
        }
        return topMargin;
    }

    /**
     * Stores the listeners and the provider before setClickListeners runs, and sets every text
     * before any menu action can read it.
     */
    public void bind(
            @NonNull ClickListener onRequestListener,
            @NonNull Activity fragment,
            @NonNull BillingProvider b,
            @NonNull PlayListener2 onPlayListener,
            @NonNull CharacterDetailVocalizedVisualizedNativeNameSingle name,
            @NonNull FontProvider fr) {

        // Runs first and compares with the guideline's current value, so setGuidelineBegin is
        // called only when the margin actually changes.
        updateTopMargin(name);

        // Makes the card span every column of the staggered grid; this is skipped when the params
        // are null.
        final StaggeredGridLayoutManager.LayoutParams layoutParams = this.getStaggeredLayoutParams();
        if (layoutParams != null) {
            layoutParams.setFullSpan(true);
        }

        this.requestListener = onRequestListener;
        this.boundItem = b;
        this.playListener = onPlayListener;

        final TranslationModel.NameDetails d = name.getDetails();
        this.sourceText = d.getNativeName();
        this.nameData = d;

        // Swapping the typeface only on change avoids repeated setTypeface calls when the same
        // name style is rebound.
        final short ti = name.getTypefaceIndex();
        if (this.typefaceIndex != ti) {
            this.nativeNameView.setTypeface(fr.getTypeface(ti));
            this.typefaceIndex = ti;
        }

        final String u = resolveImageUrl(d.getImageFileName());
        ImageView iv = this.overlayView;
        // The request is asynchronous and aimed at overlayView, so a fast rebind starts a new
        // request for the same target.
        coil.Coil.imageLoader(iv.getContext()).enqueue(new coil.request.ImageRequest.Builder(iv.getContext())
                .data(u)
                .target(iv)
                .placeholder(R.color.colorPrimaryAnalogous)
                .build()
        );

        this.nativeNameView.setText(this.sourceText);

        // Pre-process transliteration
        final String resolvedTransliteration = formatTranslation(d.getTransliteration(), d.getTranslation());
        // Kept in a field so the share-transliteration action sends exactly what is shown.
        this.transliterationText = resolvedTransliteration;
        this.transliteratedNameView.setText(resolvedTransliteration);

        // A negative id throws IllegalArgumentException after the margin, typeface, image and name
        // have already been updated.
        int characterNativeNameIndex = CharacterFactory.INSTANCE.labelResource(name.getLabelKey());
        if (characterNativeNameIndex < 0) {
            throw new IllegalArgumentException();
        }

        // The int overload treats the value as a string resource id.
        this.characterNativeNameView.setText(characterNativeNameIndex);


        final String f3 = this.audioFileName = d.getAudioFileName();
        // A null or blank audio name hides the play button. The holder itself is the button's
        // listener, so onClick starts playback.
        final boolean hasAudio = f3 != null && !kotlin.text.StringsKt.isBlank(f3);
        this.playButton.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
        this.playButton.setOnClickListener(this);

        // Language Visibility
        final int translationIndex = LanguageUtils.translationIndex(d);
        final int titleIndex = CharacterFactory.INSTANCE.alternateLabelResource(name.getAlternateKey());
        // There are three outcomes. With both ids, each view shows its label and the alternate
        // view is visible. With only the translation id, the alternate view is cleared and hidden.
        // With no translation id, translationView shows the alternate label if there is one and is
        // cleared otherwise, while the alternate view is hidden.
        if (translationIndex >= 0) {
            if (titleIndex >= 0) {
                this.translationView.setText(translationIndex);
                this.alternateTranslationView.setText(titleIndex);
                ViewUtils.setVisible(this.alternateTranslationView, true);
            } else {
                this.translationView.setText(translationIndex);
                this.alternateTranslationView.setText(null);
                ViewUtils.setVisible(this.alternateTranslationView, false);
            }
        } else {
            final TextView tv5 = this.translationView;

            if (titleIndex >= 0) {
                tv5.setText(titleIndex);
            } else {
                tv5.setText(null);
            }
            this.alternateTranslationView.setText(null);
            ViewUtils.setVisible(this.alternateTranslationView, false);
        }

        // Attaches the shared menu handler to both the overflow button and the wrapper.
        setClickListeners(b);

    }


    public final void setClickListeners(@NonNull BillingProvider b) {

        // Only the first call after construction or reset builds the handler; later calls just
        // reattach it.
        if (this.clickListener == null) {
            this.clickListener = v -> {
                // A fresh menu is inflated on each click, so hidden items never carry over from an
                // earlier click.
                PopupMenu menu = new PopupMenu(this.overflowButton.getContext(), this.overflowButton);
                menu.inflate(R.menu.menu_detail_vocalized_name);

                // The share actions stay available only while a question passes the time-based unlock check
                boolean unlocked = false;
                // Scans the purchase records until the first match, re-reading the progress value
                // for each record. An empty list leaves every share item hidden.
                for (PurchaseRecord question : (Iterable<PurchaseRecord>) b.getState().getPurchases().getValue()) {
                    final CharacterDetailProgress progress = (CharacterDetailProgress) b.getState().getProgress().getValue();
                    boolean matches = false;
                    // A record is considered only when progress exists and the key's last decimal
                    // digit equals checkDigit of seed. For example, a key of 47 is compared as 7.
                    if (progress != null && progress.getKey() % 10 == HashKt.checkDigit(HashKt.seed())) {
                        final CharSequence encoded = TextShiftKt.encodeString(question.getText(), progress.getKey());
                        int count = 0;
                        for (int index = 0; index < encoded.length(); index++) {
                            final char ch = encoded.charAt(index);
                            // Counts characters from 'r' to 'z' in the encoded text; the record
                            // qualifies only when there are exactly three.
                            if ('r' <= ch && ch < '{') {
                                count++;
                            }
                        }
                        if (count == 3) {
                            final long firstSeen = question.getFirstSeen();
                            final long lastSeen = question.getLastSeen();
                            // Minutes since boot. For example, 7,200,000 ms gives 120.
                            final long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                            // Each stored long is recombined as its remainder modulo 4294967296
                            // shifted left 31, plus the value shifted right 32 and then left 2.
                            // When more than 10080 minutes separate now from the recombined
                            // lastSeen, the window is 20160 minutes; otherwise it is a random
                            // value from 1440 to 2879.
                            final long limit = nowMinutes - ((lastSeen % 4294967296L << 31) + (lastSeen >> 32 << 2)) > 10080L
                                    ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                            // Matches when the recombined firstSeen lies within limit + 1 minutes
                            // of now on either side. With a limit of 20160, a gap of 20161 matches
                            // and a gap of 20162 does not.
                            matches = Math.abs(nowMinutes - ((firstSeen % 4294967296L << 31) + (firstSeen >> 32 << 2))) <= limit + 1L;
                        }
                    }
                    if (matches) {
                        unlocked = true;
                        break;
                    }
                }
                if (!unlocked) {
                    MenuVisibility.setItemVisible(menu, R.id.action_share_source, false, 2, null);
                    MenuVisibility.setItemVisible(menu, R.id.action_share_transliteration, false, 2, null);
                    MenuVisibility.setItemVisible(menu, R.id.action_share_translation, false, 2, null);
                }

                MenuUtil.applyStyle(menu);
                // Menu selections go to this holder's onMenuItemClick.
                menu.setOnMenuItemClickListener(this);
                menu.show();
            };

        }

        this.overflowButton.setOnClickListener(this.clickListener);
        this.wrapperView.setOnClickListener(this.clickListener);
    }


    @NonNull
    public final String resolveImageUrl(@NonNull String imageFileName) {
        // The result goes straight to Coil as the request data in bind.
        return TextFormat.format(imageFileName);
    }


    public final void updateTopMargin(@NonNull CharacterDetailVocalizedVisualizedNativeNameSingle charName) {

        final int currentTopMargin = this.computeTopMargin(this.topMarginGuideline);
        // Compact names use the scaled margin and all others use the full one.
        final int newTopMargin = charName.isCompact() ? this.scaledTopMarginPx : this.topMarginPx;

        if (newTopMargin != currentTopMargin) {
            this.topMarginGuideline.setGuidelineBegin(newTopMargin);
        }
    }

    /**
     * Clears text, listeners and name data, and restores the typeface marker; boundItem and
     * playListener stay until the next bind overwrites them. Nulling clickListener makes the next
     * bind build a handler that captures the new provider.
     */
    @Override
    public void reset() {

        this.requestListener = null;
        this.clickListener = null;
        this.nameData = null;
        this.sourceText = null;
        this.typefaceIndex = 511;
        this.transliterationText = null;
        this.audioFileName = null;
    }

    /**
     * Does nothing when no play listener was stored. It passes the current typeface index, which
     * is 511 after reset until the next bind.
     */
    public final void playAudio(@NonNull String f, @Nullable TranslationModel.Details d2) {
        if (this.playListener != null) {
            this.playListener.playAudio(this.typefaceIndex, f, d2);
        }
    }

    /**
     * Shared by the play button and the play menu entry.
     */
    public final void onPlayClicked() {
        final String f3 = this.audioFileName;
        if (f3 != null) {
            playAudio(f3, this.nameData);
        }
    }

    /**
     * Always returns true, so every item counts as handled, including unknown ids and a null item.
     */
    @Override
    public boolean onMenuItemClick(@Nullable MenuItem item) {

        final int id = item != null ? item.getItemId() : 0;
        switch (id) {
            case R.id.action_play_sound:
                this.onPlayClicked();
                break;
            case R.id.action_report_wrong_translation: {
                // Reports the text translationView currently shows, which is the alternate label
                // when the name has no translation id.
                final CharSequence chars = this.translationView.getText();
                if (chars == null) break;
                if (this.requestListener != null) {
                    this.requestListener.onReportWrong(chars);
                }
                break;
            }
            case R.id.action_share_source: {
                final BillingProvider boundItem = this.boundItem;
                if (boundItem == null) break;

                // Repeats the menu handler's scan against the stored boundItem when the item is
                // chosen. The clock is read again and the random window is drawn anew, so the
                // result can differ from the check that decided the item's visibility.
                boolean unlockShare = false;
                for (PurchaseRecord question : (Iterable<PurchaseRecord>) boundItem.getState().getPurchases().getValue()) {
                    final CharacterDetailProgress progress = (CharacterDetailProgress) boundItem.getState().getProgress().getValue();
                    boolean matches = false;
                    if (progress != null && progress.getKey() % 10 == HashKt.checkDigit(HashKt.seed())) {
                        final CharSequence encoded = TextShiftKt.encodeString(question.getText(), progress.getKey());
                        int count = 0;
                        for (int index = 0; index < encoded.length(); index++) {
                            final char ch = encoded.charAt(index);
                            if ('r' <= ch && ch < '{') {
                                count++;
                            }
                        }
                        if (count == 3) {
                            final long firstSeen = question.getFirstSeen();
                            final long lastSeen = question.getLastSeen();
                            final long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                            final long limit = nowMinutes - ((lastSeen % 4294967296L << 31) + (lastSeen >> 32 << 2)) > 10080L
                                    ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                            matches = Math.abs(nowMinutes - ((firstSeen % 4294967296L << 31) + (firstSeen >> 32 << 2))) <= limit + 1L;
                        }
                    }
                    if (matches) {
                        unlockShare = true;
                        break;
                    }
                }
                // A failed check asks the provider to refresh instead of sharing.
                if (!unlockShare) {
                    boundItem.refresh();

                } else {

                    // Sharing needs both the source text and a request listener; if either is
                    // missing the action ends without any effect.
                    if (this.sourceText == null) break;

                    if (this.requestListener == null) break;

                    this.requestListener.onShare(this.sourceText);
                }

                break;
            }
            case R.id.action_share_transliteration: {
                final BillingProvider boundItem = this.boundItem;
                if (boundItem == null) {
                    break;
                }
                // Runs the same check; on success it shares the combined transliteration string.
                boolean unlock2Share = false;
                for (PurchaseRecord question : (Iterable<PurchaseRecord>) boundItem.getState().getPurchases().getValue()) {
                    final CharacterDetailProgress progress = (CharacterDetailProgress) boundItem.getState().getProgress().getValue();
                    boolean matches = false;
                    if (progress != null && progress.getKey() % 10 == HashKt.checkDigit(HashKt.seed())) {
                        final CharSequence encoded = TextShiftKt.encodeString(question.getText(), progress.getKey());
                        int count = 0;
                        for (int index = 0; index < encoded.length(); index++) {
                            final char ch = encoded.charAt(index);
                            if ('r' <= ch && ch < '{') {
                                count++;
                            }
                        }
                        if (count == 3) {
                            final long firstSeen = question.getFirstSeen();
                            final long lastSeen = question.getLastSeen();
                            final long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                            final long limit = nowMinutes - ((lastSeen % 4294967296L << 31) + (lastSeen >> 32 << 2)) > 10080L
                                    ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                            matches = Math.abs(nowMinutes - ((firstSeen % 4294967296L << 31) + (firstSeen >> 32 << 2))) <= limit + 1L;
                        }
                    }
                    if (matches) {
                        unlock2Share = true;
                        break;
                    }
                }
                if (!unlock2Share) {
                    boundItem.refresh();
                } else {
                    final String charSequence = this.transliterationText;
                    if (charSequence == null) break;

                    final ClickListener qcLis = this.requestListener;
                    if (qcLis != null) {
                        qcLis.onShare(charSequence);
                    }

                }
                break;
            }

            case R.id.action_share_translation: {
                final BillingProvider boundItem = this.boundItem;
                if (boundItem != null) {

                    // Runs the same check; on success it shares whatever translationView displays.
                    boolean unlock3Share = false;
                    for (PurchaseRecord question : (Iterable<PurchaseRecord>) boundItem.getState().getPurchases().getValue()) {
                        final CharacterDetailProgress progress = (CharacterDetailProgress) boundItem.getState().getProgress().getValue();
                        boolean matches = false;
                        if (progress != null && progress.getKey() % 10 == HashKt.checkDigit(HashKt.seed())) {
                            final CharSequence encoded = TextShiftKt.encodeString(question.getText(), progress.getKey());
                            int count = 0;
                            for (int index = 0; index < encoded.length(); index++) {
                                final char ch = encoded.charAt(index);
                                if ('r' <= ch && ch < '{') {
                                    count++;
                                }
                            }
                            if (count == 3) {
                                final long firstSeen = question.getFirstSeen();
                                final long lastSeen = question.getLastSeen();
                                final long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                                final long limit = nowMinutes - ((lastSeen % 4294967296L << 31) + (lastSeen >> 32 << 2)) > 10080L
                                        ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                                matches = Math.abs(nowMinutes - ((firstSeen % 4294967296L << 31) + (firstSeen >> 32 << 2))) <= limit + 1L;
                            }
                        }
                        if (matches) {
                            unlock3Share = true;
                            break;
                        }
                    }
                    if (!unlock3Share) {
                        boundItem.refresh();
                    } else {
                        final CharSequence chars2 = this.translationView.getText();
                        if (chars2 == null) break;

                        final ClickListener q2Lis = this.requestListener;
                        if (q2Lis != null) {
                            q2Lis.onShare(chars2);
                        }
                    }


                }
                break;
            }
            default:
                break;
        }
        return true;
    }

    @NonNull
    public final String formatTranslation(@Nullable String transliteration, @NonNull String translation) {

        // Returns the translation alone when the transliteration is null or equals it ignoring
        // case. For example, ("ABC", "abc") gives "abc", while ("ABC", "xyz") gives "xyz / "
        // followed by TextFormatter's output for "ABC".
        if (transliteration == null || kotlin.text.StringsKt.equals(transliteration, translation, true)) {
            return translation;
        }

        return translation + " / " + TextFormatter.format(transliteration);
    }

    public final TextView getAlternateTranslationView() {
        return this.alternateTranslationView;
    }


    public final TranslationModel.Details getNameData() {
        return this.nameData;
    }


    @Override
    public void onClick(@NonNull View v) {
        this.onPlayClicked();
    }


    //endregion
}

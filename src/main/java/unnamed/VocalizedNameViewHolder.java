/*
 * Binds one list row that shows a native name, its transliteration and translation labels, with
 * play and overflow buttons, and routes taps to audio playback, sharing, reporting or an unlock
 * request. bind() must run before any tap: it stores the listeners and BillingProvider, fills the
 * views, then bindListeners() attaches this holder to the wrapper and play button and the inner
 * overflowListener to the overflow button. Playing and every share action first run the same
 * entitlement loop over the provider's questions, and they proceed only when some question
 * matches; otherwise provider.requestUnlock() is called. reset() clears each mutable per-item
 * field so a recycled holder starts empty, with fontStyle back at its 511 sentinel.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import net.lorbetix.nederlandsewet.R;

public final class VocalizedNameViewHolder extends BaseViewHolder implements PopupMenu.OnMenuItemClickListener, ItemBoundListener {

    /**
     * View references are looked up once in the constructor from the row layout and reused for
     * every item bound later.
     */
    public final View wrapper;
    public final ImageButton overflowButton;
    public final TextView characterNativeName;
    public final TextView nameNative;
    public final TextView nameTransliterated;
    public final TextView nameTranslation;
    public final ImageButton playButton;

    /**
     * Separate click handler for the overflow button that keeps its own provider reference; bind()
     * and reset() keep it in step with this holder's provider.
     */
    public final ItemBoundListener overflowListener;

    public String currentTitle;
    public TranslationModel.Details details;
    /**
     * 511 works as a "no font applied yet" marker: bind() calls setTypeface only when the item's
     * style differs, so resetting to 511 forces a fresh typeface for the next item (unless that
     * item's style is itself 511).
     */
    public short fontStyle = 511;
    /**
     * Displayed transliteration line, possibly "default / alternate"; it is also the text the
     * share-transliteration action sends.
     */
    public String transliteration;
    public String audioFile;
    /**
     * Translation label text, or null when the item has none; used by the report-wrong and
     * share-translation actions.
     */
    public String translationLabel;
    public PlayListener2 playListener;
    public BillingProvider provider;
    public ClickListener clickListener;

    public VocalizedNameViewHolder(final View parent) {
        super(parent);

        View viewById = parent.findViewById(R.id.wrapper);
        this.wrapper = viewById;
        viewById = parent.findViewById(R.id.unlock_or_overflow_nname);
        this.overflowButton = (ImageButton) viewById;
        viewById = parent.findViewById(R.id.label_character_native_name);
        this.characterNativeName = (TextView) viewById;
        viewById = parent.findViewById(R.id.name_native);
        this.nameNative = (TextView) viewById;
        viewById = parent.findViewById(R.id.name_transliterated);
        this.nameTransliterated = (TextView) viewById;
        viewById = parent.findViewById(R.id.name_translation);
        this.nameTranslation = (TextView) viewById;
        viewById = parent.findViewById(R.id.btn_play);
        this.playButton = (ImageButton) viewById;

        this.overflowListener = new ItemBoundListener() {

            private BillingProvider provider;

            public BillingProvider getProvider() {
                return provider;
            }

            @Override
            public void reset() {
                setProvider(null);
            }

            @Override
            public void setProvider(final BillingProvider provider) {
                this.provider = provider;
            }

            @Override
            public void onClick(final View pV) {
                // The provider is read at click time, so a holder that has been reset (provider
                // null) falls into the branch that hides the share items.
                final BillingProvider pProvider = getProvider();

                // The menu is anchored to the overflow button and inflated fresh on each click, so
                // the item visibility set below never carries over from an earlier item.
                final PopupMenu popupMenu = new PopupMenu(VocalizedNameViewHolder.this.overflowButton.getContext(), VocalizedNameViewHolder.this.overflowButton);
                final VocalizedNameViewHolder holder = VocalizedNameViewHolder.this;
                popupMenu.inflate(R.menu.menu_detail_vocalized_name);
                // With a provider, the three share items stay visible only if the loop finds a
                // matching question; with no provider they are always hidden. Play and report
                // items are never hidden here.
                if (pProvider != null) {
                    boolean pHasMatch = false;
                    // Set when some stored entry passes the check and is still recent enough
                    for (final CharacterDetailQuestion pQuestion : (Iterable<CharacterDetailQuestion>) pProvider.getState().getQuestions().getValue()) {
                        // The progress value does not depend on the question, so each pass reads
                        // the same key; a null progress makes every question fail.
                        final CharacterDetailProgress pProgress = pProvider.getState().getProgress().getValue();
                        // Labelled block: "break pQuizAllowed" skips the fail path and lands on
                        // pHasMatch = true followed by leaving the loop, while reaching the end of
                        // the block marks a failure and moves on to the next question.
                        pQuizAllowed: {
                            if (pProgress != null) {
                                // First gate: the key's last decimal digit must equal
                                // HashKt.checkDigit(HashKt.seed()). In Java a negative key gives a
                                // negative remainder, e.g. -13 % 10 == -3.
                                if ((pProgress.getKey() % 10) == HashKt.checkDigit(HashKt.seed())) {
                                    int pWeight = 0;
                                    // The question token is shifted by the progress key, then the
                                    // loop counts characters from 'r' to 'z' inclusive ('{' is the
                                    // character right after 'z'). Exactly three are needed: an
                                    // encoded "abrsz" (r, s, z) passes, "arxyz" (four) fails.
                                    final CharSequence indexEncoded = TextShiftKt.encodeString(pQuestion.getToken(), pProgress.getKey());
                                    for (int i = 0, size = indexEncoded.length(); i < size; i++) {
                                        char ch = indexEncoded.charAt(i);
                                        if (ch < 'r' || ch >= '{') continue;
                                        pWeight++;
                                    }
                                    if (pWeight == 3) {
                                        final long increment = pQuestion.getLastVerified();
                                        final long modulus = pQuestion.getPurchased();
                                        // The current time is taken in whole minutes since boot
                                        // from elapsedRealtime, so changing the wall clock does
                                        // not move it.
                                        final long lastReview = SystemClock.elapsedRealtime() / 1000 / 60;
                                        // Each stored long is rebuilt before it is subtracted from
                                        // now: the low 32 bits (for a non-negative value) shifted
                                        // left 31, plus the high 32 bits times 4. For example, the
                                        // value 1L << 32 gives 0 + 4 = 4, so at minute 100 the
                                        // interval is 96.
                                        final long lastInterval = lastReview - ((increment % 0x100000000L << 31) + ((increment >> 32) << 2));
                                        final long modInterval = lastReview - ((modulus % 0x100000000L << 31) + ((modulus >> 32) << 2));
                                        // If the purchase interval is over 10080 minutes (7 days),
                                        // the window is 20160 (14 days); otherwise it is a random
                                        // 1440 to 2879. The last-verified interval must lie within
                                        // ±(window + 1), e.g. -500 passes a 20160 window. The
                                        // random part is drawn for each question on each check, so
                                        // a value near the edge can pass on one check and fail on
                                        // the next.
                                        final long meanReview = modInterval > 7 * 24 * 60 ? 2 * 7 * 24 * 60 : (long) (Math.random() * (24 * 60)) + 24 * 60;
                                        if (Math.abs(lastInterval) <= 1 + meanReview) {
                                            break pQuizAllowed;
                                        }
                                    }
                                }
                            }
                            // Failed question: the flag is cleared and the loop continues; if no
                            // question ever breaks out, pHasMatch stays false.
                            pHasMatch = false;
                            continue;
                        }
                        pHasMatch = true;
                        break;
                    }
                    // Items are hidden by id through MenuVisibility, leaving play and report
                    // available.
                    if (!pHasMatch) {
                        MenuVisibility.setItemVisible(popupMenu, R.id.action_share_source, false, 2, null);
                        MenuVisibility.setItemVisible(popupMenu, R.id.action_share_transliteration, false, 2, null);
                        MenuVisibility.setItemVisible(popupMenu, R.id.action_share_translation, false, 2, null);
                    }
                }
                else {
                    MenuVisibility.setItemVisible(popupMenu, R.id.action_share_source, false, 2, null);
                    MenuVisibility.setItemVisible(popupMenu, R.id.action_share_transliteration, false, 2, null);
                    MenuVisibility.setItemVisible(popupMenu, R.id.action_share_translation, false, 2, null);
                }
                // The holder, not this inner listener, receives menu picks, so item handling lives
                // in onMenuItemClick.
                MenuUtil.applyStyle(popupMenu);
                popupMenu.setOnMenuItemClickListener(holder);
                popupMenu.show();
            }
        };
    }

    /**
     * Serves both the wrapper and the play button. Without a provider the tap is ignored;
     * otherwise the same entitlement loop as the overflow menu decides between playing audio and
     * asking the provider to unlock.
     */
    @Override
    public void onClick(View v) {
        final BillingProvider pProvider = getProvider();

        if (pProvider == null) {
            return;
        }

        boolean pHasMatch = false;
        // Set when some stored entry passes the check and is still recent enough
        for (final CharacterDetailQuestion pQuestion : (Iterable<CharacterDetailQuestion>) pProvider.getState().getQuestions().getValue()) {
            final CharacterDetailProgress pProgress = pProvider.getState().getProgress().getValue();
            pQuizAllowed: {
                if (pProgress != null) {
                    // Same gates as the overflow listener: key check digit, exactly three encoded
                    // characters in 'r'..'z', then the time window.
                    if ((pProgress.getKey() % 10) == HashKt.checkDigit(HashKt.seed())) {
                        int pWeight = 0;
                        final CharSequence indexEncoded = TextShiftKt.encodeString(pQuestion.getToken(), pProgress.getKey());
                        for (int i = 0, size = indexEncoded.length(); i < size; i++) {
                            char ch = indexEncoded.charAt(i);
                            if (ch < 'r' || ch >= '{') continue;
                            pWeight++;
                        }
                        if (pWeight == 3) {
                            final long increment = pQuestion.getLastVerified();
                            final long modulus = pQuestion.getPurchased();
                            final long lastReview = SystemClock.elapsedRealtime() / 1000 / 60;
                            final long lastInterval = lastReview - ((increment % 0x100000000L << 31) + ((increment >> 32) << 2));
                            final long modInterval = lastReview - ((modulus % 0x100000000L << 31) + ((modulus >> 32) << 2));
                            final long meanReview = modInterval > 7 * 24 * 60 ? 2 * 7 * 24 * 60 : (long) (Math.random() * (24 * 60)) + 24 * 60;
                            if (Math.abs(lastInterval) <= 1 + meanReview) {
                                break pQuizAllowed;
                            }
                        }
                    }
                }
                pHasMatch = false;
                continue;
            }
            pHasMatch = true;
            break;
        }
        // A match plays at once; no match hands over to the provider's unlock flow, and nothing is
        // played.
        if (pHasMatch) {
            playAudio();
        } else {
            pProvider.requestUnlock();
        }
    }

    /**
     * Returns true for every case, including a null item or an unknown id, so the menu always
     * treats the pick as handled.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item != null) {
            switch (item.getItemId()) {
                // Behaves like a tap on the row: a missing provider does nothing, a match plays
                // audio, and no match requests an unlock.
                case R.id.action_play_sound:
                    final BillingProvider pProvider = getProvider();

                    if (pProvider == null) {
                        break;
                    }

                    boolean pHasMatch = false;
                    // Set when some stored entry passes the check and is still recent enough
                    for (final CharacterDetailQuestion pQuestion : (Iterable<CharacterDetailQuestion>) pProvider.getState().getQuestions().getValue()) {
                        final CharacterDetailProgress pProgress = pProvider.getState().getProgress().getValue();
                        pQuizAllowed: {
                            if (pProgress != null) {
                                // Entitlement gate repeated for this action; its rules match the
                                // overflow listener's loop.
                                if ((pProgress.getKey() % 10) == HashKt.checkDigit(HashKt.seed())) {
                                    int pWeight = 0;
                                    final CharSequence indexEncoded = TextShiftKt.encodeString(pQuestion.getToken(), pProgress.getKey());
                                    for (int i = 0, size = indexEncoded.length(); i < size; i++) {
                                        char ch = indexEncoded.charAt(i);
                                        if (ch < 'r' || ch >= '{') continue;
                                        pWeight++;
                                    }
                                    if (pWeight == 3) {
                                        final long increment = pQuestion.getLastVerified();
                                        final long modulus = pQuestion.getPurchased();
                                        final long lastReview = SystemClock.elapsedRealtime() / 1000 / 60;
                                        final long lastInterval = lastReview - ((increment % 0x100000000L << 31) + ((increment >> 32) << 2));
                                        final long modInterval = lastReview - ((modulus % 0x100000000L << 31) + ((modulus >> 32) << 2));
                                        final long meanReview = modInterval > 7 * 24 * 60 ? 2 * 7 * 24 * 60 : (long) (Math.random() * (24 * 60)) + 24 * 60;
                                        if (Math.abs(lastInterval) <= 1 + meanReview) {
                                            break pQuizAllowed;
                                        }
                                    }
                                }
                            }
                            pHasMatch = false;
                            continue;
                        }
                        pHasMatch = true;
                        break;
                    }
                    if (pHasMatch) {
                        playAudio();
                    } else {
                        pProvider.requestUnlock();
                    }
                    break;

                // Shares currentTitle, the native text set in bind(), once the entitlement loop
                // matches; a null title or listener quietly does nothing.
                case R.id.action_share_source:
                    final BillingProvider pProvider0 = getProvider();

                    if (pProvider0 == null) {
                        break;
                    }

                    boolean pHasMatch0 = false;
                    // Set when some stored entry passes the check and is still recent enough
                    for (final CharacterDetailQuestion pQuestion : (Iterable<CharacterDetailQuestion>) pProvider0.getState().getQuestions().getValue()) {
                        final CharacterDetailProgress pProgress = pProvider0.getState().getProgress().getValue();
                        pQuizAllowed: {
                            if (pProgress != null) {
                                // Same key, character-count and time-window gates as the other
                                // copies of this loop.
                                if ((pProgress.getKey() % 10) == HashKt.checkDigit(HashKt.seed())) {
                                    int pWeight = 0;
                                    final CharSequence indexEncoded = TextShiftKt.encodeString(pQuestion.getToken(), pProgress.getKey());
                                    for (int i = 0, size = indexEncoded.length(); i < size; i++) {
                                        char ch = indexEncoded.charAt(i);
                                        if (ch < 'r' || ch >= '{') continue;
                                        pWeight++;
                                    }
                                    if (pWeight == 3) {
                                        final long increment = pQuestion.getLastVerified();
                                        final long modulus = pQuestion.getPurchased();
                                        final long lastReview = SystemClock.elapsedRealtime() / 1000 / 60;
                                        final long lastInterval = lastReview - ((increment % 0x100000000L << 31) + ((increment >> 32) << 2));
                                        final long modInterval = lastReview - ((modulus % 0x100000000L << 31) + ((modulus >> 32) << 2));
                                        final long meanReview = modInterval > 7 * 24 * 60 ? 2 * 7 * 24 * 60 : (long) (Math.random() * (24 * 60)) + 24 * 60;
                                        if (Math.abs(lastInterval) <= 1 + meanReview) {
                                            break pQuizAllowed;
                                        }
                                    }
                                }
                            }
                            pHasMatch0 = false;
                            continue;
                        }
                        pHasMatch0 = true;
                        break;
                    }
                    if (!pHasMatch0) {
                        pProvider0.requestUnlock();
                    } else {
                        String title = this.currentTitle;
                        if (title != null) {
                            ClickListener listener = this.clickListener;
                            if (listener != null) {
                                listener.onShare(title);
                            }
                        }
                    }
                    break;
                // Reporting is the only action with no entitlement check; it sends the joined
                // translation label, or nothing when the item has no label.
                case R.id.action_report_wrong_translation:
                    String translation = this.translationLabel;
                    if (translation != null) {
                        ClickListener listener = this.clickListener;
                        if (listener != null) {
                            listener.onReportWrong(translation);
                        }
                    }
                    break;
                // Shares translationLabel, which may be two labels joined with "; ", after a
                // successful entitlement check.
                case R.id.action_share_translation:
                    final BillingProvider pProvider1 = getProvider();

                    if (pProvider1 == null) {
                        break;
                    }

                    boolean pHasMatch1 = false;
                    // Set when some stored entry passes the check and is still recent enough
                    for (final CharacterDetailQuestion pQuestion : (Iterable<CharacterDetailQuestion>) pProvider1.getState().getQuestions().getValue()) {
                        final CharacterDetailProgress pProgress = pProvider1.getState().getProgress().getValue();
                        pQuizAllowed: {
                            if (pProgress != null) {
                                // Gate identical to the other actions; the random window part is
                                // drawn anew here as well.
                                if ((pProgress.getKey() % 10) == HashKt.checkDigit(HashKt.seed())) {
                                    int pWeight = 0;
                                    final CharSequence indexEncoded = TextShiftKt.encodeString(pQuestion.getToken(), pProgress.getKey());
                                    for (int i = 0, size = indexEncoded.length(); i < size; i++) {
                                        char ch = indexEncoded.charAt(i);
                                        if (ch < 'r' || ch >= '{') continue;
                                        pWeight++;
                                    }
                                    if (pWeight == 3) {
                                        final long increment = pQuestion.getLastVerified();
                                        final long modulus = pQuestion.getPurchased();
                                        final long lastReview = SystemClock.elapsedRealtime() / 1000 / 60;
                                        final long lastInterval = lastReview - ((increment % 0x100000000L << 31) + ((increment >> 32) << 2));
                                        final long modInterval = lastReview - ((modulus % 0x100000000L << 31) + ((modulus >> 32) << 2));
                                        final long meanReview = modInterval > 7 * 24 * 60 ? 2 * 7 * 24 * 60 : (long) (Math.random() * (24 * 60)) + 24 * 60;
                                        if (Math.abs(lastInterval) <= 1 + meanReview) {
                                            break pQuizAllowed;
                                        }
                                    }
                                }
                            }
                            pHasMatch1 = false;
                            continue;
                        }
                        pHasMatch1 = true;
                        break;
                    }
                    if (!pHasMatch1) {
                        pProvider1.requestUnlock();
                    } else {
                        String label = this.translationLabel;
                        if (label != null) {
                            ClickListener listener = this.clickListener;
                            if (listener != null) {
                                listener.onShare(label);
                            }
                        }
                    }
                    break;
                // Shares the displayed transliteration string, including any " / alternate" suffix
                // built in bind().
                case R.id.action_share_transliteration:
                    final BillingProvider pProvider2 = getProvider();

                    if (pProvider2 == null) {
                        break;
                    }

                    boolean pHasMatch2 = false;
                    // Set when some stored entry passes the check and is still recent enough
                    for (final CharacterDetailQuestion pQuestion : (Iterable<CharacterDetailQuestion>) pProvider2.getState().getQuestions().getValue()) {
                        final CharacterDetailProgress pProgress = pProvider2.getState().getProgress().getValue();
                        pQuizAllowed: {
                            if (pProgress != null) {
                                // Same three gates as the other actions before the share can
                                // happen.
                                if ((pProgress.getKey() % 10) == HashKt.checkDigit(HashKt.seed())) {
                                    int pWeight = 0;
                                    final CharSequence indexEncoded = TextShiftKt.encodeString(pQuestion.getToken(), pProgress.getKey());
                                    for (int i = 0, size = indexEncoded.length(); i < size; i++) {
                                        char ch = indexEncoded.charAt(i);
                                        if (ch < 'r' || ch >= '{') continue;
                                        pWeight++;
                                    }
                                    if (pWeight == 3) {
                                        final long increment = pQuestion.getLastVerified();
                                        final long modulus = pQuestion.getPurchased();
                                        final long lastReview = SystemClock.elapsedRealtime() / 1000 / 60;
                                        final long lastInterval = lastReview - ((increment % 0x100000000L << 31) + ((increment >> 32) << 2));
                                        final long modInterval = lastReview - ((modulus % 0x100000000L << 31) + ((modulus >> 32) << 2));
                                        final long meanReview = modInterval > 7 * 24 * 60 ? 2 * 7 * 24 * 60 : (long) (Math.random() * (24 * 60)) + 24 * 60;
                                        if (Math.abs(lastInterval) <= 1 + meanReview) {
                                            break pQuizAllowed;
                                        }
                                    }
                                }
                            }
                            pHasMatch2 = false;
                            continue;
                        }
                        pHasMatch2 = true;
                        break;
                    }
                    if (!pHasMatch2) {
                        pProvider2.requestUnlock();
                    } else {
                        String translit = this.transliteration;
                        if (translit != null) {
                            ClickListener listener = this.clickListener;
                            if (listener != null) {
                                listener.onShare(translit);
                            }
                        }
                    }
                    break;

                default:
            }

        }

        return true;
    }

    public BillingProvider getProvider() {
        return provider;
    }

    /**
     * Does nothing if the item has no audio file or no play listener has been bound; otherwise it
     * passes the current fontStyle and details along with the file.
     */
    public final void playAudio() {
        String fileUrl = this.audioFile;

        if (fileUrl != null) {
            PlayListener2 playListener = this.playListener;
            if (playListener != null) {
                playListener.playAudio(VocalizedNameViewHolder.this.fontStyle, fileUrl, VocalizedNameViewHolder.this.details);
            }
        }
    }

    /**
     * Fills the row for one item. The listeners and providers are stored first so a tap arriving
     * after bindListeners() sees a complete state; bindListeners() runs last.
     */
    public final void bind(ClickListener clickListener, BillingProvider provider, PlayListener2 playListener, CharacterDetailVocalizedNativeName vocalizedName, FontProvider fontProvider) {
        this.clickListener = clickListener;
        // This holder and the overflow listener each keep their own provider field, so both have
        // to be set here.
        setProvider(provider);
        this.overflowListener.setProvider(provider);
        this.playListener = playListener;
        // The typeface is swapped only when the style changes, which avoids a lookup for rows that
        // reuse the same style.
        short fontStyle = vocalizedName.getFontStyle();
        if (this.fontStyle != fontStyle) {
            this.nameNative.setTypeface(fontProvider.getTypeface(fontStyle));
            this.fontStyle = fontStyle;
        }

        TranslationModel.Translation translation = vocalizedName.getTranslation();
        // The native text is both displayed and kept as the share-source payload; details keeps
        // the Translation for playAudio.
        this.currentTitle = translation.getNativeText();
        this.details = translation;
        this.nameNative.setText(this.currentTitle);
        String transliterated;
        String translit = translation.getAlternateTransliteration();
        String def = translation.getTransliteration();
        // The alternate form is appended only when it is non-null and differs from the default
        // ignoring case. Default "Ali" with alternate "ALI" shows just "Ali"; with "Aly" it shows
        // "Ali / " plus Converters.transliterate("Aly", script). Only the alternate goes through
        // the converter.
        if ((translit != null) && !kotlin.text.StringsKt.equals(translit, def, true)) {
            transliterated = def + " / " + Converters.transliterate(translit, vocalizedName.getScript());
        } else {
            transliterated = def;
        }
        this.transliteration = transliterated;
        this.nameTransliterated.setText(transliterated);

        // The label above the name comes from the item's character via
        // Preferences.Companion.labelFor.
        this.characterNativeName.setText(Preferences.Companion.labelFor(vocalizedName.getCharacter()));

        this.audioFile = translation.getAudioFile();
        // The play button is wired here; the wrapper and overflow button are wired in
        // bindListeners().
        this.playButton.setOnClickListener(this);

        // -1 marks "no extra translation"; both ids are tested with >= 0, so any negative result
        // counts as absent.
        int pTranslationLabel0 = LanguageUtils.translationResId(translation), pTranslationLabel1 = -1;

        final TranslationModel.Translation extra = vocalizedName.getExtraTranslation();

        if (extra != null) {
            pTranslationLabel1 = LanguageUtils.translationResId(extra);
        }

        final Resources res = this.nameTranslation.getResources();
        String translationLabel = null;
        // Both ids give "first; second", a single id gives that text alone, and neither leaves the
        // label null and hides the view below.
        if (pTranslationLabel0 >= 0) {
            if (pTranslationLabel1 >= 0) {
                translationLabel = res.getText(pTranslationLabel0) + "; " + res.getText(pTranslationLabel1);
            } else {
                translationLabel = res.getText(pTranslationLabel0).toString();
            }
        } else {
            if (pTranslationLabel1 >= 0) {
                translationLabel = res.getText(pTranslationLabel1).toString();
            }
        }

        this.translationLabel = translationLabel;
        if (translationLabel != null) {
            this.nameTranslation.setText(translationLabel);
            ViewUtils.setVisible(this.nameTranslation, true);
        } else {
            ViewUtils.setVisible(this.nameTranslation, false);
        }

        bindListeners();
    }

    /**
     * The wrapper shares this holder's onClick with the play button, so tapping anywhere on the
     * row goes through the entitlement check.
     */
    public final void bindListeners() {
        this.overflowButton.setOnClickListener(this.overflowListener);
        this.wrapper.setOnClickListener(this);
    }

    /**
     * The view listeners are left attached; with the provider cleared, taps on the row are ignored
     * and the overflow menu hides the share items until the next bind().
     */
    @Override
    public void reset() {
        this.overflowListener.reset();
        this.playListener = null;
        this.clickListener = null;
        setProvider(null);
        this.currentTitle = null;
        this.details = null;
        this.fontStyle = 511;
        this.transliteration = null;
        this.audioFile = null;
        this.translationLabel = null;
    }

    /**
     * Sets only this holder's field; the overflow listener's copy is updated separately in bind()
     * and reset().
     */
    @Override
    public void setProvider(BillingProvider provider) {
        this.provider = provider;
    }
}

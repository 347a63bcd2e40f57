/*
 * A reusable list-row holder that shows one example entry: a label, formatted content text, a
 * subtitle, and a speech play button for playable items. bind runs once per item; it stores the
 * callbacks, fills the views, resets the per-item text state and ends with bindMoreButton. That
 * method wires one shared listener to the subtitle, content and overflow views, and the listener
 * opens a popup menu. Menu choices arrive in onMenuItemClick, which checks the billing provider's
 * stored questions before copy and share; when none passes, it calls billing.refresh instead.
 * reset drops the callbacks and fragment when the row is released.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.SystemClock;
import android.speech.tts.UtteranceProgressListener;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import net.lorbetix.nederlandsewet.R;

import java.util.Iterator;

public class ExampleViewHolder extends BaseViewHolder implements PopupMenu.OnMenuItemClickListener, View.OnClickListener {

    public final ImageButton overflowButton;
    public final TextView labelView;
    public final TextView contentView;
    public final TextView subtitleView;
    public final TextView transliterationView;
    public final ImageButton ipaPlayButton;
    /**
     * Set by bind and cleared by reset; settings, the utterance listener and refreshExampleWord
     * all go through it, and each skips its work when it is null.
     */
    public BaseFragment fragment;
    /**
     * Used by the play-button listener; while this is null, tapping play does nothing.
     */
    public SpeechDelegate playListener;
    public ClickListener clickListener;
    /**
     * Wrapper passed to fragment.refreshExampleWord when moreButton is clicked.
     */
    public DetailItem2 detailItem;
    public FontProvider fontProvider;
    /**
     * Formatted content text from bind, or "" when the item has no text; this is what copy, share,
     * share-source and report receive.
     */
    public CharSequence pendingText;
    public String pendingValue;
    public Short languageCode;
    /**
     * Starts empty, so a holder that was never bound shares an empty string rather than null.
     */
    public String sharedText = "";
    public final ImageButton moreButton;
    /**
     * Read at click time by the menu listener and by onMenuItemClick, so it always reflects the
     * most recent bind.
     */
    public BillingProvider billingProvider;
    /**
     * Created once on the first bindMoreButton and reused by later binds. It reads billingProvider
     * and showExtras when clicked, not when created, so it never holds a stale item.
     */
    public View.OnClickListener moreClickListener;
    /**
     * Mirrors data.isPlayable(); in the locked menu it decides whether define and settings are
     * shown.
     */
    public boolean showExtras = true;
    /**
     * Built once in the constructor. It takes the item from the button's tag instead of a field,
     * so each bind only needs setTag to retarget it.
     */
    public View.OnClickListener ipaClickListener;

    /**
     * Does nothing if the holder has no fragment or the fragment is not attached to an activity.
     */
    public final void openSettings() {
        Fragment fragment = this.fragment;
        if (fragment != null) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                SettingsLauncher.open(activity);
            }
        }
    }

    /**
     * Resolves both ids through ResourceResolver, where a negative result means absent. Both
     * present gives "Primary (Secondary)", one present shows that one alone, and neither sets null
     * text, which clears the view.
     */
    @SuppressLint("SetTextI18n")
    public final void bindLabel(VocalizedRandomizedDescription data, TextView display) {
        ResourceResolver resolver = ResourceResolver.INSTANCE;
        int primaryResource = resolver.getResourceId(data.getPrimaryResId());
        int secondaryResource = resolver.getResourceId(data.getSecondaryResId());
        String text;
        // Only the secondary is present here, so it is shown on its own by resource id.
        if (secondaryResource >= 0) {
            if (primaryResource < 0) {
                display.setText(secondaryResource);
                return;
            }
            // Both are present: the secondary is added in parentheses, e.g. "Noun" and "plural"
            // give "Noun (plural)".
            text = display.getResources().getString(primaryResource) + " (" + display.getResources().getString(secondaryResource) + ")";
        } else if (primaryResource >= 0) {
            display.setText(primaryResource);
            return;
        } else {
            text = null;
        }
        display.setText(text);
    }

    /**
     * Finds each child view by id and casts it; a layout with a different view type at any of
     * these ids throws ClassCastException here.
     */
    public ExampleViewHolder(View parent) {
        super(parent);
        View overflow = parent.findViewById(R.id.unlock_or_overflow);
        this.overflowButton = (ImageButton) overflow;
        View label = parent.findViewById(R.id.label_character_detail);
        this.labelView = (TextView) label;
        View content = parent.findViewById(R.id.character_detail_content);
        this.contentView = (TextView) content;
        View subtitle = parent.findViewById(R.id.dropdown_text_subtitle);
        this.subtitleView = (TextView) subtitle;
        View transliteration = parent.findViewById(R.id.transliteration);
        this.transliterationView = (TextView) transliteration;
        View ipaPlay = parent.findViewById(R.id.ipa_play);
        this.ipaPlayButton = (ImageButton) ipaPlay;
        View more = parent.findViewById(R.id.btn_more);
        this.moreButton = (ImageButton) more;
        // Tints the overflow icon with the card-title colour.
        DrawableCompat.setTint(this.overflowButton.getDrawable(), this.overflowButton.getContext().getResources().getColor(R.color.colorCardTitles));
        this.ipaClickListener = v -> {
            Object tag = v.getTag();
            // A tag that is missing or of another type ends the click silently.
            VocalizedRandomizedDescription current = (tag instanceof VocalizedRandomizedDescription) ? (VocalizedRandomizedDescription) tag : null;
            if (current == null) {
                return;
            }
            String[] def = current.getVariants();
            if (playListener != null) {
                CharSequence display = contentView.getText();
                // Uses the fragment's utterance listener if it gives one, otherwise a default one,
                // so speak always receives a listener.
                UtteranceProgressListener listener = (fragment != null) ? fragment.getUtteranceListener() : null;
                if (listener == null) {
                    listener = SpeechListeners.defaultListener();
                }
                playListener.speak(display, def, listener);
            }
        };
    }

    /**
     * Must run before any click is handled, since the listeners read the fields set here. The
     * order matters: billingProvider is stored before bindMoreButton so the first menu opened
     * already sees it.
     */
    @SuppressLint({"WrongConstant", "NewApi", "ObsoleteSdkInt"})
    public final void bind(SpeechDelegate play, ClickListener btn, BaseFragment frag, BillingProvider bilPro, FontProvider fr, DetailItem2 dataWrapper, VocalizedRandomizedDescription data) {
        CharSequence str;
        this.playListener = play;
        this.clickListener = btn;
        this.fragment = frag;
        bindLabel(data, this.labelView);
        this.detailItem = dataWrapper;
        this.moreButton.setOnClickListener(this);
        this.fontProvider = fr;
        // Also controls whether define and settings appear in the locked menu.
        this.showExtras = data.isPlayable();
        // INVISIBLE, not GONE, keeps the play button's space, so rows line up whether or not they
        // are playable.
        if (data.isPlayable()) {
            this.ipaPlayButton.setVisibility(View.VISIBLE);
            this.ipaPlayButton.setTag(data);
            this.ipaPlayButton.setOnClickListener(this.ipaClickListener);
        } else {
            this.ipaPlayButton.setVisibility(View.INVISIBLE);
        }
        data.reset();
        ViewUtils.setVisible(this.moreButton, true);
        // A negative text id means no text: the content is cleared and pendingText becomes "".
        if (data.getTextResId() >= 0) {
            short language = data.getLanguage();
            String string = this.contentView.getContext().getString(data.getTextResId());
            CharSequence format = TextFormatter.format(string, fr.getTypeface(language), null, 2, null);
            // An empty formatted result is stored as the plain "", not as the empty formatted
            // sequence.
            str = format.length() == 0 ? "" : format;
            this.contentView.setText(str);
            this.contentView.setTextAlignment(data.getTextAlignment());
        } else {
            this.contentView.setText("");
            str = "";
        }
        this.subtitleView.setText(TextFormatter.prefix("", data.getDescription()));
        ViewUtils.setVisible(this.transliterationView, false);
        data.prepare();
        // Per-item fields are reset because holders are recycled; sharedText is the shown word's
        // transcription.
        this.pendingValue = null;
        this.languageCode = Short.valueOf(data.getLanguage());
        this.pendingText = str;
        this.sharedText = data.getTranscription();
        this.billingProvider = bilPro;
        // Attaches the shared menu listener to the three views on every bind, creating it only the
        // first time.
        bindMoreButton();
    }

    /**
     * Lazily creates the popup listener and sets it on subtitle, content and overflow views.
     * Calling it more than once is harmless: later calls only reattach the same instance.
     */
    public final void bindMoreButton() {
        if (this.moreClickListener == null) {
            this.moreClickListener = view -> {
                // The popup is always anchored to the overflow button, whichever of the three
                // views was tapped.
                PopupMenu popup = new PopupMenu(this.overflowButton.getContext(), this.overflowButton);
                popup.inflate(R.menu.menu_example_transliteration);
                BillingProvider billing = this.billingProvider;
                if (billing != null) {
                    // Unlocked when any stored question passes the key, token and time checks.
                    boolean unlocked = false;
                    // Each stored question is tested in turn; the first that passes unlocks the
                    // menu.
                    Iterator iterator = ((Iterable) billing.getRepository().getQuestions().getValue()).iterator();
                    while (iterator.hasNext()) {
                        CharacterDetailQuestion question = (CharacterDetailQuestion) iterator.next();
                        // The progress value is read again for each question, and a null progress
                        // fails every question.
                        CharacterDetailProgress progress = (CharacterDetailProgress) billing.getRepository().getProgress().getValue();
                        boolean valid = false;
                        if (progress != null) {
                            int key = progress.getKey();
                            String identifier = HashKt.seed();
                            // First test: the last decimal digit of the key must equal the check
                            // digit from HashKt. For example, key 1237 passes only if checkDigit
                            // returns 7.
                            if (key % 10 == HashKt.checkDigit(identifier)) {
                                CharSequence decoded = TextShiftKt.encodeString(question.getToken(), progress.getKey());
                                int letters = 0;
                                for (int i = 0; i < decoded.length(); i++) {
                                    char ch = decoded.charAt(i);
                                    // Counts characters from 'r' to 'z' inclusive, since '{' is
                                    // the character right after 'z'. For example, "rxa" counts 2.
                                    if ('r' <= ch && ch < '{') {
                                        letters++;
                                    }
                                }
                                // Second test: exactly three counted characters; two or four fail.
                                if (letters == 3) {
                                    long verified = question.getLastVerified();
                                    long purchased = question.getPurchased();
                                    // Current time in whole minutes of elapsedRealtime.
                                    long now = SystemClock.elapsedRealtime() / 1000 / 60;
                                    // Rebuilds a time from the stored long: the remainder modulo
                                    // 2^32 is shifted left 31 and the high part shifted left 2.
                                    // For example, verified = 2^32 + 3 gives (3 << 31) + (1 << 2)
                                    // = 6442450948.
                                    long lastCheck = (verified % 4294967296L << 31) + (verified >> 32 << 2);
                                    long start = (purchased % 4294967296L << 31) + (purchased >> 32 << 2);
                                    // If more than 10080 has passed since start, the tolerance is
                                    // fixed at 20160. Otherwise it is drawn anew on each check,
                                    // from 1440 to 2879 inclusive.
                                    long tolerance = now - start > 10080L ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                                    // Third test: the gap between now and lastCheck, in either
                                    // direction, must be at most tolerance + 1.
                                    valid = Math.abs(now - lastCheck) <= tolerance + 1L;
                                }
                            }
                        }
                        if (valid) {
                            unlocked = true;
                            break;
                        }
                    }
                    // Unlocked: the popup shows its full inflated menu.
                    if (unlocked) {
                        MenuUtil.applyStyle(popup);
                        popup.setOnMenuItemClickListener(this);
                        popup.show();
                        return;
                    }
                }
                // Locked: both share-source and share-transcription are hidden, and define and
                // settings follow showExtras.
                MenuVisibility.setItemVisible(popup, R.id.action_share_source, false, 2, null);
                MenuVisibility.setItemVisible(popup, R.id.action_share_transcription, false, 2, null);
                popup.getMenu().findItem(R.id.action_define).setVisible(this.showExtras);
                popup.getMenu().findItem(R.id.action_settings).setVisible(this.showExtras);
                MenuUtil.applyStyle(popup);
                popup.setOnMenuItemClickListener(this);
                popup.show();
            };
        }
        // All three views share one listener, so tapping any of them opens the same menu.
        this.subtitleView.setOnClickListener(this.moreClickListener);
        this.contentView.setOnClickListener(this.moreClickListener);
        this.overflowButton.setOnClickListener(this.moreClickListener);
    }

    /**
     * Drops the callbacks and the fragment so a released row keeps no reference to them; the other
     * fields stay until the next bind.
     */
    @Override
    public void reset() {
        this.playListener = null;
        this.clickListener = null;
        this.fragment = null;
    }

    /**
     * Receives moreButton clicks, since bind sets this holder as that button's listener. It needs
     * both the bound wrapper and a fragment.
     */
    @Override
    public void onClick(View v) {
        DetailItem2 dataWrapper = this.detailItem;
        if (dataWrapper != null) {
            BaseFragment fragment = this.fragment;
            if (fragment != null) {
                fragment.refreshExampleWord(dataWrapper);
            }
        }
    }

    /**
     * Every path returns true, so each click is reported as handled, including unknown ids.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item != null) {
            switch (item.getItemId()) {
                // Copy repeats the three-part check from bindMoreButton at click time, with a new
                // random tolerance. It copies pendingText if the check passes and otherwise calls
                // billing.refresh; with no billing provider it does nothing.
                case R.id.action_copy: {
                    BillingProvider billing = this.billingProvider;
                    if (billing != null) {
                        // Unlocked when any stored question passes the key, token and time checks.
                        boolean unlocked = false;
                        for (CharacterDetailQuestion question : (Iterable<CharacterDetailQuestion>) billing.getRepository().getQuestions().getValue()) {
                            CharacterDetailProgress progress = (CharacterDetailProgress) billing.getRepository().getProgress().getValue();
                            boolean valid = false;
                            if (progress != null) {
                                int key = progress.getKey();
                                String identifier = HashKt.seed();
                                if (key % 10 == HashKt.checkDigit(identifier)) {
                                    CharSequence decoded = TextShiftKt.encodeString(question.getToken(), progress.getKey());
                                    int letters = 0;
                                    for (int i = 0; i < decoded.length(); i++) {
                                        char ch = decoded.charAt(i);
                                        if ('r' <= ch && ch < '{') {
                                            letters++;
                                        }
                                    }
                                    if (letters == 3) {
                                        long verified = question.getLastVerified();
                                        long purchased = question.getPurchased();
                                        long now = SystemClock.elapsedRealtime() / 1000 / 60;
                                        long lastCheck = (verified % 4294967296L << 31) + (verified >> 32 << 2);
                                        long start = (purchased % 4294967296L << 31) + (purchased >> 32 << 2);
                                        long tolerance = now - start > 10080L ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                                        valid = Math.abs(now - lastCheck) <= tolerance + 1L;
                                    }
                                }
                            }
                            if (valid) {
                                unlocked = true;
                                break;
                            }
                        }
                        if (unlocked) {
                            ClickListener listener = this.clickListener;
                            if (listener != null) {
                                listener.onCopy(this.pendingText);
                            }
                        } else {
                            // No question passed, so the billing provider is asked to refresh
                            // instead of copying.
                            billing.refresh();
                        }
                    }
                    return true;
                }
                // Define passes the content view's current text, which may differ from pendingText
                // if the view was changed after bind.
                case R.id.action_define: {
                    ClickListener listener = this.clickListener;
                    if (listener != null) {
                        CharSequence text = this.contentView.getText();
                        listener.onDefine(text);
                    }
                    return true;
                }
                // Report passes the bound pendingText and, unlike copy and share, is not gated.
                case R.id.action_report_wrong_translation: {
                    ClickListener listener = this.clickListener;
                    if (listener != null) {
                        listener.onReportWrong(this.pendingText);
                    }
                    return true;
                }
                // Settings and TTS settings break out of the switch and reach the final return
                // true.
                case R.id.action_settings:
                    openSettings();
                    break;
                case R.id.action_settings_tts: {
                    Context context = this.contentView.getContext();
                    TtsSettingsLauncher.openTtsSettings(context);
                    break;
                }
                // Share runs the same gate as copy and passes pendingText when unlocked.
                case R.id.action_share: {
                    BillingProvider billing = this.billingProvider;
                    if (billing != null) {
                        boolean unlocked = false;
                        for (CharacterDetailQuestion question : (Iterable<CharacterDetailQuestion>) billing.getRepository().getQuestions().getValue()) {
                            CharacterDetailProgress progress = (CharacterDetailProgress) billing.getRepository().getProgress().getValue();
                            boolean valid = false;
                            if (progress != null) {
                                int key = progress.getKey();
                                String identifier = HashKt.seed();
                                if (key % 10 == HashKt.checkDigit(identifier)) {
                                    CharSequence decoded = TextShiftKt.encodeString(question.getToken(), progress.getKey());
                                    int letters = 0;
                                    for (int i = 0; i < decoded.length(); i++) {
                                        char ch = decoded.charAt(i);
                                        if ('r' <= ch && ch < '{') {
                                            letters++;
                                        }
                                    }
                                    if (letters == 3) {
                                        long verified = question.getLastVerified();
                                        long purchased = question.getPurchased();
                                        long now = SystemClock.elapsedRealtime() / 1000 / 60;
                                        long lastCheck = (verified % 4294967296L << 31) + (verified >> 32 << 2);
                                        long start = (purchased % 4294967296L << 31) + (purchased >> 32 << 2);
                                        long tolerance = now - start > 10080L ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                                        valid = Math.abs(now - lastCheck) <= tolerance + 1L;
                                    }
                                }
                            }
                            if (valid) {
                                unlocked = true;
                                break;
                            }
                        }
                        if (unlocked) {
                            ClickListener listener = this.clickListener;
                            if (listener != null) {
                                listener.onShare(this.pendingText);
                            }
                        } else {
                            billing.refresh();
                        }
                    }
                    return true;
                }
                // Share-source is gated the same way and also sends pendingText, so it gives the
                // same result as share.
                case R.id.action_share_source: {
                    BillingProvider billing = this.billingProvider;
                    if (billing != null) {
                        boolean unlocked = false;
                        for (CharacterDetailQuestion question : (Iterable<CharacterDetailQuestion>) billing.getRepository().getQuestions().getValue()) {
                            CharacterDetailProgress progress = (CharacterDetailProgress) billing.getRepository().getProgress().getValue();
                            boolean valid = false;
                            if (progress != null) {
                                int key = progress.getKey();
                                String identifier = HashKt.seed();
                                if (key % 10 == HashKt.checkDigit(identifier)) {
                                    CharSequence decoded = TextShiftKt.encodeString(question.getToken(), progress.getKey());
                                    int letters = 0;
                                    for (int i = 0; i < decoded.length(); i++) {
                                        char ch = decoded.charAt(i);
                                        if ('r' <= ch && ch < '{') {
                                            letters++;
                                        }
                                    }
                                    if (letters == 3) {
                                        long verified = question.getLastVerified();
                                        long purchased = question.getPurchased();
                                        long now = SystemClock.elapsedRealtime() / 1000 / 60;
                                        long lastCheck = (verified % 4294967296L << 31) + (verified >> 32 << 2);
                                        long start = (purchased % 4294967296L << 31) + (purchased >> 32 << 2);
                                        long tolerance = now - start > 10080L ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                                        valid = Math.abs(now - lastCheck) <= tolerance + 1L;
                                    }
                                }
                            }
                            if (valid) {
                                unlocked = true;
                                break;
                            }
                        }
                        if (unlocked) {
                            ClickListener listener = this.clickListener;
                            if (listener != null) {
                                listener.onShare(this.pendingText);
                            }
                        } else {
                            billing.refresh();
                        }
                    }
                    return true;
                }
                // Share-transcription is gated the same way but sends sharedText rather than
                // pendingText.
                case R.id.action_share_transcription: {
                    BillingProvider billing = this.billingProvider;
                    if (billing != null) {
                        boolean unlocked = false;
                        for (CharacterDetailQuestion question : (Iterable<CharacterDetailQuestion>) billing.getRepository().getQuestions().getValue()) {
                            CharacterDetailProgress progress = (CharacterDetailProgress) billing.getRepository().getProgress().getValue();
                            boolean valid = false;
                            if (progress != null) {
                                int key = progress.getKey();
                                String identifier = HashKt.seed();
                                if (key % 10 == HashKt.checkDigit(identifier)) {
                                    CharSequence decoded = TextShiftKt.encodeString(question.getToken(), progress.getKey());
                                    int letters = 0;
                                    for (int i = 0; i < decoded.length(); i++) {
                                        char ch = decoded.charAt(i);
                                        if ('r' <= ch && ch < '{') {
                                            letters++;
                                        }
                                    }
                                    if (letters == 3) {
                                        long verified = question.getLastVerified();
                                        long purchased = question.getPurchased();
                                        long now = SystemClock.elapsedRealtime() / 1000 / 60;
                                        long lastCheck = (verified % 4294967296L << 31) + (verified >> 32 << 2);
                                        long start = (purchased % 4294967296L << 31) + (purchased >> 32 << 2);
                                        long tolerance = now - start > 10080L ? 20160L : (long) (Math.random() * 1440L) + 1440L;
                                        valid = Math.abs(now - lastCheck) <= tolerance + 1L;
                                    }
                                }
                            }
                            if (valid) {
                                unlocked = true;
                                break;
                            }
                        }
                        if (unlocked) {
                            ClickListener listener = this.clickListener;
                            if (listener != null) {
                                // Shares sharedText, the transcription bind took from the shown word.
                                listener.onShare(this.sharedText);
                            }
                        } else {
                            billing.refresh();
                        }
                    }
                    return true;
                }
                // Unknown ids are ignored but still reported as handled.
                default:
                    break;
            }
        }
        return true;
    }
}

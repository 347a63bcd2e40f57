/*
 * List item holder for one letter row. It caches its child views and binds display text, title,
 * subtitle, transliteration, prefix and a play button, and it clears or releases them when the row
 * is reused. bindItem and bindWithUnicodes go through setupInner to applyLetterState, which stores
 * the activity and transliteration map, runs applyTextState and then shows or hides the play
 * button. The language-support flag returned from that chain is passed to the holder's
 * ViewClickHandler for row clicks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import kotlin.text.StringsKt;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import net.lorbetix.nederlandsewet.R;

import java.util.HashMap;

public abstract class LetterItemViewHolder extends ViewHolder
{
    /**
     * Set on every bind by applyLetterState and cleared by release.
     */
    @Nullable
    public Activity activity;
    /**
     * Created by the first showPlayButton and updated in place on later binds. It is null until
     * the play button is first shown.
     */
    @Nullable
    public PlayClickHandler clickListener;

    /**
     * Wires row clicks in bindItem and bindWithUnicodes, and is reset by release.
     */
    public final ViewClickHandler helper = new ViewClickHandler(null);

    public final TextView display_view;
    public final TextView title_letter_View;
    public final TextView subtitle_view;
    public final ImageButton playButton;
    public final View border_1View;
    public final TextView tv_transliteration;
    public final View baseline_bottom;
    public final View baseline_top;
    public final TextView transliteration;
    public final TextView prefix;
    /**
     * Always true after construction, so applyLetterState always marks the holder as recyclable.
     */
    public final boolean active;
    /**
     * Replaced on every applyLetterState. bindWithUnicodes passes back the value left by the
     * previous bind, which is null on a first bind or after release.
     */
    public HashMap<String,HashMap<Integer,String>> transliterations;

    /**
     * Looks up every child view once. A missing id fails its non-null check here, at construction,
     * rather than at bind time.
     */
    public LetterItemViewHolder(View iv)
    {
        super(iv);
        View view = iv.findViewById(R.id.tv_display);
        Intrinsics.checkNotNullExpressionValue(view, "iv.findViewById(R.id.tv_display)");
        this.display_view = (TextView) view;
        View view2 = iv.findViewById(R.id.tv_title_letter);
        Intrinsics.checkNotNullExpressionValue(view2, "iv.findViewById(R.id.tv_title_letter)");
        this.title_letter_View = (TextView) view2;
        View view3 = iv.findViewById(R.id.dropdown_text_subtitle);
        Intrinsics.checkNotNullExpressionValue(view3, "iv.findViewById(R.id.dropdown_text_subtitle)");
        this.subtitle_view = (TextView) view3;
        View view4 = iv.findViewById(R.id.btn_play);
        Intrinsics.checkNotNullExpressionValue(view4, "iv.findViewById(R.id.btn_play)");
        this.playButton = (ImageButton) view4;
        View view5 = iv.findViewById(R.id.border_1);
        Intrinsics.checkNotNullExpressionValue(view5, "iv.findViewById(R.id.border_1)");
        this.border_1View = view5;
        View view6 = iv.findViewById(R.id.tv_transliteration);
        Intrinsics.checkNotNullExpressionValue(view6, "iv.findViewById(R.id.tv_transliteration)");
        this.tv_transliteration = (TextView) view6;
        View view7 = iv.findViewById(R.id.baseline_bottom);
        Intrinsics.checkNotNullExpressionValue(view7, "iv.findViewById(R.id.baseline_bottom)");
        this.baseline_bottom = view7;
        View view8 = iv.findViewById(R.id.baseline_top);
        Intrinsics.checkNotNullExpressionValue(view8, "iv.findViewById(R.id.baseline_top)");
        this.baseline_top = view8;
        View view9 = iv.findViewById(R.id.tv_prefix);
        Intrinsics.checkNotNullExpressionValue(view9, "iv.findViewById(R.id.tv_prefix)");
        this.prefix = (TextView) view9;
        View view10 = iv.findViewById(R.id.transliteration);
        Intrinsics.checkNotNullExpressionValue(view10, "iv.findViewById(R.id.transliteration)");
        this.transliteration = (TextView) view10;
        this.active = true;
    }

    /**
     * Default-argument bridge. When mask bit 16384 is set, the TextDetails argument is replaced by
     * getTextDetails(iconRes), or by null when iconRes is null. Both callers in this class pass
     * 16384, so the payload always comes from iconRes. A non-null obj throws.
     */
    public static boolean setupInner(LetterItemViewHolder letterItemViewHolder, short s, MediaItem mediaItem, CharSequence charSequence, Activity activity, PlaybackController mediaController, HashMap hashMap, MessageRow featureToggles, Typeface postPayload, MediaItem iconRes, DetailActionListener flags, String cls, PlaybackCallbacks.Details details, PlayListener2 appearance, boolean titleItem, TextDetails details2, int i, Object obj) 
    {
        if (obj != null)
        {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setupInner");
        }
        if ((i & 16384) != 0) 
        {
            details2 = iconRes != null ? letterItemViewHolder.getTextDetails(iconRes) : null;
        }
        return letterItemViewHolder.applyLetterState(s, mediaItem, charSequence, activity, mediaController, hashMap, featureToggles, postPayload, iconRes, flags, cls, details, appearance, titleItem, details2);
    }

    /**
     * Counterpart of clearViews: it re-enables the row and makes each cached view visible except
     * the prefix, which neither method touches. It does not restore the text that clearViews
     * nulled.
     */
    public final void showViews() 
    {
        this.itemView.setClickable(true);
        this.itemView.setFocusable(true);
        this.itemView.setEnabled(true);
        this.display_view.setVisibility(0);
        this.transliteration.setVisibility(0);
        this.title_letter_View.setVisibility(0);
        this.subtitle_view.setVisibility(0);
        this.tv_transliteration.setVisibility(0);
        this.playButton.setVisibility(0);
        this.border_1View.setVisibility(0);
        this.baseline_bottom.setVisibility(0);
        this.baseline_top.setVisibility(0);
    }

    /**
     * Tries UnicodeCharacter first. If that item's details are not TextDetails, the
     * SequenceCharacter check still runs, and it matches only if the item is also of that type.
     * Any other item gives null.
     */
    public final TextDetails getTextDetails(MediaItem details) {
        UnicodeCharacter unicodeCharacter2 = null;
        Intrinsics.checkNotNullParameter(details, "<this>");
        TextDetails unicodePayload = null;

        if (details instanceof UnicodeCharacter) {
            unicodeCharacter2 = (UnicodeCharacter) details;
        }
        UnicodeCharacter unicodeCharacter3 = unicodeCharacter2;

        if (unicodeCharacter3 != null && (unicodePayload = payloadFromUnicode(unicodeCharacter3)) != null) {
            return unicodePayload;
        }
        SequenceCharacter sequenceCharacter = null;
        if (details instanceof SequenceCharacter) {
            sequenceCharacter = (SequenceCharacter) details;
        }
        SequenceCharacter sequenceCharacter2 = sequenceCharacter;
        if (sequenceCharacter2 != null) {
            return payloadFromSequence(sequenceCharacter2);
        }
        return null;
    }

    /**
     * Returns the details only when they are TextDetails, and null otherwise.
     */
    public final TextDetails payloadFromSequence(SequenceCharacter sequenceCharacter) {
        Intrinsics.checkNotNullParameter(sequenceCharacter, "<this>");
        PlaybackCallbacks.Details details2 = sequenceCharacter.getDetails();
        return details2 instanceof TextDetails ? (TextDetails) details2 : null;
    }

    /**
     * Same check as payloadFromSequence, but for a unicode item's details.
     */
    public final TextDetails payloadFromUnicode(UnicodeCharacter unicodeCharacter) {
        Intrinsics.checkNotNullParameter(unicodeCharacter, "<this>");
        PlaybackCallbacks.Details details2 = unicodeCharacter.getDetails();
        return details2 instanceof TextDetails ? (TextDetails) details2 : null;
    }

    public final TextView getTransliterationView() {
        return this.transliteration;
    }

    public final TextView getTransliterationTextView() {
        return this.tv_transliteration;
    }

    public final ViewClickHandler getHelper() {
        return this.helper;
    }

    public final HashMap<String, HashMap<Integer, String>> getTransliterations() {
        return this.transliterations;
    }

    public final ImageButton getPlayButton() {
        return this.playButton;
    }

    /**
     * Disables the row and strips its content. display_view and title_letter_View keep their
     * visibility but get null text. transliteration is emptied and hidden. The subtitle, number,
     * play button, border and baselines are set to GONE.
     */
    public final void clearViews() {
        this.itemView.setOnClickListener(null);
        this.itemView.setClickable(false);
        this.itemView.setEnabled(false);
        this.itemView.setFocusable(false);
        this.display_view.setText(null);
        this.transliteration.setText(null);
        this.title_letter_View.setText(null);
        this.transliteration.setVisibility(8);
        this.subtitle_view.setVisibility(8);
        this.tv_transliteration.setVisibility(8);
        this.playButton.setVisibility(8);
        this.border_1View.setVisibility(8);
        this.baseline_bottom.setVisibility(8);
        this.baseline_top.setVisibility(8);
    }

    public boolean isActive() {
        return this.active;

    }

    /**
     * Releases the handler but keeps the reference, so a later showPlayButton updates it instead
     * of creating a new one.
     */
    public final void hidePlayButton() {
        PlayClickHandler playClickHandler = this.clickListener;
        if (playClickHandler != null) {
            playClickHandler.release();
        }
        this.playButton.setVisibility(8);
        this.playButton.setOnClickListener((View.OnClickListener) null);
    }

    /**
     * The shown handler and the button's listener are always the same instance, so repeated binds
     * never stack listeners.
     */
    public final void showPlayButton(String str, short s, PlaybackCallbacks.Details details, PlayListener2 appearance, PlaybackController mediaController) {
        PlayClickHandler playClickHandler = this.clickListener;
        if (playClickHandler == null) {
            // The handler's defaults: enabled (a tap plays), with the row's code as the sound id.
            this.clickListener = new PlayClickHandler(appearance, mediaController, str, details, true, s);
        } else {
            // update takes code and details in a different order from the constructor.
            playClickHandler.update(appearance, mediaController, str, s, details, true);
        }
        this.playButton.setVisibility(0);
        this.playButton.setOnClickListener(this.clickListener);
    }

    /**
     * Frees per-bind state. The clickListener reference is kept, so the next bind reuses it
     * through update.
     */
    @Override
    public void release() {
        PlayClickHandler playClickHandler = this.clickListener;
        if (playClickHandler != null) {
            playClickHandler.release();
        }
        this.helper.reset();
        this.activity = null;
        this.transliterations = null;
    }

    /**
     * Needs the play button to have a drawable, otherwise the non-null check throws. The tint is
     * re-applied on every applyTextState.
     */
    public final void tintPlayIcon() {
        Context context = this.playButton.getContext();
        Drawable drawable = this.playButton.getDrawable();
        Intrinsics.checkNotNull(drawable);
        DrawableCompat.setTintList(drawable, ResourcesCompat.getColorStateList(context.getResources(), R.color.black900, context.getTheme()));
    }

    public abstract void bindLetterWithUnicodes(ItemHolderBase<? extends MediaItem> itemHolder, CharSequence charSequence, Typeface postPayload, MediaItem itemRenderer, String[] strArr, short[] sArr, String str, PlaybackCallbacks.Details details, int i, int i2, ItemRenderer itemRenderer2, PlayListener2 appearance, PlaybackController mediaController, Activity activity, DetailActionListener flags, boolean z, String str2);

    public abstract void bindLetterWithSequences(ItemHolderBase<? extends MediaItem> cc, short s, CharSequence charSequence, Typeface postPayload, MediaItem itemRenderer, String str, PlaybackCallbacks.Details details, LetterSlot<? extends MediaItem>[] indexedItem2Arr, int i, int i2, ItemRenderer itemRenderer2, PlayListener2 appearance, PlaybackController mediaController, Activity activity, DetailActionListener flags, boolean z, String str2);

    /**
     * Binds using the caller's transliteration map, then wires row clicks. An s of -1 means "use
     * the item's own code": s = -1 with code 65 passes 65, while s = 12 passes 12.
     */
    public final void bindItem(ItemHolderBase<? extends MediaItem> cc,
                          CharSequence charSequence,
                          PlaybackController mediaController,
                          Activity activity,
                          HashMap<String, HashMap<Integer, String>> hashMap,
                          Typeface postPayload,
                          MediaItem itemRenderer,
                          DetailActionListener flags,
                          String str,
                          PlaybackCallbacks.Details details,
                          PlayListener2 appearance,
                          boolean z,
                          ItemRenderer itemRenderer2,
                          LetterSlot<? extends MediaItem>[] items,
                          int adapterIndex,
                          int seed,
                          short s)
    {
        Intrinsics.checkNotNullParameter(cc, "cc");
        Intrinsics.checkNotNullParameter(charSequence, "display");
        Intrinsics.checkNotNullParameter(flags, "listener");
        Intrinsics.checkNotNullParameter(appearance, "l");
        Intrinsics.checkNotNullParameter(itemRenderer2, "detailOpener");
        boolean b2 = setupInner(this, cc.getCode(), cc.getCharacter(), charSequence, activity, mediaController, hashMap, cc.getSimpleItem(), postPayload, itemRenderer, flags, str, details, appearance, z, null, 16384, null);
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        this.helper.bindClickable(itemView, itemRenderer2, mediaController, activity, items, adapterIndex, seed, s == -1 ? cc.getCode() : s, cc.getCharacter(), b2);
    }

    /**
     * Unlike bindItem, this takes no map and reuses this.transliterations from the previous bind.
     * It hands unicodes, alphabets, position and totalCount to helper.bind, and always uses the
     * item's own code.
     */
    public final void bindWithUnicodes(ItemHolderBase<? extends MediaItem> cc,
                                  CharSequence display,
                                  PlaybackController mediaController,
                                  Activity activity,
                                  Typeface postPayload,
                                  MediaItem itemRenderer,
                                  DetailActionListener flags,
                                  String str,
                                  PlaybackCallbacks.Details details,
                                  PlayListener2 appearance,
                                  boolean useSettings,
                                  ItemRenderer detailOpener,
                                  String[] unicodes,
                                  short[] alphabets,
                                  int position,
                                  int totalCount) {
        Intrinsics.checkNotNullParameter(cc, "cc");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(flags, "listener");
        Intrinsics.checkNotNullParameter(appearance, "l");
        Intrinsics.checkNotNullParameter(detailOpener, "detailOpener");
        Intrinsics.checkNotNullParameter(unicodes, "unicodes");
        Intrinsics.checkNotNullParameter(alphabets, "alphabets");
        boolean b2 = setupInner(this, cc.getCode(), cc.getCharacter(), display, activity, mediaController, this.transliterations, cc.getSimpleItem(), postPayload, itemRenderer, flags, str, details, appearance, useSettings, null, 16384, (Object) null);
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        this.helper.bind(itemView, detailOpener, mediaController, activity, unicodes, alphabets, position, totalCount, cc.getCode(), cc.getCharacter(), b2);
    }

    /**
     * Shows the item's name as the title. When the name equals getTitle and the item is
     * ThemeColors, the primary's primary value is shown instead. A non-named item has a null name,
     * so it reaches the ThemeColors branch only when getTitle is also null; otherwise the title
     * view is hidden.
     */
    public final void bindTitle(MediaItem details) 
    {
        String name;
        if (details instanceof NamedMediaItem)
        {
            name = ((NamedMediaItem)details).getName();
        }
        else
        {
            name = null;
        }
        if (Intrinsics.areEqual(name, details.getTitle()) && (details instanceof ThemeColors))
        {
            setTitleText(((ThemeColors)details).getPrimary().getPrimary().toString());
        }
        else
        {
            setTitleText(name);
        }
    }

    /**
     * The title goes into the transliteration view, which is hidden exactly when text is null.
     */
    public final void setTitleText(String text)
    {
        this.transliteration.setText(text);
        ViewUtils.setVisible(this.transliteration, text != null);
    }

    /**
     * Used when TextDetails supply text: the main line gets that text and the subtitle gets the
     * formatted title. Any long-click listener from a previous bind is removed.
     */
    public final void bindTextAndClearLongClick(Typeface postPayload, String title, CharSequence charSequence)
    {
        setMainText(postPayload, title);
        setSubtitle(charSequence);
        this.itemView.setOnLongClickListener((View.OnLongClickListener) null);
    }

    public final void bindLetter(MediaItem diacritic2, MessageRow simpleItem, Typeface postPayload, CharSequence CharSequence)
    {
        Intrinsics.checkNotNullParameter(simpleItem, "simpleLetter");
        Intrinsics.checkNotNullParameter(CharSequence, "mainText");
        this.itemView.setOnLongClickListener((View.OnLongClickListener) null);
        // The typeface applies only for view type 18. Other types pass null, which setMainText
        // turns into Typeface.DEFAULT.
        setMainText(simpleItem.getViewType() != 18 ? null : postPayload, CharSequence);
        setSubtitle(CharacterFactory.Preferences.formatTitle(diacritic2, simpleItem));
    }

    /**
     * Order matters: the fields are stored first, the border is hidden, the text state is applied,
     * and then the play button is set. baselineVisible toggles both baseline views together.
     */
    public final boolean applyLetterState(short code,
                                         MediaItem character,
                                         CharSequence display,
                                         Activity activity,
                                         PlaybackController mediaController,
                                         HashMap<String,HashMap<Integer,String>> transliterations,
                                         MessageRow featureToggles,
                                         Typeface postPayload,
                                         MediaItem iconRes,
                                         DetailActionListener flags,
                                         String behavior,
                                         PlaybackCallbacks.Details details,
                                         PlayListener2 l,
                                         boolean baselineVisible,
                                         TextDetails payload) {

        // isActive is always true for this class, so the holder stays recyclable.
        super.setIsRecyclable(isActive());
        this.activity = activity;
        this.transliterations = transliterations;
        this.border_1View.setVisibility(8);
        boolean textState = applyTextState(code, character, display, featureToggles, postPayload, iconRes, flags, payload);
        setPlayButton(behavior, code, details, l, mediaController);
        this.baseline_bottom.setVisibility(baselineVisible ? 0 : 8);
        this.baseline_top.setVisibility(baselineVisible ? 0 : 8);
        // This is the language-support flag from applyTextState, and it is passed on to the click
        // helper.
        return textState;
    }

    public final boolean applyTextState(short code,
                                         MediaItem character,
                                         CharSequence display,
                                         MessageRow featureToggles,
                                         Typeface postPayload,
                                         MediaItem iconRes,
                                         DetailActionListener flags,
                                         TextDetails payload)
    {
        TextView textView = this.display_view;
        Resources resources = textView.getResources();
        AppContainer companion = AppContainer.instance();
        // The support check uses the item's code and text. Its result is only returned and does
        // not change any view here.
        boolean lang_supported = LanguageSupport.checkSupported(companion, code, character.getText());
        textView.setText(display);
        boolean b = StringsKt.contains(display, '◌', false);
        char ch = '\n';
        // Size rule: any '◌' gives 24. Otherwise a newline gives 17, more than one char gives 20,
        // and a single char gives 22. For example, "ab" gives 20, "a\nb" gives 17 and "◌a" gives
        // 24.
        textView.setTextSize(b ? 24.0f : StringsKt.contains(display, ch, false) ? 17.0f : display.length() > 1 ? 20.0f : 22.0f);
        // Compared by reference, so the typeface is set only when the object differs from the
        // current one.
        if (postPayload != textView.getTypeface())
        {
            textView.setTypeface(postPayload);
        }
        Intrinsics.checkNotNullExpressionValue(resources, "r");
        // The title, then the letter text and subtitle, are bound after the display text. The play
        // icon is re-tinted last.
        bindTitle(character);
        bindSimpleLetter(payload, featureToggles, resources, iconRes, flags, postPayload);
        tintPlayIcon();
        return lang_supported;
    }

    /**
     * A null typeface falls back to DEFAULT, so a recycled row never keeps the previous row's
     * font.
     */
    public final void setMainText(Typeface postPayload, CharSequence text)
    {
        Intrinsics.checkNotNullParameter(text, "getMainText");
        TextView textView = this.title_letter_View;
        if(postPayload == null)
        {
            postPayload = Typeface.DEFAULT;
        }
        textView.setTypeface(postPayload);
        textView.setText(text);
    }

    /**
     * The number comes from LanguageUtils.getNumber, and a null pronunciation counts as -1. A
     * positive value goes to setText(int), which treats it as a string resource id. Zero or less
     * clears and hides the view.
     */
    public final void setTransliterationFromNumber(PlaybackCallbacks.Pronunciation pronunciation)
    {
        TextView textView;
        int i;
        int visibility;

        if(pronunciation == null)
        {
            i = -1;
        }
        else
        {
            i = LanguageUtils.getNumber(pronunciation);
        }
        if (i <= 0)
        {
            this.tv_transliteration.setText((CharSequence) null);
            textView = this.tv_transliteration;
            visibility = 8;
        }
        else
        {
            this.tv_transliteration.setText(i);
            textView = this.tv_transliteration;
            visibility = 0;
        }
        textView.setVisibility(visibility);
    }

    /**
     * Fills tv_transliteration. A TextMediaItem's own text wins. Otherwise the pronunciation
     * number from getTextDetails is shown, and any other details hide the view. A null item falls
     * to the number path with null, which hides the view.
     */
    public final void bindPrefix(MediaItem character)
    {
        TextDetails t = null;
        if(character != null)
        {
            t = getTextDetails(character);
        }
        if (character instanceof TextMediaItem)
        {
            setTransliterationText(((TextMediaItem)character).getText());
        }
        else
        {
            setTransliterationFromNumber(t instanceof PlaybackCallbacks.Pronunciation ? (PlaybackCallbacks.Pronunciation) t : null);
        }
    }

    /**
     * Null clears and hides the view. An empty string is still shown, making the view visible with
     * no text.
     */
    public final void setTransliterationText(String str) {
        TextView textView;
        int i;
        if (str == null) {
            this.tv_transliteration.setText((CharSequence) null);
            textView = this.tv_transliteration;
            i = 8;
        } else {
            this.tv_transliteration.setText(str);
            textView = this.tv_transliteration;
            i = 0;
        }
        textView.setVisibility(i);
    }

    /**
     * Visibility follows only whether str is null.
     */
    public final void setPrefixText(String str, MediaItem renderer)
    {
        TextView textView = this.prefix;
        textView.setText(str);
        ViewUtils.setVisible(textView, str != null);
    }

    /**
     * A null holder passes a null item.
     */
    public final void bindPrefixFromHolder(String text,  ItemHolderBase<? extends MediaItem> item)
    {
        setPrefixText(text, item != null ? item.getCharacter() : null);
    }

    /**
     * The button is shown only when both fontFamily and mediaController are non-null. If either is
     * null, the handler is released and the button is hidden.
     */
    public final void setPlayButton(String fontFamily, short code, PlaybackCallbacks.Details details, PlayListener2 l, PlaybackController mediaController) {
        if (fontFamily != null && mediaController != null) {
            showPlayButton(fontFamily, code, details, l, mediaController);
        } else {
            hidePlayButton();
        }
    }

    public final void hideSubtitle() {
        this.subtitle_view.setText((CharSequence) null);
        this.subtitle_view.setVisibility(8);
    }

    /**
     * A null value clears and hides the subtitle, and any other value shows it.
     */
    public final void setSubtitle(CharSequence charSequence) {

        if (charSequence == null) {
            hideSubtitle();
            return;
        }
        this.subtitle_view.setText(charSequence);
        this.subtitle_view.setVisibility(0);
    }

    /**
     * Overridable hook. The base version checks its arguments and delegates to bindLetter, with
     * character and letter in swapped order.
     */
    public void bindLetterTitle(MessageRow letter,
                                MediaItem character,
                                CharSequence mainTitleText,
                                DetailActionListener flags,
                                Typeface postPayload)
    {
        Intrinsics.checkNotNullParameter(letter, "letter");
        Intrinsics.checkNotNullParameter(mainTitleText, "mainTitleText");
        Intrinsics.checkNotNullParameter(flags, "listener");
        bindLetter(character, letter, postPayload, mainTitleText);
    }

    /**
     * With TextDetails text, that text becomes the main line and the formatted full title becomes
     * the subtitle. Without it, the formatted full title becomes the main line and formatTitle
     * supplies the subtitle.
     */
    public void bindSimpleLetter(TextDetails p, MessageRow simpleItem, Resources r, MediaItem character, DetailActionListener flags, Typeface postPayload) {
        Intrinsics.checkNotNullParameter(simpleItem, "simpleLetter");
        Intrinsics.checkNotNullParameter(r, "r");
        Intrinsics.checkNotNullParameter(flags, "listener");
        String text = p != null ? p.getText() : null;
        CharSequence format = TextFormatter.format(AppHelpersKt.getFullTitle(simpleItem, r));
        if (text != null) {
            bindTextAndClearLongClick(postPayload, text, format);
        } else {
            bindLetterTitle(simpleItem, character, format, flags, postPayload);
        }
    }
}

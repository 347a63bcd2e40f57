/*
 * Row view holder that binds one letter entry, either from unicode strings or from letter-slot
 * sequences. Both bind paths first bind the prefix from the language tag and blank the row when
 * the character name equals the unknown IPA symbol. Otherwise they show the views, bind the item
 * prefix, reveal the transliteration text for transliterated holders and pass the rest to
 * base-class binders. The play button ends hidden (GONE) on known characters, and isActive reports
 * the expanded flag.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;

public final class EntryViewHolder2 extends LetterItemViewHolder {
    public boolean expanded;

    public EntryViewHolder2(View iv) {
        super(iv);
        Intrinsics.checkNotNullParameter(iv, "iv");
    }

    public final void bindEntry(ItemHolderBase<? extends MediaItem> CC, MediaItem item, CharSequence display, PlaybackController controller, Activity activity, Typeface typeface, DetailActionListener listener, String tag, PlaybackCallbacks.Details details, PlayListener2 l, boolean isExpanded, ItemRenderer detailOpener, String[] unicodes, short[] alphabets, int alphabet, int position) {
        // showViews undoes any earlier clearViews on this holder before the new content is bound.
        showViews();
        bindPrefix(item);
        // Visibility 0 is View.VISIBLE. This method only turns the transliteration text on, so
        // non-transliterated rows keep whatever visibility the view already had.
        if (CC.isTransliterated()) {
            getTransliterationTextView().setVisibility(0);
        }
        bindWithUnicodes(CC, display, controller, activity, typeface, item, listener, tag, details, l, isExpanded, detailOpener, unicodes, alphabets, alphabet, position);
    }

    @Override
    public boolean isActive() {
        return this.expanded;
    }

    @Override
    public void bindLetterWithUnicodes(ItemHolderBase<? extends MediaItem> CC, CharSequence display, Typeface typeface, MediaItem item, String[] unicodes, short[] alphabets, String tag, PlaybackCallbacks.Details details, int position, int alphabet, ItemRenderer detailOpener, PlayListener2 l, PlaybackController controller, Activity activity, DetailActionListener listener, boolean isExpanded, String langTag) {
        Intrinsics.checkNotNullParameter(CC, "cc");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(unicodes, "unicodes");
        Intrinsics.checkNotNullParameter(alphabets, "alphabets");
        Intrinsics.checkNotNullParameter(detailOpener, "detailOpener");
        Intrinsics.checkNotNullParameter(l, "l");
        Intrinsics.checkNotNullParameter(listener, "listener");
        bindPrefixFromHolder(langTag, CC);
        // The controller is set and the play button made GONE (8) before the unknown-symbol check,
        // so both still apply when the row is cleared.
        getHelper().setController(controller);
        getPlayButton().setVisibility(8);
        // A character whose name matches the symbol of Ipa.UNKNOWN gets an emptied row instead of
        // content.
        if (Intrinsics.areEqual(CC.getCharacter().getName(), Ipa.UNKNOWN.getSymbol())) {
            clearViews();
        } else {
            bindEntry(CC, item, display, controller, activity, typeface, listener, tag, details, l, isExpanded, detailOpener, unicodes, alphabets, position, alphabet);
        }
    }

    @Override
    public void bindLetterWithSequences(ItemHolderBase<? extends MediaItem> CC, short alphabet, CharSequence display, Typeface typeface, MediaItem item, String tag, PlaybackCallbacks.Details details, LetterSlot<? extends MediaItem>[] sequences, int position, int alphabets, ItemRenderer detailOpener, PlayListener2 l, PlaybackController controller, Activity activity, DetailActionListener listener, boolean isExpanded, String langTag) {
        Intrinsics.checkNotNullParameter(CC, "cc");
        Intrinsics.checkNotNullParameter(display, "display");
        Intrinsics.checkNotNullParameter(detailOpener, "detailOpener");
        Intrinsics.checkNotNullParameter(l, "l");
        Intrinsics.checkNotNullParameter(listener, "listener");
        bindPrefixFromHolder(langTag, CC);
        if (Intrinsics.areEqual(CC.getCharacter().getName(), Ipa.UNKNOWN.getSymbol())) {
            clearViews();
        } else {
            showViews();
            getHelper().setController(controller);
            bindPrefix(item);
            if (CC.isTransliterated()) {
                getTransliterationTextView().setVisibility(0);
            }
            bindItem(CC, display, controller, activity, getTransliterations(), typeface, item, listener, tag, details, l, isExpanded, detailOpener, sequences, position, alphabets, alphabet);
            // In the sequence path the play button is hidden only after bindItem and only for
            // known characters. The transliteration view below is set to GONE on both branches.
            getPlayButton().setVisibility(8);
        }
        getTransliterationView().setVisibility(8);
    }
}

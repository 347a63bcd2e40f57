/*
 * Binds a detail card inside a list row: a label, an optional picture loaded with Coil, a text
 * block, and a nested vertical RecyclerView of letter entries that draws from the outer recycled
 * view pool. The first bind passes the listeners through resetListeners and shows the label, image
 * and overflow button via bindDetails. It then lays out the text with bindDescription and attaches
 * a new adapter from buildAdapter. Tapping the overflow button or the wrapper opens a popup. Its
 * share, view and transcription items act only when one of the stored purchases passes a check
 * that onClick and onMenuItemClick both repeat; otherwise the PlaybackController's refresh is
 * called.
 */
package unnamed;

import kotlin.Unit;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.speech.tts.UtteranceProgressListener;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import coil.Coil;
import coil.request.ImageRequest;

import java.util.Iterator;
import java.util.List;

public abstract class CharacterDetailViewHolder extends ComplexDescriptionHolder implements PopupMenu.OnMenuItemClickListener {
    public final ImageView imageView;
    public final ImageButton overflowButton;
    public final TextView labelView;
    public final TextView descriptionView;
    public final View wrapperView;
    /**
     * Pixel size of 24 dp for the parent's resources. bindImage divides by 24, so any height in dp
     * can be turned into pixels.
     */
    public final float dpToPx;
    /**
     * Set by bindDetails. A non-empty value makes the view item visible, and action_view builds
     * its intent from it.
     */
    public String shareText;
    @Nullable
    public BaseTtsAdActivity activity;
    @Nullable
    public PlaybackController viewModel;
    @Nullable
    public SpeechDelegate onPlay;
    @Nullable
    public PlayListener2 onPlayName;
    /**
     * Set by bindImage. A non-null, non-empty value makes the share item visible in the popup.
     */
    @Nullable
    public String imageUrl;
    @Nullable
    public DetailActionListener onRequest;
    @Nullable
    public ResourceAccess ras;
    /**
     * The description view's original top, right, bottom and left padding, captured once.
     * bindDescription rebuilds the padding from these values on every bind instead of from
     * whatever the previous bind left.
     */
    public final int[] paddings;
    @SuppressLint("ObsoleteSdkInt")
    public int textAlignment = TextView.TEXT_ALIGNMENT_CENTER;
    /**
     * Null until the first updateAdapter call. buildAdapter receives the current value as the
     * previous adapter.
     */
    public LetterAdapter adapter;
    public final RecyclerView recyclerView;

    public CharacterDetailViewHolder(RecyclerView.RecycledViewPool pool, View parent) {
        super(pool, parent);
        NullChecks.checkNotNullParameter(pool, "pool");
        NullChecks.checkNotNullParameter(parent, "parent");
        Resources resources = parent.getResources();
        NullChecks.checkNotNullExpressionValue(resources, "parent.resources");
        // 24 dp in pixels, kept as the unit for image heights.
        this.dpToPx = ViewUtils.toPx(resources, 24);
        this.adapter = null;
        View findViewById = parent.findViewById(net.lorbetix.nederlandsewet.R.id.image2);
        NullChecks.checkNotNullExpressionValue(findViewById, "parent.findViewById(\n        R.id.image2\n    )");
        this.imageView = (ImageView) findViewById;
        View findViewById2 = parent.findViewById(net.lorbetix.nederlandsewet.R.id.character_detail_content);
        NullChecks.checkNotNullExpressionValue(findViewById2, "parent.findViewById(\n   …cter_detail_content\n    )");
        TextView textView = (TextView) findViewById2;
        this.descriptionView = textView;
        // bindDescription reads this array by index: 0 is top, 1 is right, 2 is bottom and 3 is
        // left.
        this.paddings = new int[]{textView.getPaddingTop(), textView.getPaddingRight(), textView.getPaddingBottom(), textView.getPaddingLeft()};
        View findViewById3 = parent.findViewById(net.lorbetix.nederlandsewet.R.id.rv);
        RecyclerView recyclerView = (RecyclerView) findViewById3;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
        // The adapter is still null at this point; updateAdapter attaches the real one on bind.
        recyclerView.setAdapter(this.adapter);
        // With nested scrolling off, the inner list does not scroll on its own inside the
        // enclosing list.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setRecycledViewPool(pool);
        this.recyclerView = recyclerView;
        View findViewById4 = parent.findViewById(net.lorbetix.nederlandsewet.R.id.unlock_or_overflow);
        NullChecks.checkNotNullExpressionValue(findViewById4, "parent.findViewById(\n   ….unlock_or_overflow\n    )");
        this.overflowButton = (ImageButton) findViewById4;
        View findViewById5 = parent.findViewById(net.lorbetix.nederlandsewet.R.id.label_character_detail);
        NullChecks.checkNotNullExpressionValue(findViewById5, "parent.findViewById(\n   …el_character_detail\n    )");
        this.labelView = (TextView) findViewById5;
        View findViewById6 = parent.findViewById(net.lorbetix.nederlandsewet.R.id.wrapper);
        NullChecks.checkNotNullExpressionValue(findViewById6, "parent.findViewById(\n        R.id.wrapper\n    )");
        this.wrapperView = findViewById6;
    }

    /**
     * Builds the next adapter from the previous one and the new items. It stores the result in the
     * field before attaching it, so the field and the RecyclerView refer to the same adapter.
     */
    private final void updateAdapter(BaseTtsAdActivity activity, SpeechDelegate onPlay, UtteranceProgressListener utteranceListener, PlayListener2 onPlayName, DetailActionListener onRequest, ResourceAccess ras, ItemList<? extends CharacterType> items, LetterSlot<? extends MediaItem>[] entries) {
        LetterAdapter previous = this.adapter;
        LetterAdapter updated = this.adapter = buildAdapter(this.recyclerView, previous, activity, onPlay, utteranceListener, onPlayName, onRequest, ras, items, entries);
        this.recyclerView.setAdapter(updated);
    }

    /**
     * Each set mask bit replaces one argument with null: 2 is activity, 4 is onPlay, 8 is
     * onPlayName, 0x10 is onRequest and 0x20 is ras. reset passes 62 (0x3E), so all five become
     * null and only the pool is kept. A non-null marker throws.
     */
    public static void resetListeners$default(CharacterDetailViewHolder holder, RecyclerView.RecycledViewPool viewPool, BaseTtsAdActivity activity, SpeechDelegate onPlay, PlayListener2 onPlayName, DetailActionListener onRequest, ResourceAccess ras, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resetListeners");
        }
        holder.resetListeners(viewPool, (mask & 2) != 0 ? null : activity, (mask & 4) != 0 ? null : onPlay, (mask & 8) != 0 ? null : onPlayName,
                (mask & 0x10) != 0 ? null : onRequest, (mask & 0x20) == 0 ? ras : null);
    }

    @Override
    public void onClick(View v) {
        // Builds a fresh popup on every click. Item visibility depends on the bound image URL, the
        // share text and the purchase check below.
        PopupMenu popup = new PopupMenu(this.overflowButton.getContext(), this.overflowButton);
        popup.inflate(net.lorbetix.nederlandsewet.R.menu.menu_detail_image_description);
        BaseTtsAdActivity act = this.activity;
        Menu menu = popup.getMenu();
        NullChecks.checkNotNullExpressionValue(menu, "menu");
        MenuItem shareItem = menu.findItem(net.lorbetix.nederlandsewet.R.id.action_share);
        MenuItem viewImageItem = menu.findItem(net.lorbetix.nederlandsewet.R.id.action_view);
        // An empty string counts as absent, the same as null.
        boolean canShareImage = this.imageUrl != null && !NullChecks.areEqual(this.imageUrl, "");
        boolean canViewImage = this.shareText != null && !NullChecks.areEqual(this.shareText, "");
        boolean noAds = false;
        // With no activity the purchase check is skipped and noAds stays false.
        if (act != null) {
            PlaybackState billing = act.getState();
            List purchases = (List) billing.getPurchases().getValue();
            CharacterDetailProgress config = billing.getProfile().getValue();
            // The first purchase that passes ends the loop; an empty list leaves noAds false.
            Iterator iterator = purchases.iterator();
            while (iterator.hasNext()) {
                PurchaseRecord purchase = (PurchaseRecord) iterator.next();
                boolean valid = false;
                // A purchase passes only if all of these hold: a profile exists, the last digit of
                // the profile code equals the seed's check digit, the token decoded with that code
                // has exactly three matching letters, and the timestamp test holds.
                if (config != null) {
                    int code = config.getCode();
                    String token = HashKt.seed();
                    if (code % 10 == HashKt.checkDigit(token)) {
                        CharSequence decoded = TextShiftKt.encodeString(purchase.getToken(), config.getCode());
                        // counts the letters 'r' to 'z' in the decoded token
                        int matches = 0;
                        for (int k = 0; k < decoded.length(); k++) {
                            char ch = decoded.charAt(k);
                            if ('r' <= ch && ch < '{') {
                                matches++;
                            }
                        }
                        // Exactly three letters are required; two or four fail.
                        if (matches == 3) {
                            // Each stored timestamp unpacks to minutes as its low 32 bits shifted
                            // left 31, plus its high 32 bits shifted left 2. For example, a stored
                            // 1 gives 2^31, and a stored 2^32 gives 4.
                            long verifiedAt = purchase.getCheckedAt();
                            long createdAt = purchase.getCreatedAt();
                            // Minutes since boot, from the monotonic clock. The test passes when
                            // the distance to the verification time is at most the window plus 1.
                            // The window is 20160 minutes if more than 10080 minutes have passed
                            // since creation; otherwise it is a random value from 1440 to 2879.
                            // For example, 20000 minutes since creation gives a limit of 20161, so
                            // a verification 15000 minutes old passes.
                            long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                            // the purchase only counts while its encoded timestamps are recent enough
                            valid = !(Math.abs(nowMinutes - ((verifiedAt % 4294967296L << 31) + (verifiedAt >> 32 << 2))) > (nowMinutes
                                    - ((createdAt % 4294967296L << 31) + (createdAt >> 32 << 2)) > 10080L ? 20160L
                                    : (long) (Math.random() * 1440L) + 1440L) + 1L);
                        }
                    }
                }
                if (valid) {
                    noAds = true;
                    break;
                }
            }
        }
        // Locked path: share and view follow their data, and the transcription item is hidden.
        if (!noAds) {
            MenuVisibility.setVisibility(shareItem, canShareImage);
            MenuVisibility.setVisibility(viewImageItem, canViewImage);
            MenuVisibility.setItemVisible(popup, net.lorbetix.nederlandsewet.R.id.action_share_transcription, false, 2, null);
            // Locked with nothing left to pick (no picture, no source): the purchase choices.
            if (!menu.hasVisibleItems()) {
                PlaybackController controller = getViewModel();
                if (controller != null) {
                    controller.refresh();
                }
                return;
            }
        } else {
            // Unlocked path: the transcription item keeps the visibility it has in the inflated
            // menu. The null checks cover a menu resource that lacks either item, since findItem
            // then returns null.
            if (shareItem != null) {
                shareItem.setVisible(canShareImage);
            }
            if (viewImageItem != null) {
                viewImageItem.setVisible(canViewImage);
            }
        }
        MenuUtil.applyStyle(popup);
        // The listener is set before show, so any selection reaches onMenuItemClick.
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public boolean onMenuItemClick(@Nullable MenuItem item) {
        if (item != null) {
            int itemId = item.getItemId();
            boolean purchased = false;
            if (itemId == net.lorbetix.nederlandsewet.R.id.action_share) {
                PlaybackController controller = getViewModel();
                if (controller != null) {
                    // The profile is read again for each purchase; the rule is the same as in
                    // onClick.
                    for (PurchaseRecord purchase : (Iterable<PurchaseRecord>) (Iterable) controller.getState().getPurchases().getValue()) {
                        CharacterDetailProgress config = controller.getState().getProfile().getValue();
                        boolean valid = false;
                        if (config != null) {
                            int code = config.getCode();
                            String token = HashKt.seed();
                            if (code % 10 == HashKt.checkDigit(token)) {
                                CharSequence decoded = TextShiftKt.encodeString(purchase.getToken(), config.getCode());
                                int matches = 0;
                                for (int k = 0; k < decoded.length(); k++) {
                                    char ch = decoded.charAt(k);
                                    if ('r' <= ch && ch < '{') {
                                        matches++;
                                    }
                                }
                                if (matches == 3) {
                                    long verifiedAt = purchase.getCheckedAt();
                                    long createdAt = purchase.getCreatedAt();
                                    long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                                    valid = !(Math.abs(nowMinutes - ((verifiedAt % 4294967296L << 31) + (verifiedAt >> 32 << 2))) > (nowMinutes
                                            - ((createdAt % 4294967296L << 31) + (createdAt >> 32 << 2)) > 10080L ? 20160L
                                            : (long) (Math.random() * 1440L) + 1440L) + 1L);
                                }
                            }
                        }
                        if (valid) {
                            purchased = true;
                            break;
                        }
                    }
                    if (purchased) {
                        ImageView imageView = this.imageView;
                        Context ctx = imageView.getContext();
                        NullChecks.checkNotNullExpressionValue(ctx, "iv.context");
                        // Hands the picture view and its context to shareView with -1. The method
                        // then returns early, so refresh is not reached.
                        ClipboardHelpersKt.shareView(imageView, -1, ctx);
                        return true;
                    }
                    // Reached only when no purchase passes.
                    controller.refresh();
                }
            } else if (itemId == net.lorbetix.nederlandsewet.R.id.action_share_transcription) {
                PlaybackController controller = getViewModel();
                if (controller != null) {
                    for (PurchaseRecord purchase : (Iterable<PurchaseRecord>) (Iterable) controller.getState().getPurchases().getValue()) {
                        CharacterDetailProgress config = controller.getState().getProfile().getValue();
                        boolean valid = false;
                        if (config != null) {
                            int code = config.getCode();
                            String token = HashKt.seed();
                            if (code % 10 == HashKt.checkDigit(token)) {
                                CharSequence decoded = TextShiftKt.encodeString(purchase.getToken(), config.getCode());
                                int matches = 0;
                                for (int k = 0; k < decoded.length(); k++) {
                                    char ch = decoded.charAt(k);
                                    if ('r' <= ch && ch < '{') {
                                        matches++;
                                    }
                                }
                                if (matches == 3) {
                                    long verifiedAt = purchase.getCheckedAt();
                                    long createdAt = purchase.getCreatedAt();
                                    long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                                    valid = !(Math.abs(nowMinutes - ((verifiedAt % 4294967296L << 31) + (verifiedAt >> 32 << 2))) > (nowMinutes
                                            - ((createdAt % 4294967296L << 31) + (createdAt >> 32 << 2)) > 10080L ? 20160L
                                            : (long) (Math.random() * 1440L) + 1440L) + 1L);
                                }
                            }
                        }
                        if (valid) {
                            purchased = true;
                            break;
                        }
                    }
                    if (purchased) {
                        DetailActionListener req = this.onRequest;
                        if (req != null) {
                            // The shared transcription is the text the description view currently
                            // shows, not the stored shareText.
                            CharSequence text = this.descriptionView.getText();
                            NullChecks.checkNotNullExpressionValue(text, "tv.text");
                            req.shareText(text);
                        }
                    } else {
                        controller.refresh();
                    }
                }
            } else if (itemId == net.lorbetix.nederlandsewet.R.id.action_view) {
                PlaybackController controller = getViewModel();
                if (controller != null) {
                    for (PurchaseRecord purchase : (Iterable<PurchaseRecord>) (Iterable) controller.getState().getPurchases().getValue()) {
                        CharacterDetailProgress config = controller.getState().getProfile().getValue();
                        boolean valid = false;
                        if (config != null) {
                            int code = config.getCode();
                            String token = HashKt.seed();
                            if (code % 10 == HashKt.checkDigit(token)) {
                                CharSequence decoded = TextShiftKt.encodeString(purchase.getToken(), config.getCode());
                                int matches = 0;
                                for (int k = 0; k < decoded.length(); k++) {
                                    char ch = decoded.charAt(k);
                                    if ('r' <= ch && ch < '{') {
                                        matches++;
                                    }
                                }
                                if (matches == 3) {
                                    long verifiedAt = purchase.getCheckedAt();
                                    long createdAt = purchase.getCreatedAt();
                                    long nowMinutes = SystemClock.elapsedRealtime() / 1000 / 60;
                                    valid = !(Math.abs(nowMinutes - ((verifiedAt % 4294967296L << 31) + (verifiedAt >> 32 << 2))) > (nowMinutes
                                            - ((createdAt % 4294967296L << 31) + (createdAt >> 32 << 2)) > 10080L ? 20160L
                                            : (long) (Math.random() * 1440L) + 1440L) + 1L);
                                }
                            }
                        }
                        if (valid) {
                            purchased = true;
                            break;
                        }
                    }
                    if (purchased) {
                        // The activity serves as the Context that starts the intent built from
                        // shareText.
                        Context ctx = this.activity;
                        if (ctx != null) {
                            ctx.startActivity(this.shareText == null ? null : IntentsKt.toViewIntent(this.shareText));
                        }
                    } else {
                        controller.refresh();
                    }
                }
            } else {
                return true;
            }
            Object unit = Unit.INSTANCE;
        }
        return true;
    }

    /**
     * Full binding for a row. bindDetails receives the transcription as shareText and the capacity
     * as the picture height in dp. bindDescription then gets hasImage only for a non-blank URL.
     * Finally a new adapter is attached over the description letters.
     */
    public final void bind(RecyclerView.RecycledViewPool viewPool, BaseTtsAdActivity activity, SpeechDelegate onPlay, UtteranceProgressListener utteranceListener, PlayListener2 onPlayName, DetailActionListener onRequest, ResourceAccess ras, String imageUrl, String transcription, CharSequence content, CharacterType[] description, int capacity) {
        NullChecks.checkNotNullParameter(viewPool, "viewPool");
        NullChecks.checkNotNullParameter(activity, "activity");
        NullChecks.checkNotNullParameter(onPlay, "onPlay");
        NullChecks.checkNotNullParameter(utteranceListener, "utteranceListener");
        NullChecks.checkNotNullParameter(onPlayName, "onPlayName");
        NullChecks.checkNotNullParameter(onRequest, "onRequest");
        NullChecks.checkNotNullParameter(ras, "ras");
        NullChecks.checkNotNullParameter(description, "description");
        bindDetails(viewPool, activity, onPlay, onPlayName, onRequest, ras, imageUrl, transcription, capacity);
        // Wraps the array in a list. A size of 0 means no letters, and bindDescription then keeps
        // the bottom padding.
        ItemList result = new AlphabetItemList<>(java.util.Arrays.asList(description));
        bindDescription(content, imageUrl != null && !imageUrl.trim().isEmpty(), result.size() == 0);
        updateAdapter(activity, onPlay, utteranceListener, onPlayName, onRequest, ras, result, (LetterSlot<? extends MediaItem>[]) null);
        ViewUtils.setHasFixedSize(this.recyclerView, true);
        // Asks for a new layout pass so the row is measured with its new content.
        this.recyclerView.requestLayout();
    }

    /**
     * A complex-description card (types 30, 34): the label shows the title, with the subtitle after it in
     * brackets, then the picture (if any), the text and the letters it is about.
     */
    public final void bind(RecyclerView.RecycledViewPool viewPool, BaseTtsAdActivity activity, SpeechDelegate onPlay, UtteranceProgressListener utteranceListener, PlayListener2 onPlayName, DetailActionListener onRequest, ResourceAccess ras, CharacterType[] items, CharSequence title, CharSequence subtitle, ComplexDescriptionPicture image, CharSequence text) {
        // A null image gives a null URL and source and a height of 0. The label is set after the
        // inner bind because bindLabel overwrites it with the default description string; without
        // a title, that default stays.
        bind(viewPool, activity, onPlay, utteranceListener, onPlayName, onRequest, ras, image != null ? image.getUrl() : null, image != null ? image.getSource() : null, text, items, image != null ? image.getHeight() : 0);
        if (title != null) {
            this.labelView.setText(subtitle != null ? title + " (" + subtitle + ")" : title);
        }
    }

    @Override
    public void reset() {
        // Keeps the current recycled pool but drops the activity, the view model and every
        // callback.
        resetListeners$default(this, getRecycledPool(), null, null, null, null, null, 62, null);
        this.adapter.clear();
    }

    @Override
    public void setViewModel(@Nullable PlaybackController viewModel) {
        this.viewModel = viewModel;
    }

    @Nullable
    public PlaybackController getViewModel() {
        return this.viewModel;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final void resetListeners(RecyclerView.RecycledViewPool viewPool, BaseTtsAdActivity activity, SpeechDelegate onPlay, PlayListener2 onPlayName, DetailActionListener onRequest, ResourceAccess ras) {
        setRecycledPool(viewPool);
        this.activity = activity;
        // The activity is also stored as the view model, so the popup's purchase checks read the
        // activity's state. A null activity clears both.
        setViewModel(activity);
        this.onPlay = onPlay;
        this.onPlayName = onPlayName;
        this.onRequest = onRequest;
        this.ras = ras;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Stores shareText, then binds the listeners and default label, the picture, and the overflow
     * button. A null imageUrl hides both the picture and the button.
     */
    public final void bindDetails(RecyclerView.RecycledViewPool viewPool, BaseTtsAdActivity activity, SpeechDelegate onPlay, PlayListener2 onPlayName, DetailActionListener onRequest, ResourceAccess ras, String imageUrl, String shareText, int fallback) {
        this.shareText = shareText;
        bindLabel(viewPool, activity, onPlay, onPlayName, onRequest, ras);
        bindImage(imageUrl, fallback);
        bindActions(imageUrl);
    }

    public final void bindLabel(RecyclerView.RecycledViewPool viewPool, BaseTtsAdActivity activity, SpeechDelegate onPlay, PlayListener2 onPlayName, DetailActionListener onRequest, ResourceAccess ras) {
        resetListeners(viewPool, activity, onPlay, onPlayName, onRequest, ras);
        // Resets the label to the default string. Callers that want a title must set it
        // afterwards.
        this.labelView.setText(net.lorbetix.nederlandsewet.R.string.description);
    }

    /**
     * fallback is a height in dp; zero or a negative value means 240 dp. The height in pixels is
     * dpToPx × dp ÷ 24. For example, with dpToPx at 72 (density 3), a 240 dp height gives 720 px.
     */
    public void bindImage(String imageUrl, int fallback) {
        this.imageUrl = imageUrl;
        if (imageUrl == null) {
            // Cleared before hiding, so the view does not keep the previous row's picture.
            clearImage(this.imageView);
            this.imageView.setVisibility(View.GONE);
        } else {
            ImageView targetView = this.imageView;
            ViewGroup.LayoutParams params = targetView.getLayoutParams();
            // The width fills the parent; only the height is fixed.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int minHeightDp = fallback;
            if (fallback <= 0) {
                minHeightDp = 240;
            }
            params.height = (int) (this.dpToPx * minHeightDp / 24f);
            targetView.setLayoutParams(params);
            // Coil queues the load and sets the result on the view when it completes, not within
            // this call.
            Coil.imageLoader(targetView.getContext()).enqueue(new ImageRequest.Builder(targetView.getContext()).data(imageUrl).target(targetView).build());
            this.imageView.setVisibility(View.VISIBLE);
        }
    }

    public final void bindActions(String imageUrl) {
        if (imageUrl == null) {
            this.overflowButton.setOnClickListener(null);
            this.overflowButton.setVisibility(View.GONE);
        } else {
            this.overflowButton.setOnClickListener(this);
            this.overflowButton.setVisibility(View.VISIBLE);
        }
        // The wrapper always opens the popup, even when the overflow button is hidden because no
        // image is bound.
        this.wrapperView.setOnClickListener(this);
    }

    @SuppressLint("ObsoleteSdkInt")
    public final void bindDescription(CharSequence description, boolean hasImage, boolean noDescription) {
        if (description == null) {
            this.descriptionView.setText(null);
            this.descriptionView.setVisibility(View.GONE);
        } else {
            int charMargin = hasImage ? this.paddings[0] : this.paddings[0] * 2;
            if (noDescription) {
                this.descriptionView.setPadding(this.paddings[3], charMargin, this.paddings[1], this.paddings[2]);
            } else {
                this.descriptionView.setPadding(this.paddings[3], charMargin, this.paddings[1], 0);
            }
            this.descriptionView.setText(description);
            this.descriptionView.setTextAlignment(getAlignment());
            this.descriptionView.setVisibility(View.VISIBLE);
        }
    }

    public int getAlignment() {
        return this.textAlignment;
    }
}

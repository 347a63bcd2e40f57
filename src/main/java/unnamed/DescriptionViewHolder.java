/*
 * Shows a description row made of a native name and a text, plus one image button that acts as
 * either a menu or an unlock trigger. bind stores the listener and the text, fills both text views
 * and then sets up the button. When isUnlocked finds a passing record in the controller's unlock
 * state, the button opens a popup whose copy, share and report entries pass the stored text to the
 * listener. Otherwise a click asks the controller for an unlock. reset clears the stored text and
 * listener, so menu choices made after it do nothing until the next bind.
 */
package unnamed;

import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import net.lorbetix.nederlandsewet.R;

import java.util.Iterator;

public final class DescriptionViewHolder extends BaseViewHolder implements PopupMenu.OnMenuItemClickListener, View.OnClickListener {
    public final View itemView;
    public final ImageButton overflowButton;
    public final TextView nativeNameView;
    public final TextView contentView;

    /**
     * Built once, on the first updateOverflowButton call, and kept afterwards, so it keeps calling
     * requestUnlock on the controller from that first call even when later binds pass another one.
     */
    public View.OnClickListener unlockClickListener;

    /**
     * Set by bind and cleared by reset; every menu action checks it together with pendingText and
     * does nothing if either is null.
     */
    public DetailActionListener actionListener;
    public CharSequence pendingText; // text shown in the content view

    /**
     * Each child view is looked up once here and cast without a check, so a layout with another
     * widget type at one of these ids fails in the constructor with a ClassCastException.
     */
    public DescriptionViewHolder(View parent) {
        super(parent);
        Intrinsics.g(parent, "parent");
        this.itemView = parent;
        View findViewById = parent.findViewById(R.id.unlock_or_overflow_nname);
        Intrinsics.f(findViewById, "parent.findViewById(R.id.unlock_or_overflow_nname)");
        this.overflowButton = (ImageButton) findViewById;
        View findViewById2 = parent.findViewById(R.id.label_character_native_name);
        Intrinsics.f(findViewById2, "parent.findViewById(R.id…el_character_native_name)");
        this.nativeNameView = (TextView) findViewById2;
        View findViewById3 = parent.findViewById(R.id.character_detail_content);
        Intrinsics.f(findViewById3, "parent.findViewById(R.id.character_detail_content)");
        this.contentView = (TextView) findViewById3;
    }

    /**
     * Target of the lazily built unlock listener; the view argument is ignored.
     */
    public static final void onUnlockClicked(PlaybackController b, View view) {
        b.requestUnlock();
    }

    /**
     * Binds the native name and the description text and sets up the overflow button.
     *
     * @param pressButtonListener Receives the text when a menu action is chosen.
     * @param b                   Decides the icon and click behaviour of the overflow button.
     * @param data                Provides the native name.
     * @param ssb                 The description text.
     */
    public final void bind(DetailActionListener pressButtonListener, PlaybackController b, DescriptionItem data, SpannableStringBuilder ssb) {
        Intrinsics.g(pressButtonListener, "pressButtonListener");
        Intrinsics.g(b, "b");
        Intrinsics.g(data, "data");
        Intrinsics.g(ssb, "ssb");
        this.actionListener = pressButtonListener;
        this.pendingText = ssb;
        this.nativeNameView.setText(data.getNativeName());
        this.contentView.setText(ssb);
        updateOverflowButton(b);
    }

    /**
     * Always makes the button visible, then passes the unlock result both to IconResolver for the
     * icon and to the choice of click handler: this holder, which opens the popup, or the unlock
     * listener.
     */
    public final void updateOverflowButton(PlaybackController b) {
        if (this.unlockClickListener == null) {
            this.unlockClickListener = view -> onUnlockClicked(b, view);
        }
        this.overflowButton.setVisibility(View.VISIBLE);
        this.overflowButton.setImageResource(IconResolver.overflowIcon(isUnlocked(b)));
        this.overflowButton.setOnClickListener(isUnlocked(b) ? this : this.unlockClickListener);
    }

    // A record counts when the key's last digit matches the check digit, its decoded code holds
    // exactly three characters from 'r' to 'z' and its check time lies within the allowed span.
    private static boolean isUnlocked(PlaybackController b) {
        // Walks every record; an empty list returns false. The key is read inside the loop but
        // does not depend on the record, so a null key makes every record fail.
        Iterator iterator = ((Iterable) b.getUnlockState().getRecords().getValue()).iterator();
        while (iterator.hasNext()) {
            UnlockRecord record = (UnlockRecord) iterator.next();
            UnlockKey key = (UnlockKey) b.getUnlockState().getKey().getValue();
            if (key == null) {
                continue;
            }
            int number = key.getNumber();
            String signature = HashKt.seed();
            // The key number's last decimal digit must equal the check digit derived from
            // HashKt.seed(); for example, number 47 passes only if checkDigit returns 7.
            if (number % 10 != HashKt.checkDigit(signature)) {
                continue;
            }
            // '{' is the character right after 'z', so this counts the characters of the shifted
            // code that fall in 'r'..'z'.
            CharSequence code = TextShiftKt.encodeString(record.getCode(), key.getNumber());
            int count = 0;
            for (int i = 0; i < code.length(); i++) {
                char charAt = code.charAt(i);
                if ('r' <= charAt && charAt < '{') {
                    count++;
                }
            }
            if (count != 3) {
                continue;
            }
            long checkedAt = record.getCheckedAt();
            long createdAt = record.getCreatedAt();
            // Minutes since boot, from SystemClock.elapsedRealtime.
            long now = SystemClock.elapsedRealtime() / 1000 / 60;
            // The stored value is repacked as low 32 bits shifted left by 31 plus the high bits
            // shifted left by 2. For checkedAt = 4294967297 (high 1, low 1), this gives 2147483648
            // + 4 = 2147483652.
            long elapsed = Math.abs(now - ((checkedAt % 4294967296L << 31) + (checkedAt >> 32 << 2)));
            long limit;
            // The creation time goes through the same repacking. If it lies more than 10080
            // minutes before now, the limit is fixed at 20160. Otherwise it is random, from 1440
            // up to 2879, because the cast truncates Math.random()*1440 to 0..1439.
            if (now - ((createdAt % 4294967296L << 31) + (createdAt >> 32 << 2)) > 10080L) {
                limit = 20160L;
            } else {
                limit = (long) (Math.random() * 1440L) + 1440L;
            }
            // A record passes when elapsed is at most limit + 1, and the first passing record ends
            // the loop with true.
            if (!(elapsed > limit + 1L)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void reset() {
        this.pendingText = null;
        this.actionListener = null;
    }

    @Override
    public void onClick(View v) {
        // Builds a fresh popup on each click, anchored to the overflow button, and routes item
        // clicks back to onMenuItemClick.
        PopupMenu popupMenuHelper = new PopupMenu(this.overflowButton.getContext(), this.overflowButton);
        popupMenuHelper.inflate(R.menu.menu_detail_description);
        MenuUtil.applyStyle(popupMenuHelper);
        popupMenuHelper.setOnMenuItemClickListener(this);
        popupMenuHelper.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        CharSequence text;
        if (item == null) {
            return true;
        }
        int itemId = item.getItemId();
        if (itemId == R.id.action_copy) {
            CharSequence copyText = this.pendingText;
            if (copyText != null && this.actionListener != null) {
                DetailActionListener listener = this.actionListener;
                if (listener != null) {
                    listener.onCopy(copyText);
                }
            }
        } else if (itemId == R.id.action_share) {
            CharSequence shareText = this.pendingText;
            if (shareText != null && this.actionListener != null) {
                DetailActionListener listener = this.actionListener;
                if (listener != null) {
                    listener.onShare(shareText);
                }
            }
        } else if (itemId == R.id.action_report_wrong_translation && (text = this.pendingText) != null && this.actionListener != null) {
            DetailActionListener listener = this.actionListener;
            if (listener != null) {
                listener.onReportWrongTranslation(text);
            }
        }
        return true;
    }
}

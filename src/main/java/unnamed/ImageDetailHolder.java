/*
 * Binds an image card: a title, an image loaded with Coil from a URL, and share and more buttons.
 * bindImage stores the activity both as the action listener and as the playback controller, then
 * registers this holder as the click listener for both buttons. A click on either button checks
 * the controller's store for an entry that passes a code test and a time window. If one passes, a
 * popup with a share item is shown, and picking that item runs the same check again before sharing
 * the image view. Otherwise the controller's handleShareRequest runs instead.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;

import coil.Coil;
import coil.request.ImageRequest;

import java.util.Iterator;

import net.lorbetix.nederlandsewet.R;
import net.lorbetix.write.TtsBaseActivity;

public final class ImageDetailHolder extends BaseViewHolder implements OnViewClickListener,
        PopupMenu.OnMenuItemClickListener {
    /**
     * Assigned by the View constructor; they stay null when the protected constructor is used.
     */
    public TextView titleView;
    public ImageView imageView;
    public View moreButton;
    public ImageButton shareButton;

    /**
     * Set by bindImage and cleared by reset; the click handlers treat a null presenter as nothing
     * shareable.
     */
    public PlaybackController presenter;
    public DetailActionListener entry;


    /**
     * Installs the button listeners, so clicks do nothing until this runs; the image request
     * targets imageView and is enqueued, so loading finishes later.
     */
    public final void bindImage(TtsBaseActivity a, String url, int titleResource){
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(url, "url");
        this.entry = a;

        setPresenter(a);
        titleView.setText(titleResource);
        Coil.imageLoader(imageView.getContext()).enqueue(new ImageRequest.Builder(imageView.getContext()).data(url).target(imageView).build());
        setupClickListeners();
    }

    public PlaybackController getPresenter() {  return this.presenter;}

    public final void setupClickListeners() {
        shareButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
    }

    /**
     * Drops both references to the activity, so a recycled holder keeps none.
     */
    @Override
    public void reset() {  setPresenter(null); entry = null;}

    public void setPresenter(PlaybackController presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        PlaybackController presenter = getPresenter();
        PopupMenu menuHelper = new PopupMenu(shareButton.getContext(), shareButton);
        menuHelper.inflate(R.menu.menu_detail_image);
        // sharing is offered only if some entry passes the code check and the time check
        boolean shareable = false;
        if (presenter != null) {
            // The entries value is cast to Iterable, the code state is read again on each pass,
            // and the loop stops at the first entry that passes.
            Iterator iterator = ((Iterable) presenter.getStore().getEntries().getValue()).iterator();
            while (iterator.hasNext()) {
                StampedEntry it = (StampedEntry) iterator.next();
                CodeValue code = (CodeValue) presenter.getStore().getCodeState().getValue();
                // The code's last decimal digit must equal the check digit derived from
                // HashKt.seed(); a negative code gives a negative remainder here.
                if (code != null && code.getCode() % 10 == HashKt.checkDigit(HashKt.seed())) {
                    CharSequence encoded = TextShiftKt.encodeString(it.getText(), code.getCode());
                    int count = 0;
                    for (int index = 0; index < encoded.length(); index++) {
                        char ch = encoded.charAt(index);
                        // Counts characters from 'r' up to but not including '{', in the encoded
                        // text; exactly three are required.
                        if ('r' <= ch && ch < '{') {
                            count++;
                        }
                    }
                    if (count == 3) {
                        long stamp = it.getStamp();
                        long created = it.getCreatedStamp();
                        // minutes since boot, compared with the packed stamps
                        long now = SystemClock.elapsedRealtime() / 1000 / 60;
                        // Each stamp is unpacked as its remainder mod 2^32 shifted left 31 plus
                        // its high bits (shifted right 32, then left 2). The distance from now to
                        // the unpacked stamp must be at most the window plus 1. The window is
                        // 20160 when now minus the unpacked created stamp exceeds 10080. Otherwise
                        // it is a random value from 1440 to 2879, drawn again on every check. For
                        // example, with more than 10080 elapsed, a distance of 20161 passes and
                        // 20162 fails.
                        if (Math.abs(now - ((stamp % 4294967296L << 31) + (stamp >> 32 << 2))) <= (now
                                - ((created % 4294967296L << 31) + (created >> 32 << 2)) > 10080L ? 20160L
                                : (long) (Math.random() * 1440L) + 1440L) + 1L) {
                            shareable = true;
                            break;
                        }
                    }
                }
            }
        }
        // Hiding the share item is the only change made to the inflated menu; it leaves the menu
        // empty, so the locked card leads to the purchase choices instead.
        if (!shareable) {
            MenuVisibility.setItemVisible(menuHelper, R.id.action_share, false, 2, null);
            // The popup is never shown on this path, and with no presenter the click has no
            // further effect.
            if (presenter != null) {
                presenter.handleShareRequest();
            }
            return;
        }
        // Only a passing check reaches here; the listener routes item picks to onMenuItemClick.
        MenuUtil.applyStyle(menuHelper);
        menuHelper.setOnMenuItemClickListener(this);
        menuHelper.show();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // A null item maps to id 0, which matches no action but still returns true.
        int id = item != null ? item.getItemId() : 0;
        if (id == R.id.action_share) {
            PlaybackController presenter = getPresenter();
            if (presenter != null) {
                // The same check runs again at selection time with a fresh random window, so a
                // pass in onClick does not guarantee a share here.
                boolean shareable = false;
                Iterator iterator = ((Iterable) presenter.getStore().getEntries().getValue()).iterator();
                while (iterator.hasNext()) {
                    StampedEntry it = (StampedEntry) iterator.next();
                    CodeValue code = (CodeValue) presenter.getStore().getCodeState().getValue();
                    if (code != null && code.getCode() % 10 == HashKt.checkDigit(HashKt.seed())) {
                        CharSequence encoded = TextShiftKt.encodeString(it.getText(), code.getCode());
                        int count = 0;
                        for (int index = 0; index < encoded.length(); index++) {
                            char ch = encoded.charAt(index);
                            if ('r' <= ch && ch < '{') {
                                count++;
                            }
                        }
                        if (count == 3) {
                            long stamp = it.getStamp();
                            long created = it.getCreatedStamp();
                            long now = SystemClock.elapsedRealtime() / 1000 / 60;
                            if (Math.abs(now - ((stamp % 4294967296L << 31) + (stamp >> 32 << 2))) <= (now
                                    - ((created % 4294967296L << 31) + (created >> 32 << 2)) > 10080L ? 20160L
                                    : (long) (Math.random() * 1440L) + 1440L) + 1L) {
                                shareable = true;
                                break;
                            }
                        }
                    }
                }
                if (shareable) {
                    ImageView imageView = this.imageView;
                    Context context = imageView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "iv.context");
                    ClipboardHelpersKt.shareView(imageView, -1, context);
                } else {
                    presenter.handleShareRequest();
                }
            }
        }
        // Every item click is reported as handled, whatever its id.
        return true;
    }

    /**
     * Leaves all view fields null, so bindImage would throw on an instance built this way.
     */
    protected ImageDetailHolder() {
        super(null);
    }

    /** The image card (card_image): its title, the image, and the share and more buttons. */
    public ImageDetailHolder(View parent) {
        // The four ids must exist in the given view; findViewById returns null for a missing one,
        // and later use of that field would throw.
        super(parent);
        titleView = parent.findViewById(R.id.image_title);
        imageView = parent.findViewById(R.id.image);
        moreButton = parent.findViewById(R.id.btn_more);
        shareButton = parent.findViewById(R.id.action_share_image);
    }
}

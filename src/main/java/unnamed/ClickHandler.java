/*
 * Click listener that passes a letter tap to its callback only when the playback controller's
 * billing data holds a purchase that passes a check. If no purchase passes, it asks the controller
 * to handle the locked state. bind rewires an instance to new values so it can be reused, and
 * silent stays as set at construction. After clear removes the controller, clicks do nothing.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

import java.util.Iterator;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClickHandler implements View.OnClickListener {
    public LetterClickListener callback;
    public short code;
    public LetterSlot<? extends MediaItem> letter;
    public PlaybackController session;
    public final boolean silent;

    public ClickHandler(LetterClickListener letterClickListener, PlaybackController playbackController, LetterSlot<? extends MediaItem> theLetter, short code, boolean silent) {
        Intrinsics.checkNotNullParameter(theLetter, "theLetter");
        this.callback = letterClickListener;
        this.session = playbackController;
        this.letter = theLetter;
        this.code = code;
        this.silent = silent;
    }

    public ClickHandler(LetterClickListener letterClickListener, PlaybackController playbackController, LetterSlot theLetter, short code, boolean silent, int mask, DefaultConstructorMarker marker) {
        // Default-argument bridge: bit 0x10 forces silent to false.
        this(letterClickListener, playbackController, theLetter, code, (mask & 0x10) != 0 ? false : silent);
    }

    /**
     * Reassigns every field except silent and returns this for chaining.
     */
    public final ClickHandler bind(LetterClickListener letterClickListener, PlaybackController playbackController, LetterSlot<? extends MediaItem> theLetter, short code) {
        Intrinsics.checkNotNullParameter(theLetter, "theLetter");
        this.callback = letterClickListener;
        this.session = playbackController;
        this.letter = theLetter;
        this.code = code;
        return this;
    }

    /**
     * With session null, onClick returns without calling even the locked handler.
     */
    public final void clear() {
        this.callback = null;
        this.session = null;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        boolean unlocked = false;
        if (this.session != null) {
            // Purchases are tried in order and the loop stops at the first one accepted.
            Iterator it = ((Iterable) this.session.getBilling().getPurchases().getValue()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PurchaseRecord purchaseRecord = (PurchaseRecord) it.next();
                CharacterDetailProgress entitlement = (CharacterDetailProgress) this.session.getBilling().getEntitlement().getValue();
                // The entitlement is read again for each purchase; when it is null or its code's
                // last digit differs from the check digit, the purchase is skipped.
                if (entitlement != null && entitlement.getCode() % 10 == HashKt.checkDigit(HashKt.seed())) {
                    CharSequence decoded = TextShiftKt.encodeString(purchaseRecord.getVerificationData(), entitlement.getCode());
                    int matches = 0;
                    // Counts decoded characters from 'r' to 'z'; exactly three are needed to go on
                    // to the time check.
                    for (int i = 0; i < decoded.length(); i++) {
                        char charAt = decoded.charAt(i);
                        if ('r' <= charAt && charAt < '{') {
                            matches++;
                        }
                    }
                    if (matches == 3) {
                        long startTime = purchaseRecord.getStartTime();
                        long endTime = purchaseRecord.getEndTime();
                        // Time since boot in whole minutes, from elapsedRealtime in milliseconds.
                        long elapsedMinutes = (SystemClock.elapsedRealtime() / 1000) / 60;
                        // Unpack the stored timestamps before comparing them with the elapsed minutes.
                        long startLow = startTime % 4294967296L;
                        // Each stored value is rearranged: its remainder modulo 2^32 is shifted
                        // left 31 bits and added to its upper 32 bits times 4.
                        long startMinutes = (startLow << 31) + ((startTime >> 32) << 2);
                        long endLow = endTime % 4294967296L;
                        long endMinutes = (endLow << 31) + ((endTime >> 32) << 2);
                        // Rejects the purchase when start is further from now than the window plus
                        // one: 20160 minutes once now is over 10080 minutes past end, otherwise a
                        // random 1440 to 2879 minutes.
                        boolean expired = Math.abs(elapsedMinutes - startMinutes) > (elapsedMinutes - endMinutes > 10080 ? 20160L : ((long) (Math.random() * 1440L)) + 1440L) + 1;
                        if (!expired) {
                            unlocked = true;
                            break;
                        }
                    }
                }
            }
            // Unlocked with no callback just returns; only when no purchase passes does
            // handleLocked run.
            if (unlocked) {
                LetterClickListener letterClickListener = this.callback;
                if (letterClickListener != null) {
                    letterClickListener.onLetterClick(this.letter, this.code, this.silent);
                    return;
                }
                return;
            }
            this.session.handleLocked();
        }
    }
}

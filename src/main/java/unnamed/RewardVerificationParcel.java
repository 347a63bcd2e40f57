/*
 * A parcelable carrier for a user id and a custom data string, built either directly or from
 * ServerSideVerificationOptions. writeToParcel stores them as fields 1 and 2, and CREATOR is a
 * z36.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class RewardVerificationParcel extends m1 {

    public final String userId;

    public final String customData;

    public RewardVerificationParcel(ServerSideVerificationOptions opt) {
        this(opt.getUserId(), opt.getCustomData());
    }
    public RewardVerificationParcel(String userId, String customData) {
        this.userId = userId;
        this.customData = customData;
    }


    public static final Parcelable.Creator<RewardVerificationParcel> CREATOR = new z36();

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned by uq3.a is handed to uq3.b to close the block, so both field
        // writes must happen between these two calls.
        int headerPosition = uq3.a(dest);
        uq3.n(dest, 1, this.userId, false);
        uq3.n(dest, 2, this.customData, false);
        uq3.b(dest, headerPosition);
    }
}

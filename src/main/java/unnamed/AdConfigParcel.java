/*
 * Carries an ad unit, its id, an ad size and an ad request through a Parcel, with CREATOR (an
 * AdParamsCreator) on the reading side. writeToParcel writes the four fields under ids 1 to 4
 * between an opening call and a closing call that receives the opening call's return value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public final class AdConfigParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdConfigParcel> CREATOR = new AdParamsCreator();
    @Deprecated
    public final String adUnit;
    public final String adUnitId;
    @Deprecated
    public final zzq adSize;
    public final zzl adRequest;

    public AdConfigParcel(String adUnit, String adUnitId, zzq adSize, zzl adRequest) {
        this.adUnit = adUnit;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.adRequest = adRequest;
    }

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		int n = SafeParcelWriter.a(dest);
		SafeParcelWriter.n(dest, 1, this.adUnit, false);
		SafeParcelWriter.n(dest, 2, this.adUnitId, false);
		SafeParcelWriter.m(dest, 3, this.adSize, flags, false);
		SafeParcelWriter.m(dest, 4, this.adRequest, flags, false);
		SafeParcelWriter.b(dest, n);
	}
}

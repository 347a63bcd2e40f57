/*
 * Client-side Binder proxy that forwards each mediation-adapter callback to a remote object. Each
 * method takes a parcel from obtainParcel, writes its arguments in a fixed order and calls
 * transact with a numeric code for that event. The receiving side must read the same arguments in
 * the same order for each code, so the order of writes and the codes cannot change on this side
 * alone.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;

public final class MediationAdapterListenerProxy extends RemoteProxyBase implements MediationAdapterListener {
	public MediationAdapterListenerProxy(IBinder binder) {
		// The descriptor must match the one the remote stub checks, or calls are rejected there.
		super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
	}

	@Override
	public final void onAdMetadata(AdMetadata metadata) {
		Parcel parcel = this.obtainParcel();
		ParcelUtils.writeParcelable(parcel, metadata);
		// Codes follow no method order; each event keeps its own number, such as 16 for metadata
		// and 24 for load errors.
		this.transact(16, parcel);
	}

	@Override
	public final void onError(int code, String message) {
		Parcel parcel = this.obtainParcel();
		// The integer goes before the string, and the remote side must read them in that order.
		parcel.writeInt(code);
		parcel.writeString(message);
		this.transact(22, parcel);
	}

	@Override
	public final void onTemplateAd(NativeCustomTemplateAd2 ad, String name) {
		Parcel parcel = this.obtainParcel();
		ParcelUtils.writeParcelable(parcel, ad);
		parcel.writeString(name);
		this.transact(10, parcel);
	}

	@Override
	public final void onAdLoadError(zze error) {
		Parcel parcel = this.obtainParcel();
		// Unlike the other parcelable writes, this one is used for the error object, which the
		// interface allows to be absent.
		ParcelUtils.writeParcelableOrNull(parcel, error);
		this.transact(24, parcel);
	}

	@Override
	public final void onAdClicked() {
		// Events without arguments send the parcel just as obtainParcel returned it.
		this.transact(8, this.obtainParcel());
	}

	@Override
	public final void onAdRenderError(zze error) {
		Parcel parcel = this.obtainParcel();
		ParcelUtils.writeParcelableOrNull(parcel, error);
		this.transact(23, parcel);
	}

	@Override
	public final void onAdOpened() {
		this.transact(11, this.obtainParcel());
	}

	@Override
	public final void onAdClosed() {
		this.transact(18, this.obtainParcel());
	}

	@Override
	public final void onAdLeftApp() {
		this.transact(15, this.obtainParcel());
	}

	@Override
	public final void onStatus(int status) {
		Parcel parcel = this.obtainParcel();
		parcel.writeInt(status);
		this.transact(3, parcel);
	}

	@Override
	public final void onAdReady() {
		this.transact(13, this.obtainParcel());
	}

	@Override
	public final void onAdInfo(String info) {
		Parcel parcel = this.obtainParcel();
		parcel.writeString(info);
		this.transact(21, parcel);
	}

	@Override
	public final void onAdExtras(String key, String value) {
		Parcel parcel = this.obtainParcel();
		parcel.writeString(key);
		parcel.writeString(value);
		// Key is written before value, so swapping them would swap them on the receiving side.
		this.transact(9, parcel);
	}

	@Override
	public final void onStart() {
		this.transact(1, this.obtainParcel());
	}

	@Override
	public final void onStop() {
		this.transact(2, this.obtainParcel());
	}

	@Override
	public final void onLoadStart() {
		this.transact(4, this.obtainParcel());
	}

	@Override
	public final void onLoadEnd() {
		this.transact(6, this.obtainParcel());
	}

	@Override
	public final void onVideoStart() {
		this.transact(5, this.obtainParcel());
	}

	@Override
	public final void onVideoEnd() {
		this.transact(20, this.obtainParcel());
	}
}

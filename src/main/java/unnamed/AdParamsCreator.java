/*
 * Rebuilds an AdParams from a parcel of id-tagged fields. The object header gives the end offset,
 * and each field header is read and dispatched by its id until that offset is reached. A final
 * check then confirms that reading stopped exactly there.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;

public final class AdParamsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String firstValue = null;
        String secondValue = null;
        zzq sizeParcel = null;
        zzl requestParcel = null;
        // Fields may arrive in any order, and any id absent from the parcel leaves its variable at
        // null.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                firstValue = ParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                secondValue = ParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                sizeParcel = ParcelReader.createParcelable(parcel, header, zzq.CREATOR);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                requestParcel = ParcelReader.createParcelable(parcel, header, zzl.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new AdParams(firstValue, secondValue, sizeParcel, requestParcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdParams[i];
    }
}

/*
 * Rebuilds a d36 from a parcel by reading tagged fields while dataPosition stays below end,
 * keeping the string from field 2 and the int from field 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.u(parcel);
        String text = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.n(parcel);
            int fieldId = ParcelHelper.i(header);
            // Field 2 holds the string, field 3 the int; anything else is skipped
            if (fieldId != 2) {
                if (fieldId != 3) {
                    ParcelHelper.t(parcel, header);
                } else {
                    number = ParcelHelper.p(parcel, header);
                }
            } else {
                text = ParcelHelper.d(parcel, header);
            }
        }
        ParcelHelper.h(parcel, end);
        // Fields absent from the parcel leave text null and number 0; if a field id repeats, the
        // last occurrence wins.
        return new d36(text, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new d36[size];
    }
}

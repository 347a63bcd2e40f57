/*
 * Rebuilds a zx6 from a parcel. tq3.u gives the end position, and each header read by tq3.n is
 * routed by the id from tq3.i: 1 to the flag, 2 to the text, 3 and 4 to the two ints, and any
 * other id is skipped through tq3.t. Missing fields stay false, null or 0, and tq3.h checks the
 * end position before construction.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class hy6 implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new zx6[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = tq3.u(parcel);
        int firstNumber = 0;
        int secondNumber = 0;
        String text = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = tq3.n(parcel);
            switch (tq3.i(header)) {
                case 1:
                    flag = tq3.j(parcel, header);
                    break;
                case 2:
                    text = tq3.d(parcel, header);
                    break;
                case 3:
                    firstNumber = tq3.p(parcel, header);
                    break;
                case 4:
                    secondNumber = tq3.p(parcel, header);
                    break;
                default:
                    tq3.t(parcel, header);
                    break;
            }
        }
        tq3.h(parcel, end);
        return new zx6(flag, text, firstNumber, secondNumber);
    }
}

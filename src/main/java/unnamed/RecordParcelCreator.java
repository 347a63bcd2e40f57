/*
 * Reads and writes a Record in the safe-parcel format, where the object is framed by a header
 * giving its end position and each value inside is a field header carrying a numeric id, followed
 * by its data. The reader walks fields until that end, matching ids 1 to 8 to the constructor
 * arguments, while writeToParcel emits the same ids in order and then back-fills the header's
 * length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RecordParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object's data, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        Long longValue = null;
        Float floatValue = null;
        String stringValue = null;
        String origin = null;
        Double doubleValue = null;
        // Fields absent from the parcel keep these defaults: null for boxed values and strings,
        // zero for type and timestamp.
        long timestampMillis = 0;
        int type = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    type = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    timestampMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    longValue = SafeParcelReader.readLongObject(parcel, header);
                    break;
                case 5:
                    floatValue = SafeParcelReader.readFloatObject(parcel, header);
                    break;
                case 6:
                    stringValue = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    origin = SafeParcelReader.createString(parcel, header);
                    break;
                case 8:
                    doubleValue = SafeParcelReader.readDoubleObject(parcel, header);
                    break;
                default:
                    // Unrecognised ids are skipped by their recorded size, so parcels with extra
                    // fields still read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Confirms the read position landed exactly on the end offset and fails otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Record(type, name, timestampMillis, longValue, floatValue, stringValue, origin, doubleValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Record[size];
    }

    public static void writeToParcel(Record record, Parcel parcel, int flags) {
        // Remembers where the header sits so finishObjectHeader can write the final size there.
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, record.type);
        SafeParcelWriter.writeString(parcel, 2, record.name, false);
        SafeParcelWriter.writeLong(parcel, 3, record.timestampMillis);
        SafeParcelWriter.writeLongObject(parcel, 4, record.longValue, false);
        SafeParcelWriter.g(parcel, 5, null, false);
        SafeParcelWriter.writeString(parcel, 6, record.stringValue, false);
        SafeParcelWriter.writeString(parcel, 7, record.origin, false);
        SafeParcelWriter.writeDoubleObject(parcel, 8, record.doubleValue, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}

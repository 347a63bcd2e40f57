/*
 * Parcelable time value made of an hour, a minute, a minute step and a format flag. A format of 1
 * sets the hour limit to 24; any other value sets it to 12. A period is derived from the hour, 0
 * below 12 and 1 from 12 on. Parceling writes hour, minute, step and format in the order the
 * Parcel constructor reads them back, and the period is recomputed rather than stored. Equality
 * and hashing use those same four values.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class TimeModel implements Parcelable {
    public int hour;
    public int minute;
    public final MaxValueValidator hourRange;
    public final MaxValueValidator minuteRange;
    public final int format;
    public int period;
    public int step;

    public static final Creator<TimeModel> CREATOR = new Creator<TimeModel>() {
        @Override
        public TimeModel createFromParcel(Parcel in) {
            return new TimeModel(in);
        }

        @Override
        public TimeModel[] newArray(int size) {
            return new TimeModel[size];
        }
    };

    public TimeModel() {
        this(0);
    }

    public TimeModel(int format) {
        // Defaults to 0:00 with a step of 10.
        this(0, 0, 10, format);
    }

    public TimeModel(int hour, int minute, int step, int format) {
        this.hour = hour;
        this.minute = minute;
        this.step = step;
        this.format = format;
        // The period is computed only here, so later changes to hour do not update it.
        this.period = getPeriodForHour(hour);
        this.minuteRange = new MaxValueValidator(59);
        this.hourRange = new MaxValueValidator(format == 1 ? 24 : 12);
    }

    public TimeModel(Parcel in) {
        // Java evaluates the arguments left to right, which matches the write order in
        // writeToParcel: hour, minute, step, format.
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    public static int getPeriodForHour(int hour) {
        // For example, hour 11 gives 0, and hours 12 and 23 give 1.
        return hour >= 12 ? 1 : 0;
    }

    public static String formatInput(Resources resources, CharSequence input) {
        return formatWithPattern(resources, input, "%02d");
    }

    public static String formatWithPattern(Resources resources, CharSequence input, String pattern) {
        // Throws NumberFormatException when input is not a plain integer; for input "7" the
        // default pattern yields "07", formatted for the resources' locale.
        int inputAsInt = Integer.parseInt(String.valueOf(input));
        return String.format(resources.getConfiguration().locale, pattern, inputAsInt);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof TimeModel)) {
            return false;
        }

        TimeModel other = (TimeModel) o;
        // period is left out because it follows from hour at construction.
        return this.hour == other.hour && this.minute == other.minute && this.format == other.format
                && this.step == other.step;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{
                Integer.valueOf(this.format),
                Integer.valueOf(this.hour),
                Integer.valueOf(this.minute),
                Integer.valueOf(this.step)});
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.hour);
        dest.writeInt(this.minute);
        dest.writeInt(this.step);
        dest.writeInt(this.format);
    }
}

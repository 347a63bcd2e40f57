/*
 * Parcelable record of one user attribute: name, timestamp, origin, a type code and at most one of
 * a long, double or string value. The value constructor sets type 2 and fills the slot that
 * matches the value's runtime type, while the full constructor takes every field and converts a
 * float for type 1. getValue reads the slots back in a fixed order, and writing to a Parcel is
 * handed to RecordParcelCreator.writeRecord.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class UserAttributeParcel extends BaseParcelable {
   /**
    * The same RecordParcelCreator class writes records in writeToParcel and serves as CREATOR.
    */
   public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new RecordParcelCreator();
   public final int type;
   public final String name;
   public final long timestamp;
   public final Long longValue;
   public final Double doubleValue;
   public final String stringValue;
   public final String origin;

   /**
    * For any type other than 1, the floatValue argument is not used and doubleValue is stored as
    * given.
    */
   public UserAttributeParcel(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
      this.type = type;
      this.name = name;
      this.timestamp = timestamp;
      this.longValue = longValue;
      // type 1 carries the numeric value as a float
      if (type == 1) {
         // Example: 2.5f becomes Double 2.5; a null float leaves doubleValue null.
         this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
      } else {
         this.doubleValue = doubleValue;
      }

      this.stringValue = stringValue;
      this.origin = origin;
   }

   /**
    * name goes through ArgumentChecks.checkNotEmpty before any field is set.
    */
   public UserAttributeParcel(String name, long timestamp, Object value, String origin) {
      ArgumentChecks.checkNotEmpty(name);
      this.type = 2;
      this.name = name;
      this.timestamp = timestamp;
      this.origin = origin;
      // A null value leaves all three value slots null, so getValue returns null.
      if (value == null) {
         this.longValue = null;
         this.doubleValue = null;
         this.stringValue = null;
      } else {
         if (value instanceof Long) {
            this.longValue = (Long)value;
            this.doubleValue = null;
            this.stringValue = null;
         } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String)value;
         } else {
            // Only Long, String and Double are accepted; an Integer or Float value throws
            // IllegalArgumentException, e.g. 5 must be passed as 5L.
            if (!(value instanceof Double)) {
               throw new IllegalArgumentException("User attribute given of un-supported type");
            }

            this.longValue = null;
            this.doubleValue = (Double)value;
            this.stringValue = null;
         }

      }
   }

   /**
    * Copies name, timestamp, value and origin, so the same type rules apply and type is always 2.
    */
   public UserAttributeParcel(UserAttribute userAttribute) {
      this(userAttribute.name, userAttribute.timestamp, userAttribute.value, userAttribute.origin);
   }

   /**
    * Checks the long, then the double, then the string slot; the value constructor fills at most
    * one, but the full constructor can fill several, and then the long slot wins.
    */
   public final Object getValue() {
      Long longValue = this.longValue;
      if (longValue != null) {
         return longValue;
      }

      Double doubleValue = this.doubleValue;
      if (doubleValue != null) {
         return doubleValue;
      }

      String stringValue = this.stringValue;
      if (stringValue != null) {
         return stringValue;
      }

      return null;
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      RecordParcelCreator.writeRecord(this, out, flags);
   }
}

/*
 * Maps duration unit spellings to kotlin.time.DurationUnit: short names such as "ms" or "h", and
 * single ISO-8601 designator letters. Both methods match case-sensitively and throw
 * IllegalArgumentException for anything they do not know.
 */
package unnamed;

import kotlin.time.DurationUnit;

public class DurationParser {
   public static final DurationUnit parseShortUnit(String shortName) {
      Intrinsics.g(shortName, "shortName");
      // Each case value is the String.hashCode of the name checked inside it, and the equals call
      // then rejects other strings that share that hash; all of them fall through to the throw
      // below.
      switch(shortName.hashCode()) {
      case 100:
         if (shortName.equals("d")) {
            return DurationUnit.DAYS;
         }
         break;
      case 104:
         if (shortName.equals("h")) {
            return DurationUnit.HOURS;
         }
         break;
      case 109:
         if (shortName.equals("m")) {
            return DurationUnit.MINUTES;
         }
         break;
      case 115:
         if (shortName.equals("s")) {
            return DurationUnit.SECONDS;
         }
         break;
      case 3494:
         if (shortName.equals("ms")) {
            return DurationUnit.MILLISECONDS;
         }
         break;
      case 3525:
         if (shortName.equals("ns")) {
            return DurationUnit.NANOSECONDS;
         }
         break;
      case 3742:
         if (shortName.equals("us")) {
            return DurationUnit.MICROSECONDS;
         }
      }

      throw new IllegalArgumentException("Unknown duration unit short name: " + shortName);
   }

   /**
    * isTime tells whether the letter comes from the time part (after 'T') or the date part, so the
    * same letter can map differently or fail: ('M', true) gives MINUTES, while ('M', false)
    * throws.
    */
   public static final DurationUnit parseIsoUnit(char value, boolean isTime) {
      DurationUnit unit;
      // Outside the time part only 'D' is accepted; designators such as 'Y' or 'W' throw here.
      if (!isTime) {
         if (value != 'D') {
            throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + value);
         }

         unit = DurationUnit.DAYS;
      } else if (value == 'H') {
         unit = DurationUnit.HOURS;
      } else if (value == 'M') {
         unit = DurationUnit.MINUTES;
      } else {
         // Inside the time part only uppercase H, M and S are valid; lowercase letters throw.
         if (value != 'S') {
            throw new IllegalArgumentException("Invalid duration ISO time unit: " + value);
         }

         unit = DurationUnit.SECONDS;
      }

      return unit;
   }
}

/*
 * Checks and decodes single UTF-8 sequences from signed bytes into a char array, throwing the
 * exception from jq6.c() for malformed input; four-byte sequences yield a surrogate pair.
 */
package unnamed;

public final class Utf8Decoder {
   /**
    * Continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes, so only they return false.
    */
   public static boolean isNotTrailing(byte value) {
      return value > -65;
   }

   public static void decodeFourBytes(byte first, byte second, byte third, byte fourth, char[] out, int offset) throws jq6 {
      // Rejects continuation bytes in the wrong place and code points outside the valid range
      if (isNotTrailing(second) || (second + 112 + (first << 28) >> 30 != 0 || isNotTrailing(third)) || isNotTrailing(fourth)) {
         throw jq6.c();
      } else {
         int firstBits = first & 7;
         int secondBits = second & 63;
         int thirdBits = third & 63;
         int fourthBits = fourth & 63;
         int codePoint = firstBits << 18 | secondBits << 12 | thirdBits << 6 | fourthBits;
         // Split into a high and a low surrogate
         out[offset] = (char)((codePoint >>> 10) + 55232);
         out[offset + 1] = (char)((codePoint & 1023) + 56320);
      }
   }

   public static void decodeThreeBytes(byte first, byte second, byte third, char[] out, int offset) throws jq6 {
      if (!isNotTrailing(second)) {
         // Overlong encodings after 0xE0 and surrogates after 0xED are invalid
         if (first == -32) {
            if (second < -96) {
               throw jq6.c();
            }
            first = -32;
         }

         if (first == -19) {
            if (second >= -96) {
               throw jq6.c();
            }
            first = -19;
         }

         if (!isNotTrailing(third)) {
            out[offset] = (char)((first & 15) << 12 | (second & 63) << 6 | third & 63);
            return;
         }
      }

      throw jq6.c();
   }

   public static void decodeTwoBytes(byte first, byte second, char[] out, int offset) throws jq6 {
      // Lead bytes below -62, that is 0xC2, are rejected because they would encode values under
      // 0x80.
      if (first >= -62 && !isNotTrailing(second)) {
         out[offset] = (char)((first & 31) << 6 | second & 63);
      } else {
         throw jq6.c();
      }
   }

   public static boolean isAscii(byte value) {
      boolean result;
      if (value >= 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}

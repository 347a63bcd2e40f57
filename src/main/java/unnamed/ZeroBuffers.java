/*
 * Zeroes a range of a byte or int array by copying from a shared 1024-element zero array, so no
 * buffer is allocated per call. Both methods split the range into pieces no longer than the shared
 * array.
 */
package unnamed;

public final class ZeroBuffers {
   /**
    * These are the copy sources for the fill methods; writing into them would change what those
    * methods write.
    */
   public static final byte[] zeroBytes = new byte[1024];
   public static final int[] zeroInts = new int[1024];

   public static void fillBytesWithZeros(byte[] target, int offset, int length) {
      int chunk;
      // copy the zero buffer in pieces of at most its own size
      for (int done = 0; done < length; done += chunk) {
         // Each piece is the smaller of 1024 and what remains, so a length of 2500 copies 1024,
         // then 1024, then 452 elements. A length of 0 or less copies nothing.
         chunk = Math.min(done + 1024, length) - done;
         System.arraycopy(zeroBytes, 0, target, offset + done, chunk);
      }

   }

   public static void fillIntsWithZeros(int[] target, int offset, int length) {
      int chunk;
      for (int done = 0; done < length; done += chunk) {
         chunk = Math.min(done + 1024, length) - done;
         System.arraycopy(zeroInts, 0, target, offset + done, chunk);
      }

   }
}

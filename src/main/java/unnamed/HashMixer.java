/*
 * Scrambles an int by multiplying it, rotating it left 15 bits and multiplying again, all with
 * 32-bit int overflow.
 */
package unnamed;

public final class HashMixer {
    public static int mix(int val) {
        long scaled = val * -862048943;
        return (int) (Integer.rotateLeft((int) scaled, 15) * 461845907);
    }
}

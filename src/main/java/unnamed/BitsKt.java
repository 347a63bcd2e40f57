/*
 * Static integer bit helpers: a binary search over a sorted int array, and trailing-zero counting
 * on a long by successive halving of the bit window.
 */
package unnamed;

public final class BitsKt {
    public static final int countTrailingZeros(long value) {
        return trailingZeroCount(value);
    }

    /**
     * Returns the index of key, or -(insertion point + 1). For {1,3,5} and key 4, low moves to 2,
     * high drops to 1, and the result is -3.
     */
    public static final int binarySearch(int[] sorted, int key) {
        nr1.g(sorted, "<this>");
        int high = sorted.length - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            int midValue = sorted[mid];
            if (key > midValue) {
                low = mid + 1;
            } else if (key >= midValue) {
                return mid;
            } else {
                high = mid - 1;
            }
        }
        return -(low + 1);
    }

    // Returns -1 when no bit is set.
    public static final int trailingZeroCount(long value) {
        int count = 0;
        // Each test shifts out a zero block and adds its width. For 80 (0x50), only the 4-bit step
        // fires, leaving 5, whose low bit gives 4.
        if ((value & 4294967295L) == 0) {
            count = 0 + 32;
            value >>= 32;
        }
        if ((value & 65535) == 0) {
            count += 16;
            value >>= 16;
        }
        if ((value & 255) == 0) {
            count += 8;
            value >>= 8;
        }
        if ((value & 15) == 0) {
            count += 4;
            value >>= 4;
        }
        if ((value & 1) != 0) {
            return count;
        }
        if ((value & 2) != 0) {
            return count + 1;
        }
        if ((value & 4) != 0) {
            return count + 2;
        }
        if ((value & 8) != 0) {
            count += 3;
            return count;
        }
        return -1;
    }
}

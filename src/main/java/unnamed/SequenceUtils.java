package unnamed;

public final class SequenceUtils {
    // Maps a zero-based index to its value in 1..6, falling back to 1.
    public static int nextValueInRange(int current) {
        // 0 gives 1 and 5 gives 6. 6 or any negative value gives 1.
        int[] range = new int[]{1, 2, 3, 4, 5, 6};

        for (int next : range) {
            if (next - 1 == current) {
                return next;
            }
        }

        return 1;
    }
}

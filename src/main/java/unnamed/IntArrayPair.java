/*
 * Holds two int arrays, each starting empty rather than null.
 */
package unnamed;

public final class IntArrayPair {
    public int[] firstArray = new int[0];

    public int[] secondArray = new int[0];
}

/*
 * Provides a shared RangeTableBase instance built from fixed numbers, default CharClasses and
 * eight contiguous index pairs covering 0 to 25.
 */
package unnamed;

public final class CharRangeTable extends RangeTableBase {
	public static final CharRangeTable INSTANCE = new CharRangeTable();

	public CharRangeTable() {
		super((short) 203, 25, 11, 10, 23, 1, CharClasses.defaults(), new int[]{0, 3}, new int[]{3, 7}, new int[]{7, 9}, new int[]{9, 11}, new int[]{11, 13}, new int[]{13, 15}, new int[]{15, 17}, new int[]{17, 25});
	}
}

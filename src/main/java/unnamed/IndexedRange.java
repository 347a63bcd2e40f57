/*
 * Immutable holder pairing an integer index with a float start and end.
 */
package unnamed;

public class IndexedRange {
public final int index;
public final float start;
public final float end;

public IndexedRange(int i, float f, float f2) {
    this.index = i;
    this.start = f;
    this.end = f2;
}
}

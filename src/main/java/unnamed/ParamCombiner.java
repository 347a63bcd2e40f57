/*
 * Holds a type number and an array of UnicodeEntry for detail content. bitWidth is fixed at 32 in
 * the constructor, so getViewType returns 32 for every instance. EmptyCombiner uses type 0 and a
 * null array, and VarargsCombiner takes its entries as varargs.
 */
package unnamed;

public abstract class ParamCombiner implements DetailContent {
    public final int bitWidth;
    public final UnicodeEntry[] combines;
    public final int type;

    public ParamCombiner(int type, UnicodeEntry[] combines) {
        this.type = type;
        this.combines = combines;
        this.bitWidth = 32;
    }

    public final UnicodeEntry[] getCombines() {
        return this.combines;
    }

    @Override
    public int getViewType() {
        return this.bitWidth;
    }

    public final int getType() {
        return this.type;
    }

    public static final class EmptyCombiner extends ParamCombiner {
        protected EmptyCombiner() {
            super(0, null);
        }
    }

    public static final class VarargsCombiner extends ParamCombiner {
        public VarargsCombiner(int type, UnicodeEntry... combines) {
            super(type, combines);
            Intrinsics.g(combines, "combines");
        }
    }
}

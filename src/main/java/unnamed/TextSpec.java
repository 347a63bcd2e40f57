/*
 * Immutable value pairing a bold flag with an integer weight; DEFAULT holds false and 0.
 */
package unnamed;

public final class TextSpec {
    public static final Companion Companion = new Companion();
    public static final TextSpec DEFAULT = new TextSpec(false, 0);
    public final boolean bold;
    public final int     weight                    ;

    public static final class Companion {
        public Companion() {}
    }

    public final int     getWeight() {
            return weight;
    }

    public final boolean isBold() {
            return bold;
    }

    public TextSpec(boolean bold, int weight) {
        this.bold   = bold;
            this.   weight = weight;
    }

}

/*
 * Two ThingRef forms over a Handle. NamedThingRef reports its name as its text, and its equality
 * follows its delegate. ThingWrapper's equality and hash follow the key that ThingRefKeys.keyOf
 * computes.
 */
package unnamed;

public abstract class ThingRef<Thing extends Textual> {

    public static final class NamedThingRef<Thing extends Textual> extends ThingRef<Thing> implements Textual {
        public Handle<Textual> delegate;
        public boolean closed;
        public String name;

        public final Handle<Textual> getDelegate() {
            return this.delegate;
        }

        public boolean equals(Object other) {
            // equals and hashCode use only delegate, so name and closed never affect them;
            // hashCode requires a non-null delegate.
            return (other instanceof NamedThingRef) && nr1.c(((NamedThingRef) other).delegate, this.delegate);
        }

        public int hashCode() {
            return this.delegate.hashCode();
        }

        public String getText() {
            return this.name;
        }

        public String toString() {
            StringBuilder builder = (new StringBuilder()).append('[').append(this.delegate);
            String suffix;
            // For example, a delegate that prints h gives "[h]" when closed is true and "[h"
            // otherwise.
            if (this.closed) {
                suffix = "]";
            } else {
                suffix = "";
            }

            return builder.append(suffix).toString();
        }
    }

    public static final class ThingWrapper<Thing extends Textual> extends ThingRef<Thing> {
        public Handle<Thing> delegate;

        public final Handle<Thing> getDelegate() {
            return this.delegate;
        }

        public boolean equals(Object other) {
            return other instanceof ThingWrapper && nr1.c(ThingRefKeys.keyOf((ThingRef) other), ThingRefKeys.keyOf(this));
        }

        public int hashCode() {
            return ThingRefKeys.keyOf(this).hashCode();
        }

        public String toString() {
            return this.delegate.toString();
        }
    }
}

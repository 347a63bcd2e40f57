/*
 * Immutable layout values are built with a Builder. The Builder requires a non-null title and
 * subtitle at construction and sets the numeric fields through chained setters. build copies all
 * seven fields into a new LayoutParams, so later changes to the Builder do not reach instances
 * already built.
 */
package unnamed;

import androidx.core.util.Preconditions;

public final class LayoutParams {
    public final String title;
    public final String subtitle;
    public final int width;
    public final int height;
    public final int depth;
    public final int padding;
    public final int margin;

    public LayoutParams(Builder builder) {
       // Preconditions.checkNotNull throws a NullPointerException when the builder is null.
       Preconditions.checkNotNull(builder);
       this.title = builder.title;
       this.subtitle = builder.subtitle;
       this.width = builder.width;
       this.height = builder.height;
       this.depth = builder.depth;
       this.padding = builder.padding;
       this.margin = builder.margin;
    }

    public static class Builder {
        public final String title;
        public final String subtitle;
        /**
         * Numeric fields left unset stay 0 in the built params.
         */
        public int width;
        public int height;
        public int depth;
        public int padding;
        public int margin;

        public Builder(String title, String subtitle) {
            // Title and subtitle are fixed when the Builder is created, and a null value throws
            // here.
            this.title = Preconditions.checkNotNull(title);
            this.subtitle = Preconditions.checkNotNull(subtitle);
        }

        public LayoutParams build() {
            return new LayoutParams(this);
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setMargin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder setDepth(int depth) {
            this.depth = depth;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }
    }
}

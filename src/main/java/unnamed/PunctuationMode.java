package unnamed;

/**
 * How a word separator or punctuation mark is written in a conversion's output: the character it
 * writes (detail), whether that character is fixed or follows the source's own text, and whether
 * the caller's type replaces the detail's type on the tokens it makes.
 */
public final class PunctuationMode {
    public final DetailItem detail;
    public final boolean fixed;
    public final boolean typeOverridable;

    public PunctuationMode(DetailItem detail, boolean fixed, boolean typeOverridable) {
        nr1.g(detail, "detail");
        this.detail = detail;
        this.fixed = fixed;
        this.typeOverridable = typeOverridable;
    }

    public DetailItem getDetail() {
        return this.detail;
    }

    public boolean isFixed() {
        return this.fixed;
    }

    public boolean isTypeOverridable() {
        return this.typeOverridable;
    }

    public String getText() {
        return this.detail.getText();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PunctuationMode)) {
            return false;
        }
        PunctuationMode other = (PunctuationMode) o;
        return this.detail.equals(other.detail) && this.fixed == other.fixed && this.typeOverridable == other.typeOverridable;
    }

    @Override
    public int hashCode() {
        return (this.detail.hashCode() * 31 + Boolean.hashCode(this.fixed)) * 31 + Boolean.hashCode(this.typeOverridable);
    }

    @Override
    public String toString() {
        return "PunctuationMode('" + getText() + "', type=" + this.detail.getType() + (this.fixed ? ", fixed" : "") + ")";
    }
}

/*
 * Pairs a list of Float coefficients with a float confidence and gives the pair value equality,
 * hashing and a readable toString.
 */
package unnamed;

import java.util.List;

public final class PolynomialFit {
    public final List<Float> coefficients;

    public final float confidence;

    public PolynomialFit(List<Float> coefficients, float confidence) {
        // Only coefficients goes to nr1.g; confidence has no range check, so any float value is
        // stored as given.
        nr1.g(coefficients, "coefficients");
        this.coefficients = coefficients;
        this.confidence = confidence;
    }

    public final List<Float> getCoefficients() {
        return this.coefficients;
    }

    public final float getConfidence() {
        return this.confidence;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PolynomialFit)) return false;
        PolynomialFit that = (PolynomialFit) o;

        // Both fields go through nr1.c; the list is compared as a whole, not element by element
        // here.
        if (!nr1.c(coefficients, that.coefficients)) return false;
        if (!nr1.c(confidence, that.confidence)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For example, an empty coefficient list hashes to 1 under the List contract, and
        // confidence 0.0f has bits 0, so the result is 31.
        int result = coefficients.hashCode();
        result = 31 * result + Float.floatToIntBits(confidence);
        return result;
    }

    @Override
    public String toString() {
        return "PolynomialFit(coefficients=" + coefficients + ", confidence=" + confidence + ")";
    }
}

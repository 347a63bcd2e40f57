/*
 * Parses a decimal number with optional sign, fraction and exponent from a slice of a string
 * without making substrings. Digits build a long mantissa, a count of significant digits (prec)
 * and a power-of-ten exponent, and the result is the mantissa scaled by a table entry. The
 * position field is shared state: parseFloat sets it to start and leaves it on the first char it
 * did not use, so callers read getPosition to continue scanning. Bad, empty or out-of-range input
 * yields Float.NaN instead of an exception.
 */
package unnamed;

public class FloatParser {

    /**
     * Entry i is 10^i for i from 0 to 38, so the exponent is used directly as the index.
     */
    public static final float[] POSITIVE_POWERS_OF_10 =
            new float[] {
                    1.0f,
                    1.0e1f,
                    1.0e2f,
                    1.0e3f,
                    1.0e4f,
                    1.0e5f,
                    1.0e6f,
                    1.0e7f,
                    1.0e8f,
                    1.0e9f,
                    1.0e10f,
                    1.0e11f,
                    1.0e12f,
                    1.0e13f,
                    1.0e14f,
                    1.0e15f,
                    1.0e16f,
                    1.0e17f,
                    1.0e18f,
                    1.0e19f,
                    1.0e20f,
                    1.0e21f,
                    1.0e22f,
                    1.0e23f,
                    1.0e24f,
                    1.0e25f,
                    1.0e26f,
                    1.0e27f,
                    1.0e28f,
                    1.0e29f,
                    1.0e30f,
                    1.0e31f,
                    1.0e32f,
                    1.0e33f,
                    1.0e34f,
                    1.0e35f,
                    1.0e36f,
                    1.0e37f,
                    1.0e38f
            };

    public static final float[] NEGATIVE_POWERS_OF_10 =
            new float[] {
                    1.0f,
                    1.0e-1f,
                    1.0e-2f,
                    1.0e-3f,
                    1.0e-4f,
                    1.0e-5f,
                    1.0e-6f,
                    1.0e-7f,
                    1.0e-8f,
                    1.0e-9f,
                    1.0e-10f,
                    1.0e-11f,
                    1.0e-12f,
                    1.0e-13f,
                    1.0e-14f,
                    1.0e-15f,
                    1.0e-16f,
                    1.0e-17f,
                    1.0e-18f,
                    1.0e-19f,
                    1.0e-20f,
                    1.0e-21f,
                    1.0e-22f,
                    1.0e-23f,
                    1.0e-24f,
                    1.0e-25f,
                    1.0e-26f,
                    1.0e-27f,
                    1.0e-28f,
                    1.0e-29f,
                    1.0e-30f,
                    1.0e-31f,
                    1.0e-32f,
                    1.0e-33f,
                    1.0e-34f,
                    1.0e-35f,
                    1.0e-36f,
                    1.0e-37f,
                    1.0e-38f
            };


    public int position  ;

    public int getPosition() {
        return position;
    }

    public float parseFloat(
            final String s,
            final int      start,
            final int      end) {

        this.position = start;
        // An empty slice returns NaN before any char is read; the charAt below needs start to be a
        // valid index.
        if (start >= end) {
            return Float.NaN;
        }

        boolean negative   = false;
        long    mantissa   = 0;
        int     prec       = 0;
        int     exp        = 0;
        int     leadingzeros = 0;
        int     decimalPt  = 0;
        boolean expNegative = false;
        boolean hasPt      = false;
        boolean skipExp    = false;
        boolean grabbing   = false;


        char c = s.charAt(position);
        switch(c) {
            case '+':
                position++;
                break;

            case '-':
                negative = true;
                position++;
                break;
        }

        final int validfrom = position;

        for(; position < end; position++) {
            c = s.charAt(position);
            final int digit = c - '0';

            // Zeros before the first nonzero digit only count as leading zeros. For "1200" the
            // loop ends with mantissa 12, prec 2 and exp 2, giving 12 × 10^2.
            if (c == '0') {

                if (!grabbing) {
                    leadingzeros++;
                } else {
                    // zeros after the first significant digit are held back until another digit follows
                    exp++;
                }

                continue;
            }

            if (digit >= 1 && digit <= 9) {
                grabbing = true;
                // Held-back zeros become significant once a nonzero digit follows: for "105" the 0
                // waits in exp, then the 5 turns mantissa 1 into 10 and then 105, with prec 3.
                prec += exp;

                for (; exp > 0; exp--) {
                    // Above this bound multiplying by 10 would overflow a long, so the input is
                    // rejected instead of wrapping.
                    if (mantissa > 922337203685477580L) {
                        return Float.NaN;
                    }
                    mantissa *= 10;
                }

                if (mantissa > 922337203685477580L) {
                    return Float.NaN;
                }

                mantissa *= 10;
                mantissa += digit;
                prec++;

                // The bound allows mantissa*10 up to just under the long limit; adding the digit
                // can still wrap to a negative value, which is caught here.
                if (mantissa < 0) {
                    return Float.NaN;
                }

                continue;
            }

            if (c != '.' || hasPt) {
                break;
            }

            decimalPt = position - validfrom;
            hasPt = true;
        }


        if (hasPt && position == decimalPt+1) {
            return Float.NaN;
        }


        // No nonzero digit was seen: with zeros the value is zero and prec becomes 1; with no
        // digits at all, such as a bare sign, there is no number.
        if (prec == 0) {
            if (leadingzeros == 0) {
                return Float.NaN;
            } else {
                prec = 1;
            }
        }

        if (hasPt) {
            // With a point, exp is recomputed from the point's place, which also drops held-back
            // trailing zeros. "12.5": mantissa 125, prec 3, decimalPt 2, so exp = 2 − 0 − 3 = −1.
            // "0.05": leadingzeros 2, decimalPt 1, prec 1, so exp = −2.
            exp = decimalPt - leadingzeros - prec;
        }

        if (position < end) {
            c = s.charAt(position);
            if (c == 'E' || c == 'e') {

                if (++position == end) {
                    return Float.NaN;
                }
                c = s.charAt(position);
                switch(c) {
                    case '+':
                        position++; break;

                    case '-':
                        expNegative = true;
                        position++;
                        break;

                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;

                    default:
                        // not an exponent: leave the 'e' unconsumed
                        position--;
                        skipExp = true;
                }

                if (!skipExp) {
                    int pexp = 0;
                    final int expfrom = position;


                    // Exponent digits are summed with int overflow guards; a sign with no digits
                    // after it, such as "1e+", returns NaN.
                    for(; position < end; ++position){
                        c = s.charAt(position);
                        if (c < '0' || c > '9') {
                            break;
                        }
                        if (pexp > Integer.MAX_VALUE / 10) {
                            return Float.NaN;
                        }
                        pexp *= 10;

                        final int digit = c - '0';
                        pexp += digit;
                        if (pexp < 0) {
                            return Float.NaN;
                        }
                    }

                    if (position == expfrom) {
                        return Float.NaN;
                    }
                    exp += expNegative ? -pexp : pexp;
                }

            }
        }

        // "1e38" gives magnitude 1 + 38 = 39 and is allowed; "1e39" gives 40 and is rejected.
        int magnitude = exp + prec;

        if (magnitude > 39) {
            return Float.NaN;
        }

        if (magnitude < -44) {
            return Float.NaN;
        }

        float f = mantissa;
        if (f != 0) {
            // Since magnitude is at most 39 and prec at least 1, a positive exp is at most 38 and
            // stays inside the table.
            if (exp > 0) {
                f *= POSITIVE_POWERS_OF_10[exp];
            } else
            if (exp < 0) {
                // Exponents below -38 are brought into table range 1e-20 at a time: exp -45
                // multiplies once and becomes -25, then uses NEGATIVE_POWERS_OF_10[25].
                while (exp < -38) {
                    f *= 1.0e-20;
                    exp += 20;
                }
                f *= NEGATIVE_POWERS_OF_10[-exp];
            }

        }

        // The sign is applied last, so "-0" returns negative zero.
        return negative ? -f : f;
    }




}

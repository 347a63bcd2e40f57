package unnamed;

/**
 * Default for showsTranslit: true unless the second code is 511. The first code is ignored.
 */
public final class NotSpecialSpacePredicate extends gy1 implements rb1 {
    public static final NotSpecialSpacePredicate instance = new NotSpecialSpacePredicate();

    public final Boolean compute(short code, short otherCode) {
        return otherCode != 511;
    }

    @Override
    public Object o0(Object code, Object otherCode) {
        return compute(((Number) code).shortValue(), ((Number) otherCode).shortValue());
    }

    public NotSpecialSpacePredicate() {
        super(2);
    }
}

package functional.failable;

/**
 * Long predicate that is true for every value; only INSTANCE exists outside this class.
 */
public final class TrueLongPredicate implements FailableLongPredicate {

    public static final TrueLongPredicate INSTANCE = new TrueLongPredicate();

    /**
     * Private so INSTANCE stays the only instance other code can obtain.
     */
    private TrueLongPredicate() {}

    @Override
    public FailableLongPredicate and(final FailableLongPredicate other) {
        return FailableLongPredicates.and(this, other);
    }

    @Override
    public FailableLongPredicate or(final FailableLongPredicate other) {
        return FailableLongPredicates.or(this, other);
    }

    /**
     * Tests the input value according to the predicate.
     *
     * @param value the input value.
     * @return true if the predicate is met.
     */
    @Override
    public final boolean test(final long value) {
        // The value is ignored; every long gives true.
        return FailableLongPredicates.trueTest(value);
    }

    @Override
    public FailableLongPredicate negate() {
        // Builds a new NegatedLongPredicate rather than returning FalseLongPredicate.INSTANCE.
        return FailableLongPredicates.negate(this);
    }

}

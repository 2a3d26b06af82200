package functional.failable;

/**
 * Int predicate that is false for every value; only INSTANCE exists outside this class.
 */
public final class FalseIntPredicate implements FailableIntPredicate {
    public static final FalseIntPredicate INSTANCE = new FalseIntPredicate();
    /**
     * Private so INSTANCE stays the only instance other code can obtain.
     */
    private FalseIntPredicate() {}

    @Override
    public FailableIntPredicate or(final FailableIntPredicate other) {
        return FailableIntPredicates.or(this, other);
    }

    /**
     * Tests the input value according to the predicate.
     *
     * @param value the input value.
     * @return true if the predicate is met.
     */
    @Override
    public final boolean test(final int value) {
        // The value is ignored; every int gives false.
        return FailableIntPredicates.falseTest(value);
    }

    @Override
    public FailableIntPredicate and(final FailableIntPredicate other) {
        return FailableIntPredicates.and(this, other);
    }

    @Override
    public FailableIntPredicate negate() {
        // Builds a new NegatedIntPredicate rather than returning TrueIntPredicate.INSTANCE.
        return FailableIntPredicates.negate(this);
    }

}

package functional.failable;

/**
 * Logical OR of two int predicates, kept in public final fields and tested first before second.
 */
public final class OrIntPredicate implements FailableIntPredicate {
    public final FailableIntPredicate first;
    public final FailableIntPredicate second;

    /**
     * Only FailableIntPredicates.or checks second for null; this constructor checks neither.
     */
    public OrIntPredicate(final FailableIntPredicate first, final FailableIntPredicate second) {
        this.first = first;
        this.second = second;
    }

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
        // Short-circuits: second is not tested, and cannot throw, when first returns true.
        return FailableIntPredicates.testOrForward(first, second, value);
    }

    @Override
    public FailableIntPredicate and(final FailableIntPredicate other) {
        // Nests this node inside a new AndIntPredicate; chains grow one level per call.
        return FailableIntPredicates.and(this, other);
    }

    @Override
    public FailableIntPredicate negate() {
        return FailableIntPredicates.negate(this);
    }
}

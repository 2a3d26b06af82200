package functional.failable;

/**
 * Logical OR of two long predicates, kept in public final fields and tested first before second.
 */
public final class OrLongPredicate implements FailableLongPredicate {
    public final FailableLongPredicate first;
    public final FailableLongPredicate second;

    /**
     * Only FailableLongPredicates.or checks second for null; this constructor checks neither.
     */
    public OrLongPredicate(final FailableLongPredicate first, final FailableLongPredicate second) {
        this.first = first;
        this.second = second;
    }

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
        // Short-circuits: second is not tested, and cannot throw, when first returns true.
        return FailableLongPredicates.testOrForward(first, second, value);
    }

    @Override
    public FailableLongPredicate negate() {
        // Wraps this node in a new NegatedLongPredicate; nothing is simplified.
        return FailableLongPredicates.negate(this);
    }
}

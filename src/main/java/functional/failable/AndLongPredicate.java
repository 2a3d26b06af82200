package functional.failable;

/**
 * Logical AND of two long predicates, kept in public final fields and tested first before second.
 */
public final class AndLongPredicate implements FailableLongPredicate {
    public final FailableLongPredicate first;

    public final FailableLongPredicate second;

    /**
     * Only FailableLongPredicates.and checks second for null; this constructor checks neither.
     */
    public AndLongPredicate(final FailableLongPredicate first, final FailableLongPredicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public FailableLongPredicate and(final FailableLongPredicate other) {
        return FailableLongPredicates.and(this, other);
    }

    /**
     * Tests the input value according to the predicate.
     *
     * @param value the input value.
     * @return true if the predicate is met.
     */
    @Override
    public final boolean test(long value) {
        // Short-circuits: second is not tested, and cannot throw, when first returns false.
        return FailableLongPredicates.testAndForward(first, second, value);
    }

    @Override
    public FailableLongPredicate negate() {
        // Wraps this node in a new NegatedLongPredicate; nothing is simplified.
        return FailableLongPredicates.negate(this);
    }

    @Override
    public FailableLongPredicate or(final FailableLongPredicate other) {
        return FailableLongPredicates.or(this, other);
    }
}

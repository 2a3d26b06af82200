package functional.failable;

/**
 * Inverts the wrapped long predicate; inner is public and final.
 */
public final class NegatedLongPredicate implements FailableLongPredicate {
    public final FailableLongPredicate inner;
    /**
     * No null check; a null inner is accepted here and fails only when test is called.
     */
    public NegatedLongPredicate(final FailableLongPredicate inner) {
        this.inner = inner;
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
        // Result is the opposite of inner.test; exceptions from inner pass straight through.
        return FailableLongPredicates.testNotForward(inner, value);
    }

    @Override
    public FailableLongPredicate negate() {
        // Negating again wraps this object a second time instead of returning inner.
        return FailableLongPredicates.negate(this);
    }

}

package functional.failable;

public final class NegatedIntPredicate implements FailableIntPredicate {
    public final FailableIntPredicate inner;
    /**
     * No null check; a null inner is accepted here and fails only when test is called.
     */
    public NegatedIntPredicate(final FailableIntPredicate inner) {
        this.inner = inner;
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
        // Result is the opposite of inner.test; exceptions from inner pass straight through.
        return FailableIntPredicates.testNotForward(inner, value);
    }

    @Override
    public FailableIntPredicate and(final FailableIntPredicate other) {
        return FailableIntPredicates.and(this, other);
    }

    @Override
    public FailableIntPredicate negate() {
        // Negating again wraps this object a second time instead of returning inner.
        return FailableIntPredicates.negate(this);
    }

}

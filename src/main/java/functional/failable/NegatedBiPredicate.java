/*
 * A bi-predicate that is true exactly when inner is false for the same pair of arguments.
 */
package functional.failable;

/** The negation of a bi-predicate, kept in a public final field. */
public final class NegatedBiPredicate implements FailableBiPredicate {
    public final FailableBiPredicate inner;

    public NegatedBiPredicate(final FailableBiPredicate inner) {
        this.inner = inner;
    }

    @Override
    public FailableBiPredicate and(final FailableBiPredicate other) {
        return FailableBiPredicates.and(this, other);
    }

    @Override
    public FailableBiPredicate or(final FailableBiPredicate other) {
        return FailableBiPredicates.or(this, other);
    }

    /**
     * and, or and negate pass this object, not inner, to FailableBiPredicates, so new predicates
     * wrap the negation.
     */
    @Override
    public FailableBiPredicate negate() {
        return FailableBiPredicates.negate(this);
    }

    @Override
    public final boolean test(final Object t, final Object u) {
        // The result comes from FailableBiPredicates.testNot, given inner and both arguments.
        return FailableBiPredicates.testNot(inner, t, u);
    }
}

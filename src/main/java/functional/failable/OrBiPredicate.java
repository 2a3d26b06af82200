/*
 * A bi-predicate that holds two operands, and whose test is their OR for the same pair of
 * arguments.
 */
package functional.failable;

/** Logical OR of two bi-predicates, kept in public final fields. */
public final class OrBiPredicate implements FailableBiPredicate {
    public final FailableBiPredicate first;
    public final FailableBiPredicate second;

    public OrBiPredicate(final FailableBiPredicate first, final FailableBiPredicate second) {
        this.first = first;
        this.second = second;
    }

    /**
     * and, or and negate pass this whole object to FailableBiPredicates, so new predicates wrap it
     * rather than its operands.
     */
    @Override
    public FailableBiPredicate and(final FailableBiPredicate other) {
        return FailableBiPredicates.and(this, other);
    }

    @Override
    public FailableBiPredicate or(final FailableBiPredicate other) {
        return FailableBiPredicates.or(this, other);
    }

    @Override
    public FailableBiPredicate negate() {
        return FailableBiPredicates.negate(this);
    }

    @Override
    public final boolean test(final Object t, final Object u) {
        // The result comes from FailableBiPredicates.testOr, given both operands and the pair.
        return FailableBiPredicates.testOr(first, second, t, u);
    }
}

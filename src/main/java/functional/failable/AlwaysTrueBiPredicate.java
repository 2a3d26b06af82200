package functional.failable;

/**
 * A {@link FailableBiPredicate} that always returns {@code true}.
 */
public final class AlwaysTrueBiPredicate implements FailableBiPredicate {

    /**
     * Shared instance; FailableBiPredicate.ALWAYS_TRUE and FailableBiPredicates.alwaysTrue return
     * this same object.
     */
    public static final AlwaysTrueBiPredicate INSTANCE = new AlwaysTrueBiPredicate();

    /**
     * Private so INSTANCE stays the only instance other code can obtain.
     */
    private AlwaysTrueBiPredicate() {}

    /**
     * Returns a composed {@link FailableBiPredicate} like
     * {@link Predicate#or(Predicate)}.
     *
     * @param other a predicate that will be logically-ORed with this
     *              predicate
     * @return a composed {@code FailableBiPredicate} like
     * {@link Predicate#or(Predicate)}.
     * @throws NullPointerException if other is null
     */
    @Override
    public FailableBiPredicate or(final FailableBiPredicate other) {
        // No shortcut for the constant result: a new composed predicate is built on every call.
        return FailableBiPredicates.or(this, other);
    }

    /**
     * Returns a composed {@link FailableBiPredicate} like
     * {@link Predicate#and(Predicate)}.
     *
     * @param other a predicate that will be logically-ANDed with this
     *              predicate
     * @return a composed {@code FailableBiPredicate} like
     * {@link Predicate#and(Predicate)}.
     * @throws NullPointerException if other is null
     *
     */
    @Override
    public FailableBiPredicate and(final FailableBiPredicate other) {
        // A null other throws NullPointerException here, at composition time, via
        // FailableBiPredicates.and.
        return FailableBiPredicates.and(this, other);
    }

    /**
     * Returns a composed {@code FailableBiPredicate} that represents the logical negation of this predicate.
     *
     * @return a predicate that represents the logical
     * negation of this predicate
     */
    @Override
    public FailableBiPredicate negate() {
        // Builds a new negated wrapper each call rather than returning the false singleton.
        return FailableBiPredicates.negate(this);
    }

    /**
     * Evaluates this predicate on the given arguments.
     *
     * @param t the first input argument
     * @param u the second input argument
     * @return {@code true} if the input arguments match the predicate,
     * otherwise {@code false}
     */
    @Override
    public final boolean test(final Object t, final Object u) {
        // Both arguments are ignored, so nulls are accepted and the result is true every time.
        return FailableBiPredicates.trueTest(t, u);
    }
}

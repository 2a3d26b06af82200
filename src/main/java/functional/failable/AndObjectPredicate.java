/*
 * Holds two object predicates and combines them: test passes both stored predicates and the value
 * to FailableObjectPredicates.testAnd, and the fields are fixed at construction.
 */
package functional.failable;

public final class AndObjectPredicate implements FailableObjectPredicate {
    public final FailableObjectPredicate first;
    public final FailableObjectPredicate second;

    public AndObjectPredicate(final FailableObjectPredicate first, final FailableObjectPredicate second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Passes this instance as the first operand to FailableObjectPredicates.and, so the stored
     * pair itself is left unchanged.
     */
    @Override
    public FailableObjectPredicate and(final FailableObjectPredicate other) {
        return FailableObjectPredicates.and(this, other);
    }

    @Override
    public FailableObjectPredicate or(final FailableObjectPredicate other) {
        return FailableObjectPredicates.or(this, other);
    }

    @Override
    public FailableObjectPredicate negate() {
        return FailableObjectPredicates.negate(this);
    }

    /**
     * first and second go to testAnd in the order they were given to the constructor.
     */
    @Override
    public final boolean test(final Object value) {
        return FailableObjectPredicates.testAnd(first, second, value);
    }

}

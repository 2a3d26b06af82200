/*
 * Wraps one object predicate and reports its result through FailableObjectPredicates.testNot. and,
 * or and negate build on this wrapper rather than on inner.
 */
package functional.failable;

public final class NegatedObjectPredicate implements FailableObjectPredicate {
    /**
     * Not checked for null here; it is set once in the constructor.
     */
    public final FailableObjectPredicate inner;
    public NegatedObjectPredicate(final FailableObjectPredicate inner) {
        this.inner = inner;
    }

    @Override
    public FailableObjectPredicate and(final FailableObjectPredicate other) {
        return FailableObjectPredicates.and(this, other);
    }

    @Override
    public FailableObjectPredicate or(final FailableObjectPredicate other) {
        return FailableObjectPredicates.or(this, other);
    }

    /**
     * Passes this wrapper, not inner, to FailableObjectPredicates.negate.
     */
    @Override
    public FailableObjectPredicate negate() {
        return FailableObjectPredicates.negate(this);
    }

    @Override
    public final boolean test(final Object value) {
        return FailableObjectPredicates.testNot(inner, value);
    }

}

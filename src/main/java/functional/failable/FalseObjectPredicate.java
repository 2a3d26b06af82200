/*
 * Singleton object predicate whose test delegates to FailableObjectPredicates.falseTest. and, or
 * and negate pass this instance as the first operand to the matching FailableObjectPredicates
 * method.
 */
package functional.failable;

public final class FalseObjectPredicate implements FailableObjectPredicate {
    public static final FalseObjectPredicate INSTANCE = new FalseObjectPredicate();
    /**
     * The private constructor leaves INSTANCE as the only instance this code creates.
     */
    private FalseObjectPredicate() {}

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

    @Override
    public final boolean test(final Object value) {
        return FailableObjectPredicates.falseTest(value);
    }

}

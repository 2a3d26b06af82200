/*
 * Singleton double operator whose apply hands the value to FailableDoubleOperators.identityApply.
 * compose and andThen pass this instance, together with the other operator, to the matching
 * helper.
 */
package functional.failable;

public final class IdentityDoubleOperator implements FailableDoubleOperator {
    public static final IdentityDoubleOperator INSTANCE = new IdentityDoubleOperator();
    /**
     * The private constructor leaves INSTANCE as the only instance this code creates.
     */
    private IdentityDoubleOperator() {};

    @Override
    public FailableDoubleOperator compose(final FailableDoubleOperator before) {
        return FailableDoubleOperators.compose(this, before);
    }

    @Override
    public FailableDoubleOperator andThen(final FailableDoubleOperator after) {
        return FailableDoubleOperators.andThen(this, after);
    }

    /**
     * Applies this operator to the given argument.
     *
     * @param value the input argument
     * @return the output
     */
    @Override
    public final double apply(final double value) {
        return FailableDoubleOperators.identityApply(value);
    }
}

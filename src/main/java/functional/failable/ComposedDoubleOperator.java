/*
 * Pairs two double operators with the same shape as ChainedDoubleOperator but evaluates through
 * FailableDoubleOperators.composedApply instead of chainedApply, so the two classes differ only in
 * that helper.
 */
package functional.failable;

public final class ComposedDoubleOperator implements FailableDoubleOperator {
    public final FailableDoubleOperator first;
    public final FailableDoubleOperator second;

    public ComposedDoubleOperator(final FailableDoubleOperator first, final FailableDoubleOperator second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Passes this instance as the first argument and before as the second to
     * FailableDoubleOperators.compose.
     */
    @Override
    public FailableDoubleOperator compose(final FailableDoubleOperator before) {
        return FailableDoubleOperators.compose(this, before);
    }

    @Override
    public FailableDoubleOperator andThen(FailableDoubleOperator after) {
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
        return FailableDoubleOperators.composedApply(first, second, value);
    }
}

/*
 * Pairs two double operators and hands both, with the input, to
 * FailableDoubleOperators.chainedApply. compose and andThen pass this instance and the new
 * operator to the matching FailableDoubleOperators helper.
 */
package functional.failable;

public final class ChainedDoubleOperator implements FailableDoubleOperator {
    public final FailableDoubleOperator first;
    public final FailableDoubleOperator second;

    public ChainedDoubleOperator(final FailableDoubleOperator first, final FailableDoubleOperator second) {
        this.first = first;
        this.second = second;
    }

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
        // first and second are passed in stored order; which one is applied first is decided by
        // chainedApply, not here.
        return FailableDoubleOperators.chainedApply(first, second, value);
    }
}

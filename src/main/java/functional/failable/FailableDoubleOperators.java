package functional.failable;

import java.util.Objects;

/**
 * Consists of {@link FailableDoubleOperator} functions.
 */
public final class FailableDoubleOperators {

    private FailableDoubleOperators() {
    }

    /** operator after before: applies before first. */
    public static FailableDoubleOperator compose(final FailableDoubleOperator operator, final FailableDoubleOperator before) {
        Objects.requireNonNull(before);
        return new ComposedDoubleOperator(operator, before);
    }

    /** operator, then after. */
    public static FailableDoubleOperator andThen(final FailableDoubleOperator operator, final FailableDoubleOperator after) {
        Objects.requireNonNull(after);
        return new ChainedDoubleOperator(operator, after);
    }

    /** first applied to the result of second. */
    public static double composedApply(final FailableDoubleOperator first, final FailableDoubleOperator second, final double value) {
        return first.apply(second.apply(value));
    }

    /** second applied to the result of first. */
    public static double chainedApply(final FailableDoubleOperator first, final FailableDoubleOperator second, final double value) {
        return second.apply(first.apply(value));
    }

    public static double identityApply(final double value) {
        return value;
    }
}

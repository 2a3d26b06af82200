package functional.failable;

/**
 * A functional interface like {@link DoubleToIntFunction} that declares a Throwable.
 *
 * @param <E> The kind of thrown exception or error.
 */
@FunctionalInterface
public interface FailableDoubleToIntOp<E extends Throwable> {

    /** ZERO singleton for {@link FailableDoubleToIntOp}. */
    FailableDoubleToIntOp ZERO = FailableDoubleToIntOps::zeroInt;

    /**
     * Applies this function to the given arguments.
     *
     * @param value the first input argument
     * @return the output
     */
    int applyAsInt(double value);

}

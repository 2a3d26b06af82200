package functional.failable;

/**
 * A functional interface like {@link DoubleToIntFunction} that declares a Throwable.
 *
 */
@FunctionalInterface
public interface FailableDoubleToIntFunction<E extends Throwable> {

    /** ZERO singleton for {@link FailableDoubleToIntFunction}. */
    FailableDoubleToIntFunction ZERO = FailableDoubleToIntFunctions::zeroInt;

    /**
     * Applies this function to the given arguments.
     *
     * @param value the first input argument
     * @return the output
     */
    int applyAsInt(double value);

}

package functional.failable;

/**
 * A functional interface like {@link FailableFunction} that produces an int-valued result.
 *
 * @param <T> the type of the input t to the function.
 * @param <E> The kind of thrown exception or error to be thrown.
 */
@FunctionalInterface
public interface FailableToIntFunction<T, E extends Throwable> {

    /**
     * Returns a FailableToIntFunction that always returns zero.
     */
    FailableToIntFunction ZERO = FailableToIntFunctions::zeroInt;

    /**
     * Applies this FailableToIntFunction.
     *
     * @param t the argument
     * @return the int result of the function.
     */
    int applyAsInt(T t);
}

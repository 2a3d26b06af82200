package functional.failable;

/**
 * A functional interface like {@link FailableFunction} that produces a long value.
 *
 * @param <T> the type of the first parameter to the function
 * @param <E> the kind of thrown exception or error
 */
@FunctionalInterface
public interface FailableToLongFunction<T, E extends Throwable> {

    /**
     * Applies this function.
     * @param t the first parameter
     * @return the function result, a long value
     */
    long applyAsLong(T t);

    /**
     * Returns a FailableToLongFunction that always returns zero.
     */
    @SuppressWarnings("rawtypes")
    FailableToLongFunction ZERO = FailableToLongFunctions::zeroLong;

}

package functional.failable;

/**
 * A functional interface like {@link FailableFunction} that produces a long value.
 *
 * @param <T> the type of the first parameter to the function
 * @param <U> the type of the second parameter to the function
 * @param <E> the kind of thrown exception or error
 */
@FunctionalInterface
public interface FailableBiToLongFunction<T, U, E extends Throwable> {

    /**
     * Applies this function.
     * @param t the first parameter
     * @param u the second parameter
     * @return the function result, a long value
     */
    long applyAsLong(T t, U u);

    /**
     * Returns a FailableBiToLongFunction that always returns zero.
     */
    @SuppressWarnings("rawtypes")
    FailableBiToLongFunction ZERO = FailableObjObjToLongFunctions::zeroLong;

}

package functional.failable;

/**
 * A functional interface like {@link LongFunction} that declares a {@link Throwable}.
 *
 */
@FunctionalInterface
public interface FailableLongFunction<R, E extends Throwable> {

    /** NULL singleton for {@link FailableLongFunction}. */
    @SuppressWarnings("rawtypes")
    FailableLongFunction NULL = FailableLongFunctions::nullApply;

    /**
     * Applies this function to the given argument.
     *
     * @param input the function argument
     * @return the function result
     */
    R apply(long input);

}

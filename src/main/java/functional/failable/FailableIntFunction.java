package functional.failable;

/**
 * A functional interface like {@link IntFunction} that declares a {@link Throwable}.
 *
 * @param <R> Return type of this function.
 * @param <E> The kind of thrown exception or error.
 */
@FunctionalInterface
public interface FailableIntFunction<R, E extends Throwable> {

    /** NULL singleton for {@link FailableIntFunction}. */
    @SuppressWarnings("rawtypes")
    FailableIntFunction NULL = FailableIntFunctions::nullApply;

    /**
     * Applies this function to the given argument.
     *
     * @param input the function argument
     * @return the function result
     */
    R apply(int input);

}

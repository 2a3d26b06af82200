package functional.failable;

/**
 * Consists of {@link FailableLongFunction} functions.
 *
 */
public final class FailableLongFunctions<R, E extends Throwable> {
    /**
     * Shared raw NULL instance; nullFunction returns it for any R and E.
     */
    private static final FailableLongFunction NULL_FUNCTION = FailableLongFunction.NULL;

    /**
     * Returns the NULL function.
     *
     * @param <R> The return type.
     * @param <E> The kind of thrown exception or error.
     * @return The NULL function singleton.
     */
    public static <R, E extends Throwable> FailableLongFunction<R, E> nullFunction() {
        // Unchecked conversion from the raw field; works for any R because nullApply returns null.
        return NULL_FUNCTION;
    }

    /**
     * A function that does nothing and returns null. Used by NULL.
     * @param t Ignored.
     * @return Null
     */
    public static Object nullApply(final long t) {
        // Ignores the argument and never throws; this backs FailableLongFunction.NULL.
        return null;
    }
}

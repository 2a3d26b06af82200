package functional.failable;

/**
 * Consists of {@link FailableToLongFunction} functions.
 *
 */
public final class FailableToLongFunctions<T, E extends Throwable> {

    /**
     * Cached copy of FailableToLongFunction.ZERO; zeroFunction hands out this one shared instance.
     */
    private static final FailableToLongFunction ZERO_FUCNTION = FailableToLongFunction.ZERO;

    /**
     * Returns the ZERO function singleton,
     * @param <T>   the type of the first argument to the function
     * @param <E>   The kind of thrown exception or error to be thrown.
     * @return      The ZERO function singleton.
     */
    public static <T, E extends Throwable> FailableToLongFunction<T, E> zeroFunction() {
        // Raw singleton returned for any T and E, since zeroLong never reads its argument.
        return ZERO_FUCNTION;
    }

    /**
     *  Returns 0, does not throw a {@link Throwable}.
     */
    public static long zeroLong(final Object t) {
        // Argument is ignored, so null is accepted; this backs FailableToLongFunction.ZERO.
        return 0L;
    }
}

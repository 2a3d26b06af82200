package functional.failable;

/**
 * Consists of {@link FailableBiToLongFunction} functions.
 *
 */
public final class FailableObjObjToLongFunctions<T, U, E extends Throwable> {

    /**
     * Cached copy of FailableBiToLongFunction.ZERO; zeroFunction hands out this one shared
     * instance.
     */
    private static final FailableBiToLongFunction ZERO_FUCNTION = FailableBiToLongFunction.ZERO;

    /**
     * Returns the ZERO function singleton,
     * @param <T>   the type of the first argument to the function
     * @param <U>   the type of the second argument to the function
     * @param <E>   The kind of thrown exception or error to be thrown.
     * @return      The ZERO function singleton.
     */
    public static <T, U, E extends Throwable> FailableBiToLongFunction<T, U, E> zeroFunction() {
        // Raw singleton returned for any T, U and E, since zeroLong never reads its arguments.
        return ZERO_FUCNTION;
    }

    /**
     *  Returns 0, does not throw a {@link Throwable}.
     */
    public static long zeroLong(final Object t, final Object u) {
        // Both arguments are ignored, so nulls are accepted; this backs
        // FailableBiToLongFunction.ZERO.
        return 0L;
    }
}

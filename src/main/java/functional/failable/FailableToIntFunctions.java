package functional.failable;

/**
 * Consists of {@link FailableToIntFunction} functions.
 *
 */
public final class FailableToIntFunctions<T, E extends Throwable> {

    /**
     * Cached copy of FailableToIntFunction.ZERO, so zeroFunction hands out this one shared
     * instance.
     */
    private static final FailableToIntFunction ZERO_FUNCTION = FailableToIntFunction.ZERO;

    /**
     * Returns the ZERO function singleton.
     *
     * @param <T> The type of the input to the function.
     * @param <E> The kind of thrown exception or error.
     * @return The ZERO function singleton.
     */
    public static <T, E extends Throwable> FailableToIntFunction<T, E> zeroFunction() {
        // Raw singleton returned for any T and E; zeroInt never looks at its argument.
        return ZERO_FUNCTION;
    }

    /**
     * Returns 0, does not throw a {@link Throwable}.
     *
     */
    public static int zeroInt(final Object anObject) {
        // Ignores the argument, so null is accepted; this is the body behind
        // FailableToIntFunction.ZERO.
        return 0;
    }
}

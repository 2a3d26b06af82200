package functional.failable;

/**
 * Consists of {@link FailableDoubleToIntFunction} functions.
 *
 */
public final class FailableDoubleToIntFunctions<E extends Throwable> {

    /**
     * Cached copy of FailableDoubleToIntFunction.ZERO; zeroFunction hands out this one shared
     * instance.
     */
    private static final FailableDoubleToIntFunction ZERO_FUNCTION = FailableDoubleToIntFunction.ZERO;

    /**
     * Returns the ZERO function singleton.
     *
     * @param <E> The kind of thrown exception or error.
     * @return The ZERO function singleton.
     */
    public static <E extends Throwable> FailableDoubleToIntFunction<E> zeroFunction() {
        // Raw singleton returned for any E; zeroInt never throws.
        return ZERO_FUNCTION;
    }

    /**
     * Returns 0, does not throw a {@link Throwable}.
     *
     */
    public static int zeroInt(final double input) {
        // Ignores the input, including NaN and infinities, and returns 0.
        return 0;
    }
}

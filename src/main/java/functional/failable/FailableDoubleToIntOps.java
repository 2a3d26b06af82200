package functional.failable;

/**
 * Consists of {@link FailableDoubleToIntOp} functions.
 *
 */
public final class FailableDoubleToIntOps<E extends Throwable> {

    /**
     * Cached copy of FailableDoubleToIntOp.ZERO; zeroFunction hands out this one shared instance.
     */
    private static final FailableDoubleToIntOp ZERO_OP = FailableDoubleToIntOp.ZERO;

    /**
     * Returns the ZERO function singleton.
     *
     * @param <E> The kind of thrown exception or error.
     * @return The ZERO function singleton.
     */
    public static <E extends Throwable> FailableDoubleToIntOp<E> zeroFunction() {
        // Raw singleton returned for any E; zeroInt never throws.
        return ZERO_OP;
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

package functional.failable;

/**
 * Consists of {@link FailableObjIntConsumer} functions.
 *
 */
public final class FailableObjIntConsumers<T, E extends Throwable> {

    /**
     * Cached FailableObjIntConsumer.NO_OP; noOpConsumer hands out this one shared instance.
     */
    private static final FailableObjIntConsumer NO_OP = FailableObjIntConsumer.NO_OP;

    /**
     * Consumes nothing. Does not throw an exception.
     * @param object does nothing.
     * @param value does nothing.
     */
    public static void acceptNothing(final Object object, final int value) {
        // nothing
    }

    /**
     * Returns the NO_OP singleton.
     *
     * @param <T> the type of the input t to the function
     * @param <E> The kind of thrown exception or error to be thrown.
     * @return The NO_OP singleton.
     */
    public static <T, E extends Throwable> FailableObjIntConsumer<T, E> noOpConsumer() {
        // Returned for any T and E, since acceptNothing never touches its arguments.
        return NO_OP;
    }

}

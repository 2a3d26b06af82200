package functional.failable;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * Consumer whose argument must be a Throwable; only INSTANCE exists outside this class.
 */
public final class RethrowConsumer implements FailableConsumer {
    public static final RethrowConsumer INSTANCE = new RethrowConsumer();
    private RethrowConsumer() {}

    @Override
    public FailableConsumer andThen(final FailableConsumer after) {
        return FailableConsumers.andThen(this, after);
    }

    /**
     * Accepts the given argument.
     *
     * @param t the input argument
     */
    @Override
    public final void accept(final Object t) {
         // A non-Throwable argument fails with ClassCastException before ExceptionUtils.rethrow is
         // reached; null passes the cast.
         ExceptionUtils.rethrow((Throwable) t);
    }
}

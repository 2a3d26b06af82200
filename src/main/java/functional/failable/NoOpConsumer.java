/*
 * Singleton consumer whose accept calls FailableConsumers.acceptNothing, which ignores the
 * argument.
 */
package functional.failable;

public final class NoOpConsumer implements FailableConsumer {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();
    private NoOpConsumer() {}

    /**
     * Returns a ChainedConsumer with this first and after second; a null after throws
     * NullPointerException.
     */
    @Override
    public FailableConsumer andThen(final FailableConsumer after) {
        return FailableConsumers.andThen(this, after);
    }

    /**
     * Accepts the given argument.
     *
     * @param obj the input argument
     */
    @Override
    public final void accept(final Object obj) {
        FailableConsumers.acceptNothing(obj);
    }
}

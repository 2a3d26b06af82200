/*
 * Runs two consumers on the same argument. accept goes through acceptBothForward to
 * FailableConsumers.acceptBoth, which calls first and then second, so an exception from first
 * skips second.
 */
package functional.failable;

public final class ChainedConsumer implements FailableConsumer {
    public final FailableConsumer first;
    public final FailableConsumer second;

    public ChainedConsumer(final FailableConsumer first, final FailableConsumer second) {
        this.first = first;
        this.second = second;
    }

    /**
     * Wraps this chain as the first of a new ChainedConsumer; a null after throws
     * NullPointerException.
     */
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
        FailableConsumers.acceptBothForward(first, second, t);
    }
}

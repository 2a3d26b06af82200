/*
 * Builds and runs consumer chains: andThen wraps two consumers in a ChainedConsumer, whose accept
 * comes back to acceptBoth through acceptBothForward, and noOpConsumer hands out the shared
 * NoOpConsumer instance.
 */
package functional.failable;

import java.util.Objects;

/**
 * Consists of {@link FailableConsumer} functions.
 *
 */
public final class FailableConsumers<T, E extends Throwable> {

    /**
     * Only second is checked for null; the shown callers pass this as first.
     */
    public static FailableConsumer andThen(final FailableConsumer first, final FailableConsumer second) {
        Objects.requireNonNull(second);
        return new ChainedConsumer(first, second);
    }

    /**
     * Example: for andThen(a, b), accept(x) calls a.accept(x) and then b.accept(x); if a throws, b
     * never runs.
     */
    public static void acceptBoth(final FailableConsumer first, final FailableConsumer second, final Object t) {
        first.accept(t);
        second.accept(t);
    }

    public static void acceptBothForward(final FailableConsumer first, final FailableConsumer second, final Object t) {
        FailableConsumers.acceptBoth(first, second, t);
    }


    private static final FailableConsumer NO_OP = FailableConsumer.NO_OP;

    /**
     * Returns the one raw NO_OP instance through an unchecked conversion, so every caller gets the
     * same object whatever T and E are.
     */
    public static <T, E extends Throwable> FailableConsumer<T, E> noOpConsumer() {
        return NO_OP;
    }

    /**
     * A consumer that does nothing. Does not throw a {@link Throwable}.
     *
     */
    public static void acceptNothing(final Object ignored) {
        // nothing
    }
}

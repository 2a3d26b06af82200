/*
 * Adapts a Callable to BackgroundTask: compute delegates to it, so start2 runs the callable on the
 * supplied executor or on a new one-thread pool.
 */
package util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import java.util.Objects;

public class CallableLazy<T> extends BackgroundTask<T> {

    public final Callable<T> callable;

    public CallableLazy(Callable<T> callable) {
        // A null callable fails with NullPointerException at construction rather than later in
        // compute.
        requireCallable(callable);
        this.callable = callable;
    }

    public CallableLazy(Callable<T> callable, ExecutorService executorService) {
        super(executorService);

        requireCallable(callable);

        this.callable = callable;
    }

    public final void requireCallable(Callable<T> callable) {
        Objects.requireNonNull(callable, "callable");
    }

    /** Runs the wrapped callable. */
    @Override
    public T compute() {
        try {
            return callable.call();
        } catch (Throwable e) {
            // A checked exception escapes undeclared here; BackgroundTask.get then receives it as
            // the ExecutionException cause and wraps it in ConcurrentException.
            throw sneakyThrow(e);
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }


}

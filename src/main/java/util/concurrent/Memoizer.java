/*
 * Memoizes a converter per input using a map of futures, so concurrent callers for the same input
 * share one computation. The first caller to insert a FutureTask runs it on its own thread, and
 * the others block on that same future. A cancelled entry is removed and the lookup retried. A
 * failure propagates and, when removeOnError is set, evicts the entry so a later call recomputes.
 */
package util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

/**
 * Caches the results of a delegate converter per input.
 */
public class Memoizer<I, O> implements Converter2<I, O> {

    /**
     * Inputs are keys here, so they need consistent equals and hashCode; ConcurrentHashMap rejects
     * null, so a null input throws NullPointerException.
     */
    public final ConcurrentMap<I, Future<O>> cache = new ConcurrentHashMap<I, Future<O>>();
    public final Converter2<I, O> delegate;
    public final boolean removeOnError;

    public Memoizer(Converter2<I, O> delegate) {
        this(delegate, false);
    }

    public Memoizer(Converter2<I, O> delegate, boolean removeOnError) {
        this.delegate = delegate;
        this.removeOnError = removeOnError;
    }

    private O computeDelegate(I i) {
        return delegate.convert(i);
    }

    @Override
    public O convert(final I input) {
        while (true) {
            Future<O> future = cache.get(input);
            if (future == null) {
                Callable<O> eval = () -> computeDelegate(input);
                FutureTask<O> futureTask = new FutureTask<O>(eval);
                // putIfAbsent settles races: if another thread inserted first, its future is used
                // and this task is discarded without running.
                future = cache.putIfAbsent(input, futureTask);
                if (future == null) {
                    future = futureTask;
                    futureTask.run();
                }
            }
            try {
                return future.get();
            } catch (CancellationException e) {
                // The entry is removed only if it still maps to this future, and the loop then
                // retries with a fresh task.
                cache.remove(input, future);
            } catch (ExecutionException e) {
                if (removeOnError) {
                    cache.remove(input, future);
                }
                // Without removeOnError the failed future stays cached, so every later call for
                // this input rethrows the same cause.
                throw toRuntimeException(e.getCause());
            } catch (InterruptedException e) {
                // The InterruptedException is rethrown undeclared and unchanged.
                throw sneakyThrow(e);
            }
        }
    }


    /**
     * A RuntimeException cause is returned for the caller to throw; an Error is thrown from here,
     * and a checked cause is thrown wrapped in IllegalStateException.
     */
    public final RuntimeException toRuntimeException(Throwable child) {
        if (child instanceof RuntimeException) {
            return  ((RuntimeException) child);
        }
        else if (child instanceof Error) {
            throw ((Error) child);
        }
        else {
            throw new IllegalStateException("Unchecked exception", child);
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}

package util.concurrent;

import java.util.function.Supplier;

import java.util.concurrent.atomic.AtomicReference;

/**
 * <p>
 * A <em>lazy initializer for a single value</em> that uses an {@link AtomicReference} for
 * synchronization.
 * </p>
 * <p>
 * Several threads may compute the value at the same time; the first result stored is the one
 * returned to all callers.
 * </p>
 */
public abstract class AtomicLazy<T> implements Supplier<T> {

    public final AtomicReference<T> value = new AtomicReference<T>();

    public abstract T compute() ;

    @Override
    public T get() {
        T result = value.get();
        // A null result is never stored, so compute runs again on the next call.
        if (result != null) {
            return result;
        }
        result = compute();
        // If another thread stored a value first, that value wins and this thread's result is
        // discarded.
        return value.compareAndSet(null, result) ? result : value.get();
    }
}

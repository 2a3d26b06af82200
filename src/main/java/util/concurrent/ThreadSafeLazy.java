package util.concurrent;

import java.util.function.Supplier;

import java.util.concurrent.atomic.AtomicReference;

/**
 * <p>
 * A <em>lazy initializer for a single value</em> that guarantees thread-safety.
 * </p>
 * <p>
 * Only the first caller that claims the initialization calls {@code compute()}; other threads
 * keep polling until the value has been stored.
 * </p>
 */
public abstract class ThreadSafeLazy<T> implements Supplier<T> {
    /**
     * Stores the value that is produced by this {@code ThreadSafeLazy} object.
     */
    public final AtomicReference<T> value;

    /**
     * Set by the first caller that starts the computation, so that it runs only once.
     */
    public final AtomicReference<ThreadSafeLazy<T>> owner;

    public abstract T compute() ;

    public ThreadSafeLazy() {
        value = new AtomicReference<T>();
        owner = new AtomicReference<ThreadSafeLazy<T>>();
    }

    @Override
    public final T get() {
        // Loops until a value appears; threads that do not own the computation keep re-reading
        // instead of blocking.
        while (true) {
            T result = value.get();
            if (result != null) {
                return result;
            }

            // Only the thread that moves owner away from null runs compute, so compute runs at
            // most once.
            if (owner.compareAndSet(null, this)) {
                value.set(compute());
            }
        }
    }
}

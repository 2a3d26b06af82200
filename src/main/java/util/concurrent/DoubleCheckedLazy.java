package util.concurrent;

import java.util.function.Supplier;

/**
 * <p>
 * A <em>lazy-initializer for a single value</em> that uses double-checked locking to synchronize
 * the initialization.
 * </p>
 * <p>
 * The locking happens on the initializer object itself.
 * </p>
 */
public abstract class DoubleCheckedLazy<T> implements Supplier<T> {
    /** Stores an uninitialized object. */
    public static final Object UNINITIALIZED = new Object();

    /** The lazily obtained reference. */
    public volatile T value;

    /**
     * Runs while the lock on this object is held, so other code that synchronizes on this object
     * waits until it finishes.
     */
    public abstract T compute() ;

    public DoubleCheckedLazy() {
        //noinspection unchecked
        value = (T) UNINITIALIZED;
    }

    /**
     * Gets the lazily initialiased value. Multiple threads calling this method will obtain the same
     * value, which is created when {@code get()} is called for the first time.
     *
     * @return the lazily initialized value
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        // Reads the volatile field once into a local, so the fast path needs only one volatile
        // read.
        T result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Checks again under the lock, because another thread may have finished compute
                // between the first check and acquiring the lock.
                result = value;
                if (result == UNINITIALIZED) {
                    // Writing the volatile field publishes the fully constructed value to threads
                    // that read it without the lock.
                    value = result = compute();
                }
            }
        }
        return result;
    }
}

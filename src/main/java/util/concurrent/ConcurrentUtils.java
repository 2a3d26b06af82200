package util.concurrent;

import java.util.function.Supplier;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.concurrent.ConcurrentException;
import org.apache.commons.lang3.concurrent.ConcurrentRuntimeException;

import java.util.Objects;

import org.apache.commons.lang3.Validate;

public class ConcurrentUtils {
    /**
     * Checks that the given exception is a checked exception and returns it.
     *
     * @param ex the exception to check
     * @return the given exception
     */
    public static Throwable requireChecked(Throwable ex) {
        // Null, any RuntimeException and any Error all fail this check; only checked exceptions
        // pass.
        Validate.isTrue(ex != null && !(ex instanceof RuntimeException) && !(ex instanceof Error), "Not a checked exception: " + ex);
        return ex;
    }

    /**
     * Throws the cause of the given exception directly if it is a {@code RuntimeException} or an
     * {@code Error}.
     *
     * @param execex the exception object to be handled
     * @throws RuntimeException if the cause of the passed in exception is a runtime exception
     * @throws Error if the cause of the passed in exception is an error
     */
    public static void throwCauseIfUnchecked( ExecutionException execex) {
        // A checked cause, or a null cause, makes this method return without throwing.
        if (execex.getCause() instanceof RuntimeException) {
            throw (RuntimeException) execex.getCause();
        }
        if (execex.getCause() instanceof Error) {
            throw (Error) execex.getCause();
        }
    }

    /**
     * Handles the given {@link java.util.concurrent.ExecutionException ExecutionException}. The
     * exception that has caused this exception is extracted and thrown. If it is a checked
     * exception, it is wrapped into a {@link ConcurrentException}.
     *
     * @param execex the exception object to be handled
     * @throws RuntimeException if the cause of the passed in exception is a runtime exception
     * @throws Error if the cause of the passed in exception is an error
     */
    public static  void throwConcurrent( ExecutionException execex) {
        // Returns normally when there is no cause. An unchecked cause is thrown as it is; a
        // checked cause is thrown wrapped in an undeclared ConcurrentException.
        ConcurrentException cex = toConcurrentException(execex);
        if (cex != null) {
            // sneakyThrow lets this method throw ConcurrentException without declaring it.
            throw sneakyThrow(cex);
        }
    }

    /**
     * Handles the given {@link java.util.concurrent.ExecutionException ExecutionException} and
     * transforms it into a {@link ConcurrentRuntimeException}.
     *
     * @param execex the exception to be handled
     * @throws ConcurrentRuntimeException the cause of the passed in exception
     * @throws RuntimeException if the cause of the passed in exception is a runtime exception
     * @throws Error if the cause of the passed in exception is an error
     */

    public static void throwConcurrentRuntime( ExecutionException execex)
            throws ConcurrentRuntimeException {
        // Same handling as throwConcurrent, but a checked cause is wrapped in
        // ConcurrentRuntimeException, which callers need not declare.
        ConcurrentRuntimeException crex = toConcurrentRuntimeException(execex);
        if (crex != null) {
            throw crex;
        }
    }

    /**
     * Converts an {@code ExecutionException} to a {@code ConcurrentException} if possible.
     *
     * @param ex the {@code ExecutionException} to be converted
     * @return a {@code ConcurrentException} with wrapped {@code ExecutionException}
     * @throws RuntimeException if the {@code ExecutionException} has a
     * runtime exception as cause
     * @throws Error if the {@code ExecutionException} has an error as
     * cause
     */
    public static ConcurrentException toConcurrentException( ExecutionException ex) {
        // A null exception, or one with no cause, yields null. An unchecked cause is thrown here
        // instead of returned.
        if (ex != null && ex.getCause() != null) {
            throwCauseIfUnchecked(ex);
            return new ConcurrentException(ex.getMessage(), ex.getCause());
        }
        return null;
    }

    /**
     * Converts an {@code ExecutionException} to a {@code ConcurrentRuntimeException} if possible.
     *
     * @param ex the {@code ExecutionException} to be converted
     * @return a {@code ConcurrentRuntimeException} with wrapped
     * {@code ExecutionException}
     * @throws RuntimeException if the {@code ExecutionException} has a
     * runtime exception as cause
     * @throws Error if the {@code ExecutionException} has an error as
     * cause
     */
    public static ConcurrentRuntimeException toConcurrentRuntimeException( ExecutionException ex) {
        // A null exception, or one with no cause, yields null. An unchecked cause is thrown here
        // instead of returned.
        if (ex != null && ex.getCause() != null) {
            throwCauseIfUnchecked(ex);
            return new ConcurrentRuntimeException(ex.getMessage(), ex.getCause());
        }
        return null;
    }

    /**
     * Puts a value in the given map, but only if it has not yet a value associated with the given
     * key.
     *
     * @param <K> the type of the key for the map
     * @param <V> the type of the values stored in the map
     * @param map the map to be modified
     * @param key the key of the value to be added
     * @param value the value to be added
     * @return the value stored in the map after the operation; <b>null</b> if the map is
     * <b>null</b>
     */
    public static <K, V> V putOrGet( ConcurrentMap<K, V> map, K key, V value) {
        if (map == null) {
            return null;
        }
        // putIfAbsent returns the previous value, or null if there was none. For example, if "a"
        // already maps to 1, putOrGet(map, "a", 2) returns 1 and the map keeps 1.
        V result = map.putIfAbsent(key, value);
        return (result != null) ? result : value;
    }

    /**
     * Returns the value stored for the given key; if there is none, a value is obtained from the
     * supplier and put into the map.
     *
     * @param <K> the type of the key for the map
     * @param <V> the type of the values stored in the map
     * @param map the map to be modified
     * @param key the key of the value to be added
     * @param supplier the supplier for creating the new value
     * @return the value stored in the map after the operation
     * @throws ConcurrentException if the supplier throws one
     */
    public static <K, V> V getOrCreate(ConcurrentMap<K, V> map, K key,

             Supplier<V>  supplier) throws ConcurrentException {
        // A null map or null supplier returns null without touching the map.
        if (map == null || supplier == null) {
            return null;
        }

        V value = map.get(key);
        if (value == null) {
            // Under contention several threads may call the supplier, but putOrGet makes them all
            // return the value that was stored first.
            value = putOrGet(map, key, supplier.get());
        }
        return value;
    }


    public static <K, V> V getOrCreateUnchecked(ConcurrentMap<K, V> map, K key,
                                         Supplier<V> supplier) {
        try {
            return getOrCreate(map, key, supplier);
        } catch (ConcurrentException cex) {
            // Only the cause is kept; the ConcurrentException wrapper is dropped.
            throw new ConcurrentRuntimeException(cex.getCause());
        }
    }

    /**
     * Returns the value of the given supplier, or <b>null</b> if the supplier is <b>null</b>.
     */
    public static <T> T getValue(Supplier<T> supplier) throws ConcurrentException {
        // A null supplier returns null.
        return supplier != null ? supplier.get() : null;
    }

    public static <T> T getValueUnchecked(Supplier<T> supplier) {
        try {
            return getValue(supplier);
        } catch (ConcurrentException cex) {
            // Only the cause is kept; the ConcurrentException wrapper is dropped.
            throw new ConcurrentRuntimeException(cex.getCause());
        }
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The unchecked cast lets checked exceptions escape a method that declares none.
        throw (E) thrown;
    }



    /**
     * A simple implementation of the {@code Future} interface that just wraps a constant. The
     * <b>get()</b> methods defined by the {@code Future} interface are implemented to directly return
     * the wrapped value. No synchronization is needed here because the value is immutable.
     *
     * @param <T> the type of the wrapped value
     */
    public static final class ImmediateFuture<T> implements Future<T> {
        /** Stores the value to be wrapped. */
        public final T value;

        /** Creates a new instance of {@code ImmediateFuture} and sets the value. */
        public ImmediateFuture(T obj) {
            value = obj;
        }

        /**
         * Always returns <b>false</b>.
         *
         * @return <b>false</b>
         */
        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        /**
         * Returns the wrapped value.
         *
         * @return the wrapped value
         */
        @Override
        public T get() {
            return value;
        }

        /**
         * Returns the wrapped value, ignoring the timeout.
         *
         * @return the wrapped value
         */
        @Override
        public T get(long timeout, TimeUnit unit) {
            // The timeout is ignored, because the value is already available.
            return value;
        }

        /**
         * Always returns <b>false</b>.
         *
         * @return <b>false</b>
         */
        @Override
        public boolean isCancelled() {
            return false;
        }

        /**
         * Always returns <b>true</b>.
         *
         * @return <b>true</b>
         */
        @Override
        public boolean isDone() {
            return true;
        }
    }

    /**
     * Wraps the given constant value in a {@code Future} object.
     *
     * @param <T> the type of the value involved
     * @param value the result to be returned by all methods of the returned {@code Future}
     * @return a {@code Future} implementation that produces the specified value
     */
    public static <T> Future<T> constantFuture(T value) {
        // The returned future is already complete, so get never blocks.
        return new ImmediateFuture<T>(value);
    }

}

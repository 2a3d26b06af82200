/*
 * Runs compute once on an executor and returns the result through a blocking get. start2 must be
 * called before get or getFuture, and setExecutor works only before start2. With no executor
 * given, start2 builds a fixed pool sized by getThreadCount and hands it to CallableTask, which
 * shuts it down after compute. A caller's executor is not shut down here. get rethrows an
 * unchecked failure cause as is and wraps a checked cause in ConcurrentException.
 */
package util.concurrent;

import java.util.function.Supplier;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.commons.lang3.concurrent.ConcurrentException;

/** Background task base class*/
public abstract class BackgroundTask<T> implements Supplier<T> {


    /**
     * executor is the one the caller supplied; defaultExecutor holds whichever executor start2
     * actually used, whether supplied or created.
     */
    public ExecutorService executor;
    public ExecutorService defaultExecutor;
    public Future<T> future;

    public abstract T compute() ;

    public BackgroundTask() {
        this(null);
    }

    public BackgroundTask(ExecutorService exec) {
        setExecutor(exec);
    }

    /**
     * Sets the size of the pool that newDefaultExecutor creates; subclasses may override the
     * default of 1.
     */
    public int getThreadCount() {
            return 1;
        }

    public final Callable<T> createCallable(ExecutorService detExec) {
            return new CallableTask(detExec);
        }

    public final ExecutorService newDefaultExecutor() {
            return Executors.newFixedThreadPool(getThreadCount());
        }

    public final synchronized ExecutorService getDefaultExecutor() {
            return defaultExecutor;
        }

    public final synchronized ExecutorService getExecutor() {
            return executor;
        }

    /**
     * Throws IllegalStateException before start2; isStarted also checks for a non-null future.
     */
    public synchronized Future<T> getFuture() {
            if (future == null) {
                throw new IllegalStateException("start() must be called first!");
            }
            return future;
        }

    /** blocking caller */
    @Override
    public T get() {
        try {
            return getFuture().get();
        } catch (ExecutionException e) {
            ConcurrentUtils.throwConcurrent(e);
            // Reached only when the ExecutionException has no cause, since throwConcurrent throws
            // whenever a cause exists.
            return null;
        } catch (InterruptedException e) {
            // Restores the interrupt flag before rethrowing, so callers further up can still see
            // it.
            Thread.currentThread().interrupt();
            throw sneakyThrow(new ConcurrentException(e));
        }

    }

    public synchronized boolean isStarted() {
            return future != null;
        }

    public final synchronized void setExecutor(ExecutorService execServ) {
        if (isStarted()) {
            throw new IllegalStateException("Cannot set ExecutorService after start()!");
        }
        this.executor = execServ;
    }


    public synchronized boolean start2() {
        if (!isStarted()) {
            ExecutorService localExec = null;
            // Both methods are synchronized, so setExecutor cannot change the executor between
            // this read and the submit.
            defaultExecutor = getExecutor();
            if (defaultExecutor == null) {
                defaultExecutor = newDefaultExecutor();
                // Only a pool created here is passed on to be shut down after the task completes.
                localExec = defaultExecutor;
            }
            // Once future is set, later calls return false without resubmitting, so compute runs
            // at most once per instance.
            future = defaultExecutor.submit(createCallable(localExec));
            return true;
        }

        return false;
    }

    /** Throws a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }


    public class CallableTask implements Callable<T> {
        /** Stores the executor service. */
        public final ExecutorService executor;

        /**
         * Creates a new instance of {@code CallableTask} and associates it with the given executor
         * service.
         */
        public CallableTask(ExecutorService exec) {
            executor = exec;
        }

        @Override
        public T call() {
            try {
                return compute();
            } finally {
                // This is null for a caller-supplied executor, which the caller must shut down.
                // shutdown lets the finished pool's thread exit.
                if (executor != null) {
                    executor.shutdown();
                }
            }
        }
    }
}

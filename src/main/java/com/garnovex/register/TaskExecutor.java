/*
 * Holds one shared thread pool that CorsClient and other callers use to run work off the calling
 * thread. Tasks fill the core threads first, then a 128-slot queue, and only then extra threads up
 * to 64. When all are full, the oldest queued task is dropped to admit the new one.
 */
package com.garnovex.register;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor
{
    /**
     * Applies only to threads beyond the core size, which end after one idle second.
     */
    private static final int KEEP_ALIVE_SECONDS = 1;
    // CPU核心数的两倍
    private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2;
    private static final int MAX_POOL_SIZE = 64;
    private static volatile TaskExecutor instance = new TaskExecutor();
    private final String threadNamePrefix = getClass().getSimpleName();
    private final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);
    private final ThreadFactory threadFactory = new ThreadFactory()
    {
        private final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r)
        {
            // Threads are named "TaskExecutor #1", "#2" and so on, from the class's simple name.
            Thread thread = new Thread(r, threadNamePrefix + " #"
                    + threadNumber.getAndIncrement());
            thread.setPriority(Thread.NORM_PRIORITY);
            return thread;
        }
    };
    private ThreadPoolExecutor executor = new ThreadPoolExecutor(CORE_POOL_SIZE,
            MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, workQueue,
            threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());

    public static TaskExecutor getInstance()
    {
        return instance;
    }

    public void execute(Runnable command)
    {
        executor.execute(command);
    }

    @Deprecated()
    public void shutdown() {
        // Interrupts running tasks and drops queued ones; afterwards the discard policy silently
        // ignores new tasks on this shared instance.
        executor.shutdownNow();
    }

}

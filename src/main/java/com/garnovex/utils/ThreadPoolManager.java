/*
 * Holds one shared thread pool, created eagerly during class initialisation and returned by
 * getInstance. The core size is twice the CPU count, the maximum is 64, and the queue holds 128
 * tasks. Threads above the core count are created only once the queue is full, and they end after
 * 1 idle second. When both the queue and the pool are full, the oldest queued task is dropped to
 * admit the new one.
 */
package com.garnovex.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPoolManager {
    private final String TAG = getClass().getSimpleName();

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    private static final int MAX_POOL_SIZE = 64;
    private static final int KEEP_ALIVE_SECONDS = 1;
    private static final int CORE_POOL_SIZE = Runtime.getRuntime().availableProcessors() * 2;
    // Declared after the pool sizes so they are initialized before the instance is built
    private static volatile ThreadPoolManager INSTANCE = new ThreadPoolManager();
    private final ThreadPoolExecutor executor;
    private final BlockingQueue<Runnable> workQueue;
    private final ThreadFactory threadFactory;

    public void execute(Runnable what) {
        executor.execute(what);
    }

    /**
     * shutdownNow interrupts running tasks and discards queued ones. Because the shared instance
     * cannot restart, later execute calls are rejected, and DiscardOldestPolicy drops them
     * silently.
     */
    @Deprecated
    public void shutdown() {
        executor.shutdownNow();
    }

    /**
     * Each call builds a separate pool, apart from the shared INSTANCE.
     */
    public ThreadPoolManager() {
        this.workQueue = new LinkedBlockingQueue<>(128);
        this.threadFactory = new ThreadFactory() {
            private final AtomicInteger count = new AtomicInteger(1);

            @Override
            public Thread newThread(Runnable runnable) {
                // Threads are named after the class's simple name with a counter starting at 1,
                // for example "ThreadPoolManager #1". Priority 5 is the normal Java thread
                // priority.
                Thread thread = new Thread(runnable, ThreadPoolManager.this.TAG + " #" + this.count.getAndIncrement());
                thread.setPriority(5);
                return thread;
            }
        };
        this.executor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, this.workQueue, this.threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
    }
}

/*
 * Feeds values to a LiveData from a background consumer thread and spaces posts at least
 * throttleMs apart. push, submit and enqueue each queue a value and start a worker if none exists;
 * the worker's loop takes values in order and posts them. In timeout mode the loop ends and clears
 * the worker once timeoutMs passes with nothing posted, so the next value starts a new thread. In
 * infinite mode it blocks on take with no time limit. Observers attach to the wrapped LiveData on
 * the main thread.
 */
package app.device;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.LinkedTransferQueue;
import java.util.concurrent.TimeUnit;

public class ThrottledLiveData<T>  {
    private final MutableLiveData<T> liveData = new MutableLiveData<>();
    /**
     * Read and written by the consumer loop to measure both the throttle gap and the idle timeout.
     */
    private long lastPostTime = 0;
    private  int throttleMs = 30;
    private  long timeoutMs = 10000;
    private boolean infinite = false;
    /**
     * Each ConsumerWorker owns one queue and one thread, and a new worker always starts with an
     * empty queue.
     */
    public class ConsumerWorker {
        private Thread thread;
        public LinkedTransferQueue<T> queue = new LinkedTransferQueue<>();

        private ConsumerWorker() {}

        public void add(T value) {
           queue.add(value);
        }

        /**
         * Interrupting the thread makes a blocked poll or take throw InterruptedException, which
         * sends the loop into its catch.
         */
        public void clearAndStop() {
            queue.clear();
            if(thread != null) {
                thread.interrupt();
            }
        }
        public class DrainLoop implements Runnable {
            private final LinkedTransferQueue<T> queue;

            public DrainLoop(LinkedTransferQueue<T> q) {
                queue = q;
            }

            @Override
            public void run() {
                try {
                    lastPostTime = System.currentTimeMillis();
                    // In timeout mode the loop ends once timeoutMs (10000 by default) has passed
                    // since the last post; while the queue is empty, poll() waits at most for
                    // the time that remains.
                    while (infinite || System.currentTimeMillis() - lastPostTime < timeoutMs) {
                        T item = infinite ? queue.take() : queue.poll(
                                timeoutMs - (System.currentTimeMillis() - lastPostTime), TimeUnit.MILLISECONDS);
                        if (item == null) {
                            continue;
                        }
                        // busy-wait until the throttle interval since the last post has passed
                        while (System.currentTimeMillis() - lastPostTime < throttleMs) ;
                        // postValue hands the value to the main thread, so observers get it
                        // asynchronously; values posted faster than the main thread dispatches
                        // them are merged into the latest one.
                        liveData.postValue(item);
                        lastPostTime = System.currentTimeMillis();
                    }
                    // Reached only when the timeout has elapsed; clearing worker lets the next
                    // push start a fresh thread.
                    worker = null;
                    Thread.currentThread().interrupt();
                }catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    System.out.println("Consumer interrupted");
                    // In infinite mode an interrupt replaces the worker with a new one on an empty
                    // queue, so an infinite consumer keeps running after clearAndStop.
                    if(!infinite) {
                        worker = null;
                        return;
                    }
                    worker = new ConsumerWorker();
                    worker.start5();
                }
            }
        }
        public void start5() {
            thread = new Thread(new DrainLoop(queue));
            thread.start();
        }
    }

    private ConsumerWorker worker;

    public ThrottledLiveData() {
        super();
    }

    public ThrottledLiveData(int throttleMs) {
        super();
        this.throttleMs = throttleMs;
    }
    /**
     * timeoutMs is replaced only when infinite is false; passing true keeps the 10000 default for
     * any later switch to timeout mode.
     */
    public ThrottledLiveData(boolean infinite, int timeoutMs) {
        super();
        this.infinite = infinite;
        if(!infinite) {
         this.timeoutMs = timeoutMs;
        }
    }
    public T getValue() {
        return liveData.getValue();
    }

    public void push(T obj) {
        if(worker == null) {
            worker = new ConsumerWorker();
            worker.start5();
        };
        worker.add(obj);
    }

    @MainThread
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        this.liveData.observe(owner, observer);
    }
    @MainThread
    public void observeForever(@NonNull  Observer<? super T> observer) {
        this.liveData.observeForever(observer);
    }

    public void submit(T obj) {
        if(worker == null) {
            worker = new ConsumerWorker();
            worker.start5();
        };
        worker.add(obj);
    }

    @MainThread
    public void removeObserver(@NonNull Observer<? super T> observer) {
        this.liveData.removeObserver(observer);
    }

    @MainThread
    public void removeObservers(@NonNull LifecycleOwner owner) {
        this.liveData.removeObservers(owner);
    }

    /**
     * Follows the same rule as the constructor: the timeout argument is ignored when b is true.
     */
    public void setTimeoutMode(boolean b, int timeout) {
        infinite = b;
        if(!b) {
            timeoutMs = timeout;
        }
    }
    public void setThrottleMs(int throttleMs) {
        this.throttleMs = throttleMs;
    }
    
    public void enqueue(T obj) {
        if(worker == null) {
            worker = new ConsumerWorker();
            worker.start5();
        };
        worker.add(obj);
    }
}

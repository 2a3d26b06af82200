/*
 * Runs one byte-stream connection with three parts. A polling read thread hands the input stream
 * to a StreamHandler, a HandlerThread posts writes through that same handler, and integer-keyed
 * event listeners are notified on a shared executor. The class never assigns inputStream or
 * outputStream itself; open() starts the threads, and close() shuts down the threads and the
 * streams. The running flag is true after close and false after open, and the read loop runs only
 * while it is false.
 */
package com.garnovex.device.base.io;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.CallSuper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class StreamConnection {
    /**
     * Static, so closeAsync, notifyEvent and any write without a write handler all queue on one
     * thread shared by every connection.
     */
    protected static final ExecutorService executor = Executors.newSingleThreadExecutor();
    // Connection State Listener
    protected ConnectionListener connectionListener;
    protected final Object stateLock = new Object();
    // For Listeners
    protected final Object listenersLock = new Object();
    // For Read
    protected final Object readLock = new Object();
    // For Write
    protected final Object writeLock = new Object();
    // Event Listeners.
    protected final Map<Integer, List<EventListener>> eventListeners = new ConcurrentHashMap<>();
    // Set by close(); stops the read loop.
    protected volatile boolean running = false;
    // Enable Read
    protected boolean readEnabled = true;
    // Data I/O Stream
    protected InputStream inputStream;
    protected OutputStream outputStream;
    // Thread that polls the input stream.
    protected ReadThread readThread;
    // Thread whose looper runs the writes.
    protected HandlerThread writeThread;
    protected Handler writeHandler;
    protected StreamHandler streamHandler;

    /**
     * The close runs later on the shared executor, so the caller does not wait for a blocking
     * stream close.
     */
    public void closeAsync() {
        // An open() before the close has run starts a new read thread: that connection stays open.
        final ReadThread closing = readThread;
        executor.submit(new Runnable() {
            @Override
            public void run() {
                if (readThread == closing) {
                    close();
                }
            }
        });
    }

    public synchronized void close() {
        // Set first so the read loop stops at its next check, even if closing the streams below
        // fails.
        running = true;
        try {
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        try {
            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Both fields end null even when a close throws, so isOpen reports false afterwards.
            inputStream = null;
            outputStream = null;
        }
        if (readThread != null) {
            readThread.interrupt();
            readThread = null;
        }
        if (writeThread != null) {
            // quitSafely lets writes that are already due run before the looper stops. Writes
            // posted later are not run.
            writeThread.quitSafely();
            writeThread = null;
        }
        if (writeHandler != null) {
            // With the handler gone, later write() calls fall back to the executor, where they
            // find outputStream null and do nothing.
            writeHandler = null;
        }
    }

    @CallSuper
    public void open() {
        // Closing first shuts down any earlier threads and streams, and running is then cleared so
        // the new read loop can run. No stream is opened here, so isOpen stays false until the
        // streams are assigned.
        close();
        running = false;
        if (readThread != null && readThread.isAlive()) {
            readThread.interrupt();
            readThread = null;
        }
        readThread = new ReadThread();
        readThread.setName("AsyncIOReadThread");
        readThread.start();
        if (writeThread != null && writeThread.isAlive()) {
            writeThread.quitSafely();
            writeThread = null;
        }
        writeThread = new HandlerThread("WriteThread");
        writeThread.start();
        if (writeThread != null) {
            Looper looper = writeThread.getLooper();
            while (looper == null) {
                looper = writeThread.getLooper();
            }
            writeHandler = new Handler(looper);
        }
    }

    @CallSuper
    public boolean isOpen() {
        return inputStream != null || outputStream != null;
    }

    public void notifyEvent(final int eventType) {
        // Listeners run on the shared executor, in registration order, over a copy of the list.
        // listenersLock is held throughout, so registering from another thread waits until they
        // finish.
        executor.submit(new Runnable() {
            @Override
            public void run() {
                List<EventListener> list;
                synchronized (listenersLock) {
                    list = eventListeners.get(eventType);
                    if (list != null) {
                        for (EventListener listener : new ArrayList<>(list)) {
                            listener.onEvent();
                        }
                    }
                }
            }
        });
    }

    public void addEventListener(int eventType, EventListener listener) {
        if (listener != null) {
            synchronized (listenersLock) {
                // There is no duplicate check, so a listener added twice for one type is called
                // twice per event.
                List<EventListener> list = eventListeners.get(eventType);
                if (list != null) {
                    list.add(listener);
                } else {
                    list = new LinkedList<>();
                    list.add(listener);
                    eventListeners.put(eventType, list);
                }
            }

        }
    }

    public void clearEventListeners() {
        synchronized (listenersLock) {
            eventListeners.clear();
        }
    }

    public void write(final byte[] bytes) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                synchronized (writeLock) {
                    // The stream and handler are read when the write runs, not when it is queued,
                    // so a close in between drops the bytes. The array is not copied, so any
                    // change made to it before then is what gets written.
                    OutputStream output = outputStream;
                    if (output != null) {
                        StreamHandler handler = streamHandler;
                        if (handler != null) {
                            handler.onWrite(output, bytes);
                        }
                    }
                }
            }
        };
        Handler handler = writeHandler;
        if (handler != null) {
            handler.post(runnable);
        } else {
            executor.submit(runnable);
        }
    }

    public void setReadEnabled(boolean enabled) {
        // Turning reading off makes the read thread exit at its next check. Turning it back on
        // does not restart that thread; only open() starts a new one.
        readEnabled = enabled;
    }

    public synchronized void setStreamHandler(StreamHandler streamHandler) {
        this.streamHandler = streamHandler;
    }

    public synchronized void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    public void removeEventListeners(int eventType) {
        if (eventListeners.containsKey(eventType)) {
            synchronized (listenersLock) {
                eventListeners.remove(eventType);
            }
        }
    }

    public void removeEventListener(int eventType, EventListener listener) {
        if (listener != null) {
            synchronized (listenersLock) {
                List<EventListener> list = eventListeners.get(eventType);
                if (list != null && list.contains(listener)) {
                    // Removes one occurrence only, matching by equals.
                    list.remove(listener);
                }
            }
        }
    }

    public class ReadThread extends Thread {
        @Override
        public void run() {
            // Each pass holds readLock while the handler reads, and that read can block until data
            // arrives. With no stream or handler, the loop sleeps 200 ms and checks again.
            while (!isInterrupted() && !running && readEnabled) {
                synchronized (readLock) {
                    InputStream input = inputStream;
                    StreamHandler handler;
                    if (input != null && (handler = streamHandler) != null) {
                        handler.onStreamReady(input);
                    } else {
                        try {
                            Thread.sleep(200);
                        } catch (InterruptedException e) {
                        }
                    }
                }
            }
        }
    }

    public interface StreamHandler {
        void read(byte[] buffer);

        void onStreamReady(InputStream stream);

        void onWrite(OutputStream stream, byte[] bytes);
    }

    public interface ConnectionListener {
        void onConnected();

        void onConnectFailed(String message);
    }

    public interface EventListener {
        void onEvent();
    }
}

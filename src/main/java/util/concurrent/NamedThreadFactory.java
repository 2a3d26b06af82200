package util.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import java.util.Objects;

/**
 * A specialized thread factory class that creates threads in a consistent way.
 */
public class NamedThreadFactory implements ThreadFactory {

    /** The underlying thread factory. */
    public final ThreadFactory backingFactory;

    /** The pattern for constructing thread names. */
    public final String namePattern;

    /** The priority for new threads. */
    public final Integer priority;

    /** The daemon status of new threads. */
    public final Boolean daemon;

    /** The uncaught exception handler. */
    public final Thread.UncaughtExceptionHandler uncaughtHandler;

    /** A counter for the threads created by this factory. */
    public final AtomicLong count;

    public final Boolean getDaemon() {
        return daemon;
    }

    /**
     * Properties left unset stay null, and the factory then leaves those thread attributes as the
     * backing factory set them.
     */
    public static class Builder implements org.apache.commons.lang3.builder.Builder<NamedThreadFactory> {

        /** Stores the underlying factory. */
        public ThreadFactory backingFactory;

        /** Stores the name pattern. */
        public String namePattern;

        /** Stores the thread priority. */
        public Integer priority;

        /** Stores the daemon flag. */
        public Boolean daemon;

        /** Stores the exception handler. */
        public Thread.UncaughtExceptionHandler uncaughtHandler;

        /**
         * Leaving this unset makes the factory use Executors.defaultThreadFactory().
         */
        public Builder setBackingFactory (ThreadFactory factory) {
            Objects.requireNonNull(factory, "factory");
            backingFactory = factory;
            return this;
        }

        /**
         * The pattern is passed to String.format with the thread number: "worker-%d" gives
         * "worker-1", then "worker-2".
         */
        public Builder setNamePattern(final String pattern) {
            Objects.requireNonNull(pattern, "pattern");
            namePattern = pattern;
            return this;
        }

        public Builder setPriority(int prio) {
            priority = prio;
            return this;
        }

        public Builder setDaemon(boolean flag) {
            daemon = flag;
            return this;
        }

        public Builder setUncaughtHandler(Thread.UncaughtExceptionHandler handler) {
            Objects.requireNonNull(handler, "handler");
            uncaughtHandler = handler;
            return this;
        }

        /**
         * Resets this builder. All properties are set to undefined values.
         */
        public void reset() {
            backingFactory = null;
            namePattern = null;
            priority = null;
            daemon = null;
            uncaughtHandler = null;
        }

        @Override
        public NamedThreadFactory build() {
            NamedThreadFactory factory = new NamedThreadFactory(this);
            // The builder is cleared after each build, so it can be reused without carrying over
            // old settings.
            reset();
            return factory;
        }

        public static ThreadFactory getBackingFactory(Builder builder) {
            return builder.backingFactory;
        }

        public static Thread.UncaughtExceptionHandler getUncaughtHandler(Builder builder) {
            return builder.uncaughtHandler;
        }

        public static String getNamePattern(Builder builder) {
            return builder.namePattern;
        }

        /**
         * Returns the configured thread priority.
         *
         * @return the thread priority or <b>null</b> if none is set
         */
        public static Integer getPriority(Builder builder) {
            return builder.priority;
        }

        /**
         * Returns the daemon flag.
         *
         * @return the daemon flag or <b>null</b> if none is set
         */
        public static Boolean getDaemon(Builder builder) {
            return builder.daemon;
        }
    }


    /**
     * Creates a new instance of {@code NamedThreadFactory} and initializes it from the given
     * {@code Builder} object.
     *
     * @param bldr the {@code Builder}
     */
    public NamedThreadFactory(Builder bldr) {
        if (Builder.getBackingFactory(bldr) == null) {
            // A null backing factory falls back to the JDK default factory.
            backingFactory = Executors.defaultThreadFactory();
        } else {
            backingFactory = Builder.getBackingFactory(bldr);
        }
        namePattern = Builder.getNamePattern(bldr);
        priority = Builder.getPriority(bldr);
        daemon = Builder.getDaemon(bldr);
        uncaughtHandler = Builder.getUncaughtHandler(bldr);

        // The counter starts at 0 and is incremented before use, so the first thread is numbered
        // 1.
        count = new AtomicLong();
    }

    /**
     * Returns the exception handler that is set for the newly created threads.
     *
     * @return the {@code UncaughtExceptionHandler} (can be <b>null</b>)
     */
    public final Thread.UncaughtExceptionHandler getUncaughtHandler() {
        return uncaughtHandler;
    }

    /**
     * Returns the name pattern. An actual thread name is obtained by formatting this pattern with
     * the number of the current thread.
     *
     * @return the name pattern for new threads
     */
    public final String getNamePattern() {
        return namePattern;
    }

    /**
     * Returns the priority that is set for the newly created threads.
     *
     * @return the priority (can be <b>null</b>)
     */
    public final Integer getPriority() {
        return priority;
    }

    /**
     * Returns the {@code ThreadFactory} to which the creation of new threads is delegated.
     *
     * @return the backing {@code ThreadFactory}
     */
    public final ThreadFactory getBackingFactory() {
        return backingFactory;
    }


    public long getCount() {
        return count.get();
    }

    /**
     * Creates a new thread. This implementation will delegate to the underlying
     * {@code ThreadFactory}, but will additionally apply the configured properties.
     *
     * @param runnable the {@link Runnable} to be wrapped by the new thread
     * @return the newly created thread
     */
    @Override
    public Thread newThread(Runnable runnable) {
        // The backing factory creates the thread first; the properties set here then replace
        // whatever it chose.
        Thread t = getBackingFactory().newThread(runnable);
        configure(t);
        return t;
    }

    /**
     * Initializes the specified thread by setting its configured properties.
     *
     * @param t the thread to be initialized
     */
    public final void configure(Thread t) {
        if (getNamePattern() != null) {
            // Numbers are drawn only when a pattern is set, so threads created without one do not
            // use up counter values.
            Long count = Long.valueOf(this.count.incrementAndGet());
            // A pattern with no format specifier gives every thread the same name, because extra
            // format arguments are ignored.
            t.setName(String.format(getNamePattern(), count));
        }
        if (getUncaughtHandler() != null) {
            t.setUncaughtExceptionHandler(getUncaughtHandler());
        }
        if (getPriority() != null) {
            // Thread.setPriority throws IllegalArgumentException for values outside MIN_PRIORITY
            // to MAX_PRIORITY.
            t.setPriority(getPriority().intValue());
        }
        if (getDaemon() != null) {
            // setDaemon throws IllegalThreadStateException if the backing factory returned a
            // thread that has already started.
            t.setDaemon(getDaemon().booleanValue());
        }
    }
}

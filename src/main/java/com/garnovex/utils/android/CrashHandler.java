package com.garnovex.utils.android;

import android.app.Application;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the stack trace of an uncaught exception to a file in the crash directory, then hands
 * the exception on to the next handler (the given one, else the one installed before).
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static volatile String crashDir;
    private static volatile String logDir;
    private final Thread.UncaughtExceptionHandler next;

    private CrashHandler(Thread.UncaughtExceptionHandler next) {
        this.next = next;
    }

    public static void init(String crashDirectory, Thread.UncaughtExceptionHandler next, Application app) {
        crashDir = crashDirectory;
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof CrashHandler) {
            previous = ((CrashHandler) previous).next;
        }
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(next != null ? next : previous));
    }

    public static void setLogDir(String directory) {
        logDir = directory;
    }

    public static String getLogDir() {
        return logDir;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        String dir = crashDir;
        if (dir != null) {
            File folder = new File(dir);
            folder.mkdirs();
            String name = "crash_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date()) + ".txt";
            try (PrintWriter w = new PrintWriter(new FileWriter(new File(folder, name)))) {
                w.println("thread: " + thread.getName());
                error.printStackTrace(w);
            } catch (IOException ignored) {
                // nothing more can be done while the process is going down
            }
        }
        if (next != null) {
            next.uncaughtException(thread, error);
        }
    }
}

/*
 * Appends log lines to logDir/yyyyMMdd/fileName and holds static state shared with other classes.
 * writeLog adds a time-of-day stamp and tag, while writeRawLog writes the line as given. Both
 * create the dated folder and file, rename the file once it reaches three megabytes, and record
 * any exception by appending its message to error.txt in logDir. The async methods hand these
 * writes to one of two single-thread executors. Writes on the same executor run in submission
 * order, but the two executors can interleave. isTimedOut combines lastTimestamp with the poller
 * state.
 */
package app.common;

import android.annotation.SuppressLint;
import android.os.Environment;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.garnovex.device.bradelio.bean.BradeLioEnum;
import com.garnovex.device.bradelio.command.leica.LeicaBean;
import com.garnovex.device.bradelio.imp.surveymodel.BradeLioPoller;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Log writer with shared state.
 * Features:
 * - Daily log directory and flexible file naming
 * - Timestamped lines for readable log entries
 * - Rolling by size (the file is renamed once it reaches 3 MB)
 * - Asynchronous writing on background executors
 */
public class LogWriter {
    public static MutableLiveData<Long> lastTimestamp = new MutableLiveData<>();
    public static MutableLiveData<String> lastLogTag = new MutableLiveData<>();
    public static MutableLiveData<String> lastLogText = new MutableLiveData<>();

    public static MutableLiveData<String> lastErrorText = new MutableLiveData<>();
    public static HashMap<Integer, LeicaBean.leicaNumEnum> leicaNumMap = new HashMap<>();

    public static PollingModel currentModel = null;

    public static boolean loggingEnabled = true;
    public static boolean busy = false;
    public static boolean paused = false;
    public static long lastCallTime = 0;
    /**
     * Set once when the class loads; elapsedSinceStart measures from here.
     */
    public static long startTime = System.currentTimeMillis();
    public static float[] lastPosition = new float[2];
    public static float[] lastAngles = new float[2];
    public static int timeoutSeconds = 5;
    /**
     * Built once at class load from the external storage path.
     */
    public static String logDir = Environment.getExternalStorageDirectory().getPath() + "/ACME_TS/Log/";

    private static final ScheduledExecutorService logExecutor = Executors.newScheduledThreadPool(1);
    private static final ScheduledExecutorService secondaryExecutor = Executors.newScheduledThreadPool(1);

    public static MutableLiveData<BradeLioEnum.RobotLockingStatue> lockingStatus = new MutableLiveData<>(BradeLioEnum.RobotLockingStatue.idle);
    /**
     * With capacity one, each queue holds at most one string at a time.
     */
    public static ArrayBlockingQueue<String> pendingResponses = new ArrayBlockingQueue<>(1);
    public static ArrayBlockingQueue<String> pendingCommands = new ArrayBlockingQueue<>(1);

    public static long elapsedSinceStart() {
        return java.lang.Math.abs(System.currentTimeMillis() - startTime);
    }

    public static boolean isRecentlyCalled() {
        // True when lastCallTime is less than 500 ms away in either direction.
        return java.lang.Math.abs(System.currentTimeMillis() - lastCallTime) < 500;
    }

    // Unified output (logger) helpers using writeLog/writeRawLog synchronously
    private static void writeLogInternal(String tag, String msg, String fileName) {
        // Always appends, since overwrite is false. The async callers run this on their executor
        // thread.
        writeLog(tag, msg, fileName, false);
    }

    private static void writeLogSecondary(String tag, String msg, String fileName) {
        writeLog(tag, msg, fileName, false);
    }

    private static void writeLineInternal(String line, String fileName) {
        writeRawLog(line, fileName);
    }

    /**
     * Asynchronously log a timestamped message (non-blocking).
     */
    public static void logAsync(String tag, String message, String fileName) {
        // Returns at once. The write happens later on logExecutor, in order with writes from
        // logLineAsync.
        logExecutor.execute(() -> writeLogInternal(tag, message, fileName));
    }

    public static void logAsyncSecondary(String tag, String message, String fileName) {
        secondaryExecutor.execute(() -> writeLogSecondary(tag, message, fileName));
    }

    public static void logLineAsync(String line, String fileName) {
        logExecutor.execute(() -> writeLineInternal(line, fileName));
    }

    @SuppressLint("SimpleDateFormat")
    public static void writeLog(String tag, String message, String fileName, boolean overwrite) {
        // With logging off nothing touches the disk, not even the folder.
        if (!loggingEnabled) {
            return;
        }
        BufferedWriter bw = null;
        try {
            SimpleDateFormat sdfFolder = new SimpleDateFormat("yyyyMMdd");
            @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfTimestamp = new SimpleDateFormat("HH:mm:ss.SSS");
            String dateStr = sdfFolder.format(new Date(System.currentTimeMillis()));
            String folderPath = logDir + dateStr;
            File folderfile = new File(folderPath);
            if (!folderfile.exists()) {
                folderfile.mkdirs();
            }
            File file = new File(new File(folderPath), fileName);
            // overwrite removes the existing file so that the message starts a new one.
            if (overwrite) {
                if (file.exists()) {
                    file.delete();
                }
            }
            // The size is reduced to kilobytes, then megabytes, by integer division. 3145727 bytes
            // gives 3071 KB and then 2, so rolling starts at 3145728 bytes.
            long size = file.length() / 1024;
            if (size / 1024 >= 3) {
                // For "firmware.txt", with a listing of 3 entries, the full file is renamed to
                // "firmware_3.txt".
                String[] names = fileName.split("\\.");
                // The new name is the part of fileName before its first dot, an underscore, the
                // size of the list FileUtils.listFilesInDir returns for the folder, and ".txt".
                FileUtils.rename(folderPath + "/" + fileName, names[0] + "_" + FileUtils.listFilesInDir(folderPath).size() + ".txt");
            }
            // After a rename, file still names the original path, so it is missing and a new empty
            // file is created.
            if (!file.exists()) {
                file.createNewFile();
            }
            bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            String time = sdfTimestamp.format(new Date(System.currentTimeMillis()));
            bw.write(time + "   " + tag + ":" + message + "\n");
        } catch (Exception e) {
            // error.txt sits in logDir itself, not in the dated folder. If writing it also fails,
            // the original exception is printed.
            try {
                File errFile = new File(new File(logDir), "error.txt");
                if (!errFile.exists()) {
                    errFile.createNewFile();
                }
                BufferedWriter bw2 = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(errFile, true)));
                bw2.write(e.getMessage() + "\n");
                bw2.close();
            } catch (IOException ex) {
                e.printStackTrace();
            }
        } finally {
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Write a preformatted line directly to the day's log file.
     */
    public static void writeRawLog(String line, String fileName) {
        if (!loggingEnabled) {
            return;
        }
        BufferedWriter bw2 = null;
        try {
            SimpleDateFormat sdfFolder = new SimpleDateFormat("yyyyMMdd");
            String dateStr = sdfFolder.format(new Date(System.currentTimeMillis()));
            String folderPath = logDir + dateStr;
            File folderfile = new File(folderPath);
            if (!folderfile.exists()) {
                folderfile.mkdirs();
            }
            File file = new File(new File(folderPath), fileName);
            long size = file.length() / 1024;
            if (size / 1024 >= 3) {
                String[] names = fileName.split("\\.");
                FileUtils.rename(folderPath + "/" + fileName, names[0] + "_" + FileUtils.listFilesInDir(folderPath).size() + ".txt");
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            bw2 = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            // No timestamp or newline is added, so callers supply their own line ending.
            bw2.write(line);
        } catch (Exception e) {
            try {
                File errFile = new File(new File(logDir), "error.txt");
                if (!errFile.exists()) {
                    errFile.createNewFile();
                }
                BufferedWriter bw3 = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(errFile, true)));
                // Unlike writeLog, the error message gets no trailing newline here.
                bw3.write(e.getMessage());
                bw3.close();
            } catch (IOException ex) {
                e.printStackTrace();
            }
        } finally {
            if (bw2 != null) {
                try {
                    bw2.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean isTimedOut() {
        // No timestamp yet counts as not timed out.
        if (lastTimestamp.getValue() == null) {
            return false;
        }
        // Otherwise this is true only when the poller is not polling and fewer than timeoutSeconds
        // seconds have passed since lastTimestamp. With the default of 5, that window is 5000 ms.
        return !BradeLioPoller.getInstance().isPollingEnabled() &&
                System.currentTimeMillis() - lastTimestamp.getValue() < LogWriter.timeoutSeconds * 1000;
    }
}

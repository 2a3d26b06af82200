/*
 * Writes each warning twice: to Logcat, and as one line "date time tag: text" appended to
 * MyLog.txt in ProjectManager's log folder. The folder is looked up again on every call, and it is
 * created when it is missing. Both methods lock on the class, so a write and a delete never
 * overlap.
 */
package com.garnovex.library.util;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import app.project.ProjectManager;

/**
 * Warnings of the cloud screens: logged and appended to MyLog.txt in the software log folder;
 * delFile starts that file afresh.
 */
public final class MyLog {
    private static final String FILE_NAME = "MyLog.txt";

    private MyLog() {
    }

    private static File file() {
        return new File(ProjectManager.getInstance().getLogDir(), FILE_NAME);
    }

    /**
     * Messages are joined with ", ", so w(tag, "a", "b") logs "a, b"; calling it with no messages
     * logs an empty text.
     */
    public static synchronized void w(String tag, String... messages) {
        String msg = String.join(", ", messages);
        Log.w(tag, msg);
        File file = file();
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(StringUtil.getCurrentDataTime("yyyy-MM-dd HH:mm:ss") + " " + tag + ": " + msg + "\n");
        } catch (IOException e) {
            // A failed write goes to Logcat only and never reaches the caller.
            Log.w(tag, "MyLog: " + e.getMessage());
        }
    }

    public static synchronized void delFile() {
        File file = file();
        if (file.exists()) {
            file.delete();
        }
    }
}

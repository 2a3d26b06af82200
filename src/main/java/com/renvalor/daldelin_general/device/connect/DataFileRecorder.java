/*
 * A single process-wide file sink for raw received bytes. openFile starts a new file, write
 * appends to it, and closeStream ends it. isOpen reports whether a stream exists. Every I/O error
 * is swallowed.
 */
package com.renvalor.daldelin_general.device.connect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class DataFileRecorder {

    /**
     * Lazily created on the first getInstance call; it outlives any activity that uses it.
     */
    private static DataFileRecorder instance = null;

    public static DataFileRecorder getInstance() {
        if (instance == null) {
            instance = new DataFileRecorder();
        }
        return instance;
    }

    FileOutputStream outputStream = null;

    public void closeStream() {
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e) {
            }
            outputStream = null;
        }
    }

    public void openFile(String fileName) {
        // Any file still open is closed before the new one replaces it.
        closeStream();
        File file = new File(fileName);
        try {
            // FileOutputStream truncates an existing file. If opening fails, outputStream stays
            // null, so isOpen returns false and writes are ignored.
            outputStream = new FileOutputStream(file);
        } catch (FileNotFoundException exception) {
        }
    }

    public boolean isOpen() {
        return (outputStream != null);
    }

    /**
     * Writes only the first len bytes of data; when no file is open the call does nothing.
     */
    public void write(byte[] data, int len) {
        if (!isOpen()) {
            return;
        }
        try {
            outputStream.write(data, 0, len);
        } catch (IOException e) {
        }
    }
}

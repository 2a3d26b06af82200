/*
 * Writes raw byte data to up to two files through a lazily created shared instance. openPrimary
 * closes both streams before it opens its file, so the secondary must be opened after it.
 * writeSecondary writes only while the primary is also open. Open and write errors are swallowed:
 * a file that cannot be opened leaves its stream null, and later writes to that stream do nothing.
 */
package com.garnovex.app.component.device.connect;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class RawDataFileWriter {

    private static RawDataFileWriter instance;

    FileOutputStream primaryStream;
    FileOutputStream secondaryStream;

    /**
     * Creates the instance on the first call; the public constructor still allows separate
     * instances with their own streams.
     */
    public static RawDataFileWriter getInstance() {
        if (instance == null)
            instance = new RawDataFileWriter();
        return instance;
    }

    public RawDataFileWriter() {
        primaryStream = null;
        secondaryStream = null;
    }

    public void closeStreams() {
        if (primaryStream != null) {
            try {
                primaryStream.close();
            } catch (IOException e) {
            }
            primaryStream = null;
        }
        if (secondaryStream != null) {
            try {
                secondaryStream.close();
            } catch (IOException e) {
            }
            secondaryStream = null;
        }
    }

    public void openPrimary(String filename) {
        closeStreams();

        final File logFile = new File(filename);
        try {
            // FileOutputStream truncates an existing file, so reopening the same name discards its
            // earlier content.
            primaryStream = new FileOutputStream(logFile);
        } catch (final FileNotFoundException e) {
        }
    }

    public void openSecondary(String filename) {
        if (secondaryStream != null) {
            try {
                secondaryStream.close();
            } catch (IOException e) {
            }
            secondaryStream = null;
        }

        final File logFile = new File(filename);
        try {
            secondaryStream = new FileOutputStream(logFile);
        } catch (final FileNotFoundException e) {
        }
    }

    public boolean isPrimaryOpen() {
        return primaryStream != null;
    }

    /**
     * Writes count bytes from the start of data; count must not exceed data.length.
     */
    public void writePrimary(byte[] data, int count) {
        if (!isPrimaryOpen())
            return;

        try {
            primaryStream.write(data, 0, count);
        } catch (IOException ex) {
        }
    }

    public void writeSecondary(byte[] data, int count) {
        if (!isPrimaryOpen() || secondaryStream == null)
            return;

        try {
            secondaryStream.write(data, 0, count);
        } catch (IOException ex) {
        }
    }
}

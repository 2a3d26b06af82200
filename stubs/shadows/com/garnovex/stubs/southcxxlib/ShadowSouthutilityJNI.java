/*
 * Stand-in for the native file writer of southcxxlib (southutilityJNI, not available on the
 * JVM): a Robolectric shadow. CWriterFile creates (truncating) or opens (appending) a file and
 * writes text (UTF-8) or bytes to it through a FileOutputStream. getCRC: the native checksum
 * algorithm is not known; this stand-in returns the CRC-32 of the bytes. Natives not shadowed
 * here return the type's default (Robolectric).
 */
package com.garnovex.stubs.southcxxlib;

import com.garnovex.southcxxlib.utility.CWriterFile;
import com.garnovex.southcxxlib.utility.southutilityJNI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.CRC32;

@Implements(value = southutilityJNI.class, isInAndroidSdk = false)
public class ShadowSouthutilityJNI {
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final Map<Long, OutputStream[]> WRITERS = new ConcurrentHashMap<>();

    @Implementation
    protected static long new_CWriterFile() {
        long p = NEXT.getAndIncrement();
        WRITERS.put(p, new OutputStream[1]);
        return p;
    }

    @Implementation
    protected static void delete_CWriterFile(long p) {
        CWriterFile_CloseFile(p, null);
        WRITERS.remove(p);
    }

    private static boolean open(long p, String path, boolean append) {
        OutputStream[] w = WRITERS.get(p);
        if (w == null || path == null) return false;
        CWriterFile_CloseFile(p, null);
        try {
            w[0] = new FileOutputStream(path, append);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Implementation
    protected static boolean CWriterFile_CreateFile(long p, CWriterFile o, String path) {
        return open(p, path, false);
    }

    @Implementation
    protected static boolean CWriterFile_OpenFile(long p, CWriterFile o, String path) {
        return open(p, path, true);
    }

    private static boolean write(long p, byte[] b, int len) {
        OutputStream[] w = WRITERS.get(p);
        if (w == null || w[0] == null || b == null) return false;
        try {
            w[0].write(b, 0, Math.max(0, Math.min(len, b.length)));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Implementation
    protected static boolean CWriterFile_Write__SWIG_0(long p, CWriterFile o, String text) {
        byte[] b = text == null ? null : text.getBytes(StandardCharsets.UTF_8);
        return write(p, b, b == null ? 0 : b.length);
    }

    @Implementation
    protected static boolean CWriterFile_Write__SWIG_1(long p, CWriterFile o, byte[] b, int len) {
        return write(p, b, len);
    }

    @Implementation
    protected static void CWriterFile_CloseFile(long p, CWriterFile o) {
        OutputStream[] w = WRITERS.get(p);
        if (w == null || w[0] == null) return;
        try {
            w[0].close();
        } catch (IOException ignored) {
            // the stream is dropped either way
        }
        w[0] = null;
    }

    @Implementation
    protected static long CWriterFile_getCRC(long p, CWriterFile o, byte[] seq, int len) {
        CRC32 crc = new CRC32();
        if (seq != null) crc.update(seq, 0, Math.max(0, Math.min(len, seq.length)));
        return crc.getValue();
    }
}

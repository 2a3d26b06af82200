// Stand-in for Android-TiffBitmapFactory 0.9.x (not served by any registry): converts one TIFF
// directory to PNG, decoding with TiffBitmapFactory's stand-in and writing with Bitmap.compress.
package org.beyka.tiffbitmapfactory;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import mil.nga.tiff.FileDirectory;
import mil.nga.tiff.TiffReader;

public class TiffConverter {

    public static class ConverterOptions {
        public boolean throwExceptions = false;
        public long availableMemory = 8000L * 8000L * 4L;
        public int readTiffDirectory = 0;
    }

    public static boolean convertTiffPng(String tiff, String png, ConverterOptions options, IProgressListener listener) {
        try {
            java.util.List<FileDirectory> dirs = TiffReader.readTiff(new File(tiff)).getFileDirectories();
            // A directory past the last one falls back to the first.
            FileDirectory dir = dirs.get(options.readTiffDirectory < dirs.size() ? Math.max(0, options.readTiffDirectory) : 0);
            Bitmap bitmap = TiffBitmapFactory.toBitmap(dir, 1, options.availableMemory);
            if (bitmap == null) {
                throw new IllegalStateException("not enough memory for " + tiff);
            }
            long total = (long) bitmap.getWidth() * bitmap.getHeight();
            try (OutputStream out = new FileOutputStream(png)) {
                boolean ok = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                if (listener != null) {
                    listener.reportProgress(total, total);
                }
                return ok;
            }
        } catch (Exception e) {
            if (options.throwExceptions) {
                throw new RuntimeException(e);
            }
            return false;
        }
    }
}

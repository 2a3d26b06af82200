// Stand-in for Android-TiffBitmapFactory 0.9.x (not served by any registry; the real one decodes
// through native libtiff): decodes one TIFF directory into an ARGB Bitmap with NGA's pure-Java TIFF
// reader (mil.nga:tiff). Only the options the app sets are honoured: bounds only, directory,
// sample size and the memory limit (null when the decoded bitmap would not fit).
package org.beyka.tiffbitmapfactory;

import android.graphics.Bitmap;

import java.io.File;
import java.util.List;

import mil.nga.tiff.FileDirectory;
import mil.nga.tiff.Rasters;
import mil.nga.tiff.TIFFImage;
import mil.nga.tiff.TiffReader;

public class TiffBitmapFactory {

    public static class Options {
        public boolean inJustDecodeBounds = false;
        public int inDirectoryNumber = 0;
        public int inSampleSize = 1;
        public long inAvailableMemory = 8000L * 8000L * 4L;
        public int outWidth = -1;
        public int outHeight = -1;
        public int outDirectoryCount = 0;
    }

    public static Bitmap decodeFile(File file, Options options) {
        try {
            TIFFImage image = TiffReader.readTiff(file);
            List<FileDirectory> dirs = image.getFileDirectories();
            options.outDirectoryCount = dirs.size();
            if (options.inDirectoryNumber < 0 || options.inDirectoryNumber >= dirs.size()) {
                return null;
            }
            FileDirectory dir = dirs.get(options.inDirectoryNumber);
            int width = dir.getImageWidth().intValue();
            int height = dir.getImageHeight().intValue();
            options.outWidth = width;
            options.outHeight = height;
            if (options.inJustDecodeBounds) {
                return null;
            }
            return toBitmap(dir, Math.max(1, options.inSampleSize), options.inAvailableMemory);
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    static Bitmap toBitmap(FileDirectory dir, int sample, long availableMemory) {
        int width = dir.getImageWidth().intValue();
        int height = dir.getImageHeight().intValue();
        int w = Math.max(1, width / sample);
        int h = Math.max(1, height / sample);
        if ((long) w * h * 4L > availableMemory) {
            return null;
        }
        Rasters rasters = dir.readRasters();
        int spp = rasters.getSamplesPerPixel();
        List<Integer> bits = rasters.getBitsPerSample();
        // Only the first sample's bit depth is read, and deeper samples are shifted down to 8 bits
        // (16-bit 65535 >> 8 gives 255). Samples under 8 bits and the photometric interpretation
        // (palette, min-is-white) are not converted, which libtiff's RGBA reading does.
        int shift = bits == null || bits.isEmpty() ? 0 : Math.max(0, bits.get(0) - 8);
        int[] colors = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                Number[] px = rasters.getPixel(x * sample, y * sample);
                int r = channel(px[0], shift);
                int g = spp >= 3 ? channel(px[1], shift) : r;
                int b = spp >= 3 ? channel(px[2], shift) : r;
                int a = spp >= 4 ? channel(px[3], shift) : 0xff;
                colors[y * w + x] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(colors, w, h, Bitmap.Config.ARGB_8888);
    }

    private static int channel(Number value, int shift) {
        return Math.max(0, Math.min(255, value.intValue() >> shift));
    }
}

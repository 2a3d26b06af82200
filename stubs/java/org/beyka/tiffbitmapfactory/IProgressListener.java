// Stand-in for Android-TiffBitmapFactory 0.9.x (not served by any registry): progress callback of
// TiffConverter, in pixels done and pixels in all.
package org.beyka.tiffbitmapfactory;

public interface IProgressListener {
    void reportProgress(long processedPixels, long totalPixels);
}

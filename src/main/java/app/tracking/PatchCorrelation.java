/*
 * Scores how alike two image regions are: patches are read as flat int arrays and compared by
 * Pearson correlation, which the template search and tracker in this package use as a match score.
 */
package app.tracking;

import boofcv.struct.image.GrayU8;

public class PatchCorrelation {
    public static double patchCorrelationAt(GrayU8 img1, int img1x, int img1y, GrayU8 img2, int img2x, int img2y, int ps) {
        return pearsonCorrelation(extractPatch(img1,img1x,img1y, ps), extractPatch(img2,img2x,img2y, ps));
    }

    public static double pearsonCorrelation(int[] x, int[] y) {

        double mean_x = mean(x),
                mean_y = mean(y),
                stddev_x = 0.0d,
                stddev_y = 0.0d,
                covariance = 0.0d;

        for (int i = 0; i < x.length; i++) {
            double xacc = 1.0*x[i]-mean_x;
            double yacc = 1.0*y[i]-mean_y;
            covariance += xacc*yacc;
            stddev_x += (xacc*xacc);
            stddev_y += (yacc*yacc);
        }
        // The result lies in [-1, 1], e.g. {1,2,3} against {2,4,6} gives 1; a constant patch makes
        // the denominator 0 and the result NaN.
        return covariance/Math.sqrt(stddev_x*stddev_y);

    }

    public static int[] extractPatch(GrayU8 img, int x, int y, int sz) {
        int width = img.getWidth();
        int height = img.getHeight();
        int[] ret = new int[(2*sz + 1)*(2*sz + 1)];
        int ii = 0;
        // The outer loop runs over x and the inner over y, so values are stored column by column;
        // sz 20 gives 41*41 = 1681 values.
        for (int xx = x-sz; xx <= x+sz; xx++) {
            for (int yy = y-sz; yy <= y+sz; yy++) {
                // Out-of-image pixels are not read and stay 0, so each value keeps its place in
                // the patch.
                if (xx > -1 && xx < width && yy > -1 && yy < height) {
                    ret[ii] = img.get(xx, yy) & 0xFF;
                }
                ii++;
            }
        }
        return ret;
    }

    public static double mean(int[] x) {
        int sum = 0;
        for (int i = 0; i < x.length; i++) { sum += x[i]; }
        // An empty array gives 0.0/0, which is NaN; the int sum of 1681 byte values stays far
        // below overflow.
        return 1.0*sum/x.length;
    }
}

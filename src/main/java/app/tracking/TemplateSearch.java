package app.tracking;

import boofcv.struct.image.GrayU8;
import boofcv.struct.pyramid.PyramidDiscrete;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector2d;
import org.joml.Vector3d;

public class TemplateSearch {
    public static int patchSize = 10;
    public static int searchRadius = 10;
    public static int maxCandidates = 100;
    public static final double LAYER_SCALE = 0.5;


    /**
     * Counts the lines whose value a*x+b*y+c, passed through its absolute value, is below t. The result is true
     * only if every line passes, and an empty list gives true.
     */
    private static boolean allWithinThreshold(List<Vector3d> l, int x, int y, int t) {
        boolean ret = false;
        int cnt = 0;
        for (Vector3d lm  : l) {
            if (org.joml.Math.abs(lm.x*x+lm.y*y+lm.z) < t) cnt++;
        }
        if (cnt == l.size()) ret = true;
        return ret;
    }

    public static  double projectToLayer(PyramidDiscrete<GrayU8> y, List<Vector3d> l, List<int[][]> pl, int cidx, Vector2d cxy) {
        GrayU8 gu = y.getLayer(y.getNumLayers()-1);
        List<Vector3d> newL = new ArrayList<Vector3d>();
        for (Vector3d lm : l) {
            Vector3d nl = new Vector3d();
            nl.x = lm.x;
            nl.y = lm.y;
            // Only the constant term is scaled, by LAYER_SCALE^(layers-1). With 3 layers it is
            // multiplied by 0.25.
            nl.z = lm.z*Math.pow(LAYER_SCALE, y.getNumLayers()-1);
            newL.add(nl);
        }
        return 0d;
    }


    /**
     * image pyramid image
     * estimate position estimate
     * radius search radius around the estimate
     * pl patches to correlate against
     * cs patch half-size
     * best returns the new position 
     * **/

    public static double findBestMatch(GrayU8 image, Vector2d estimate, int radius, List<int[]> pl, int cs, Vector2d best) {
        double ret = 0.0d;
        int xs = image.getWidth();
        int ys = image.getHeight();

        // Upper bounds are exclusive. With estimate.x 50 and radius 10, i runs from 40 to 49.
        int l_x = (int)estimate.x-radius, u_x = (int)estimate.x+radius, u_y = (int)estimate.y-radius, u_y2 = (int)estimate.y+radius;
        int ux = 0, uy = 0;
        for (int i = l_x; i < u_x; i++) {
            for (int j = u_y; j < u_y2; j++) { // chunk out the patch corresponding to (x,y) on image
                if(i>=0 && i<=xs && j>=0 && j<=ys) {

                    for (int[] pp : pl) {
                        int[] anchorPatch = pp;
                        int[] testPatch = PatchCorrelation.extractPatch(image, i, j, cs);
                        double ccz = PatchCorrelation.pearsonCorrelation(anchorPatch, testPatch); // find the correlation between them
                        // ret starts at 0, so only positive correlations are accepted, and NaN
                        // never is. If nothing qualifies, best becomes (0,0) and 0 is returned.
                        if (ccz > ret) {
                            ret = ccz;
                            ux = i; uy = j;
                        }
                    }
                }
            }
        }
        best.x = ux; best.y = uy;
        return ret;
    }
}

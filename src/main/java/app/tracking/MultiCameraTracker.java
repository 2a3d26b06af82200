/*
 * Locates one scene point across views that share a camera: idx, imageScene and renderings are
 * parallel lists indexed by view, and init maps view names to known pixel positions. With two or
 * more known positions, trackAll triangulates a 3D point from them; with one, it first follows the
 * point through the coarsest pyramid layer of every view with a TLD tracker and triangulates from
 * those tracked positions. The 3D point is projected into each unknown view and refined by patch
 * correlation, and accepted positions are written back into init.
 */
package app.tracking;

import model.CameraPose;

import boofcv.abst.tracker.ConfigTrackerTld;
import boofcv.abst.tracker.TrackerObjectQuad;
import boofcv.factory.tracker.FactoryTrackerObjectQuad;
import boofcv.struct.image.GrayU8;
import boofcv.struct.pyramid.PyramidDiscrete;

import com.peldeno.sfm.Camera;

import georegression.struct.shapes.Quadrilateral_F64;

import app.geometry.CameraGeometry;
import app.geometry.LinearSolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joml.Matrix3d;
import org.joml.Vector2d;
import org.joml.Vector3d;

public class MultiCameraTracker {

    /**
     * Maps the point through the matrix composed from both camera poses and normalizes the result
     * by the length of its first two components.
     */

    public static Vector3d triangulateDirection(Camera camera, Vector3d c1c, Matrix3d c1r, Vector2d point, Vector3d c2c, Matrix3d c2r, Vector3d res) {

        Matrix3d rot = new Matrix3d();
        Vector3d trans = new Vector3d();
        // Converts the camera center to a translation t = -R*c; the center is copied first because
        // JOML's single-argument transform overwrites its argument.
        Vector3d c2ci = c2r.transform(new Vector3d(c2c)).mul(-1.0);
        Matrix3d k1 = camera.getCameraMatrix();

        Vector3d c1ci = c1r.transform(new Vector3d(c1c)).mul(-1.0);
        // Both intrinsic matrices come from the same camera, so k1 and k2 are equal.
        Matrix3d k2 = camera.getCameraMatrix();

        CameraGeometry.transformPose(
                c1r, c1ci,
                c2r, c2ci,
                rot, trans);

        Matrix3d F = new Matrix3d();
        CameraGeometry.jacobianCompose(
                k2, k1,
                rot, trans, F
        );

        Vector3d fu1 = new Vector3d();
        // The pixel is lifted to homogeneous (x, y, 1) before mapping.
        CameraGeometry.transformPoint(F, new Vector3d(point.x, point.y, 1), fu1);
        double _x = fu1.x, _y = fu1.y, _z = fu1.z;
        // All three components are divided by the length of the first two, e.g. (3, 4, 10) becomes
        // (0.6, 0.8, 2); a zero length yields infinite or NaN components.
        double len = Math.sqrt(_x*_x+_y*_y);

        fu1.x = _x/len;
        fu1.y = _y/len;
        fu1.z  =_z/len ;

        // res receives a copy of the values, while the returned vector is a separate object.
        res.set(fu1);
        return fu1;
    }

    // Extracts a patch around center from every layer of the pyramid.
    private static int[][] extractPyramidPatches(PyramidDiscrete<GrayU8> pyr, Vector2d center, int patchSze) {
        int numLay = pyr.getNumLayers();
        // Each layer gets its own patch, with the same truncated center used on every layer; at
        // the half-size of 20 used by trackAll each patch holds 1681 values.
        int[][] patches = new int[numLay][];
        for (int yt = 0; yt < numLay; yt++) {
            GrayU8 lay = pyr.getLayer(yt);
            patches[yt] = PatchCorrelation.extractPatch(lay,(int) center.x, (int) center.y, patchSze);
        }
        return patches;
    }

    /**
     * Estimates the position of the initial observations in every image: triangulates from the known
     * observations (or from a tracked sequence when only one is known), projects the point into each
     * remaining image and refines it by template search. Found positions are also added to init.
     */
    public static List<Vector2d> trackAll(Camera scene,
                                          List<String> idx,
                                          List<PyramidDiscrete<GrayU8>> imageScene,
                                          List<CameraPose<Vector3d,Matrix3d>> renderings,
                                          Map<String, Vector2d> init) {
        long start = System.currentTimeMillis();
        List<Vector2d> init_out = new ArrayList<Vector2d>(); // position to return
        Map<String, int[][]> extractedPatches = new HashMap<String, int[][]>(); // patch cache

        // extract patches from the pyramid of each initial observation
        for (Map.Entry<String, Vector2d> ko : init.entrySet()) {
            String c_x = ko.getKey();
            Vector2d c_ko = ko.getValue();
            // Every init key must appear in idx; otherwise indexOf gives -1 and the list lookup
            // throws.
            PyramidDiscrete<GrayU8> y = imageScene.get(idx.indexOf(c_x));
            int[][] pat = extractPyramidPatches(y, c_ko, 20);
            extractedPatches.put(c_x, pat);
        }

        // now pick out all the patches at layer==0 for reuse
        List<int[]> initialPatches = new ArrayList<int[]>();
        // Only layer 0 of each cached patch set is used later as a template, in init's iteration
        // order.
        for (Map.Entry<String, Vector2d> ko : init.entrySet()) {
            int[][] omq = extractedPatches.get(ko.getKey());
            initialPatches.add(omq[0]);
        }

        // The else branch assumes exactly one entry; an empty init makes iterator().next() throw.
        if (init.size() > 1) {
            // triangulate with the current observations
            Vector3d[] ct = new Vector3d[init.size()];
            Matrix3d[] ct_r = new Matrix3d[init.size()];
            Vector2d[] ct_t = new Vector2d[init.size()];
            Matrix3d k = scene.getCameraMatrix();
            int jj = 0;
            // The three arrays are filled in one pass, so entry jj of each refers to the same
            // view.
            for (Map.Entry<String, Vector2d> ko : init.entrySet()) {
                String c_x = ko.getKey();
                Vector2d c_ko = ko.getValue();
                CameraPose<Vector3d,Matrix3d> pp = renderings.get(idx.indexOf(c_x));
                Vector3d c_c = pp.getFirst();
                Matrix3d c_r = pp.getSecond();
                ct[jj] = c_c;
                ct_r[jj] = c_r;
                ct_t[jj] = c_ko;
                jj++;
            }
            Vector3d triLoc = LinearSolver.solvePoint(k, ct, ct_r, ct_t, new Vector3d());
            // The output gets one entry per idx entry, in idx order; known views pass through
            // unchanged.
            for (int i = 0; i < idx.size(); i++) {
                String c = idx.get(i);
                if (init.containsKey(c)) {
                    init_out.add(init.get(c));
                } else {
                    Vector3d locB  = renderings.get(i).getFirst();
                    Matrix3d locR  = renderings.get(i).getSecond();
                    PyramidDiscrete<GrayU8> y = imageScene.get(i);
                    GrayU8 gu = y.getLayer(0);
                    Vector2d lpout = new Vector2d();
                    // Projects the triangulated point with translation -R*c; the two-argument
                    // transform writes into a new vector, leaving the stored pose center
                    // untouched.
                    CameraGeometry.projectPoint(
                            triLoc,
                            locR,
                            locR.transform(locB, new Vector3d()).mul(-1.0),
                            scene.getCameraMatrix(),
                            lpout);
                    Vector2d l_pt_out = new Vector2d();
                    // Scans a 20 by 20 window starting 10 pixels left of and above the projection
                    // on layer 0, scoring every initial patch at half-size 20 and keeping the
                    // highest Pearson score.
                    double cor_p = TemplateSearch.findBestMatch(gu, lpout, 10, initialPatches, 20, l_pt_out);
                    // Above 0.85 the match is accepted and also stored in init, which the caller
                    // sees; otherwise the view gets (0, 0).
                    if (cor_p > 0.85) {
                        init.put(c,l_pt_out);
                        init_out.add(l_pt_out);
                    } else {
                        init_out.add(new Vector2d());
                    }
                    long end = System.currentTimeMillis();
                    long processingDuration = end-start;
                    // Prints name, x, y, score and milliseconds since start; on rejection the
                    // printed position is the best candidate found, not the (0, 0) returned.
                    System.out.println(c + "," + l_pt_out.x+","+l_pt_out.y+","+cor_p+","+processingDuration);
                }
            }
        } else {
            // single observation: track it through the top pyramid layer of every image, then triangulate

            int maxLayer = imageScene.get(0).getNumLayers() - 1;
            // The coarsest layer index is taken from the first pyramid, so all pyramids are
            // expected to have the same depth.
            String singleViewCam = init.keySet().iterator().next();
            Vector2d viewCoord = init.get(singleViewCam);
            int sveIdx = idx.indexOf(singleViewCam);

            GrayU8[] trackerImages = new GrayU8[imageScene.size()];
            for (int t = 0; t < imageScene.size(); t++) {
                PyramidDiscrete<GrayU8> y = imageScene.get(t);
                trackerImages[t] = y.getLayer(maxLayer);
            }

            // Scales the pixel down by LAYER_SCALE per layer, e.g. (400, 240) with maxLayer 3
            // becomes (50, 30).
            Vector2d maxLayerView = new Vector2d(viewCoord).mul(Math.pow(TemplateSearch.LAYER_SCALE, maxLayer));

            double halfBox = 30;
            Vector2d boxmin = new Vector2d(maxLayerView.x-halfBox, maxLayerView.y-halfBox);
            Vector2d boxmax = new Vector2d(maxLayerView.x+halfBox, maxLayerView.y+halfBox);
            // A 60 by 60 box centred on the point, with corners given as min-min, max-min,
            // max-max, min-max, so A and C are opposite.
            List<Vector2d> motionTrack = trackSequence(trackerImages, sveIdx, new Quadrilateral_F64(boxmin.x, boxmin.y, boxmax.x, boxmin.y, boxmax.x, boxmax.y, boxmin.x, boxmax.y));

            // 2^maxLayer undoes the 0.5^maxLayer scaling above, e.g. (50, 30) times 8 gives back
            // (400, 240).
            double powVal = Math.pow(2d, maxLayer);
            // scale back to level-0 coordinates
            int validCount = 0;
            for (int i = 0; i < motionTrack.size(); i++) {
                Vector2d pos = motionTrack.get(i);
                // mul scales the tracked vectors in place, so motionTrack itself now holds level-0
                // positions.
                pos.mul(powVal);
                // (0, 0) marks frames where tracking failed; positions with a zero or negative
                // coordinate are dropped as well.
                if (pos.x > 0d && pos.y > 0d) validCount++;
            }

            Vector3d[] ct2 = new Vector3d[validCount];
            Matrix3d[] ct2_r = new Matrix3d[validCount];
            Vector2d[] ct2_t = new Vector2d[validCount];

            Matrix3d k2 = scene.getCameraMatrix();
            int k = 0;
            // motionTrack has one entry per image in frame order, so index i matches renderings
            // index i.
            for (int i = 0; i < motionTrack.size(); i++) {
                Vector2d pos = motionTrack.get(i);
                if (pos.x > 0d && pos.y > 0d) {
                    CameraPose<Vector3d,Matrix3d> pp = renderings.get(i);
                    Vector3d c_c = pp.getFirst();
                    Matrix3d c_r = pp.getSecond();
                    ct2[k] = c_c;
                    ct2_r[k] = c_r;
                    ct2_t[k] = pos;
                    k++;
                }
            }
            Vector3d triLoc = LinearSolver.solvePoint(k2, ct2, ct2_r, ct2_t, new Vector3d());
            for (int i = 0; i < idx.size(); i++) {
                String c = idx.get(i);
                if (init.containsKey(c)) {
                    init_out.add(init.get(c));
                } else {
                    Vector3d locB  = renderings.get(i).getFirst();
                    Matrix3d locR  = renderings.get(i).getSecond();
                    PyramidDiscrete<GrayU8> y = imageScene.get(i);
                    GrayU8 gu = y.getLayer(0);
                    Vector2d lpout = new Vector2d();
                    CameraGeometry.projectPoint(
                            triLoc,
                            locR,
                            locR.transform(locB, new Vector3d()).mul(-1.0),
                            scene.getCameraMatrix(),
                            lpout);
                    Vector2d l_pt_out = new Vector2d();
                    // This branch scans a wider window, 40 by 40 positions starting 20 pixels left
                    // of and above the projection.
                    double cor_p = TemplateSearch.findBestMatch(gu, lpout, 20, initialPatches, 20, l_pt_out);
                    if (cor_p > 0.85) {
                        init.put(c,l_pt_out);
                        init_out.add(l_pt_out);
                    } else {
                        init_out.add(new Vector2d());
                    }
                    long end = System.currentTimeMillis();
                    long processingDuration = end-start;
                    System.out.println(c + "," + l_pt_out.x+","+l_pt_out.y+","+cor_p+","+processingDuration);
                }
            }
        }
        return init_out;
    }

    /**
     * Returns one center per image in frame order, with (0, 0) where the tracker lost the target
     * and the box center itself at startPoint.
     */
    public static List<Vector2d> trackSequence(GrayU8[] imageSequence, int startPoint, Quadrilateral_F64 box) {

        List<Vector2d> ret = new ArrayList<Vector2d>();

        // mark the starting point of the tracker
        GrayU8 gu = imageSequence[startPoint];
        ConfigTrackerTld cot = new ConfigTrackerTld();
        // The tracker updates q in place, so it works on a copy and the caller's box stays
        // unchanged.
        Quadrilateral_F64 q = new Quadrilateral_F64(box);
        TrackerObjectQuad trackerQuad = FactoryTrackerObjectQuad.tld(cot, GrayU8.class);
        trackerQuad.initialize(gu, q);

        // run the tracker backwards
        boolean res = false;
        for (int i = startPoint-1; i >= 0; i--) {
            GrayU8 nextFrame = imageSequence[i];
            res = trackerQuad.process(nextFrame, q);
            if (res) {
                double vx = (q.getA().x+q.getC().x)/2.0f;
                double vy = (q.getA().y+q.getC().y)/2.0f;
                // Inserting at the front while stepping backwards leaves earlier frames first; the
                // center is the midpoint of opposite corners A and C.
                ret.add(0, new Vector2d(vx,vy));
            } else {
                ret.add(0, new Vector2d());
            }
            System.out.println("Frame " + i + " " + res +" "+q);
        }
        double vx = (box.getA().x+box.getC().x)/2.0f;
        double vy = (box.getA().y+box.getC().y)/2.0f;
        ret.add(new Vector2d(vx,vy));
        q = new Quadrilateral_F64(box);
        // A fresh tracker initialized on the start frame with the original box means the forward
        // pass does not inherit the state left by the backward pass.
        trackerQuad = FactoryTrackerObjectQuad.tld(cot, GrayU8.class);
        trackerQuad.initialize(gu, q);

        // forward
        for (int i = startPoint+1; i < imageSequence.length; i++) {
            GrayU8 nextFrame = imageSequence[i];
            res = trackerQuad.process(nextFrame, q);
            if (res) {
                double vz = (q.getA().x+q.getC().x)/2.0f;
                double vv = (q.getA().y+q.getC().y)/2.0f;
                ret.add(new Vector2d(vz,vv));
            } else {
                ret.add(new Vector2d());
            }
            System.out.println("Frame " + i + " " + res +" "+q);
        }
        return ret;
    }
}

/*
 * Loads triangulated points and their tracks into a BoofCV metric scene and runs sparse bundle
 * adjustment on it. buildScene must be called first: it registers one fixed pinhole camera, one
 * unfixed world-to-view motion per pose, and one observation per keypoint id, taking the view from
 * the bits above 16. bundleAdjustment then optimizes that structure, prints statistics, and
 * replaces the contents of poses with the optimized centers and rotations.
 */
package com.peldeno.sfm;

import model.CameraPose;

import boofcv.abst.geo.bundle.BundleAdjustment;
import boofcv.abst.geo.bundle.SceneObservations;
import boofcv.abst.geo.bundle.SceneStructureMetric;
import boofcv.factory.geo.FactoryMultiView;
import boofcv.struct.calib.CameraPinholeBrown;

import georegression.geometry.ConvertRotation3D_F64;
import georegression.struct.point.Point2D_F64;
import georegression.struct.se.Se3_F64;
import georegression.struct.se.SpecialEuclideanOps_F64;
import georegression.struct.so.Rodrigues_F64;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joml.Matrix3d;
import org.joml.Vector3d;

public class BundleAdjustmentHelper {
	public static void buildScene(Camera cam, List<CameraPose<Vector3d, Matrix3d>> poses, Map<Integer, Vector3d> points, Map<Integer, List<Integer>> trajectories, Map<Integer, Point2D_F64> pixels, SceneStructureMetric structure, SceneObservations observations){
		double fx = cam.fx;
		double fy = cam.fy;
		double cx = cam.cx;
		double cy = cam.cy;
		int width = cam.width;
		int height = cam.height;

		// Zero skew; the camera is set fixed below, so these intrinsics are not optimized.
		CameraPinholeBrown intrinsic = new CameraPinholeBrown(fx, fy, 0, cx, cy, width, height);

		int numViews = poses.size();
		int numViewsTotal = 1*numViews;
		int numCams = 1;

		int pointNum = points.size();

		// One camera, one view and one motion per pose, points.size() points and no rigid objects.
		structure.initialize(numCams, numViewsTotal, numViews, pointNum, 0);
		observations.initialize(numViews*2);

		// 内参
		int P = 0;
		boolean fixed = true;
		structure.setCamera(P, fixed, intrinsic);

		// 位姿
		List<Se3_F64> motionList = new ArrayList<>();
		for(int i=0;i<poses.size();i++){
			CameraPose<Vector3d, Matrix3d> tempPose = poses.get(i);
			Vector3d T = tempPose.getCenter();
			Matrix3d R = tempPose.getRotation();
			Vector3d euler = new Vector3d();
			StructureFunction.getEulerAnglesXYZ(R, euler);
			double rx = euler.x;
			double ry = euler.y;
			double rz = euler.z;
			// Poses store a camera center C, while the motion needs the world-to-view translation
			// -R·C; copying T first keeps transform from overwriting the pose's center in place.
			Vector3d Ttemp = R.transform(new Vector3d(T)).mul(-1);
			Se3_F64 motion = SpecialEuclideanOps_F64.eulerXyz(Ttemp.x, Ttemp.y, Ttemp.z, rx, ry, rz, null);
			// View i takes the motion built from pose i, and false leaves it free to be optimized.
			structure.setView(i, P, false, motion);
			motionList.add(motion);
		}

		// points
		int pointIdx = 0;
		// Structure point indices follow the iteration order of points.keySet(); vertex ids
		// themselves are not stored in the structure.
		for(Integer vertexIdx : points.keySet()){ // for a point 3d
			Vector3d point3d = points.get(vertexIdx);
			List<Integer> idxList = trajectories.get(vertexIdx);
			structure.points.get(pointIdx).set(point3d.x, point3d.y, point3d.z, 1);
			// keypoint\data数据
			for(int j=0;j<idxList.size();j++){ // for a point 2d
				int keyPointidx = idxList.get(j);
				// Same encoding as in processData: the bits above 16 give the view.
				int viewIdx = (keyPointidx>>16);
				SceneObservations.View view = observations.getView(viewIdx);
				Point2D_F64 pT = pixels.get(keyPointidx);
				view.add(pointIdx, (float)pT.x, (float)pT.y);
				structure.connectPointToView(pointIdx, viewIdx);
			}
			pointIdx++;
		}
	}
	public static double bundleAdjustment(SceneStructureMetric structure, SceneObservations observations, List<CameraPose<Vector3d, Matrix3d>> poses){
		long startTime = System.currentTimeMillis();
		BundleAdjustment<SceneStructureMetric> bundleAdjustment = FactoryMultiView.bundleSparseMetric(null);
		bundleAdjustment.setVerbose(System.out, null);
		bundleAdjustment.setParameters(structure, observations);
		// Convergence tolerances of 1e-12 and at most 100 iterations.
		bundleAdjustment.configure(1e-12, 1e-12, 100);

		long optimizeStartTime = System.currentTimeMillis();
		double initialError = bundleAdjustment.getFitScore();
		// On failure the exception leaves poses unchanged, since it is cleared only further down.
		if(!bundleAdjustment.optimize(structure))
			throw new RuntimeException("Optimization failed");
		System.out.println("Bundle Adjustment took " + ((System.currentTimeMillis() - optimizeStartTime)*0.001) + " (s)");

		System.out.println("Initial error = "+initialError);
		double finalError = bundleAdjustment.getFitScore();
		System.out.println("Final error = "+finalError);
		int num_observations = observations.getObservationCount();
		System.out.println("Observation count = "+num_observations);
		int num_parameters = structure.getParameterCount();
		System.out.println("Parameter count = "+num_parameters);
		System.out.println("Average error = "+Math.sqrt(finalError/(2*num_observations)));


		// Print final camera motion
		Rodrigues_F64 r = new Rodrigues_F64();
		// Old poses are dropped here and rebuilt from structure.motions in motion order.
		poses.clear();

		System.out.println("----------------------------------------------------------------------------");
		for( int i = 0; i < structure.motions.size; i++ ) {
			SceneStructureMetric.Motion motion = structure.motions.get(i);
			ConvertRotation3D_F64.matrixToRodrigues(motion.parent_to_view.R, r);
			System.out.printf("  rod=[%6.6f %6.6f %6.6f] T=[%6.6f %6.6f %6.6f]\n", r.unitAxisRotation.x, r.unitAxisRotation.y, r.unitAxisRotation.z, motion.parent_to_view.T.x, motion.parent_to_view.T.y, motion.parent_to_view.T.z);
			Matrix3d R = new Matrix3d();
			Vector3d T = new Vector3d();
			StructureFunction.toJoML(structure.motions.get(i).parent_to_view, R, T);
			// Center C = -Rᵀ·T; R is copied because JOML's transpose() changes the matrix in
			// place, and the untransposed R is what the pose stores.
			Vector3d newT = new Matrix3d(R).transpose().transform(new Vector3d(T)).mul(-1);
			poses.add(new CameraPose<>(newT, R));
		}
		System.out.println("----------------------------------------------------------------------------");
		System.out.println("bundleAdjustment time: " + (System.currentTimeMillis() - startTime) + "ms");
		// Per-coordinate RMS residual, dividing the fit score over 2 residuals per observation: a
		// score of 200 with 100 observations gives 1.0.
		return Math.sqrt(finalError/(2*num_observations));
	}

	public static List<CameraPose<Vector3d, Matrix3d>> addInitialConstraints(List<CameraPose<Vector3d, Matrix3d>> poses1, List<CameraPose<Vector3d, Matrix3d>> poses2){
		return null;
	}
}

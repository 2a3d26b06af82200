/*
 * Turns feature tracks into triangulated 3D points for bundle adjustment, rejecting views whose
 * reprojection error is too large. processData walks each track and decodes a pose index from the
 * bits above 16 of each keypoint id. It then triangulates either directly or through
 * ransacIntersection, which treats poses that occur twice in one track separately and runs RANSAC
 * over the rest. Every path triangulates through forwardIntersection and scores points through
 * computeReprojectionError, which projects using each pose's center turned into a camera
 * translation. Accepted points go into the caller's point map, and rejected keypoint ids are
 * removed from the caller's track lists.
 */
package com.peldeno.sfm;

import model.CameraPose;

import app.geometry.CameraGeometry;
import app.geometry.LinearSolver;

import georegression.struct.point.Point2D_F64;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joml.Matrix3d;
import org.joml.Vector2d;
import org.joml.Vector3d;

public class BundleAdjustmentDataProcess {
        /**
         * Takes the Euclidean norm of each row and returns {mean of the norms, square root of the
         * mean of squared norms}. For rows (3,4) and (0,0) that gives {2.5, sqrt(12.5) ≈ 3.54}.
         * The row width is read from val[0], so val needs at least one row.
         */
        public static double[] computeMeanAndStd(double[][] val){
                int type = val[0].length;
                double m = 0;
                double v = 0;
                for(int i=0;i<val.length;i++){
                        double l2 = 0;
                        for(int t=0;t<type;t++){
                                l2 += (val[i][t]*val[i][t]);
                        }
                        l2 = Math.sqrt(l2);
                        m += l2;
                        v += (l2*l2);
                }
                m /= val.length;
                v = v / val.length;
                v = Math.sqrt(v);
                double[] out = new double[2];
                out[0] = m;
                out[1] = v;
                return out;
        }
		/**
		 * Entry i of the result pairs pixel[i] with poses.get(posesIdx[i]). The arrays are sized
		 * by pixel.length, so posesIdx and pixel are expected to have the same length.
		 */
		private static double[][] computeReprojectionError(Camera cam, List<CameraPose<Vector3d, Matrix3d>> poses, int[] posesIdx, Vector2d[] pixel, Vector3d pt3d){
				Vector3d[] poseT = new Vector3d[pixel.length];
				Matrix3d[] poseR = new Matrix3d[pixel.length];
				int idx = 0;
				for(int poseIdx : posesIdx){
						Vector3d position = poses.get(poseIdx).getCenter();
						Matrix3d rotation = poses.get(poseIdx).getRotation();
						poseT[idx] = position;
						poseR[idx] = rotation;
						idx++;
				}
				return computeReprojectionError(cam, poseT, poseR, pixel, pt3d);
		}
        /**
         * Builds the same per-view center and rotation arrays and passes them, with the camera
         * matrix K and the pixels, to LinearSolver.solvePoint, which writes into a fresh vector;
         * every triangulation in this class goes through here.
         */
        private static Vector3d forwardIntersection(Camera cam, List<CameraPose<Vector3d, Matrix3d>> poses, int[] posesIdx, Vector2d[] pixel){
				Vector3d[] poseT = new Vector3d[pixel.length];
				Matrix3d[] poseR = new Matrix3d[pixel.length];
                Matrix3d k = cam.getCameraMatrix();
				int idx = 0;
				for(int poseIdx : posesIdx){
						Vector3d position = poses.get(poseIdx).getCenter();
						Matrix3d rotation = poses.get(poseIdx).getRotation();
						poseT[idx] = position;
						poseR[idx] = rotation;
						idx++;
				}
				return LinearSolver.solvePoint(k, poseT, poseR, pixel, new Vector3d());
        }
		/**
		 * Fills inliers for the caller, marking a view true when its squared pixel error is at
		 * most threshold squared, and retriangulates from only those views when some fail but
		 * enough remain.
		 */
		private static Vector3d forwardIntersectionWithThreshold(Camera cam, List<CameraPose<Vector3d, Matrix3d>> poses, int[] posesIdx, Vector2d[] pixel, boolean[] inliers, double threshold){
				Vector3d pt3d = forwardIntersection(cam, poses, posesIdx, pixel);
				double t2 = threshold*threshold;
				double[][] reprojectionError = computeReprojectionError(cam, poses, posesIdx, pixel, pt3d);
				// Incremented in the else branch, so it counts the views within the threshold.
				int num_outlier = 0;
				for(int i=0;i<posesIdx.length;i++){
						double eH = reprojectionError[i][0];
						double eV = reprojectionError[i][1];
						reprojectionError[i][0] = eH;
						reprojectionError[i][1] = eV;
						if(eH*eH + eV*eV > t2){ // 误差超过阈值，认为是outlier
								inliers[i] = false;
						}else{
								inliers[i] = true;
								num_outlier++;
						}
				}
				// All views passed, so the first triangulation stands.
				if(num_outlier == posesIdx.length){
						return pt3d;
				}
				// Needs at least max(floor(0.75·n), 3) passing views: with 8 views 6 must pass,
				// with 3 views all 3. Otherwise null is returned, though inliers still records
				// which views failed.
				if(num_outlier < Math.max((int)(posesIdx.length * 0.75), 3)){
						return null;
				}
				int[] posesIdx0 = new int[num_outlier];
				Vector2d[] pixel0 = new Vector2d[num_outlier];
				int idx = 0;
				for(int i=0;i<posesIdx.length;i++){
						if(inliers[i]){
								posesIdx0[idx] = posesIdx[i];
								pixel0[idx] = pixel[i];
								idx++;
						}
				}
				// Uses only the passing views, copied in their original order.
				pt3d = forwardIntersection(cam, poses, posesIdx0, pixel0);
				return pt3d;
		}
        /**
         * Records every position at which each pose index occurs and keeps only indices seen more
         * than once; for [2,5,2,7] the result is {2 → [0, 2]}. The list values are positions in
         * the array, not pose indices.
         */
        private static Map<Integer, List<Integer>> getRepeatIndices(int[] idxArray){
                Map<Integer, List<Integer>> map = new HashMap<>();
                for(int i=0;i<idxArray.length;i++){
                        int v = idxArray[i];
                        if(map.containsKey(v)){
                                map.get(v).add(i);
                        }else{
                                List<Integer> list = new ArrayList<>();
                                list.add(i);
                                map.put(v, list);
                        }
                }
                Map<Integer, List<Integer>> out = new HashMap<>();
                Iterator<Map.Entry<Integer, List<Integer>>> iter = map.entrySet().iterator();
                while(iter.hasNext()){
                        Map.Entry<Integer, List<Integer>> temp = iter.next();
                        if(temp.getValue().size() > 1){
                                out.put(temp.getKey(), temp.getValue());
                        }
                }
                return out;
        }
        /**
         * Pairwise scan that is true when any value sits at two positions; break leaves only the
         * inner loop, so scanning continues but the result stays true.
         */
        private static boolean isRepeat(int[] array){
                boolean isRepeat = false;
                for(int i=0;i<array.length;i++){
                        for(int j=i+1;j<array.length;j++){
                                if(array[i] == array[j]){
                                        isRepeat = true;
                                        break;
                                }
                        }
                }
                return isRepeat;
        }
        /**
         * Clears points and rebuilds it from every track in pts2d. With useRansac, outlier
         * handling is left to ransacIntersection. Otherwise a track that sees any pose twice is
         * skipped, and its point is kept only when the mean reprojection-error norm is at most
         * threshold. For each kept point, rejected keypoint ids are removed from that track's list
         * inside pts2d, so later steps see only inlier observations.
         */
        public static void processData(Camera camera, List<CameraPose<Vector3d, Matrix3d>> poses, Map<Integer, Vector3d> points, Map<Integer, List<Integer>> pts2d,
                                       Map<Integer, Point2D_F64> pixels,
                                       boolean useRansac,
                                       final double threshold){
                points.clear();
                final double angleThreshold = threshold;
                int num_pose = poses.size();
                // Histogram of kept points by observation count, indexed by track length after
                // outlier removal.
                int[] pointObservedNum = new int[num_pose+1];
                Iterator<Map.Entry<Integer, List<Integer>>> iter = pts2d.entrySet().iterator();
                while(iter.hasNext()){
                        Map.Entry<Integer, List<Integer>> entry = iter.next();
                        int vertexId = entry.getKey();
                        List<Integer> idList = entry.getValue();
                        // 设置多视角信息
						int[] posesIdx = new int[idList.size()];
                        Vector2d[] twoDpts = new Vector2d[idList.size()];
                        for(int j=0;j<idList.size();j++){
                                int keypointIdx = idList.get(j);
                                Point2D_F64 point2d_f64 = pixels.get(keypointIdx);
                                twoDpts[j] = new Vector2d(point2d_f64.x, point2d_f64.y);
                                // For example, keypoint id 0x30005 (196613) gives pose index 3.
                                int poseIdx = (keypointIdx >> 16);
								posesIdx[j] = poseIdx;
                        }
                        // 前方交汇+outlier滤除
						boolean[] inliers = new boolean[posesIdx.length];
						Vector3d point3d = null;
						if(useRansac){
								point3d = ransacIntersection(camera, poses, posesIdx, twoDpts, inliers, threshold);
						}else{
								// 排除非法数据
								if(isRepeat(posesIdx)){
										continue;
								}
								for(int i=0;i<inliers.length;i++){
										inliers[i] = true;
								}
								// 计算三维点
								point3d = forwardIntersection(camera, poses, posesIdx, twoDpts);
								// 计算误差
								double[][] reprojectionError = computeReprojectionError(
										camera, poses, posesIdx, twoDpts, point3d);
								// 判断误差
								double[] eMeanVar = computeMeanAndStd(reprojectionError);
								double eMean = eMeanVar[0];
								// The mean is in pixels, being the average norm of the per-view
								// (dx, dy) errors.
								if(eMean > angleThreshold){
										point3d = null;
								}
						}
						if(point3d != null){
								points.put(vertexId, point3d);
								// 移除outlier相应数据
								List<Integer> toRemoved = new ArrayList<>();
								for(int j=0;j<posesIdx.length;j++){
										if(!inliers[j]){
												toRemoved.add(idList.get(j));
										}
								}
								for(Integer id : toRemoved){
										// id is an Integer, so List.remove(Object) removes by
										// value; an int would call remove(int) and delete by
										// position.
										idList.remove(id);
								}
								pointObservedNum[idList.size()]++;
						}
                }
                System.out.println("connect histogram: ");
                // Printing starts at 3 observations; shorter tracks are counted but not shown.
                for(int i=3;i<pointObservedNum.length;i++){
                        System.out.println(i+ " : " + pointObservedNum[i]);
                }
				System.out.println("valid point num: " + points.size() + "/" + pts2d.size());
        }
        /**
         * Triangulates one track whose posesIdx may name a pose more than once. Without repeats it
         * defers to forwardIntersectionWithThreshold. Otherwise RANSAC runs over observations from
         * poses seen once, and the point is rejected if fewer than 3 of them fit or the second
         * value from computeMeanAndStd exceeds threshold. Then each repeated pose adds at most its
         * single closest observation within threshold, and the point is triangulated again. On
         * return inliers marks every position that was used.
         */
        private static Vector3d ransacIntersection(Camera cam, List<CameraPose<Vector3d, Matrix3d>> poses, int[] posesIdx, Vector2d[] pixel, boolean[] inliers, double threshold){
                for(int i=0;i<inliers.length;i++){
                        inliers[i] = false;
                }
				double t2 = threshold*threshold;
                // find repeat pose idx
                Map<Integer, List<Integer>> repeatMap = getRepeatIndices(posesIdx);
                // Counts positions, not poses: [2,5,2,7] has one repeated pose but num_repeat 2.
                int num_repeat = 0;
                Iterator<Map.Entry<Integer, List<Integer>>> iter = repeatMap.entrySet().iterator();
                while(iter.hasNext()){
                        num_repeat += iter.next().getValue().size();
                }
                if(num_repeat == 0){
						// 没有重复点，直接前方交汇+阈值滤除
						return forwardIntersectionWithThreshold(cam, poses, posesIdx, pixel, inliers, threshold);

				}
                // 先用不重复点Ransac
                int[] posesIdx1 = new int[posesIdx.length - num_repeat];
                // Three single-view observations are the minimum the RANSAC sampling below draws.
                if(posesIdx1.length < 3){
                        return null;
                }
                Vector2d[] pixel1 = new Vector2d[posesIdx.length - num_repeat];
                int idx1 = 0;
                for(int i=0;i<posesIdx.length;i++){
                        if(!repeatMap.containsKey(posesIdx[i])){
                                posesIdx1[idx1] = posesIdx[i];
                                pixel1[idx1] = pixel[i];
                                idx1++;
                        }
                }
                boolean[] inliers1 = ransacIntersectionWithThreshold(cam, poses, posesIdx1, pixel1, threshold);
                int num_inliers = 0;
                for(int i=0;i<inliers1.length;i++){
                        if(inliers1[i]){
                                num_inliers++;
                        }
                }
                if(num_inliers < 3){
                        return null;
                }
                // 根据不重复点的Ransac信息，计算最优三维点，判断
                int[] posesIdx0 = new int[num_inliers];
                Vector2d[] pixel0 = new Vector2d[num_inliers];
                int idx0 = 0;
                for(int i=0;i<posesIdx1.length;i++){
                        if(inliers1[i]){
                                posesIdx0[idx0] = posesIdx1[i];
                                pixel0[idx0] = pixel1[i];
                                idx0++;
                        }
                }
                // 拷贝ransac结果
                for(int i=0;i<posesIdx.length;i++){
                        int poseIdx = posesIdx[i];
                        for(int j=0;j<num_inliers;j++){
                                if(poseIdx == posesIdx0[j]){
                                        inliers[i] = true;
                                        break;
                                }
                        }
                }


                Vector3d point3d = forwardIntersection(cam, poses, posesIdx0, pixel0);
                double[] eVar = computeMeanAndStd(computeReprojectionError(cam, poses, posesIdx0, pixel0, point3d));
                double eMean = eVar[0];
                // Tests the second value, the root of the mean squared error norm, rather than the
                // mean, against the pixel threshold.
                if(eVar[1] > threshold){ // ransac
                        return null;
                }
                // 利用rendered超过threshold的点的估计值，对数据进行进一步接受许可
				Matrix3d k = cam.getCameraMatrix();
				// iterate all repeated indices
				Map<Integer, Vector2d> repeat_toBeInlier = new HashMap<>();
				iter = repeatMap.entrySet().iterator();
				while(iter.hasNext()){
						Map.Entry<Integer, List<Integer>> temp = iter.next();
						int poseIdx = temp.getKey();
						List<Integer> dataIdxList = temp.getValue();
						double minErr = Double.MAX_VALUE;
						int bestIdx = -1;
						for(Integer dataIdx : dataIdxList){
								Vector2d x = pixel[dataIdx];
								Vector3d T = poses.get(poseIdx).getCenter();
								Matrix3d R = poses.get(poseIdx).getRotation();
								// Camera translation t = -R·C from the stored center C; transform
								// writes into a new vector, so the pose's center is not modified.
								Vector3d t = R.transform(T, new Vector3d()).mul(-1);
								Vector2d xV = CameraGeometry.projectPoint(point3d, R, t, k, new Vector2d());
								double d2 = xV.distanceSquared(x);
								// Keeps the smallest squared distance that is also below threshold
								// squared, so a repeated pose contributes one observation, or none
								// when all are too far.
								if(d2 < minErr && d2 < t2){
										minErr = d2;
										bestIdx = dataIdx;
								}
						}
						if(bestIdx != -1){
								inliers[bestIdx] = true;
								repeat_toBeInlier.put(poseIdx, pixel[bestIdx]);
						}
				}
				// 利用其余数据，再次三角化
				if(repeat_toBeInlier.size() > 0){
						// 重新三角化
						int num_inera = num_inliers + repeat_toBeInlier.size();
						int[] posesIdx2 = new int[num_inera];
						Vector2d[] pixel2 = new Vector2d[num_inera];
						for(int i=0;i<num_inliers;i++){
								posesIdx2[i] = posesIdx0[i];
								pixel2[i] = pixel0[i];
						}
						Iterator<Map.Entry<Integer, Vector2d>> inlierIter = repeat_toBeInlier.entrySet().iterator();
						while(inlierIter.hasNext()){
								Map.Entry<Integer, Vector2d> temp = inlierIter.next();
								posesIdx2[num_inliers] = temp.getKey();
								pixel2[num_inliers] = temp.getValue();
								num_inliers++;
						}

						point3d = forwardIntersection(cam, poses, posesIdx2, pixel2);
						eVar = computeMeanAndStd(computeReprojectionError(cam, poses, posesIdx2, pixel2, point3d));
						eMean = eVar[0];
						if(eVar[1] > threshold){
								return null;
						}
				}

                return point3d;
        }
		/**
		 * Returns inlier flags of the best of up to 1000 random 3-observation triangulations,
		 * scoring each by how many observations reproject with squared error strictly below
		 * threshold squared.
		 */
		private static boolean[] ransacIntersectionWithThreshold(Camera cam, List<CameraPose<Vector3d, Matrix3d>> poses, int[] posesIdx, Vector2d[] pixel, double threshold){
				int points_total = posesIdx.length;
				boolean[] bestInliers = new boolean[points_total];
				int bestModel_numinliers = 0;
				double t2 = threshold*threshold;

				int k = 1000;
				int numSamples = 3;
				double p = 0.8;

				for (int i=0; i< k; i++)   // 第3步：抽取实验数-K，RANSAC循环
				{
						// 随机选择最小点对，组成样本
						int[] posesIdx_sample = new int[numSamples];
						Vector2d[] keypoints_sample = new Vector2d[numSamples];
						for (int n=0; n < numSamples; n++)   // 样本长度
						{
								// Positions are drawn uniformly with replacement, so a sample may
								// repeat a view.
								int location = (int)(points_total * Math.random());
								posesIdx_sample[n] = posesIdx[location];
								keypoints_sample[n] = pixel[location];
						}

						boolean[] inliers = new boolean[points_total];
						Vector3d point3d = forwardIntersection(cam, poses, posesIdx_sample, keypoints_sample);
						double[][] reprojectionError = computeReprojectionError(cam, poses, posesIdx, pixel, point3d);
						int numPtsInlier = 0;
						for(int t=0;t<posesIdx.length;t++){
								double[] eT = reprojectionError[t];
								double e0 = eT[0];
								double e1 = eT[1];
								double d = e0*e0 + e1*e1;
								if(d < t2){
										numPtsInlier++;
										inliers[t] = true;
								}else{
										inliers[t] = false;
								}
						}

						if(numPtsInlier > bestModel_numinliers)  // 第6步：取内点数最多的模型
						{
								bestModel_numinliers = numPtsInlier;
								// Each iteration allocates a new inliers array, so holding the
								// reference keeps that iteration's flags.
								bestInliers = inliers;
						}

						// 第7步：更新nIters
						double outlierRatio = 1 - Math.pow((double) numPtsInlier / points_total, numSamples);  // 动态更新outlierRatio
						// With zero inliers log(0) is negative infinity and nIters becomes 0. With
						// all inliers the division by log(1) = 0 gives negative infinity, cast to
						// Integer.MIN_VALUE. Either way the loop stops.
						int nIters = (int)( Math.log(1-p) / Math.log(1-outlierRatio) );  // 更新nIters
						if (nIters < k)
								k = nIters;
				}  // RANSAC循环结束

				return bestInliers;
		}

		/**
		 * Returns, per view, the observed pixel minus the projection of pt3d as {dx, dy}, using K
		 * from the camera and t = -R·C from each view's center C and rotation R.
		 */
		public static double[][] computeReprojectionError(Camera cam, Vector3d[] poseT, Matrix3d[] poseR, Vector2d[] pixel, Vector3d pt3d){
                Matrix3d k = cam.getCameraMatrix();
                double[][] reprojectionError = new double[pixel.length][2];
                for(int i=0;i<pixel.length;i++){
						Vector2d x = pixel[i];
						Vector3d T = poseT[i];
						Matrix3d R = poseR[i];
						Vector2d xV = new Vector2d();
						CameraGeometry.projectPoint(pt3d, R, R.transform(T, new Vector3d()).mul(-1), k, xV);
						reprojectionError[i][0] = x.x - xV.x;
						reprojectionError[i][1] = x.y - xV.y;
                }
                return reprojectionError;
        }
}

/*
 * Sets up a robotic total station by working out the station parameters N0, E0, Z0 and orientation
 * h0 from angle-and-distance observations of known control points. Each new observation enters
 * through addObservation. While in Standby, tryBuildStation calls matchObservations, which tries
 * pairings of observations with control points: it first compares pair descriptors, then fits the
 * station by least squares, and caches each result in combinationCache. Once a station is built
 * the robot moves to TargetSearch. From then on each observation is matched to its nearest
 * projected control point, the station is re-adjusted, and the remaining targets are ordered by
 * the path-planning helpers. matchedPairs and failedPairs hold indices into the observations list.
 * If too many observations stay unmatched, the newest observations are dropped and the robot
 * returns to Standby.
 */
package com.garnovex.station;

import org.apache.commons.math3.util.Pair;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.leica.Calibrator;
import app.leica.Combinations;
import app.leica.ErrorPropagation;
import app.leica.LeastSquaresModel;
import app.leica.Observation;
import app.leica.SurveyManager;
import survey.RegisterConstants;

/**
 * The static tuning fields below are shared by every instance and are read by the static helpers,
 * so changing one affects all robots and every later call.
 */
public class StationRobot {

    /**
     * This 0.01 m is the limit for an accepted fit cost. Twice its value, 0.02 m, is the range
     * used when comparing descriptors and when searching for targets.
     */
    public static double matchTolerance = 10.0 / 1000.0;     //  10 mm
    /**
     * A predicted point farther than this from its nearest control point is only logged. It is not
     * recorded in failedPairs.
     */
    public static double maxSearchDistance = 1.0;  // 1 m
    /**
     * When true, buildRemainingTargets reorders the predicted targets with planPath, starting from
     * the latest observation.
     */
    public static boolean pathPlanning = false;
    /**
     * When true, each found target triggers a least-squares refinement, a search for further
     * matches and a new list of remaining targets.
     */
    public static boolean autoRefine = true;
    public static boolean checkSimilarity = true;
    /**
     * Serves twice: as the number of observations needed before a build is attempted, and as the
     * least number of matched pairs for success. tryBuildStation may raise this static value to 3,
     * and the raised value persists.
     */
    public static int minObservationCount = 3;       // 观测值数量达到该值才尝试建站
    /**
     * Passed to Combinations.matchedCombinations as its third argument when candidate pairings of
     * observations and control points are enumerated.
     */
    public static int minMatchCount = 3;
    /**
     * Unknown prism heights are taken as multiples of this 0.2 m step. For example, a height
     * difference of 0.41 m gives round(2.05)=2, so 0.4 m with a 0.01 m residual.
     */
    public static double prismHeightStep = 200.0/1000.0;  //200 mm
    /**
     * When false, addObservation rejects any observation without a prism height before it reaches
     * building or searching.
     */
    public static boolean estimatePrismHeight = false;
    public final ErrorPropagation errorPropagation;

    /**
     * Keyed by combinationKey. A value holds station parameters for an accepted pairing, or null
     * for a rejected one, so containsKey tells "tested" apart from "accepted". Entries are kept
     * across rebuilds.
     */
    public final Map<Long, double[]> combinationCache = new LinkedHashMap<>();
    public double[][] controlPoints;       // 控制点
    public RegisterConstants[][] controlDescriptors;            // 控制点配对的描述符
    /**
     * Overwritten in place, never replaced, so the array returned by getStationParams and passed
     * to the listener tracks every update. h0 is in radians.
     */
    public final double[] stationParams = new double[4];  //  N0,E0,Z0,h0
    public RobotState state;
    public List<Observation> observations = new ArrayList<>();
    /**
     * Keys are positions in observations, so removing observations would leave these indices
     * dangling unless the map is cleared, as the rebuild path does.
     */
    public Map<Integer/*observation idx*/,Integer/*controlpoint idx*/> matchedPairs = new LinkedHashMap<>();
    public Map<Integer/*observation idx*/,Integer/*controlpoint idx*/> failedPairs = new LinkedHashMap<>();
    /**
     * Counts observations handled in Standby. A rebuild trims observations back to this many
     * entries.
     */
    public int standbyCount = 0;      // 待机状态下已处理的观测次数
    public StationListener listener;


    /**
     * 构建一个新的机器人
     * @param errorPropagation 误差传播模型
     * @param controlPoints    控制点列表（在国家坐标系或其他坐标系下）
     */
    public StationRobot(ErrorPropagation errorPropagation, double[][] controlPoints) {
        this.errorPropagation = errorPropagation;
        this.controlPoints = controlPoints;
        this.state = RobotState.Standby;
        // Descriptors are computed only here. If controlPoints is reassigned, controlDescriptors
        // must be recomputed, or matchObservations will compare against the old points.
        this.controlDescriptors = RegisterConstants.fromPoints(controlPoints);
    }

    /**
     * Euclidean distance over the first pointSize coordinates. Both arrays must have at least that
     * many entries.
     */
    public static double distance(double[] a, double[] b, int pointSize) {
        double sum = 0;
        for (int i = 0; i < pointSize; i++) {
            sum += (a[i] - b[i]) * (a[i] - b[i]);
        }
        return Math.sqrt(sum);
    }

    public static double distance2D(double[] a, double[] b) {
        return distance(a,b,2);
    }

    public static double distance3D(double[] a, double[] b) {
        return distance(a,b,3);
    }

    /**
     * Returns -1 for an empty list. Because the comparison is strict, a tie keeps the lower index.
     * Callers use the result directly as an index, so the list must not be empty.
     */
    public static Integer nearestPointIndex(double[][] controlPointList, double[] targetPoint, Dimension dimension) {
        double minDistance = Double.MAX_VALUE;
        int nearestIndex = -1;
        // Any dimension other than DIM_2D compares N, E and Z.
        int pointSize = (dimension==Dimension.DIM_2D) ? 2 : 3;
        for (int i = 0; i < controlPointList.length; i++) {
            double d = 0;
            for (int j = 0; j < pointSize; j++) {
                d += (controlPointList[i][j] - targetPoint[j]) * (controlPointList[i][j] - targetPoint[j]);
            }
            d = Math.sqrt(d);
            if (d < minDistance) {
                minDistance = d;
                nearestIndex = i;
            }
        }
        return nearestIndex;
    }

    /**
     * 如果观测值数量少，则采用精确解求解最短路径
     * 如果观测值数量适中，就近原则+局部优化
     * 如果观测值数量多，按方位角排序
     * @param currentObservation 当前点
     * @param observationList    观测地物点组成的无序集合
     */
    public static void planPath(List<Observation> observationList, Observation currentObservation) {
        // Reorders observationList in place. More than 20 targets are sorted by azimuth, 6 to 20
        // are sorted and then locally optimised, and 5 or fewer are solved exhaustively.
        int n = observationList.size();

        int[] shortestDist = null;
        if (n > 20) {
            sortByAzimuth(currentObservation, observationList);

        } else if (n > 5) {
            optimizeRoute(currentObservation, observationList);

        } else {

            // 穷举所有路线，寻找一条经过所有地物点一次的最短路径
            double[][] distanceMatrix = angularDistanceMatrix(currentObservation, observationList);
            // shortestRoute removes the fixed start, so its entries are already 0-based indices
            // into observationList.
            shortestDist = shortestRoute(distanceMatrix);
            List<Observation> iObsList = new ArrayList<>();
            for (int i=0; i<shortestDist.length; i++){
                iObsList.add(observationList.get(shortestDist[i]));
            }
            observationList.clear();
            observationList.addAll(iObsList);
        }
    }

    /**
     * 穷举所有排列求解旅行商问题（TSP）的最短路径，起点固定为索引0
     * @param distanceMatrix 距离矩阵，其中distanceMatrix[i][j]为城市i到城市j的距离
     * @return 最短路线上各地物点的索引（从0开始）
     */
    public static int[] shortestRoute(double[][] distanceMatrix) {
        // A one-element array holds the best distance seen so far.
        double[] shortestDist = {Double.MAX_VALUE};
        // The start is fixed at index 0, so the route covers only the remaining length-1 points.
        int[] shortestRoute = new int[distanceMatrix.length-1];
        // 生成所有可能的路线
        Iterator<List<Integer>> permutations = Combinations.allPermutations(distanceMatrix.length - 1);
        List<Integer> route;
        while (permutations.hasNext()) {
            route = permutations.next();
            double dist = 0.0;
            int j = 0;                          // 起点
            for (int i = 0; i < route.size(); i++) {
                // Permutation values are shifted by 1 to skip the start row. For example, route
                // [2,0,1] on a 4×4 matrix visits 0→3→1→2. The path is open and does not return to
                // the start.
                int k = route.get(i)+1;   // 路线；注意，终点k的索引从1开始
                dist += distanceMatrix[j][k];   // 终点
                j = k;
            }
            // Strict comparison keeps the first permutation that reaches the minimum.
            if (dist < shortestDist[0]) {
                shortestDist[0] = dist;
                for (int i = 0; i < route.size(); i++) {
                    shortestRoute[i] = route.get(i);
                }
            }
        }
        return shortestRoute;
    }

    /**
     * Predicts an observation for every control point that is used neither in matchedPairs nor in
     * failedPairs, using the current stationParams.
     */
    private List<Observation> buildRemainingTargets() {
        List<Observation> remainingObservationList = new ArrayList<>();

        for (int i = 0; i < controlPoints.length; i++) {
            // Set when control point i already appears as a value in either map, so that point is
            // skipped.
            boolean states = false;
            for (Map.Entry<Integer, Integer> entry : matchedPairs.entrySet()) {
                int obsIndex = entry.getKey();
                if (i == entry.getValue()) {
                    states = true;
                    break;
                }
            }
            for (Map.Entry<Integer, Integer> entry : failedPairs.entrySet()) {
                int obsIndex = entry.getKey();
                if (i == entry.getValue()) {
                    states = true;
                    break;
                }
            }

            if (!states) {
                double[] cpt = this.controlPoints[i];
                // Gives the horizontal angle, elevation and slope distance at which the instrument
                // should find this control point.
                double[] spher = toSpherical(stationParams, cpt);

                Observation obsNew = new Observation(spher[0], spher[1], spher[2]);
                // The control point index is stored so that the listener can map each suggested
                // target back to controlPoints.
                obsNew.setIndex(i);
                obsNew.setPosition(cpt[0], cpt[1], cpt[2]);
                remainingObservationList.add(obsNew);
            }
        }

        if (pathPlanning) {
            long pstart = System.currentTimeMillis();
            // Uses the latest observation as the start of the route, so at least one observation
            // must exist.
            Observation currentObs = observations.get(observations.size() - 1);
            planPath(remainingObservationList, currentObs);

            System.out.println("路径规划耗时：" + (System.currentTimeMillis() - pstart) + " ms");
        }

        System.out.print("机器人扫描最佳顺序:");

        for (int i = 0; i < remainingObservationList.size(); i++) {
            int idx = remainingObservationList.get(i).index;
            System.out.print(idx + " ");
        }
        System.out.println();

        return remainingObservationList;
    }

    /**
     * 机器人观测
     * @param horizontalAngle 水平角（弧度）
     * @param verticalAngle 垂直角（弧度）
     * @param slopeDistance  斜距
     */
    public void observe(double horizontalAngle, double verticalAngle, double slopeDistance) {
        // Delegates with a heightOffset of 0. Whether that counts as a valid prism height is
        // decided by Observation.hasPrismHeight.
        observeWithPrismHeight(horizontalAngle, verticalAngle, slopeDistance, 0);
    }

    public void observeWithPrismHeight(double horizontalAngle, double verticalAngle, double slopeDistance, double heightMirror) {
        Observation observation = new Observation(horizontalAngle, verticalAngle, slopeDistance);
        observation.heightOffset = heightMirror;
        addObservation(observation);
    }

    /**
     * 机器人观测
     * @param observation 新的观测值
     */
    public void addObservation(Observation observation) {
        // The observation is appended before it is validated, so a rejected observation still
        // takes an index and counts in observations.size().
        observations.add(observation);
        System.out.println(String.format("第 %s 次观测:ha=%.6f,va=%.6f,sd=%.4f", observations.size(),
                observation.horizontalAngle * 180 / Math.PI,observation.verticalAngle * 180 / Math.PI,observation.slopeDistance));
        // A missing height is rejected outright unless height estimation is enabled.
        if (!observation.hasPrismHeight() && !estimatePrismHeight) {
            System.out.println("棱镜高无效，不参与建站");
            if (listener != null) {
                listener.onInvalidHeight(observation);
            }
            return;
        } else if (!observation.hasPrismHeight() && observations.size() == 1) {
            System.out.println("第一次观测，棱镜高必须有效，设置棱镜高");
            if (listener != null) {
                listener.onInvalidHeight(observation);
            }
            return;
        }

        if (state == RobotState.Standby) {
            buildStation(observation);
        } else if (state == RobotState.TargetSearch) {
            searchTarget(observation);
        }

    }

    /**
     *  机器人建站
     * @param observation 观测值
     */
    private void buildStation(Observation observation) {
        // Counts every Standby observation that reaches this point, including ones whose build
        // attempt fails.
        standbyCount += 1;
        if (tryBuildStation()) {
            if (listener != null) {
                listener.onStationParamsChanged(stationParams);
            }
            int matchedCount = matchedPairs.size();
            int newObsCount = observations.size() - matchedCount;
            if (newObsCount > 0) {
                // After a successful build, each unmatched observation is classified by the
                // distance from its predicted point to the nearest control point. Above 1 m it is
                // only logged. Between 10 mm and 1 m it goes into failedPairs. At 10 mm or less it
                // is logged as a missed match but is not added to matchedPairs.
                for (int idx = 0; idx < observations.size(); idx++) {
                    if (!matchedPairs.containsKey(idx)) {
                        // 计算理论坐标
                        double[] tpoint = observations.get(idx).computeCoordinates(stationParams);
                        tpoint[2] -= observation.heightOffset;
                        int nearestIdx = nearestPointIndex(controlPoints, tpoint, Dimension.DIM_3D);
                        double minDist = distance3D(controlPoints[nearestIdx], tpoint);
                        if (minDist > maxSearchDistance) {  // 间距大于1m，无需判断
                            System.out.println(String.format("第 %d 观测 匹配失败 可能不在控制点列表",idx+1));
                        } else if (minDist > matchTolerance) {
                            // 这个观测值可能缺失或无效
                            failedPairs.put(idx,nearestIdx);
                            System.out.println(String.format("第 %d 观测 匹配失败",idx+1));
                        } else {
                            System.out.println(String.format("第 %d 观测 遗漏的匹配点",idx+1));
                        }

                        if (listener != null) {
                            // The listener receives the distance in all three cases. For example,
                            // 0.05 m arrives here after being recorded as a failure.
                            listener.onObservationMatched(idx, nearestIdx, minDist);
                        }
                    }
                }
            }

            // 建站成功，需要选择下一个目标
            state = RobotState.TargetSearch;
            // Sizes are subtracted directly, so this counts unused control points only while no
            // control index appears twice across the two maps.
            if (controlPoints.length - matchedPairs.size() - failedPairs.size() > 0) {
                List<Observation> remainingObservationList = buildRemainingTargets();
                if (listener != null) {
                    listener.onSearchTargets(remainingObservationList);
                }
            }
        }
    }

    /**
     * 目标搜索：将新的观测值与最近的控制点进行匹配
     * @param newObs 观测值
     */
    private void searchTarget(Observation newObs) {
        // 目标搜索状态
        int idx = observations.size() - 1;
        int nearest;
        double[] cpt;
        double minDistance;

        // 2 × 0.01 m gives a 0.02 m acceptance radius.
        double searchRange = 2*matchTolerance;     // 搜索范围，单位：m
        double[] pointStation = newObs.computeCoordinates(stationParams);
        // Without a prism height, the observation is matched horizontally and its height is
        // inferred as the nearest multiple of prismHeightStep.
        if (!newObs.hasPrismHeight()) {
            nearest = nearestPointIndex(controlPoints, pointStation, Dimension.DIM_2D);//将水平距离最近的控制点赋值为cpt
            cpt = controlPoints[nearest];  //最近的控制点

            double horizontalD = distance2D(controlPoints[nearest], pointStation);  //计算新测得的观测地物点pointStation与最近的控制点的水平距离为horizontalD
            minDistance = horizontalD;
            // If the horizontal distance is already 0.02 m or more, minDistance stays equal to it
            // and the failure branch below handles the observation.
            if (horizontalD < searchRange) {
                double deltaZ = pointStation[2] - cpt[2];   //计算新测的观测地物点pointStation与最近控制点的垂距
                int b = (int) Math.round(deltaZ/prismHeightStep);         //四舍五入取整数
                double M = b*prismHeightStep;                     //最近的整数间隔值
                double N = deltaZ - M;
                // Example: horizontalD 0.005 and deltaZ 0.407 give b=2, M=0.4 and N=0.007. That
                // makes minDistance about 0.0086 < 0.02, so heightOffset becomes 0.4.
                minDistance = Math.sqrt(horizontalD*horizontalD + N*N);
                if (minDistance < searchRange) {
                    newObs.heightOffset = M;
                } else {    // 棱镜高不合格
                    // Because minDistance is at least searchRange here, the failure branch below
                    // also runs for this observation.
                    failedPairs.put(idx, nearest);
                    System.out.println(String.format("目标搜索失败：棱镜高不合格",idx+1));
                }
            }
        } else {
            // 计算理论坐标
            pointStation[2] = pointStation[2] - newObs.heightOffset;
            nearest = nearestPointIndex(controlPoints, pointStation, Dimension.DIM_3D);
            cpt = controlPoints[nearest];
            minDistance = distance3D(cpt, pointStation);
        }

        if (minDistance < searchRange) {
            // The matched observation takes the control point's coordinates, which the later
            // least-squares refinement uses.
            newObs.setIndex(nearest);
            newObs.setPosition(cpt[0], cpt[1], cpt[2]);
            matchedPairs.put(idx, nearest);
            System.out.println("目标搜索成功:" + idx + "-" + nearest + " ");
            if (listener != null) {
                listener.onTargetFound(idx, nearest);
            }
            if (autoRefine) {
                // Refines with every matched pair and re-projects the unmatched observations using
                // the improved station to pick up further matches. Any such matches trigger a
                // second refinement.
                refineStation();
                Map<Integer, Integer> matchingPairs = findAdditionalMatches(observations, controlPoints, stationParams, matchedPairs, Dimension.DIM_3D, searchRange);
                if (matchingPairs.size() > 0) {
                    matchedPairs.putAll(matchingPairs);
                    refineStation();
                    // 删除误判的匹配点
                    for (Map.Entry<Integer, Integer> entry : matchingPairs.entrySet()) {
                        int obsIdx = entry.getKey();
                        if (failedPairs.containsKey(obsIdx)) {
                            failedPairs.remove(obsIdx);
                        }
                    }
                }

                if (controlPoints.length - matchedPairs.size() - failedPairs.size() > 0) {
                    List<Observation> remainingObservationList = buildRemainingTargets();
                    if (listener != null) {
                        listener.onSearchTargets(remainingObservationList);
                    }
                }
            }

        } else {
            // Misses beyond 1 m are reported but not stored, so that control point stays among the
            // remaining targets.
            if (minDistance > maxSearchDistance) {
                System.out.println(String.format("**目标搜索失败：可能不在控制点列表",idx+1));
            } else {
                // 这个观测值可能缺失或无效
                failedPairs.put(idx, nearest);
                System.out.println(String.format("*目标搜索失败：匹配失败",idx+1));
            }

            if (listener != null) {
                listener.onTargetSearchFailed(idx, nearest, minDistance);
            }

            int validObsCount = matchedPairs.size();
            int invalidObsCount = observations.size() - validObsCount;

            // A rebuild starts when unmatched observations exceed half the control point count,
            // using integer division. With 7 control points, 7/2=3, so it starts on the 4th
            // unmatched observation, and earlier height-rejected ones count too.
            if (invalidObsCount > controlPoints.length / 2) {
                System.out.println("重新建站：" + validObsCount + "个有效观测值" + invalidObsCount + "个无效观测值" + observations.size()+"个观测值");

                // Drops the newest observations until only standbyCount remain. standbyCount
                // itself is not reset, so Standby counting continues from there.
                int removeCount = observations.size() - standbyCount;
                for (int i = 0; i < removeCount; i++) {
                    observations.remove(observations.size() - 1);     // 删除最后一个观测值
                }

                this.state = RobotState.Standby;
                // Both maps are cleared because their keys may refer to observations removed
                // above. combinationCache is kept.
                this.matchedPairs.clear();
                this.failedPairs.clear();
                if (listener != null) {
                    listener.onRebuildStarted(standbyCount);
                }
            }
        }
    }

    /**
     *  开始建站
     */
    private boolean tryBuildStation() {
        // The build is attempted only once enough observations exist. Otherwise the listener
        // receives status 0.
        if (observations.size() >= minObservationCount) {
            System.out.println("尝试建站：");
            boolean found;
            boolean isMatched;

            // Cleared first because matchObservations fills the map only on success.
            matchedPairs.clear();
            found = matchObservations(observations, controlPoints, controlDescriptors, stationParams, combinationCache, matchedPairs);

            // 所有观测值的棱镜高是否有效
            isMatched = allHavePrismHeight(observations);
            if (!isMatched) {
                // This only ever raises the shared static threshold, so the change persists for
                // later calls and other instances.
                minObservationCount = Math.max(minObservationCount, 3);
            }

            if (found) {
                if (matchedPairs.size() >= minObservationCount) {
                    System.out.println("建站成功：" + matchedPairs.size() + "个有效观测值");
                    System.out.println(String.format("N0=%.4f,E0=%.4f,Z0=%.4f,h0=%.4f °", stationParams[0], stationParams[1], stationParams[2], stationParams[3]*180/Math.PI));
                    System.out.print("匹配控制点:");
                    for (Map.Entry entry : matchedPairs.entrySet()) {
                        System.out.print(entry.getKey() + "-" + entry.getValue() + " ");
                    }
                    System.out.println();

                    // 没有量测镜高或不精确时，估计棱镜高
                    if (!isMatched && estimatePrismHeight) {
                        estimatePrismHeights(observations, controlPoints, stationParams, matchedPairs, prismHeightStep, matchTolerance);
                    }

                    // 检查建站计算结果是否达到指标
                    double fit3d = fitStation(observations, controlPoints, stationParams, matchedPairs, Dimension.DIM_3D);
                    if (fit3d < matchTolerance) {
                        return true;
                    }

                    System.out.println("估计棱镜高失败：，请继续观测。。。");
                    if (listener != null) {
                        listener.onStationBuildStatus(2);
                    }
                    return true;
                } else {
                    System.out.println("尝试建站失败：有效观测值不足，请继续观测。。。");
                    if (listener != null) {
                        listener.onStationBuildStatus(2);
                    }
                }
            } else {
                System.out.println("尝试建站失败：请继续观测。。。");

                if (listener != null) {
                    listener.onStationBuildStatus(1);
                }
            }
        } else {
            if (listener != null) {
                // Status codes: 0 means too few observations, 1 means no pairing was accepted, 2
                // means too few matched pairs or the fit is above tolerance.
                listener.onStationBuildStatus(0);  // 测量数量不足
            }

            System.out.println("测值数量不足，请继续观测。。。");
        }

        return false;
    }

    public enum Dimension {
        DIM_3D, DIM_2D;
    }

    public enum RobotState {
        Standby, TargetSearch;
    }

    public double[] refineStation() {
        // Returns null while in Standby, because stationParams has no built solution yet.
        if (state == RobotState.Standby) {
            System.out.println("没有成功建站");
            return null;
        }

        // Only matched observations take part, in matchedPairs insertion order.
        List<Observation> matchedObservationList = new ArrayList<>();

        for (Map.Entry<Integer, Integer> entry : matchedPairs.entrySet()) {
            int observationIdx = entry.getKey();
            matchedObservationList.add(observations.get(observationIdx));
        }

        // 重新建站
        int nObs = matchedObservationList.size();
        System.out.println("重新建站：" + nObs + "个观测值");

        // 平差计算测站参数
        Calibrator calibrator = new LeastSquaresModel(matchedObservationList, stationParams, errorPropagation);

        double[] fNew = calibrator.optimize();
        System.out.println(String.format("N0=%.4f,E0=%.4f,Z0=%.4f,h0=%.6f °", fNew[0], fNew[1], fNew[2], fNew[3] * 180 / Math.PI));

        int posCount = matchedObservationList.size();
        // One row of six values per matched observation, filled in by computeRms.
        double[][] vector = new double[posCount][3 + 3];
        double[] fitError = calibrator.computeRms(matchedObservationList, fNew, vector);

        // 输出结果
        System.out.println(String.format(
                "stdN=%.2f mm,stdE=%.2f mm,stdZ=%.2f mm,stdHA=%.1f\",stdVA=%.1f \",stdSD=%.1f mm",
                fitError[0]*1000,fitError[1]*1000,fitError[2]*1000,fitError[3]* 180 / Math.PI * 3600,
                fitError[4]* 180 / Math.PI * 3600,fitError[2]*1000
        ));

        // Values are copied element by element so that every holder of the stationParams array
        // sees the refined result.
        this.stationParams[0] = fNew[0];
        this.stationParams[1] = fNew[1];
        this.stationParams[2] = fNew[2];
        this.stationParams[3] = fNew[3];
        return fNew;
    }

    public void checkSimilarStructures() {
        if (checkSimilarity) {
            // Looks for groups of control-point pairs whose descriptors agree within
            // matchTolerance, passing 2 through to findSimilarGroups.
            List<Pair<List<Integer>, List<Integer>>> similarGroup = RegisterConstants.findSimilarGroups(controlDescriptors, 2, matchTolerance);
            if (similarGroup.size() > 0) {
                int nSimilarCpt = similarGroup.size();
                System.out.println("控制点的空间部分结构相似：" + nSimilarCpt + "个");
                if (listener != null) {
                    listener.onSimilarGroups(similarGroup);
                }
            }
        }
    }

    public double[] getStationParams() {
        return stationParams;
    }

    public void setListener(StationListener listener) {
        this.listener = listener;
    }

    /**
     * Every call site checks for a null listener first. Callbacks run synchronously inside
     * addObservation and the methods it calls.
     */
    public interface StationListener {
        /**
         * Receives the live stationParams array, not a copy.
         */
        void onStationParamsChanged(double[] fNew);

        /**
         *
         * @param iObservation
         * @param jControlPoint
         * @param deltaF        距离误差
         */
        void onObservationMatched(int iObservation, int jControlPoint, double deltaF);

        /**
         *
         * @param iObservation
         * @param jControlPoint
         * @param deltaF        距离误差
         */
        void onTargetSearchFailed(int iObservation, int jControlPoint, double deltaF);

        /**
         *
         * @param numberOfObservation
         */
        void onRebuildStarted(int numberOfObservation);

        /**
         *
         * @param currentObservation
         */
        void onInvalidHeight(Observation currentObservation);

        /**
         *
         * @param similarGroup
         */
        void onSimilarGroups(List<Pair<List<Integer>, List<Integer>>> similarGroup);

        /**
         *
         * @param remainingObservationList
         */
        void onSearchTargets(List<Observation> remainingObservationList);

        /**
         *
         * @param iObservation
         * @param jControlPoint
         */
        void onTargetFound(int iObservation, int jControlPoint);

        /**
         *
         * @param state 0 观测值数量不足 1 建站失败 2 有效观测值不足或棱镜高估计失败
         */
        void onStationBuildStatus(int state);
    }

    /**
     * Writes the solved N0, E0, Z0 and h0 into station and returns the residual cost from evaluate
     * or evaluate2D, which callers compare with matchTolerance.
     */
    public static double fitStation(List<Observation> obsList, double[][] controlPoints,
                             double[] station, Map<Integer, Integer> matchedPair, Dimension dimension) {
        List<Observation> matchedObservationList = new ArrayList<>();

        Iterator<Map.Entry<Integer, Integer>> iter = matchedPair.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, Integer> entry = iter.next();
            int obsIdx = entry.getKey();
            int controlIdx = entry.getValue();
            Observation obs = obsList.get(obsIdx);
            double[] cpt = controlPoints[controlIdx];
            // This mutates the Observation objects in obsList, so the assignment persists after
            // the call even when the fit is rejected.
            obs.setIndex(controlIdx);

            obs.setPosition(cpt[0], cpt[1], cpt[2]);
            matchedObservationList.add(obs);
        }

        // 最小二乘拟合测站参数
        SurveyManager lsq = new SurveyManager();
        lsq.load(matchedObservationList);

        double[] result = lsq.solve();
        station[0] = result[0];
        station[1] = result[1];
        station[2] = result[2];
        station[3] = result[3];
        if (dimension== Dimension.DIM_2D) {
            return lsq.evaluate2D(matchedObservationList);
        } else {
            return lsq.evaluate(matchedObservationList);

        }
    }

    public static boolean matchObservations(List<Observation> obsList,
                     double[][] controlPoints, RegisterConstants[][] cpt,
                     double[] station,
                     Map<Long, double[]> flagDic,
                     Map<Integer, Integer> matchedPair) {
        // At least two observations are needed to form any pair descriptor.
        if (obsList.size() < 2) {
            return false;
        }

        // 3D descriptors are used only when every observation has a prism height. Otherwise 2D is
        // used and heights are not subtracted.
        Dimension dimension = allHavePrismHeight(obsList) ? Dimension.DIM_3D : Dimension.DIM_2D;
        double[][] pos = new double[obsList.size()][3];
        for (int idx = 0; idx < obsList.size(); idx++) {
            Observation obs = obsList.get(idx);
            pos[idx][0] = obs.sourceX;
            pos[idx][1] = obs.sourceY;
            pos[idx][2] = obs.sourceZ;
            if (dimension == Dimension.DIM_3D) {
                pos[idx][2] -= obs.heightOffset;
            }
        }

        // 计算描述符
        RegisterConstants[][] vEstimate = RegisterConstants.fromPoints(pos);
        Map<Integer, Integer> maxPairList = new LinkedHashMap<>();
        // Enumerates candidate pairings of observation index lists with control point index lists.
        Iterator<Pair<List<Integer>, List<Integer>>> matchedCompositeList = Combinations.matchedCombinations(obsList.size(), controlPoints.length, minMatchCount);
        double maxCost = Double.MAX_VALUE;
        double[] result = null;
        while (matchedCompositeList.hasNext()) {
            Pair<List<Integer>,List<Integer>> combination = matchedCompositeList.next();
            List<Integer> iObsList = combination.getFirst();
            List<Integer> jPairList = combination.getSecond();
            long code = combinationKey(iObsList, jPairList);
            // Each pairing is evaluated once. Later calls, including ones after a rebuild, reuse
            // the cached verdict.
            if (!flagDic.containsKey(code)) {
                // 观测组合配对描述符是否与控制点配对描述符一致
                if (descriptorsMatch(vEstimate, iObsList, cpt, jPairList, dimension, 2 * matchTolerance)) {
                    Map<Integer, Integer> matchedPairTmp = new LinkedHashMap<>();
                    for (int ii = 0; ii < iObsList.size(); ii++) {
                        int i = iObsList.get(ii);
                        int j = jPairList.get(ii);
                        matchedPairTmp.put(i, j);
                    }

                    double[] fTmp = new double[4];
                    double cost = fitStation(obsList, controlPoints, fTmp, matchedPairTmp, dimension);

                    if (cost < matchTolerance) {
                        flagDic.put(code, fTmp);
                        System.out.println("观测组合:" + iObsList + " 匹配控制点:" + jPairList);
                    } else {
                        flagDic.put(code, null);
                    }
                } else {
                    flagDic.put(code, null);
                }
            }

            // Every accepted pairing, whether new or cached, is extended with observations whose
            // projection falls within 0.02 m of a control point.
            double[] cached = flagDic.get(code);
            if (cached != null) {
                Map<Integer, Integer> matchedPairTmp = new LinkedHashMap<>();
                for (int ii = 0; ii < iObsList.size(); ii++) {
                    int i = iObsList.get(ii);
                    int j = jPairList.get(ii);
                    matchedPairTmp.put(i, j);
                }

                Map<Integer, Integer> delPair = findAdditionalMatches(obsList, controlPoints, cached, matchedPairTmp, dimension, 2 * matchTolerance);
                if (delPair.size() > 0) {
                    matchedPairTmp.putAll(delPair);
                }

                // This call writes the refit parameters into the cached array itself, so the cache
                // entry and result both hold the values for the extended pairing.
                double cost = fitStation(obsList, controlPoints, cached, matchedPairTmp, dimension);
                // The pairing with more pairs wins. Between equal sizes, the lower cost wins.
                if (maxPairList.size() < matchedPairTmp.size() ||
                        (maxPairList.size() == matchedPairTmp.size() && cost < maxCost)) {
                    maxCost = cost;
                    result = cached;
                    maxPairList = matchedPairTmp;
                }

                // Once every observation is matched, no larger pairing can exist, so the search
                // stops.
                if (maxPairList.size() == obsList.size()) {
                    break;
                }
            }
        }

        // On failure, matchedPair and station are left untouched.
        if (maxPairList.size() >= 2 && maxCost < matchTolerance) {
            matchedPair.clear();
            matchedPair.putAll(maxPairList);

            station[0] = result[0];
            station[1] = result[1];
            station[2] = result[2];
            station[3] = result[3];

            return true;
        }

        return false;
    }

    public static Map<Integer,Integer> findAdditionalMatches(List<Observation> obsList, double[][] controlPoints, double[] station,
            Map<Integer,Integer> matchedPair, Dimension dimension, double searchRange) {
        Map<Integer,Integer> delPair = new LinkedHashMap<>();
        // Returns only the new pairs for observations not already in matchedPair. The caller
        // merges them.
        for (int jObservation = 0; jObservation < obsList.size(); jObservation++) {
            Observation obs = obsList.get(jObservation);
            if (matchedPair.containsKey(jObservation)) {
                continue;
            }

            double[] positionWorld = obs.computeCoordinates(station);
            // The prism height is subtracted even in 2D mode. The acceptance test below uses 3D
            // distance whatever the dimension used to pick the nearest point.
            positionWorld[2] -= obs.heightOffset;
            int nearestPoint = StationRobot.nearestPointIndex(controlPoints, positionWorld, dimension);
            if (distance3D(controlPoints[nearestPoint], positionWorld) < searchRange) {
                delPair.put(jObservation, nearestPoint);
            }
        }

        return delPair;
    }

    public static boolean estimatePrismHeights(List<Observation> listObs,double[][] controlPoints, double[] station,
            Map<Integer/*observation idx*/,Integer/*controlpoint idx*/> matchedPair, double step, double tolerance) {
        int idx = 0;
        double ha = listObs.get(idx).heightOffset;

        if (!listObs.get(idx).hasPrismHeight()) {
            return false;
        }

        if (matchedPair.containsKey(idx) == false) {
            return false;
        }

        // Z0 is anchored on observation 0: control Z plus prism height minus the vertical
        // component sd·sin(va).
        station[2] = controlPoints[matchedPair.get(idx)][2] + ha - listObs.get(idx).slopeDistance
                * Math.sin(listObs.get(idx).verticalAngle);

        for (int i = 1; i < listObs.size(); i++) {
            if (matchedPair.containsKey(i) == false) {
                continue;
            }

            // 计算棱镜高
            Observation obs = listObs.get(i);
            double[] cpt = controlPoints[matchedPair.get(i)];
            // 棱镜高修正
            double searchRange = obs.computeCoordinates(station)[2] - cpt[2];
            int b = (int) Math.round(searchRange/step);
            double interval = b * step;

            if (Math.abs(searchRange - interval) < tolerance) {
                obs.heightOffset = interval;
            } else {
                // A pair whose height difference is not close to a step multiple is removed from
                // matchedPair.
                matchedPair.remove(i);
                String msg = String.format("目标搜索失败：棱镜高不合格",i+1);
                System.out.println(msg);
            }
        }

        return true;
    }

    /**
     * Length of an open path over consecutive route entries. The last point does not link back to
     * the first.
     */
    public static double routeLength(int[] route, double[][] distance) {
        double dist = 0.0;

        for (int i = 0; i < route.length-1; i ++) {
            int j = route[i];   // 起点
            int k = route[i+1];   // 终点
            dist += distance[j][k];   // 路线
        }
        return dist;
    }

    /**
     * 由测站参数和目标点坐标计算球坐标
     * @param station     测站参数 N0,E0,Z0,h0
     * @param targetPoint 目标点坐标
     * @return 方位角（弧度）、高程角（弧度）、斜距
     */
    public static double[] toSpherical(double[] station, double[] targetPoint) {
        double N0 = station[0];           // 测站坐标N
        double E0 = station[1];           // 测站坐标E
        double Z0 = station[2];           // 测站坐标Z
        double h0 = station[3];           // 定向角
        double N = targetPoint[0];        // 控制点坐标N
        double E = targetPoint[1];        // 控制点坐标E
        double Z = targetPoint[2];        // 控制点坐标h

        double dN = N - N0;
        double dE = E - E0;
        double dZ = (Z - Z0);
        double slopeDistance = Math.sqrt(dN * dN + dE * dE + dZ * dZ);
        // atan2(dE, dN) measures the bearing from north towards east. Subtracting the orientation
        // h0 gives the instrument's horizontal angle.
        double difficultpointAngle = Math.atan2(dE, dN) - h0;   // 注意这里要写成atan2(dE, dN)
        if(difficultpointAngle < 0){
            // 2π is added once when the result is negative.
            difficultpointAngle = difficultpointAngle + 2 * Math.PI;
        }
        // Elevation from the horizontal, consistent with the sd·sin(va) used in
        // estimatePrismHeights. A target at the station gives 0/0, which is NaN.
        double verticalAngle = Math.asin(dZ / slopeDistance);
        return new double[] { difficultpointAngle, verticalAngle, slopeDistance };
    }

    /**
     * 计算起点与各观测值之间的角度距离矩阵（曼哈顿距离）
     * @param index         出发点，放在最开始的位置
     * @param feature_xy    观测值列表
     */
    public static double[][] angularDistanceMatrix(Observation index, List<Observation> feature_xy) {
        // 起点与各观测值的(水平角, 垂直角)
        List<double[]> xyList = new ArrayList<>();
        // Index 0 of the matrix is the start observation, and target i sits at index i+1.
        xyList.add(new double[]{index.horizontalAngle, index.verticalAngle});
        for (int i=0; i<feature_xy.size(); i++) {
            Observation obs = feature_xy.get(i);
            xyList.add(new double[]{obs.horizontalAngle, obs.verticalAngle});
        }

        // 计算距离矩阵(使用曼哈顿距离)
        double[][] dist = new double[xyList.size()][xyList.size()];
        for (int i = 0; i < xyList.size(); i++) {
            for (int j = 0; j < xyList.size(); j++) {
                double[] xy1 = xyList.get(i);
                double[] xy2 = xyList.get(j);
                double dx = xy1[0] - xy2[0];
                double dy = xy1[1] - xy2[1];

                // The horizontal difference is wrapped into [-π, π]. For example, 350° against 10°
                // gives 340°, which wraps to -20°.
                if(dx > Math.PI){
                    dx = dx - 2 * Math.PI;
                }
                if(dx < -Math.PI){
                    dx = dx + 2 * Math.PI;
                }

                // Manhattan distance in angle space, so the matrix is symmetric with a zero
                // diagonal.
                double d = Math.abs(dx) + Math.abs(dy);
                dist[i][j] = d;
            }

        }
        return dist;
    }

    /**
     * 观测值数量适中时：按方位角排序后，两两交换节点局部优化路径
     * @param index
     * @param feature_xy
     */
    public static void optimizeRoute(Observation index, List<Observation> feature_xy) {
        // 1、以起点水平角为基准按水平角升序排列
        sortByAzimuth(index,feature_xy);

        double[][] distance_matrix = angularDistanceMatrix(index, feature_xy);

        // 2、按排序后的顺序初始化路径
        int n = feature_xy.size() + 1;    //  加1是因为包括了起点
        int[] route = new int[n];
        for (int i = 0; i < n; i++) {
            route[i] = i;
        }
        int[] shortest_route = new int[feature_xy.size()+1];
        System.arraycopy(route, 0, shortest_route, 0, n);

        // 3、计算初始路径长度
        boolean isIterative = true;
        double minDist = routeLength(route, distance_matrix);

        // 4、两两交换节点，迭代改进路径
        while (isIterative) {
            // Swaps start at 1 so the start stays fixed, and the i1 < n-1 bound also keeps the
            // last position fixed.
            int i0 = 1, i1;             // 排除首尾节点

            isIterative = false;
            while (i0 < n - 1) {
                i1 = i0 + 1;
                while (i1 < n - 1) {
                    // 交换i0,i1两个节点
                    int temp = route[i0];
                    route[i0] = route[i1];
                    route[i1] = temp;

                    // Each pass tries every swap against the route at the start of that pass and
                    // remembers the best improvement in shortest_route.
                    double dist = routeLength(route, distance_matrix);
                    if (dist < minDist) {
                        System.arraycopy(route, 0, shortest_route, 0, n);
                        // 更新最短路径
                        isIterative = true;
                        minDist = dist;
                    }

                    // 恢复原顺序
                    temp = route[i0];
                    route[i0] = route[i1];
                    route[i1] = temp;
                    i1++;
                }
                i0++;
            }

            // The next pass starts from the best route found. The loop ends after a pass with no
            // improvement.
            System.arraycopy(shortest_route, 0, route, 0, n);
        }

        List<Observation> iObsList = new ArrayList<>();
        // 注意，shortest_route中的地物点索引从1开始
        for (int i = 1; i < shortest_route.length; i++) {
            // Subtracting 1 converts matrix indices back to list positions.
            iObsList.add(feature_xy.get(shortest_route[i] - 1));
        }

        feature_xy.clear();
        feature_xy.addAll(iObsList);
    }

    public static void sortByAzimuth(Observation index, List<Observation> feature_xy) {
        // Angles below the start's angle are shifted up by 2π, so the sort runs from the start
        // direction onward through a full turn.
        double minH = index.horizontalAngle;
        // 1、调整角度：将小于 min_h 的角度加上 2π
        for (int i = 0; i < feature_xy.size(); i++) {
            Observation obs = feature_xy.get(i);
            if (obs.horizontalAngle < minH) {
                obs.horizontalAngle = obs.horizontalAngle + 2 * Math.PI;
            }
        }

        // 2、按水平角升序排序，水平角相同的按垂直角升序排序
        feature_xy.sort(new Comparator<Observation>() {
            @Override
            public int compare(Observation obs1, Observation obs2) {
                double ha1 = obs1.horizontalAngle;
                double ha2 = obs2.horizontalAngle;
                if (ha1 > ha2) {
                    return 1;
                } else if (ha1 < ha2) {
                    return -1;
                } else {
                    double va1 = obs1.verticalAngle;
                    double va2 = obs2.verticalAngle;
                    return va1 > va2 ? 1 : (va1 < va2 ? -1 : 0);
                }
            }
        });

        // 3、恢复角度：将大于2π的角度-2π
        for (int i = 0; i < feature_xy.size(); i++) {
            Observation obs = feature_xy.get(i);
            if (obs.horizontalAngle > 2* Math.PI) {
                obs.horizontalAngle = obs.horizontalAngle - 2 * Math.PI;
            }
        }
    }

    // 将观测索引与控制点索引依次按8位编码为组合键
    public static long combinationKey(List<Integer> iObsList, List<Integer> jPairList) {
        // Each value takes 8 bits, so keys stay distinct only while every index is below 256 and
        // the two lists hold at most 8 values in total. Java masks long shift distances to 6 bits,
        // so a ninth value lands at shift 0. Example: obs [0,2] and control [5,1] give 512 +
        // 327680 + 16777216 = 17105408.
        long key = 0;
        int n = iObsList.size() + jPairList.size();
        for (int i = 0; i < n; i++) {
            int value = i < iObsList.size() ? iObsList.get(i) : jPairList.get(i - iObsList.size());
            key += (long) value << (8 * i);
        }
        return key;
    }

    public static boolean descriptorsMatch(RegisterConstants[][] vCpt1, List<Integer> iObservationList,
            RegisterConstants[][] vCpt2, List<Integer> jControlPointList,
            Dimension dimension, double searchRange) {
        // Every pair i<j of the observation subset is compared with the matching control-point
        // pair, and the first mismatch rejects the whole pairing. Both lists must have the same
        // length.
        int length = iObservationList.size();
        for (int i = 0; i < length; i++) {
            for (int j = i + 1; j < length; j++) {
                int ia = iObservationList.get(i);
                int ib = iObservationList.get(j);
                int ja = jControlPointList.get(i);
                int jb = jControlPointList.get(j);
                RegisterConstants cp1 = vCpt1[ia][ib];
                RegisterConstants cp2 = vCpt2[ja][jb];

                if (dimension== Dimension.DIM_2D) {
                    if (!cp1.matches2D(cp2, searchRange)) {
                        return false;
                    }
                } else {
                    if (!cp1.matches3D(cp2, searchRange)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public static boolean allHavePrismHeight(List<Observation> iObsList) {
        // An empty list counts as having all heights, so it returns true.
        boolean have3D = true;
        for (int i = 0; i < iObsList.size(); i++) {
            if (!iObsList.get(i).hasPrismHeight()) {
                have3D = false;
                break;
            }
        }
        return have3D;
    }

}

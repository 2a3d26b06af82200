package com.garnovex.library.util;

import androidx.annotation.Nullable;

import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;

import org.locationtech.jts.geom.Coordinate;

/**
 * All methods are static and hold no state. Plane points are passed north first, then east, and
 * returned arrays use the same order, with [2] as height where present. Bearings and rotation
 * angles are in degrees. Here "angle" means counterclockwise from the east axis and "azimuth"
 * means clockwise from north.
 */
public class CalculateUtil {

    /**
     * 已知两点坐标，计算坡度
     * @param n1 点1北坐标
     * @param e1 点1东坐标
     * @param h1 点1高程坐标
     * @param n2 点2北坐标
     * @param e2 点2东坐标
     * @param h2 点2高程坐标
     * @return 单位为百分比
     */
    public static double calculateSlopeRatio(double n1,double e1,double h1,double n2,double e2,double h2){
        // The result is positive when point 2 is higher; a rise of 2 over a plane distance of 100
        // gives 2. Coincident plane points make the divisor zero, giving an infinity, or NaN if
        // the heights also match.
        return calculateHeightDifference(h1,h2)/getDistance(n1,e1,n2,e2)*100;
    }

    /**
     * 已知两点坐标，反算角度值
     * @param n1 点1北坐标
     * @param e1 点1东坐标
     * @param n2 点2北坐标
     * @param e2 点2东坐标
     * @return 角度
     */
    public static double calculateAngle(double n1, double e1, double n2, double e2){
        double degrees /*角度*/;
        // atan2 takes north as y and east as x, so the result runs counterclockwise from east in
        // (-180, 180]. A point due north gives 90, and identical points give 0.
        degrees = Math.toDegrees(Math.atan2((n2 - n1), (e2 - e1)));
        return degrees;
    }

    /**
     * 已知四点坐标，计算直线AB到直线CD的夹角
     * @param nA 点A北坐标
     * @param eA 点A东坐标
     * @param nB 点B北坐标
     * @param eB 点B东坐标
     * @param nC 点C北坐标
     * @param eC 点C东坐标
     * @param nD 点D北坐标
     * @param eD 点D东坐标
     * @return 角度，范围0~360
     */
    public static double calculateAngle(double nA, double eA, double nB, double eB, double nC, double eC, double nD, double eD){
        double angleAB = Math.atan2(nB - nA, eB - eA);
        // This is the counterclockwise sweep from direction AB to direction CD. Both terms lie in
        // (-180, 180], so the difference lies in (-360, 360) and one +360 brings it into [0, 360).
        // AB due east and CD due north give 90.
        double angle = Math.toDegrees(Math.atan2(nD - nC, eD - eC)) - Math.toDegrees(angleAB);
        if (angle < 0) {
            angle += 360;
        }
        return angle > 360 ? angle - 360 : angle;
    }

    /**
     * 已知顶点O和A、B两点坐标，计算角AOB
     * @param nO 顶点北坐标
     * @param eO 顶点东坐标
     * @param nA 点A北坐标
     * @param eA 点A东坐标
     * @param nB 点B北坐标
     * @param eB 点B东坐标
     * @return 角度
     */
    public static double calculateAngle(double nO, double eO, double nA, double eA, double nB, double eB){
        // Passing OB first and OA second yields the clockwise sweep from OA to OB; OA due north
        // and OB due east give 90.
        return calculateAngle(nO, eO, nB, eB, nO, eO, nA, eA);
    }

    /**
     * 已知两点坐标，反算方位角
     * @param n1 点1北坐标
     * @param e1 点1东坐标
     * @param n2 点2北坐标
     * @param e2 点2东坐标
     * @return 角度
     */
    public static double calculateAzimuth(double n1,double e1,double n2,double e2){
        double angle = calculateAngle(n1, e1, n2, e2);
        /**
         * 将90-angle转换为方位角：
         * 正数阶段直接获取方位角即可
         * 负数阶段则需要特殊处理，需要将获取到的负数再加上360度，区间互斥
         */
        angle = 90-angle;
        // 90 - angle lies in [-90, 270), so one +360 gives [0, 360). Due east (angle 0) gives 90,
        // and due south (angle -90) gives 180.
        if (angle<0) angle = angle+360;
        return angle;
    }

    /**
     * 已知两点坐标，反算高程差
     * @param h1 点1高程坐标
     * @param h2 点2高程坐标
     * @return 高程差
     */
    public static double calculateHeightDifference(double h1,double h2){
        return h2-h1;
    }

    /**
     * 已知两点坐标，计算两点之间的平面距离
     * @param n1 点1北坐标
     * @param e1 点1东坐标
     * @param n2 点2北坐标
     * @param e2 点2东坐标
     * @return 点1到点2的平面距离
     */
    public static double getDistance(double n1, double e1, double n2, double e2) {
        return  Math.sqrt(Math.pow((n1-n2),2) + Math.pow((e1-e2),2));
    }

    /**
     * 计算两个坐标点之间的平面距离
     * @param coordinate1 点1
     * @param coordinate2 点2
     * @return 点1到点2的平面距离
     */
    public static double getDistance(com.garnovex.library.data.Coordinate coordinate1,
                                     com.garnovex.library.data.Coordinate coordinate2) {
        return Math.sqrt(Math.pow(coordinate1.getNorth() - coordinate2.getNorth(), 2)
                + Math.pow(coordinate1.getEast() - coordinate2.getEast(), 2));
    }

    /**
     * 已知两点坐标，计算两点之间的三维距离
     * @param n1 点1北坐标
     * @param e1 点1东坐标
     * @param h1 点1高程坐标
     * @param n2 点2北坐标
     * @param e2 点2东坐标
     * @param h2 点2高程坐标
     * @return 点1到点2的三维距离
     */
    public static double getSpatialDistance(double n1, double e1, double h1, double n2, double e2, double h2) {
        return Math.sqrt(Math.pow(n1-n2,2) + Math.pow(e1-e2,2) + Math.pow(h1-h2,2));
    }

    /**
     * 经纬高转ECEF坐标下的空间距离
     * @param lat1
     * @param lon1
     * @param altitude1
     * @param lat2
     * @param lon2
     * @param altitude2
     * @return
     */
    public static double getSpatialDistanceByLatLon(double lat1, double lon1, double altitude1,
                                                    double lat2, double lon2, double altitude2){
        // These single-element arrays are out-parameters for the ECEF conversion.
        double[] post1x = new double[1];
        double[] post1y = new double[1];
        double[] post1z = new double[1];

        double[] post2x = new double[1];
        double[] post2y = new double[1];
        double[] post2z = new double[1];

        GeoUtils.geodeticToEcef(lat1,lon1,altitude1,post1x,post1y,post1z);
        GeoUtils.geodeticToEcef(lat2,lon2,altitude2,post2x,post2y,post2z);

        // The result is the straight chord between the ECEF points, not a distance along the
        // surface.
        return getSpatialDistance(post1x[0],post1y[0],post1z[0],post2x[0],post2y[0],post2z[0]);
    }

    /**
     * 已知来源坐标，存在偏移距和左右偏，计算扩展后的平面坐标
     * @param n1 来源点北坐标
     * @param e1 来源点东坐标
     * @param n2 扩展点1北坐标
     * @param e2 扩展点1东坐标
     * @param l1 沿线扩展长度
     * @param l2 侧边扩展长度
     * @return 扩展后的坐标
     */
    public static double[] offsetPointCalculation(double n1, double e1, double n2, double e2, double l1, double l2){
        double[] points = new double[2];
        double tempAngle = Math.toRadians(calculateAngle(n1, e1, n2, e2));
        double tempN = n1 + Math.sin(tempAngle) * l1;
        double tempE = e1 + Math.cos(tempAngle)  * l1;
        // Non-negative l2 turns the heading 90 degrees clockwise, to the right of point 1 to point
        // 2, and negative l2 turns it to the left; only the magnitude of l2 is used below. Heading
        // north from (0,0) with l1 = 10 and l2 = 2 gives N 10, E 2.
        if (l2 < 0){
            tempAngle = tempAngle + Math.toRadians(90);
        } else {
            tempAngle = tempAngle - Math.toRadians(90);
        }
        points[0] = tempN + Math.abs(l2) * Math.sin(tempAngle);
        points[1] = tempE + Math.abs(l2) * Math.cos(tempAngle);
        return points;
    }


    /**
     * 已知起止点，均分为指定数量的点坐标
     * @param n1 起始坐标N
     * @param e1 起始坐标E
     * @param h1 起始坐标H
     * @param n2 终止坐标N
     * @param e2 终止坐标E
     * @param h2 终止坐标H
     * @param unitSize 分段数量
     * @return 生成的点集（不含起止点）
     */
    public static ArrayList<double[]> equalPointCalculation(double n1, double e1, double h1, double n2, double e2, double h2, int unitSize){
        ArrayList<double[]> points = new ArrayList<>();
        double tempDistance = getDistance(n1,e1,n2,e2); /*平距*/
        double tempAngle = Math.toRadians(calculateAngle(n1,e1,n2,e2)); /*平距角度*/
        // unitSize counts segments, so it yields unitSize - 1 interior points: four segments from
        // 0 to 100 give 25, 50 and 75. A unitSize of 1 or less returns an empty list, since the
        // loop never runs.
        double tempUnitLength = tempDistance / unitSize; /*计算单段平距*/
        double tempUnitHeightDifference = calculateHeightDifference(h1,h2) / unitSize; /*计算单段高程*/

        for (int i=1;i<unitSize;i++){
            double[] pointPost = new double[3];
            pointPost[0] = n1 + Math.sin(tempAngle) * (tempUnitLength * i);
            pointPost[1] = e1 + Math.cos(tempAngle) * (tempUnitLength * i);
            pointPost[2] = h1 + tempUnitHeightDifference * i;
            points.add(pointPost);
        }

        return points;
    }

    /**
     * 根据指定来源A点，旋转指定角度，投射指定距离，生成坐标点
     * @param n1 来源点北坐标
     * @param e1 来源点东坐标
     * @param rotationCenterN 旋转中心点北坐标
     * @param rotationCenterE 旋转中心点东坐标
     * @param distance 投射距离
     * @param rotationAngle 旋转角度，默认方位角
     * @param m_nAngleMode 角度模式（1-指定角度，0-方位角）
     * @return 生成的点集
     */
    public static double[] coordinateForward(double n1, double e1, double rotationCenterN, double rotationCenterE, double distance, double rotationAngle, int m_nAngleMode){
        double[] post = new double[2];
        double tempAngle;
        // Mode 0 reads rotationAngle as an azimuth, so azimuth 90 with distance 10 moves 10 east.
        // Any other mode turns clockwise by rotationAngle from the direction toward the rotation
        // center. The step always starts from point 1.
        if (m_nAngleMode == 0) {
            tempAngle= Math.toRadians(90 - rotationAngle);
        } else {
            tempAngle = Math.toRadians(calculateAngle(n1,e1,rotationCenterN,rotationCenterE) - rotationAngle);
        }
        post[0] = Math.sin(tempAngle) * distance + n1;
        post[1] = Math.cos(tempAngle)* distance + e1;
        return post;
    }

    /**
     * 后方交会：已知A、B两点坐标及待求点到B、A的距离，计算待求点坐标
     * @param nA 点A北坐标
     * @param eA 点A东坐标
     * @param nB 点B北坐标
     * @param eB 点B东坐标
     * @param b 待求点到A点的距离
     * @param a 待求点到B点的距离
     * @return 待求点坐标，三边无法构成三角形时返回null
     */
    public static double[] backwardIntersection(double nA, double eA, double nB, double eB, double b, double a){
        double[] post = new double[2];
        double distance = getDistance(nA, eA, nB, eB);
        /*三边无法构成三角形*/
        if (distance + a < b || distance + b < a || a + b < distance) {
            return null;
        }
        // The law of cosines gives the angle at A, and adding it to the AB direction places the
        // point left of A to B. A (0,0), B 4 east, b = 3, a = 5 give 90 degrees and the point N 3,
        // E 0.
        double tempAngle = Math.acos((distance * distance + b * b - a * a) / (distance * 2 * b))
                + Math.toRadians(calculateAngle(nA, eA, nB, eB));
        post[0] = Math.sin(tempAngle) * b + nA;
        post[1] = Math.cos(tempAngle) * b + eA;
        return post;
    }

    /**
     * 前方交会：已知A、B两点坐标及两点处的观测角，计算待求点坐标
     * @param nA 点A北坐标
     * @param eA 点A东坐标
     * @param nB 点B北坐标
     * @param eB 点B东坐标
     * @param alpha A点处的角度
     * @param beta B点处的角度
     * @return 待求点坐标，两角之和不小于180时返回null
     */
    public static double[] forwardIntersection(double nA, double eA, double nB, double eB, double alpha, double beta){
        if (alpha + beta >= 180) {
            return null;
        }
        // Both rays open to the left of A to B: alpha turns counterclockwise from AB, and beta
        // turns clockwise from BA. A (0,0), B 10 east, alpha = beta = 45 give N 5, E 5.
        double baseAngle = Math.toRadians(calculateAngle(nA, eA, nB, eB));
        double angleA = Math.toRadians(alpha) + baseAngle;
        double angleB = Math.toRadians(180 - beta) + baseAngle;
        /*沿两个方向各取单位长度的辅助点，求两条射线的交点*/
        return calculateIntersection(nA, eA, Math.sin(angleA) * 1.0 + nA, Math.cos(angleA) * 1.0 + eA, nB, eB,
                Math.sin(angleB) * 1.0 + nB, Math.cos(angleB) * 1.0 + eB, true);
    }

    /**
     * 计算点3到直线12的垂足坐标
     * @param n1 点1北坐标
     * @param e1 点1东坐标
     * @param n2 点2北坐标
     * @param e2 点2东坐标
     * @param n3 点3北坐标
     * @param e3 点3东坐标
     * @return 垂足坐标
     */
    public static double[] calculatePerpendicularIntersectionPoint(double n1, double e1, double n2, double e2, double n3, double e3){
        double[] post = new double[2];
        // Equal north values mean an east-west line, and equal east values a north-south one;
        // coincident points 1 and 2 take the first branch. Because the comparison is exact, nearly
        // axis-aligned lines use the slope formula.
        if (Double.compare(n1, n2) == 0) {
            post[0] = n1;
            post[1] = e3;
            return post;
        }
        if (Double.compare(e1, e2) == 0) {
            post[0] = n3;
            post[1] = e1;
            return post;
        }
        double k = (n2 - n1) / (e2 - e1);
        double intercept = n1 - e1 * k;
        double perpendicularK = -1 / k;
        // This solves k*E + intercept = perpendicularK*E + n3 - perpendicularK*e3 for E.
        double tempE = (n3 - e3 * perpendicularK - intercept) / (k - perpendicularK);
        post[0] = k * tempE + intercept;
        post[1] = tempE;
        return post;
    }

    /**
     * 将测站点与圆心转换到平面坐标后，沿测站点到圆心的方向，从圆心再延伸指定半径，得到圆上的位置
     * @param pstLat 测站点纬度
     * @param pstLon 测站点经度
     * @param pstAlt 测站点高程，为0时使用圆心高程
     * @param tcxLat 圆心纬度
     * @param tcxLon 圆心经度
     * @param tcxAlt 圆心高程
     * @param circleRadius 圆半径
     * @return 圆上位置的经纬高
     */
    public static Coordinate changeToCirclePosition(double pstLat, double pstLon, double pstAlt, double tcxLat,
                                                    double tcxLon, double tcxAlt, double circleRadius){
        Coordinate stationPost = new Coordinate();
        stationPost.setX(pstLon);
        stationPost.setY(pstLat);
        // A station height of exactly 0 is treated as absent and replaced by the center height.
        if (pstAlt == 0) {
            stationPost.setZ(tcxAlt);
        } else {
            stationPost.setZ(pstAlt);
        }
        // JTS order applies, so longitude goes in x and latitude in y.
        CoordinateTransformManager.transformCoordinate(stationPost, CoordinateTransformManager.wgs84, CoordinateTransformManager.getActiveCrs());
        if (Double.isNaN(stationPost.getZ())) {
            stationPost.setZ(0);
        }
        Coordinate centerPost = new Coordinate();
        centerPost.setX(tcxLon);
        centerPost.setY(tcxLat);
        centerPost.setZ(tcxAlt);
        // A NaN or zero radius skips projecting the center and returns it in the given latitude,
        // longitude and height.
        if (!Double.isNaN(circleRadius) && circleRadius != 0) {
            CoordinateTransformManager.transformCoordinate(centerPost, CoordinateTransformManager.wgs84, CoordinateTransformManager.getActiveCrs());
            if (Double.isNaN(centerPost.getZ())) {
                centerPost.setZ(0);
            }
            double dX = centerPost.getX() - stationPost.getX();
            double dY = centerPost.getY() - stationPost.getY();
            double length = Math.sqrt(dX * dX + dY * dY);
            // Coincident station and center leave no direction to extend along.
            if (length == 0) {
                return new Coordinate(tcxLon, tcxLat, tcxAlt);
            }
            // The target lies past the center on the far side from the station: station (0,0),
            // center (0,10) and radius 2 give (0,12). A negative radius lands on the near side.
            double targetX = centerPost.getX() + dX / length * circleRadius;
            double targetY = centerPost.getY() + circleRadius * (dY / length);
            double targetZ = centerPost.getZ();
            Coordinate targetPost = new Coordinate(targetX, targetY, targetZ);
            CoordinateTransformManager.transformCoordinate(targetPost, CoordinateTransformManager.getActiveCrs(), CoordinateTransformManager.wgs84);
            return targetPost;
        }
        return centerPost;
    }

    /**
     * 在水平面内将A点绕测站点旋转（B点水平角-A点水平角），得到B点坐标
     * @param stationPoint 测站点
     * @param aPoint A点
     * @param aHAngle A点水平角
     * @param bHAngle B点水平角
     * @return B点坐标，高程沿用A点
     */
    public static Coordinate computeBInHorizontalPlane(Coordinate stationPoint, Coordinate aPoint, double aHAngle, double bHAngle){
        double rotateRadian = Math.toRadians(bHAngle - aHAngle);
        double dX = aPoint.x - stationPoint.x;
        double dY = aPoint.y - stationPoint.y;
        // This is a counterclockwise rotation by bHAngle - aHAngle; offset (1, 0) turned by 90
        // becomes (0, 1).
        double rotatedX = Math.cos(rotateRadian) * dX - Math.sin(rotateRadian) * dY;
        double rotatedY = dX * Math.sin(rotateRadian) + dY * Math.cos(rotateRadian);
        return new Coordinate(stationPoint.x + rotatedX, stationPoint.y + rotatedY, aPoint.z);
    }

    /**
     * 在测站点与A点所在的竖直面内，保持斜距不变，按B点竖直角计算B点坐标
     * @param stationPoint 测站点
     * @param aPoint A点
     * @param bVAngle B点竖直角
     * @return B点坐标
     */
    public static Coordinate computeBInVerticalPlane(Coordinate stationPoint, Coordinate aPoint, double bVAngle){
        double verticalRadian = Math.toRadians(bVAngle);
        double dX = aPoint.x - stationPoint.x;
        double dY = aPoint.y - stationPoint.y;
        double dZ = aPoint.z - stationPoint.z;
        double planeSquare = dX * dX + dY * dY;
        double slopeDistance = Math.sqrt(dZ * dZ + planeSquare);  //测站到A点的斜距
        double targetZ = stationPoint.z + Math.sin(verticalRadian) * slopeDistance;
        double planeDistance = Math.sqrt(planeSquare);
        // B keeps A's plane bearing and slope distance, with bVAngle measured up from horizontal.
        // Offset (3, 0, 4) gives slope distance 5, and bVAngle 0 moves 5 along x. A directly above
        // the station has zero plane distance.
        double scale = slopeDistance * Math.cos(verticalRadian) / planeDistance;
        double targetX = stationPoint.x + dX * scale;
        double targetY = stationPoint.y + dY * scale;
        return new Coordinate(targetX, targetY, targetZ);
    }

    /**
     * 根据横滚角和俯仰角计算倾斜角
     * @param mdRollAngle 横滚角
     * @param mdPitchAngle 俯仰角
     * @return 倾斜角
     */
    public static double getSlopeAngle(double mdRollAngle, double mdPitchAngle){
        double rollRadian = Math.toRadians(mdRollAngle);
        // The tilt satisfies cos tilt = cos pitch * cos roll. Roll 0 and pitch 30 give 30.
        return Math.toDegrees(Math.acos(Math.cos(Math.toRadians(mdPitchAngle)) * Math.cos(rollRadian)));
    }

    /**
     * 根据天线高、横滚角和俯仰角计算倾斜距离和倾斜角
     * @param mdAntH 天线高
     * @param mdRollAngle 横滚角
     * @param mdPitchAngle 俯仰角
     * @return [0]倾斜距离，[1]倾斜角
     */
    public static double[] getSlopeDistAngle(double mdAntH, double mdRollAngle, double mdPitchAngle){
        double[] result = new double[2];
        double rollRadian = mdRollAngle * Math.PI / 180;
        double rollOffset = Math.sin(Math.abs(rollRadian)) * mdAntH;
        double pitchRadian = mdPitchAngle * Math.PI / 180;
        double pitchOffset = mdAntH * Math.sin(Math.abs(pitchRadian));
        // This equals antH * sqrt(sin²roll + sin²pitch): height 2, roll 30, pitch 0 give 1.
        result[0] = Math.sqrt(rollOffset * rollOffset + pitchOffset * pitchOffset);
        double sinValue = Math.sqrt(Math.sin(rollRadian) * Math.sin(rollRadian) + Math.sin(pitchRadian) * Math.sin(pitchRadian));
        // 90 - acos(s) equals asin(s). s reaches sqrt 2 when both angles are large, and the clamp
        // then caps the result at 90.
        result[1] = 90 - Math.acos(sinValue > 1 || sinValue < -1 ? 1 : sinValue) / Math.PI * 180;
        return result;
    }

    /**
     * 根据给定的两个点，以及点击的点
     * 计算出点击的点为自定义线段上的第几个点
     * 用于判断是否是最后一个点
     *
     * @param sx
     * @param sy
     * @param ex
     * @param ey
     * @param x
     * @param y
     * @return
     */
    public static int[] getPointPositions(double sx,double sy,double ex,double ey,double x,double y){
        int head = 1;
        int tail = -1;
        // An end point at exactly (0, 0) is treated as absent.
        if (ex == 0 && ey == 0){
            return new int[]{1,1};
        }
        double tempGap= getDistance(sx,sy,ex,ey);  //S到E端的距离
        double pointSGap = getDistance(sx,sy,x,y); //S到点的距离
        double pointEGap = getDistance(ex,ey,x,y); //E到点的距离
        // The point counts as between S and E when the detour through it is within 0.001 of the
        // direct distance. Equal distances elsewhere fall to {-1, -1}.
        boolean isSEFlag = pointSGap + pointEGap - tempGap < 0.001; //判断是否在两点之间
        if (isSEFlag){
            return new int[]{head,tail};
        }else {
            return pointSGap > pointEGap ? new int[]{head,head} : new int[]{tail,tail}; //true表示在E端后面，false表示在S端前面
        }
    }

    /**
     * 已知两点坐标，求两直线的交点
     * @param nA 点A北坐标
     * @param eA 点A东坐标
     * @param nB 点B北坐标
     * @param eB 点B东坐标
     * @param nC 点C北坐标
     * @param eC 点C东坐标
     * @param nD 点D北坐标
     * @param eD 点D东坐标
     * @return 直线AB和直线CD的交点
     */
    @Nullable
    public static double[] calculateIntersection(double nA, double eA, double nB, double eB, double nC, double eC, double nD, double eD){
        return calculateIntersection(nA,eA,nB,eB,nC,eC,nD,eD,false);
    }

    /**
     * 已知两点坐标，求两直线的交点
     * @param nA 点A北坐标
     * @param eA 点A东坐标
     * @param nB 点B北坐标
     * @param eB 点B东坐标
     * @param nC 点C北坐标
     * @param eC 点C东坐标
     * @param nD 点D北坐标
     * @param eD 点D东坐标
     * @param bOverExtension 是否为正向延伸
     * @return 直线AB和直线CD的交点
     */
    @Nullable
    public static double[] calculateIntersection(double nA, double eA, double nB, double eB, double nC, double eC, double nD, double eD, boolean bOverExtension){
        double[] tempPost = new double[2];
        double k1 = (nB - nA) / (eB - eA);
        double k2 = (nD - nC) / (eD - eC);

        boolean k1Type0 = k1 == 0;
        boolean k2Type0 = k2 == 0;
        boolean k1TypeInfinity = Double.compare(k1,Double.POSITIVE_INFINITY) == 0 || Double.compare(k1, Double.NEGATIVE_INFINITY) == 0;
        boolean k2TypeInfinity = Double.compare(k2,Double.POSITIVE_INFINITY) == 0 || Double.compare(k2, Double.NEGATIVE_INFINITY) == 0;

        /*处理可以直接获得精确坐标的数据，减少计算量*/
        if (k1Type0 && k2Type0){
            /*k值都为0，说明这两条线为平行线，不会有交点*/
            return null;
        }
        if (k1Type0 && k2TypeInfinity){
            /*两条正交直线*/
            tempPost[0] = nA;
            tempPost[1] = eC;
            return checkSegmentRange(tempPost, bOverExtension, nA, eA, nB, eB, nC, eC, nD, eD);
        }

        if (k1Type0){
            /*有一条线正交*/
            tempPost[0] = nA;
            tempPost[1] = (nA - (nC - k2 * eC)) / k2;
            return checkSegmentRange(tempPost, bOverExtension, nA, eA, nB, eB, nC, eC, nD, eD);
        }

        if (k1TypeInfinity && k2Type0){
            /*两条正交直线*/
            tempPost[0] = nC;
            tempPost[1] = eA;
            return checkSegmentRange(tempPost, bOverExtension, nA, eA, nB, eB, nC, eC, nD, eD);
        }
        if (k1TypeInfinity && k2TypeInfinity){
            /*k值都为无穷，说明这两条线为平行线，不会有交点*/
            return null;
        }
        if (k1TypeInfinity){
            /*有一条线正交*/
            tempPost[0] = k2 * eA + (nC - k2 * eC);
            tempPost[1] = eA;
            return checkSegmentRange(tempPost, bOverExtension, nA, eA, nB, eB, nC, eC, nD, eD);
        }
        if (k2Type0){
            /*有一条线正交*/
            tempPost[0] = nC;
            tempPost[1] = (nC - (nA - k1 * eA)) / k1;
            return checkSegmentRange(tempPost, bOverExtension, nA, eA, nB, eB, nC, eC, nD, eD);
        }
        if (k2TypeInfinity){
            /*有一条线正交*/
            tempPost[0] = k1 * eC + (nA - k1 * eA);
            tempPost[1] = eC;
            return checkSegmentRange(tempPost, bOverExtension, nA, eA, nB, eB, nC, eC, nD, eD);
        }

        if (Double.compare(k1,k2) == 0){
            /*k值相同，说明这两条线为平行线，不会有交点*/
            return null;
        }

        /*处理不可以直接获得精确坐标的数据*/
        double b1 = nA - k1 * eA;
        double b2 = nC - k2 * eC;

        /*直线计算交点*/
        double tempE = (b2 - b1) / (k1 - k2);
        double tempN = tempE * k1 + b1;

        tempPost[0] = tempN;
        tempPost[1] = tempE;

        return checkSegmentRange(tempPost, bOverExtension, nA, eA, nB, eB, nC, eC, nD, eD);
    }

    /**
     * 非延伸时，交点必须同时落在两条线段范围内. These bounds are inclusive, so touching an endpoint
     * counts.
     */
    @Nullable
    private static double[] checkSegmentRange(double[] post, boolean bOverExtension, double nA, double eA, double nB, double eB, double nC, double eC, double nD, double eD) {
        if (bOverExtension) {
            return post;
        }
        boolean inAB = post[1] <= Math.max(eA, eB) && post[1] >= Math.min(eA, eB) && post[0] <= Math.max(nA, nB) && post[0] >= Math.min(nA, nB);
        boolean inCD = post[1] <= Math.max(eC, eD) && post[1] >= Math.min(eC, eD) && post[0] <= Math.max(nC, nD) && post[0] >= Math.min(nC, nD);
        return inAB && inCD ? post : null;
    }

    /**
     *
     * 判断3个点是否在一条直线上面，比如A  B  C三个点中，判断C是否在线段AB上
     * @param X1 A点的X坐标
     * @param Y1 A点的Y坐标
     * @param X2 B点的X坐标
     * @param Y2 B点的y坐标
     * @param X3 C点的X坐标
     * @param Y3 C点的Y坐标
     * @return true:C点在AB上面。false：C点不在AB上面
     */
    public static boolean GetPointInLine(double X1,double Y1,double X2,double Y2, double X3, double Y3)
    {
        double res = Math.abs(xmult(X1, Y1, X2, Y2, X3, Y3));
        // The cross product is twice the triangle area, so its tolerance is in squared units. The
        // products are near or below zero only when C lies between A and B on both axes.
        return res < 0.0001 && (X1 - X3) * (X2 - X3) < 0.0001 && (Y1 - Y3) * (Y2 - Y3) < 0.0001;
    }

    private static double xmult(double x1, double y1, double x2, double y2, double x, double y)
    {
        // This is positive when P lies left of the directed line P1 to P2, and zero when the three
        // points are collinear.
        return (x1 - x) * (y2 - y) - (x2 - x) * (y1 - y);
    }
    /**
     *
     * 判断C和D点穿过AB线段
     * @param X1 A点的X坐标
     * @param Y1 A点的Y坐标
     * @param X2 B点的X坐标
     * @param Y2 B点的y坐标
     * @param X3 C点的X坐标
     * @param Y3 C点的Y坐标
     * @param X4 D点的X坐标
     * @param Y4 D点的Y坐标
     * @param X 如果CD线段和AB线段有交点，则输出的x是CD和AB的交点x坐标
     * @param Y 如果CD线段和AB线段有交点，则输出的y是CD和AB的交点y坐标
     * @param bBeeline true：表示的就是直线。false：表示的是线段
     * @return true:CD线段和AB线段有交点。false：CD线段和AB线段无交点
     */
    public static boolean getLineJoinPoint(double X1, double Y1, double X2, double Y2, double X3, double Y3, double X4, double Y4, double[] X, double[] Y, boolean bBeeline)
    {
        // F1 is the cross product of the directions and serves as the denominator below; near zero
        // means the lines are parallel or overlapping.
        double F1 = (X1 - X2) * (Y3 - Y4) - (X3 - X4) * (Y1 - Y2);
        if (Math.abs(F1) < 0.0001) /*判断平行或者重合*/
        {
            // For parallel lines only a shared endpoint counts, and A is checked before B;
            // otherwise X and Y are left untouched.
            if(Math.abs((X1 - X3)) + Math.abs((Y1 - Y3)) < 0.0001 || Math.abs((X1 - X4)) + Math.abs((Y1 - Y4)) < 0.0001) /*如果a点和c或者d点重合，则两条线路的交点是a*/
            {
                X[0] = X1;
                Y[0] = Y1;
                return true;
            }
            if(Math.abs((X2 - X3)) + Math.abs((Y2 - Y3)) < 0.0001 || Math.abs((X2 - X4)) + Math.abs((Y2 - Y4)) < 0.0001) /*如果b点和c或者d点重合，则两条线路的交点是b*/
            {
                X[0] = X2;
                Y[0] = Y2;
                return true;
            }
            return false;
        }
        if (!bBeeline)
        {

            double F2 = xmult(X1, Y1, X2, Y2, X3, Y3);
            double F3 = xmult(X1, Y1, X2, Y2, X4, Y4);

            // C and D must not lie on the same side of AB, nor A and B on the same side of CD;
            // near-zero products count as touching.
            if ((F2 * F3) > 0.0001)
            {
                return false;
            }
            F2 = xmult(X3, Y3, X4, Y4, X1, Y1);
            F3 = xmult(X3, Y3, X4, Y4, X2, Y2);

            if ((F2 * F3) > 0.0001) /*小于0则说明在点的两端*/
            {
                return false;
            }
        }

        double F4 = (Y1 - Y2) * (Y3 - Y4);
        Y[0] = ((X1 - X2) * (Y3 - Y4) * Y1 - F4 * X1 - (X3 - X4) * (Y1 - Y2) * Y3 + F4 * X3) / F1;

        // X comes from whichever line is not horizontal. CD cannot also be horizontal here, since
        // F1 would then be near zero.
        if (Math.abs((Y1 - Y2)) < 0.0001)
        {
            X[0] = X3 + (Y[0] - Y3) * (X3 - X4) / (Y3 - Y4);
        }
        else
        {
            X[0] = X1 + (Y[0] - Y1) * (X1 - X2) / (Y1 - Y2);
        }
        return true;
    }
}

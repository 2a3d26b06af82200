/*
 * Static helpers shared across the surveying app. They convert between survey coordinates, the map
 * renderer's CRS and screen pixels, step point names automatically, and resolve a point's name and
 * code by the configured rules. They also compute antenna tilt, azimuth offsets and 3-degree
 * zones, and set up crash, log and SQLite temp directories once. Global state lives in public
 * static fields such as workMode and saveType, which any caller can read or change. The array
 * conversions read the input as consecutive pairs and write each result pair into the same two
 * slots.
 */
package com.garnovex.pnsurvey.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Handler;
import android.system.ErrnoException;
import android.system.Os;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformHelper;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.map.render.RendererContext;
import com.garnovex.map.view.PointCoordinateConverter;
import com.garnovex.pnsurvey.R;
import com.garnovex.daldelin.collect.CollectManager;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.utils.GeoUtils;
import com.garnovex.utils.android.LogConfig;
import com.hjq.toast.Toaster;
import app.core.AppBootstrap;
import app.project.ProjectManager;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.locationtech.jts.geom.Coordinate;

/**
 * 手簿中的部分基础函数执行类
 */
public class DataSourceGlobalUtil {
    /***
     * 工作模式
     */
    public enum WorkModeEnum {
        /**
         * isSurveyMode counts PointSurvey, PointStake, LineStake, CadStake and AreaSurvey as
         * survey modes; every other constant returns false there.
         */
        PointSurvey,
        PointStake,
        LineStake,
        CadStake,
        RoadStake,
        AreaSurvey,
        WaterSurvey,
        WaterStake,
        EPSurvey,
        EPTower,
        PileStake,             //桩基测量模式
        SurfaceStake,          //面型碎部测量模式
        SlopeStake,            //放坡坡口模式
        PNSurvey,
        PNAntisepticDetect,    //防腐测试模式
        LaserSurvey,           //激光测试模式
        WeakNetSurvey,         //弱网快测模式
        AutoSurvey,            //自动测量模式
        ControlSurvey,         //控制测量模式
        DrawSurvey             //绘制模式
    }

    public static final String APP_NAME = "SurvStar";
    public static String currentText = "";
    public static Handler handler;

    public static double standardRadius = 2000;
    public static final double STANDARD_GAUGE = 0.197;

    public static WorkModeEnum workMode = WorkModeEnum.PointSurvey;     //默认碎部测量模式

    /***
     * 保存类型
     * PointText字段为保存列表中的文字显示，如果不设置则在getPointText中取界面显示本地化文字
     */
    public enum SaveType {
        /**
         * The numbers in parentheses are what getDbValue returns for storage. They do not follow
         * declaration order (Quick is 0), so changing one changes the value written for that type.
         */
        Topography(2), //地形点
        Control(4),    //控制点
        Quick(0),      //快速点
        Auto(3),       //自动点
        Backward(5),
        ;
        private int dbVal = 0;
        /**
         * Enum constants are single shared instances, so setPointText changes the text for that
         * save type everywhere in the app until it is set again.
         */
        private String pointText;

        SaveType(int value) {
            this.dbVal = value;
        }

        public int getDbValue() {
            return dbVal;
        }

        /***
         * 获取保存类型文字，如果未执行setPointText则返回默认的地形点作为默认
         */
        public String getPointText() {
            // Null or empty text falls back to the localized terrain point string for every type,
            // Control and Quick included.
            if (TextUtils.isEmpty(pointText)) {
                return Utils.getApp().getString(R.string.pn_data_source_terrain_point);
            } else {
                return pointText;
            }
        }

        public void setPointText(String value) {
            pointText = value;
        }
    }

    public static SaveType saveType = SaveType.Topography;   //默认碎部点

    /**
     * Set by initTempDirs before its setup work runs, so a later call returns at once even if that
     * setup threw.
     */
    private static volatile boolean initialized = false;

    public static double currentValue = 0;

    // The map's scale bar distance of the last frame, which the pipe overlay (SurveyOverlayRenderer)
    // stores and reads back for its point culling.
    public static double offsetValue = 0;
    // Screen positions further than this many pixels off are not drawn as points; the code gives no
    // value, so only positions far beyond any screen are left out.
    public static double maxDistance = 100000;


    public static Point toScreenPoint(RendererContext rendererContext, Coordinate coordinate, Point point) {

        // Converts from the default survey CRS into the renderer's CRS before projecting. The
        // coordinate passed in goes straight to the transform, whereas the sourceCRS overload
        // below works on a copy.
        CoordinateTransformManager.transformCoordinate(coordinate, CoordinateTransformManager.defaultCrs, rendererContext.getCrs());
        return rendererContext.getConverter().toScreenPoint(coordinate, point);
    }

    public static Point toScreenPoint(RendererContext rendererContext, Coordinate coordinate,
                                      CoordinateReferenceSystem sourceCRS) {

        // The copy keeps the caller's coordinate away from the transform.
        Coordinate cordPN = new Coordinate(coordinate);
        CoordinateTransformManager.transformCoordinate(cordPN, sourceCRS, rendererContext.getCrs());
        return rendererContext.getConverter().toScreenPoint(cordPN, null);
    }

    public static boolean convertSurveyToScreen(RendererContext rendererContext, double s1[], float s2[]) {

        // When s1 is longer than s2, the method returns false and leaves s2 unchanged.
        if (s1.length > s2.length)
            return false;

        Coordinate cordPN = new Coordinate();
        Point point = new Point();
        // Steps two slots per pass, the loop's i++ plus the one at the end of the body. Each input
        // pair is stored y then x, so for s1 = {yA, xA, yB, xB}, s2 receives {screenXA, screenYA,
        // screenXB, screenYB}. An odd trailing value is not converted.
        for (int i = 0; i < s1.length - 1; i++) {

            cordPN.x = s1[i + 1];//y,x
            cordPN.y = s1[i];
            cordPN.z = 0;
            PointCoordinateConverter axis = rendererContext.getConverter();
            // The survey-to-map step here is CoordinateTransformHelper.inverseTransformCopy.
            axis.toScreenPoint(CoordinateTransformHelper.inverseTransformCopy(cordPN), point);
            s2[i] = point.x;
            s2[i + 1] = point.y;
            i++;

        }

        return true;
    }

    public static float[] surveyToScreenArray(RendererContext rendererContext, double s1[]) {

        // A null input yields an empty array. The result has the input's length, so with an odd
        // length the last slot stays 0.
        if (s1 == null) return new float[0];
        float result[] = new float[s1.length];

        Coordinate cordPN = null;
        Point point = null;
        for (int i = 0; i < s1.length - 1; i++) {
            // Same (y, x) pair order and two-slot step as convertSurveyToScreen, with a fresh
            // Coordinate and Point per pair.
            cordPN = new Coordinate(s1[i + 1], s1[i], 0);
            point = new Point();

            rendererContext.getConverter().toScreenPoint(CoordinateTransformHelper.inverseTransformCopy(cordPN), point);
            result[i] = point.x;
            result[i + 1] = point.y;
            i++;

        }
        return result;
    }

    public static void projectToScreen(RendererContext rendererContext, Coordinate coordinate, Point point) {

        CoordinateTransformManager.transformCoordinate(coordinate, CoordinateTransformManager.defaultCrs, rendererContext.getCrs());
        rendererContext.getConverter().toScreenPoint(coordinate, point);
    }

    public static float[] surveyToScreenArrayWithGrid(RendererContext rendererContext, double s1[]) {

        if (s1 == null) return new float[0];
        float result[] = new float[s1.length];

        Coordinate cordPN = null;
        Point point = null;
        for (int i = 0; i < s1.length - 1; i++) {
            cordPN = new Coordinate(s1[i + 1], s1[i], 0);
            point = new Point();

            // Unlike surveyToScreenArray, the survey-to-map step goes through
            // CoordinateTransformManager from defaultCrs to the renderer's CRS, and the returned
            // coordinate is projected.
            Coordinate mapCord = CoordinateTransformManager.transformCoordinate(cordPN, CoordinateTransformManager.defaultCrs, rendererContext.getCrs());
            rendererContext.getConverter().toScreenPoint(mapCord, point);

            result[i] = point.x;
            result[i + 1] = point.y;

            i++;
        }
        return result;
    }

    /**
     * 将坐标从源坐标系统转换到目标坐标系统.
     *
     * @param coordinate 样本坐标
     * @param fromCRS    源坐标系统
     * @param toCRS      目标坐标系统
     * @return 转换坐标
     */
    public static Coordinate transformCoordinate(Coordinate coordinate, CoordinateReferenceSystem fromCRS, CoordinateReferenceSystem toCRS) {
        // The transform runs on a copy, so the caller's coordinate keeps its value and the
        // converted one is returned.
        Coordinate cordTo = new Coordinate(coordinate);
        CoordinateTransformManager.getTransform(fromCRS, toCRS).transform(cordTo);

        return cordTo;
    }


    /**
     * 计算根据角度和距离，计算偏移点位置.
     *
     * @param x        原位置x坐标
     * @param y        原位置y坐标
     * @param azimuth  偏移角度(北顺)
     * @param distance 距离
     * @return 偏移到达的偏移点位置数组
     */
    public static double[] offsetCoordinate(double x, double y, double azimuth, double distance) {
        double[] position = new double[2];
        // A single wrap brings values in (360, 720] and [-360, 0) into range. Values further out
        // stay as they are, which cos and sin treat the same anyway.
        if (azimuth > 360) {
            azimuth = azimuth - 360;
        }

        if (azimuth < 0) {
            azimuth = azimuth + 360.0;
        }

        double angle = azimuth * Math.PI / 180.0;
        // The azimuth is clockwise from north, so cos goes to x and sin to y, making x the north
        // axis. Azimuth 90 with distance 10 from (0, 0) gives about (0, 10).
        double xPlus = Math.cos(angle) * distance;
        double yPlus = Math.sin(angle) * distance;

        position[0] = x + xPlus;
        position[1] = y + yPlus;
        return position;
    }


    /**
     * 根据字母名字显示成数字
     */
    private static int letterNameToIndex(String letterName, List<Integer> numListRet) {
        int result = 0;
        int temp = 0;

        // Reads characters left to right while i counts down the power of 26, giving a bijective
        // base-26 value where A = 1 and Z = 26: "AB" is 1*26 + 2 = 28. Non-letters are skipped but
        // still use up a power. Each letter's base (97 lowercase, 65 uppercase) is appended to
        // numListRet left to right, so indexToLetterName can restore the case.
        for (int i = letterName.length() - 1; i >= 0; i--) {

            int num = letterName.charAt(letterName.length() - i - 1);
            if (num >= 'a' && num <= 'z') {
                numListRet.add(97);
                temp = (int) (result + (num - 97 + 1) * Math.pow(26, i));
            } else if (num >= 'A' && num <= 'Z') {
                numListRet.add(65);
                temp = (int) (result + (num - 65 + 1) * Math.pow(26, i));
            } else {
                continue;
            }

            result = temp;
        }

        return result;
    }

    private static String indexToLetterName(int result, List<Integer> numList) {
        StringBuilder sb = new StringBuilder();
        // letters are produced from the last one back
        int indexTemp = result;

        for (int i = 0; indexTemp > 0; i++) {
            // Subtracting 1 before both the modulo and the division makes 26 map to Z instead of
            // carrying: 28 gives B, then 1 gives A, so "AB". Case comes from numList counted from
            // its end. Letters beyond its length, as when "Z" + 1 becomes "AA", fall back to
            // uppercase. An index of 0 produces an empty string.
            int process = (indexTemp - 1) % 26;
            int originType = 65;

            if (numList.size() - i - 1 >= 0) {
                originType = numList.get(numList.size() - i - 1);
            }

            sb.insert(0, (char) (originType + process));
            indexTemp = (indexTemp - 1) / 26;
        }

        return sb.toString();
    }

    /**
     * 点名自动步进
     */
    public static String stepPointName(String pointName, int stepValue) {
        int absStep = Math.abs(stepValue);
        // A step may be negative, and an empty name is returned unchanged. Branches are tried in
        // order: all letters, all digits, ends in a digit, ends in a letter, anything else.
        if ((absStep > -99) && (!pointName.isEmpty())) {
            char startChar = pointName.charAt(pointName.length() - 1);
            StringBuilder newName;

            // The whole name is stepped as one base-26 number, so "Z" + 1 gives "AA". A step that
            // would go below zero keeps the name.
            if (pointName.matches("[a-zA-Z]+")) {
                List<Integer> numList = new ArrayList<>();
                int index = letterNameToIndex(pointName, numList) + stepValue;
                if (index >= 0) {
                    String newSuffix = indexToLetterName(index, numList);
                    newName = new StringBuilder(newSuffix);
                } else {
                    newName = new StringBuilder(pointName);
                }
            } else if (pointName.matches("\\d+")) {
                // BigInteger keeps long digit names from overflowing. Leading zeros are lost
                // ("009" + 1 gives "10"), and a negative result becomes "10000".
                BigInteger number = BigInteger.ZERO;
                try {
                    number = new BigInteger(pointName);
                } catch (Exception ignored) {
                }

                BigInteger newNumber = number.add(BigInteger.valueOf(stepValue));
                String newNumberStr;
                if (newNumber.signum() >= 0) {
                    newNumberStr = newNumber.toString();
                } else {
                    newNumberStr = "10000";
                }

                newName = new StringBuilder(newNumberStr);

            } else if ((startChar >= '0') && (startChar <= '9')) {
                StringBuilder lastInteger = new StringBuilder();

                // Collects the trailing digit run. The loop never reaches index 0, but names made
                // only of digits have already taken the previous branch.
                for (int i = pointName.length() - 1; i > 0; i--) {
                    char c = pointName.charAt(i);
                    if ((c >= '0') && (c <= '9')) {
                        lastInteger.insert(0, c);
                    } else {
                        break;
                    }
                }

                BigInteger index = BigInteger.ZERO;
                try {
                    index = new BigInteger(lastInteger.toString());
                } catch (Exception ignored) {
                }

                index = index.add(BigInteger.valueOf(stepValue));

                StringBuilder lastIntegerPlus;
                if (index.signum() >= 0) {
                    String integerStr = index.toString();
                    lastIntegerPlus = new StringBuilder(integerStr);
                    // Left-pads with zeros to the old digit count, so "P009" + 1 gives "P010",
                    // while "P99" + 1 grows to "P100". A negative result drops the number
                    // entirely: "P3" with step -5 gives "P".
                    for (int i = integerStr.length(); i < lastInteger.length(); i++) {
                        lastIntegerPlus.insert(0, "0");
                    }
                } else {
                    lastIntegerPlus = new StringBuilder("");
                }

                newName = new StringBuilder(pointName.substring(0, pointName.length() - lastInteger.length()));
                newName.append(lastIntegerPlus);
            } else if (((startChar >= 'a') && (startChar <= 'z')) || ((startChar >= 'A') && (startChar <= 'Z'))) {
                StringBuilder lastLetter = new StringBuilder();

                // Collects the trailing letter run and keeps the rest as a prefix. So "P1Z" + 1
                // gives "P1AA", and a step below zero keeps the old letters.
                for (int i = pointName.length() - 1; i > 0; i--) {
                    char c = pointName.charAt(i);
                    if (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z'))) {
                        lastLetter.insert(0, c);
                    } else {
                        break;
                    }
                }

                newName = new StringBuilder(pointName.substring(0, pointName.length() - lastLetter.length()));

                List<Integer> numList = new ArrayList<>();
                int index = letterNameToIndex(lastLetter.toString(), numList) + stepValue;
                StringBuilder newSuffix;

                if (index >= 0) {
                    String newSuffixStr = indexToLetterName(index, numList);
                    newSuffix = new StringBuilder(newSuffixStr);
                } else {
                    newSuffix = new StringBuilder(lastLetter);
                }

                newName.append(newSuffix);
            } else {
                // Names ending in any other character get the absolute step appended, so "P-" with
                // step 1 gives "P-1". A negative step appends "10000" instead.
                newName = new StringBuilder(pointName);
                if (stepValue < 0) {
                    newName.append("10000");
                } else {
                    newName.append(absStep);
                }
            }

            pointName = newName.toString();
        }

        return pointName;
    }

    /**
     * 获取系统推荐点名
     */
    public static String getRecommendedPointName(){
        //如果数据库有数据则推荐最后一个点的步进点名
        SurveyBaseItem lastPointBaseItem = GreenDaoManager.getInstance().getLastPointFromList();
        // With no stored point, or one without a name, the fixed name "Pt0" is returned without
        // stepping.
        if(lastPointBaseItem!=null && !TextUtils.isEmpty(lastPointBaseItem.getPointName())){
            return DataSourceGlobalUtil.getStepPointName(lastPointBaseItem.getPointName());
        }

        return "Pt0";
    }

    /***
     * 获取系统点名，当步进开启时会自动加1计算
     */
    public static String getStepPointName(@NonNull String strPointName) {
        // The step value comes from getPointNameStepLength.
        return stepPointName(strPointName, SurveyConfigManager.getInstance().getConfig().getPointNameStepLength());
    }

    /**
     * 获取默认的点名
     */

    public static String getDefaultPointName(String strPointCode) {

        // Delegates to getRecommendedPointName, which steps the last stored point's name.
        return getRecommendedPointName();

    }

    /**
     * 按地图范围两角点的屏幕距离与世界坐标距离之比换算长度
     */
    public static double screenLengthToWorld(RendererContext rendererContext, double length) {
        // The bounds corners are converted from WGS84 to the default CRS for the world distance,
        // but go to the converter unchanged for the screen distance. The result is length times
        // pixels per world unit: 1000 px spanning 500 world units turns a length of 2 into 4.
        double northX = rendererContext.getBounds().getMaxX(), northY = rendererContext.getBounds().getMaxY(), southX = rendererContext.getBounds().getMinX(), southY = rendererContext.getBounds().getMinY();
        Coordinate worldNorth = CoordinateTransformManager.transformCoordinate(new Coordinate(northX, northY), CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
        Coordinate worldSouth = CoordinateTransformManager.transformCoordinate(new Coordinate(southX, southY), CoordinateTransformManager.wgs84, CoordinateTransformManager.defaultCrs);
        double worldLength = GeoUtils.distance2D(worldNorth.y, worldNorth.x, worldSouth.y, worldSouth.x);

        Point ptNorth = rendererContext.getConverter().toScreenPoint(new Coordinate(northX, northY), null);
        Point ptSouth = rendererContext.getConverter().toScreenPoint(new Coordinate(southX, southY), null);
        double screenLength = GeoUtils.distance2D(ptNorth.x, ptNorth.y, ptSouth.x, ptSouth.y);

        return screenLength / worldLength * length;
    }

    /***
     * 解析点保存信息中的点名和编码
     */
    public static String[] resolvePointNameAndCode(@Nullable String strInputName, String strInputCode) {

        String[] result = new String[2];

        String strPointName = null;
        String strPointCode = strInputCode;

        // Code rule 0 clears the code, 1 keeps the input code and 2 reuses the code of the last
        // stored point. Any other value keeps the input code.
        int intCodeRule = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().getCodeRule();
        //编码规则
        switch (intCodeRule) {
            case 0:
                strPointCode = "";
                break;
            case 1:
                break;
            case 2:
                strPointCode = GreenDaoManager.getInstance().GetLastPtCode();
                break;
        }

        // A null name skips the naming rule and yields "Pt1", but still carries the code resolved
        // above.
        if (strInputName == null) {
            strPointName = "Pt1";
            result[0] = strPointName;
            result[1] = strPointCode;
            return result;
        }

        strPointName = strInputName;

        //点名规则
        int intPointNameRule = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().getPointNameRule();
        // Name rule 0 keeps the input and 1 steps it by the configured step length. Rules 2 and 3
        // put the configured prefix/suffix text in front of or behind it, and other values keep
        // the input.
        switch (intPointNameRule) {
            case 0:
                break;
            case 1:  //步进
                strPointName = strPointName = DataSourceGlobalUtil.stepPointName(strPointName, SurveyConfigManager.getInstance().getConfig().getPointNameStepLength());
                break;
            case 2: //前缀
                strPointName = SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().getPrefixSuffix() + strPointName;
                break;
            case 3: //后缀
                strPointName = strPointName + SurveyConfigManager.getInstance().getConfig().getPointStakeSetting().getPrefixSuffix();
                break;
        }

        result[0] = strPointName;
        result[1] = strPointCode;
        return result;
    }


    /***
     * 取资源
     */
    public static Resources getAppResources() {
        // Resources come from the activity returned by ActivityUtils.getTopActivity() when it is not null, and otherwise
        // from the application.
        Activity act = ActivityUtils.getTopActivity();
        // An activity's resources reflect that activity's configuration, so the top activity is
        // tried before the application.
        if (act != null) {
            return act.getResources();
        } else {
            return AppContextHelper.application.getResources();
        }
    }


    /***
     * 根据天线高、横倾角、俯仰角，计算倾斜角及天线中心水平偏移
     */
    public static double[] computeAntennaOffset(double mdAntH, double mdRollAngle, double mdPitchAngle) {
        //用球面三角形余弦计算倾斜角
        double[] result = new double[2];

        // cos(tilt) = cos(pitch) * cos(roll) gives result[1] in degrees, and result[0] is the
        // horizontal offset h * sin(tilt). Pitch 0, roll 30 and height 2 give tilt 30 and offset
        // 1.0.
        result[1] = Math.toDegrees(Math.acos(Math.cos(Math.toRadians(mdPitchAngle)) * Math.cos(Math.toRadians(mdRollAngle))));
        result[0] = mdAntH * Math.sin(Math.toRadians(result[1]));

        return result;
    }

    /***
     * 取字符串资源
     */
    public static String getAppString(int resId) {
        // Same top-activity-first lookup as getAppResources.
        Activity act = ActivityUtils.getTopActivity();
        if (act != null) {
            return act.getString(resId);
        } else {
            return AppContextHelper.application.getString(resId);
        }
    }

    /***
     * 与地图无关，通过像素值转换为厘米值
     */
    public static double pixelsToDistance(RendererContext rendererContext, double pixels) {
        //首先转换为图片上的厘米值
        double resultImageCM = pixels / getAppResources().getDisplayMetrics().xdpi * 2.54;

        //然后乘以比例尺
        return resultImageCM * rendererContext.getZoom() / 100;
    }

    /***
     * 计算3度带号
     */
    public static int longitudeToZone(double lontitude) {
        // Rounds longitude / 3 to the nearest zone: 118 gives 39 because 118 % 3 = 1, while 119
        // gives 40 because 2 >= 1.5. The cast applies to the longitude before the integer
        // division.
        if (lontitude % 3 >= 1.5) {
            return (int) lontitude / 3 + 1;
        }
        return (int) lontitude / 3;
    }

    /**
     * 初始化临时文件夹，只执行一次。
     */
    public static void initTempDirs(Context context) {
        if (initialized) {
            return;
        }
        initialized = true;

        // Every path hangs off the software directory, and crash reports and logs share
        // CRASH_TMPDIR. The SQLite temp dir is set through AppBootstrap and through this class's
        // own setSqliteTmpDir, and CrsHelper is initialized with the given context last.
        AppBootstrap.initCrashHandler(ProjectManager.getInstance().getSoftwareDirPath() + "/CRASH_TMPDIR");
        LogConfig.init(ProjectManager.getInstance().getSoftwareDirPath() + "/CRASH_TMPDIR", null, AppContextHelper.application);

        AppBootstrap.setSqliteTmpDir(ProjectManager.getInstance().getSoftwareDirPath() + "/SQLITE_TMPDIR");
        DataSourceGlobalUtil.setSqliteTmpDir(ProjectManager.getInstance().getSoftwareDirPath() + "/SQLITE_TMPDIR");

        CrsHelper.init(context, null);
    }

    /***
     * 判断模式是否属于碎部测量类
     */
    public static boolean isSurveyMode(DataSourceGlobalUtil.WorkModeEnum workModeEnum) {

        return workModeEnum == WorkModeEnum.PointSurvey ||
                workModeEnum == WorkModeEnum.PointStake ||
                workModeEnum == WorkModeEnum.LineStake ||
                workModeEnum == WorkModeEnum.CadStake ||
                workModeEnum == WorkModeEnum.AreaSurvey;
    }

    /***
     * 正在采集时弹框提示
     */
    public static boolean checkCollectingTip() {
        // Returns true after the toast while a collection is running, so the caller can abort its
        // own action. Otherwise nothing is shown.
        if (CollectManager.getInstance().isCollecting()) {
            Toaster.show(Utils.getApp().getString(R.string.pn_data_source_collecting_tip));
            return true;
        }
        return false;
    }

    public static boolean isEDFlavor(){
        // True when the app's version name ends with "ED", matched case-sensitively.
        return AppUtils.getAppVersionName().endsWith("ED");
    }

    public static boolean isVirtualFlavor(String flavorName){
        // Case-insensitive match, and false for null because the literal is the receiver.
        return "virtual".equalsIgnoreCase(flavorName);
    }

    /**
     * 屏幕点转换成实测坐标.
     *
     * @param s1 屏幕点(x,y交替)
     * @param s2 实测坐标输出
     */
    public static void convertScreenToSurvey(RendererContext rendererContext, int s1[], double s2[]) {

        // A null renderer context leaves s2 untouched. Each screen pair (x, y) becomes a
        // coordinate in the renderer's CRS, then in the default survey CRS. The output is written
        // x then y, unlike the (y, x) input of convertSurveyToScreen, and s2 needs at least s1's
        // length.
        if (rendererContext == null) return;
        Coordinate cordPN = null;
        Point point = null;
        for (int i = 0; i < s1.length - 1; i++) {
            cordPN = new Coordinate();
            point = new Point();
            point.x = s1[i];
            point.y = s1[i + 1];
            rendererContext.getConverter().toCoordinate(point, cordPN);

            CoordinateTransformManager.getTransform(rendererContext.getCrs(), CoordinateTransformManager.defaultCrs).transform(cordPN);

            double x = cordPN.x;
            double y = cordPN.y;

            s2[i] = x;
            s2[i + 1] = y;
            i++;
        }
    }


    public static double[] screenToSurveyArray(RendererContext rendererContext, float s1[]) {

        // Float screen values are truncated to int pixels, and a null context returns an all-zero
        // array of the input's length.
        double s2[] = new double[s1.length];
        if (rendererContext == null) return s2;
        Coordinate cordPN = null;
        for (int i = 0; i < s1.length - 1; i++) {
            cordPN = new Coordinate();
            PointCoordinateConverter converter = rendererContext.getConverter();
            converter.toCoordinate(new Point((int) s1[i], (int) s1[i + 1]), cordPN);

            // Unlike convertScreenToSurvey, no CRS transform runs here: the map coordinate, with z
            // set to 0, goes straight to coordinateToArray.
            double[] outXY = CoordinateTransformHelper.coordinateToArray(new Coordinate(cordPN.x, cordPN.y, 0.0));
            s2[i] = outXY[0];
            s2[i + 1] = outXY[1];
            i++;
        }


        return s2;
    }


    /**
     * 手动设置sqlite临时目录,适用Android SDK 21以上环境.
     *
     * @param dirPathname 临时目录
     */
    public static void setSqliteTmpDir(String dirPathname) {
        // Os.setenv exists only from API 21. The variable is set only if the directory exists or
        // mkdirs succeeds, and a failing setenv is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            File file = new File(dirPathname);
            if (file.exists() || file.mkdirs()) {
                try {
                    Os.setenv("SQLITE_TMPDIR", dirPathname, true);
                } catch (ErrnoException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void showToastResId(final int resId) {
        Toaster.show(resId);
    }

    public static void showToastText(final String szMessage) {
        Toaster.show(szMessage);
    }

    /**
     * No CRS conversion runs, so the coordinate must already be in the renderer's CRS.
     */
    public static Point toScreenPointDirect(RendererContext rendererContext, Coordinate coordinate) {
        Point point = new Point();
        rendererContext.getConverter().toScreenPoint(coordinate, point);
        return point;
    }

    public static Point toScreenPointFromSurvey(RendererContext rendererContext, Coordinate coordinate) {
        Coordinate cordPN = new Coordinate(coordinate);
        // Same as toScreenPoint with sourceCRS set to the default survey CRS, and it also works on
        // a copy.
        CoordinateTransformManager.transformCoordinate(cordPN, CoordinateTransformManager.defaultCrs, rendererContext.getCrs());
        return rendererContext.getConverter().toScreenPoint(cordPN, null);
    }

}

/*
 * Holds the editable state of the geoid or plane-grid screen and writes it back to the coordinate
 * system config. The constructor and reloadData fill it either from RTCMCoordinateSystemManager,
 * as an offsets array, or from the config's Geoid or PlaneGrid object, depending on the activity's
 * type and RTCM flag. The presenter changes the state through the setters, and applyToConfig
 * copies the method, file name, path and validity back into the same config object. The activity
 * is reached through a weak reference shared with the presenter.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.elevation;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.coordinatesystem.RTCMCoordinateSystemManager;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemUIManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class ElevationParameterData {
    private WeakReference<ElevationParameterActivity> activityRef; // 弱引用activity
    /**
     * Offsets from RTCMCoordinateSystemManager; it is null unless an RTCM load has run, and the
     * activity reads elements 0 to 2.
     */
    private double[] rtcmParam;

    private String filePath = ""; // 文件路径
    private String fileName = ""; // 文件名
    private boolean enabled = false; // 是否开启

    private int methodIndex; // 方法索引
    private CoordinateReferenceSystem.Geoid geoid; // 配置文件中的大地水准面参数
    private CoordinateReferenceSystem.PlaneGrid planeGrid; // 配置文件中的平面网格参数

    private ArrayList<String> methodList; // 存储方法列表

    /**
     * Reads getCoordType and isUseRTCM from the activity, so initRTCMData must already have run.
     * In RTCM mode only rtcmParam is set, and geoid, planeGrid and methodIndex keep their defaults
     * of null, null and 0.
     */
    public ElevationParameterData(WeakReference<ElevationParameterActivity> activityRef) {
        this.activityRef = activityRef;
        if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.ELEVATION.ordinal()) {
            if (activityRef.get().isUseRTCM()) {
                rtcmParam = RTCMCoordinateSystemManager.getInstance().getProjRTCMGeoid();
            } else {
                geoid = CoordinateSystemManager.getInstance().getConfig().getGeoid();
                methodIndex = geoid.getMethod();
                enabled = geoid.isValid();
                filePath = geoid.getPath();
                fileName = geoid.getName();
            }
        } else if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.PLANEGRID.ordinal()) {
            if (activityRef.get().isUseRTCM()) {
                rtcmParam = RTCMCoordinateSystemManager.getInstance().getProjRTCMPlaneGrid();
            } else {
                planeGrid = CoordinateSystemManager.getInstance().getConfig().getPlaneGrid();
                enabled = planeGrid.isValid();
                filePath = planeGrid.getPath();
                fileName = planeGrid.getName();
            }
        }

        // The method names are loaded for every type, so setModeList gets a list even on the
        // plane-grid screen.
        String[] arrayString = this.activityRef.get().getResources().getStringArray(R.array.ElevationParameterMethod);
        methodList = new ArrayList<>(Arrays.asList(arrayString));
    }

    /**
     * 获取当前方法的名称。
     */
    public String getMethodName() {
        // There is no range check; methodIndex must lie within the resource array, so an array of
        // three names accepts 0 to 2.
        return methodList.get(methodIndex);
    }

    public int getMethodIndex() {
        return methodIndex;
    }

    /**
     * 获取方法列表。
     *
     * @return 方法列表
     */
    public ArrayList<String> getMethodList() {
        return methodList;
    }

    /**
     * 获取大地水准面的名称。
     *
     * @return 大地水准面的名称
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 获取大地水准面的路径。
     *
     * @return 大地水准面的路径
     */
    public String getFilePath() {
        return filePath;
    }

    public double[] getRtcmValues(){
        return rtcmParam;
    }

    /**
     * 判断是否启用。
     *
     * @return 是否启用
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 将当前的设置保存到配置文件中。
     */
    public void applyToConfig() {
        // Writes into the geoid or planeGrid object taken from the config, so it relies on a
        // non-RTCM load having set that object. The matching CoordinateSystemUIManager item gets
        // the same enabled flag. The plane grid has no method to store.
        if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.ELEVATION.ordinal()) {
            geoid.setMethod(methodIndex);
            geoid.setName(fileName);
            geoid.setPath(filePath);
            geoid.setValid(enabled);
            CoordinateSystemUIManager.getInstance(activityRef.get()).getElevationItem().setEnabled(enabled);
        } else if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.PLANEGRID.ordinal()) {
            planeGrid.setName(fileName);
            planeGrid.setPath(filePath);
            planeGrid.setValid(enabled);
            CoordinateSystemUIManager.getInstance(activityRef.get()).getPlaneGridItem().setEnabled(enabled);
        }
    }

    /**
     * Follows the same branching as the constructor but is driven by the given flag instead of
     * isUseRTCM, so turning RTCM off can load the config values the constructor skipped. Values
     * belonging to the other mode are left as they were.
     */
    public void reloadData(boolean isUseRTCM) {
        if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.ELEVATION.ordinal()) {
            if (isUseRTCM) {
                rtcmParam = RTCMCoordinateSystemManager.getInstance().getProjRTCMGeoid();
            } else {
                geoid = CoordinateSystemManager.getInstance().getConfig().getGeoid();
                methodIndex = geoid.getMethod();
                enabled = geoid.isValid();
                filePath = geoid.getPath();
                fileName = geoid.getName();
            }
        } else if (activityRef.get().getCoordType() == CoordinateSystemUIManager.Type.PLANEGRID.ordinal()) {
            if (isUseRTCM) {
                rtcmParam = RTCMCoordinateSystemManager.getInstance().getProjRTCMPlaneGrid();
            } else {
                planeGrid = CoordinateSystemManager.getInstance().getConfig().getPlaneGrid();
                enabled = planeGrid.isValid();
                filePath = planeGrid.getPath();
                fileName = planeGrid.getName();
            }
        }
    }

    /**
     * 设置是否启用。
     *
     * @param enabled 是否启用
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 设置方法序号。
     *
     * @param methodIndex 方法序号
     */
    public void setMethodIndex(int methodIndex) {
        this.methodIndex = methodIndex;
    }

    /**
     * 设置大地水准面的名称。
     *
     * @param fileName 大地水准面的名称
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * 设置大地水准面的路径。
     *
     * @param filePath 大地水准面的路径
     */
    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}

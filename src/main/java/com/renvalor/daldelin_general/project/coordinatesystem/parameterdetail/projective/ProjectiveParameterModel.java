/*
 * Holds the editable parameters of one map projection for a settings screen. On construction it
 * picks either the RTCM projection or the given one, caches its fields, builds one text item per
 * name in the ProjectiveParameter resource array, and works out which item slots the current
 * project type shows. The presenter edits item texts by slot. applyToProjection then parses only
 * the shown slots back into the projection, forces the UTM constants, sets the type and renames
 * the Czech plane grid. The item list and the slot list are handed out as the live fields, so
 * callers change this model's state directly.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.projective;

import android.app.Activity;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.coordinatesystem.RTCMCoordinateSystemManager;
import com.renvalor.daldelin_general.R;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProjectiveParameterModel {
    /**
     * Every resource lookup calls get() on this reference, so the activity must still be reachable
     * whenever items are built or the Czech grid is applied.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Item i holds the text for slot id i, the same id that getParameterValue and
     * setParameterValue switch on.
     */
    private List<ParameterItem> parameterItems = new ArrayList<>();
    /**
     * Slot ids shown for projectType, in display order. A presenter position p stands for item
     * parameterIndices.get(p).
     */
    private List<Integer> parameterIndices = new ArrayList<>();

    /**
     * Falls back to 2, the last of the three grid versions, whenever a stored name is not found or
     * an index is out of range.
     */
    private int czechVersionIndex = 2; // 捷克网格版本
    private int projectType;            // 投影类型
    private CoordinateReferenceSystem.Projection projection;  // 当前投影参数
    /**
     * Fetched from CoordinateSystemManager. Its plane grid name is read on load and overwritten on
     * apply.
     */
    private CoordinateReferenceSystem config;

    // 各缓存字段
    private double latitudeOrigin;
    private double centralMeridian;
    private double scaleFactor;
    private double parameterNine;
    private double parameterTen;
    private double parameterEleven;
    private double parameterTwelve;
    private double parameterEight;
    private double parameterFifteen;
    private double ellipsoidHeight;
    private double azimuth;
    private double secondaryValue;
    private double parameterSix;

    private double falseEasting;
    private double falseNorthing;

    private int gridIndex;

    private boolean useRtcm;

    /**
     * Passes the current coordinate system's projection. The two-argument constructor may still
     * swap in the RTCM projection instead.
     */
    public ProjectiveParameterModel(WeakReference<Activity> activityRef) {
        this(activityRef,
                CoordinateSystemManager.getInstance().getConfig().getProjection());
    }

    /**
     * 设置捷克网格版本
     *
     * @param index 网格版本
     */
    private void applyCzechGridVersion(int index) {
        // Only the Czech type renames the grid. For every other type the config's grid name is
        // left as it was.
        if (projectType == CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC.getValue()) {
            String[] gridVersions = activityRef.get().getResources().getStringArray(R.array.czech_flat_grid_versions);

            // An index of -1 or 3 becomes 2. The resource array needs at least three entries for
            // any index that passes this clamp.
            if (index < 0 || index > 2)
                index = 2;

            config.getPlaneGrid().setName(gridVersions[index]);

        }
    }

    // 将界面值写入 Projection 指定字段
    private void setParameterValue(double value, int targetIndex) {
        if (parameterIndices.isEmpty()) return;
        // Hidden slots are never written, so text left in items the current type does not show has
        // no effect.
        if (!parameterIndices.contains(targetIndex)) return;

        switch (targetIndex) {
            case 0: projection.setLon0(value); break;
            case 1: projection.setLat0(value); break;
            case 2: projection.setFalseNorth(value); break;
            case 3: projection.setFalseEast(value); break;
            case 4: projection.setK0(value); break;
            case 5: projection.setProjectHeight(value); break;
            case 6: projection.setAverageLat(value); break;
            case 7: projection.setCuttingRadius(value); break;
            // Some pairs of slots share one field: 8 and 16, 9 and 13, 10 and 14. Type 16 shows
            // both 8 and 16, and applyToProjection writes slots in ascending order, so the text in
            // slot 16 wins.
            case 8: case 16: projection.setAlpha(value); break;
            case 9:  case 13: projection.setLat1(value); break;
            case 10: case 14: projection.setLat2(value); break;
            case 11: projection.setLon1(value); break;
            case 12: projection.setLon2(value); break;
            case 15: projection.setGridAngle(value); break;
        }
    }

    // 从 Projection 读取指定字段的值
    private double getParameterValue(int targetIndex) {
        // Slot ids with no case, 17 and above, read as 0.0, so any extra resource names show
        // "0.0".
        double value = 0.0;

        switch (targetIndex) {
            case 0: value = projection.getLon0(); break;
            case 1: value = projection.getLat0(); break;
            case 2: value = projection.getFalseNorth(); break;
            case 3: value = projection.getFalseEast(); break;
            case 4: value = projection.getK0(); break;
            case 5: value = projection.getProjectHeight(); break;
            case 6: value = projection.getAverageLat(); break;
            case 7: value = projection.getCuttingRadius(); break;
            case 8: case 16: value = projection.getAlpha(); break;
            case 9:  case 13: value = projection.getLat1(); break;
            case 10: case 14: value = projection.getLat2(); break;
            case 11: value = projection.getLon1(); break;
            case 12: value = projection.getLon2(); break;
            case 15: value = projection.getGridAngle(); break;
        }

        return value;
    }

    private String formatParameter(int targetIndex) {
        double value = getParameterValue(targetIndex);

        // Double.toString formatting: 500000 shows as "500000.0" and 0.0001 as "1.0E-4".
        // Double.parseDouble in applyToProjection reads both forms back.
        return String.valueOf(value);
    }

    // 初始化数据
    private void loadFromProjection() {
        String[] grids = activityRef.get().getResources().getStringArray(R.array.czech_flat_grid_versions);
        List<String> gridVersions = new ArrayList<>(Arrays.asList(grids));

        String gridVersionName = config.getPlaneGrid().getName();
        // A stored name that is missing from the resource array maps to index 2.
        czechVersionIndex = gridVersions.contains(gridVersionName) ? gridVersions.indexOf(gridVersionName) : 2;

        projectType = projection.getProjectType();

        // These cached values are captured only here. Later item edits or applyToProjection do not
        // refresh them.
        latitudeOrigin = projection.getLon0();
        centralMeridian = projection.getLat0();
        falseEasting = projection.getFalseEast();
        falseNorthing = projection.getFalseNorth();
        scaleFactor = projection.getK0();
        azimuth = projection.getProjectHeight();
        ellipsoidHeight = projection.getCuttingRadius();
        parameterNine = projection.getLat1();
        parameterTen = projection.getLat2();
        parameterEleven = projection.getLon1();
        parameterTwelve = projection.getLon2();
        parameterEight = projection.getAlpha();
        parameterFifteen = projection.getGridAngle();
        gridIndex = projection.getUnitType();
        secondaryValue = projection.getUnitScale();
        parameterSix = projection.getAverageLat();
        useRtcm = projection.isUseEGStartProjHeightAlg();

        // Items are filled from the projection first, then the slot list is derived from the
        // projectType read just above.
        buildParameterItems();
        updateParameterIndices(projectType);
    }

    // 重新创建参数列表
    private void buildParameterItems() {
        // Clearing rebuilds every item from the projection, so any unsaved text edits are lost.
        parameterItems.clear();

        String[] paramNames = activityRef.get().getResources().getStringArray(R.array.ProjectiveParameter);
        for (int i = 0; i < paramNames.length; i++) {
            String value = formatParameter(i);
            parameterItems.add(new ParameterItem(paramNames[i], value));
        }
    }

    // 更新可用参数索引（根据投影类型调整）
    private void updateParameterIndices(int type) {
        parameterIndices.clear();

        // Maps each project type to its visible slots. For example, type 8 shows 0, 1, 2, 3, 4, 9
        // and 10. Types 14, 15, 22 and any unlisted value leave the list empty, so nothing is
        // shown and nothing is written back.
        switch (type) {
            case 0:
            case 13:
            case 19:
                parameterIndices.add(0);
                parameterIndices.add(1);
                parameterIndices.add(2);
                parameterIndices.add(3);
                parameterIndices.add(4);
                parameterIndices.add(5);
                break;
            case 8:
                parameterIndices.add(0);
                parameterIndices.add(1);
                parameterIndices.add(2);
                parameterIndices.add(3);
                parameterIndices.add(4);
                parameterIndices.add(9);
                parameterIndices.add(10);
                break;
            case 9:
                parameterIndices.add(0);
                parameterIndices.add(1);
                parameterIndices.add(2);
                parameterIndices.add(3);
                parameterIndices.add(9);
                parameterIndices.add(10);
                break;
            case 10:
                parameterIndices.add(1);
                parameterIndices.add(2);
                parameterIndices.add(3);
                parameterIndices.add(4);
                parameterIndices.add(11);
                parameterIndices.add(12);
                parameterIndices.add(13);
                parameterIndices.add(14);
                break;
            case 1:
                parameterIndices.add(0);
                break;
            case 7:
            case 11:
            case 6:
            case 5:
                parameterIndices.add(0);
                parameterIndices.add(1);
                parameterIndices.add(2);
                parameterIndices.add(3);
                parameterIndices.add(4);
                break;
            case 4:
            case 12:
                parameterIndices.add(0);
                parameterIndices.add(1);
                parameterIndices.add(2);
                parameterIndices.add(3);
                parameterIndices.add(4);
                parameterIndices.add(8);
                break;
            case 3:
            case 2:
                parameterIndices.add(0);
                parameterIndices.add(1);
                parameterIndices.add(2);
                parameterIndices.add(3);
                parameterIndices.add(4);
                parameterIndices.add(7);
                break;
            case 16:
                parameterIndices.add(0);
                parameterIndices.add(1);
                parameterIndices.add(2);
                parameterIndices.add(3);
                parameterIndices.add(4);
                parameterIndices.add(6);
                parameterIndices.add(8);
                parameterIndices.add(16);
                break;
            case 17:
            case 21:
            case 23:
                parameterIndices.add(0);
                parameterIndices.add(1);
                parameterIndices.add(2);
                parameterIndices.add(3);
                parameterIndices.add(4);
                parameterIndices.add(8);
                parameterIndices.add(15);
                break;
            case 18:
                parameterIndices.add(0);
                parameterIndices.add(1);
                parameterIndices.add(2);
                parameterIndices.add(3);
                parameterIndices.add(4);
                parameterIndices.add(9);
                parameterIndices.add(16);
                break;
            case 20:
                parameterIndices.add(0);
                break;
            case 24:
                parameterIndices.add(0);
                parameterIndices.add(2);
                parameterIndices.add(3);
                parameterIndices.add(5);
                parameterIndices.add(6);
                parameterIndices.add(9);
                break;
            case 22:
            case 15:
            case 14:
            default:

                break;
        }
    }

    // 写回界面数据到 Projection
    public void applyToProjection() {
        // Empty text is written as 0.0, not skipped. Unparsable text is skipped.
        for (int i = 0; i < parameterItems.size(); i++) {
            String valueStr = parameterItems.get(i).getValue();
            double value = 0.0;
            if (!valueStr.isEmpty()) {
                try { value = Double.parseDouble(valueStr); } catch (Exception ignored) { continue; }
            }
            setParameterValue(value, i);
        }

        // Runs after the typed values are written, so for both UTM types these four constants
        // replace whatever the user entered.
        CoordinateReferenceSystem.ProjectType enumType = CoordinateReferenceSystem.ProjectType.fromValue(projectType);
        if (enumType == CoordinateReferenceSystem.ProjectType.PT_UTM || enumType == CoordinateReferenceSystem.ProjectType.PT_UTM_SOUTH){
            projection.setLat0(0);
            projection.setK0(0.9996);
            projection.setFalseEast(500_000);
            projection.setFalseNorth(0);
        }

        // The type is written last, after the field values.
        projection.setProjectType(projectType);

        // Uses the index from load or setCzechVersionIndex. It takes effect only when the type is
        // the Czech one.
        applyCzechGridVersion(czechVersionIndex);
    }

    public void setCzechVersionIndex(int czechVersionIndex) {
        this.czechVersionIndex = czechVersionIndex;
    }

    /**
     * Swaps the source projection and reloads all caches and item texts, discarding pending edits.
     * The config field is not fetched again.
     */
    public void setProjectionSource(boolean rtcm) {
        projection = rtcm
                ? RTCMCoordinateSystemManager.getInstance().getProjRTCMProjection()
                : CoordinateSystemManager.getInstance().getConfig().getProjection();
        loadFromProjection();
    }

    /**
     * Item texts stay as they were. Only the visible slot list is recomputed.
     */
    public void setProjectType(int projectType) {
        this.projectType = projectType;
        updateParameterIndices(projectType);
    }

    /**
     * These getters report the values cached at the last load, not the current item texts.
     */
    public double getParameterEight() {
        return parameterEight;
    }

    public double getParameterSix() {
        return parameterSix;
    }

    public double getEllipsoidHeight() {
        return ellipsoidHeight;
    }

    public int getCzechVersionIndex() {
        return czechVersionIndex;
    }

    /**
     * Returns the live list. Presenter edits to item values are what applyToProjection later
     * parses.
     */
    public List<ParameterItem> getParameterItems() {
        return parameterItems;
    }

    public double getFalseEasting() {
        return falseEasting;
    }

    public double getFalseNorthing() {
        return falseNorthing;
    }

    public double getParameterFifteen() {
        return parameterFifteen;
    }

    public double getScaleFactor() {
        return scaleFactor;
    }

    public double getCentralMeridian() {
        return centralMeridian;
    }

    public double getParameterNine() {
        return parameterNine;
    }

    public double getParameterTen() {
        return parameterTen;
    }

    public double getLatitudeOrigin() {
        return latitudeOrigin;
    }

    public double getParameterEleven() {
        return parameterEleven;
    }

    public double getParameterTwelve() {
        return parameterTwelve;
    }

    public double getAzimuth() {
        return azimuth;
    }

    public List<Integer> getParameterIndices() {
        return parameterIndices;
    }

    public int getProjectType() {
        return projectType;
    }

    public double getSecondaryValue() {
        return secondaryValue;
    }

    public int getGridIndex() {
        return gridIndex;
    }

    public boolean isUseRtcm() {
        return useRtcm;
    }

    /**
     * Requires activityRef and config to be set before loadFromProjection, which reads both
     * resources and the config's plane grid.
     */
    public ProjectiveParameterModel(
            WeakReference<Activity> activityRef,
            CoordinateReferenceSystem.Projection projection) {
        this.activityRef = activityRef;

        // 判断是否启用 RTCM 投影
        if (ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2 &&
                SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().isUseRTCMProject()) {
            // Sets type 0 on the RTCM projection object itself, before loading, so projectType is
            // read back as 0.
            this.projection = RTCMCoordinateSystemManager.getInstance().getProjRTCMProjection();
            this.projection.setProjectType(0);
        } else {
            this.projection = projection;
        }

        // Must be fetched before loadFromProjection, which dereferences config.
        this.config = CoordinateSystemManager.getInstance().getConfig();

        loadFromProjection();
    }
}

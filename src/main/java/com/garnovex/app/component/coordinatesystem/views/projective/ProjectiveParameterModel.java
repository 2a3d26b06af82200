/*
 * Holds the editable parameter list for a projected coordinate system page and writes it back into
 * the projection and the coordinate system. On construction, loadState reads the projection type,
 * the ellipsoid expansion zone and the Czech grid version. It builds one ParameterItem per
 * resource label from the projection's values and picks which item numbers are visible for the
 * type. Callers edit the items and the zone, version and type fields, then call saveParameters.
 * That method parses each item, writes visible values and resets hidden ones to the defaults of a
 * fresh Projection. parameterItems is indexed by parameter number, with 16 as the boolean item;
 * visibleParams holds those numbers in display order.
 */
package com.garnovex.app.component.coordinatesystem.views.projective;

import android.content.Context;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.views.common.ParameterItem;
import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * [主页面] 工程坐标系 参数页面的Model
 */
public class ProjectiveParameterModel {

    /**
     * Indexed by parameter number, matching the cases of getProjectionValue. The same list object
     * is returned by getParameterItems and edited in place by callers, so saveParameters sees
     * their edits.
     */
    private List<ParameterItem> parameterItems = new ArrayList<>();
    /**
     * Parameter numbers shown for the current type, in display order. It is rebuilt on every type
     * change and read by applyParameter, applyBoolParameter and applyCrsZone to decide which
     * values to keep and which to reset.
     */
    private List<Integer> visibleParams = new ArrayList<>();
    private ArrayList<String> projectiveTypes;
    private int projectType;
    private int zone;
    /**
     * Position in the Czech grid version resource array; loadState sets 2 whenever the stored grid
     * name is not found in that array.
     */
    private int versionIndex = 2;

    private CoordinateReferenceSystem crs;
    private CoordinateReferenceSystem.Projection projection;
    /**
     * Fresh Projection used only as the source of reset values for parameters that the current
     * type hides.
     */
    private final CoordinateReferenceSystem.Projection defaultProjection = new CoordinateReferenceSystem.Projection();

    private Context context;

    /**
     * 构造函数
     * @param context 上下文
     */
    public ProjectiveParameterModel(Context context){
        this.context = context;
        // Edits land on the projection of the current coordinate system, and crs below is that
        // same current system.
        this.projection = CoordinateSystemState.getInstance().getCurrentCrs().getProjection();
        this.crs = CoordinateSystemState.getInstance().getCurrentCrs();
        loadState();
    }

    /**
     * 构造函数
     * @param context 上下文
     * @param currentProjection 投影信息
     */
    public ProjectiveParameterModel(Context context, CoordinateReferenceSystem.Projection currentProjection){
        this.context = context;
        // The passed projection is edited instead, while zone and grid version are still read from
        // and written to the current coordinate system.
        this.projection = currentProjection;
        this.crs = CoordinateSystemState.getInstance().getCurrentCrs();
        loadState();
    }

    /**
     * 根据int值返回投影参数中对应值
     * @param index 索引
     * @return 投影参数中对应值
     */
    private double getProjectionValue(int index) {
        // Numbers 13 and 14 read the same lat1 and lat2 as 9 and 10, so both pairs show one value
        // each; any number outside 0 to 15 gives 0.0.
        switch (index) {
            case 0: return projection.getLon0();
            case 1: return projection.getLat0();
            case 2: return projection.getFalseNorth();
            case 3: return projection.getFalseEast();
            case 4: return projection.getK0();
            case 5: return projection.getProjectHeight();
            case 6: return projection.getAverageLat();
            case 7: return projection.getCuttingRadius();
            case 8: return projection.getAlpha();
            case 9: return projection.getLat1();
            case 10: return projection.getLat2();
            case 11: return projection.getLon1();
            case 12: return projection.getLon2();
            case 13: return projection.getLat1();
            case 14: return projection.getLat2();
            case 15: return projection.getGridAngle();
            default: return 0.0;
        }
    }

    /**
     * 获得Bool类型参数
     * @return Bool类型参数
     */
    private boolean getBoolParameter() {
        return projection.isUseEGStartProjHeightAlg();
    }

    /**
     * 格式化数字
     * @param index 索引
     * @return 格式化后的数字
     */
    private String formatParameter(int index) {
        double value = getProjectionValue(index);
        // False north and false east get three decimals, e.g. 500000 gives "500000.000"; the rest
        // use Double.toString, e.g. 117 gives "117.0".
        if(index == 2 || index == 3) return String.format(Locale.ENGLISH, "%.3f", value);
        else return String.valueOf(value);
    }

    /**
     * 加载状态
     */
    private void loadState(){
        this.projectType = projection.getProjectType();
        // The coordinate system's ellipsoid expansion setting is carried in the model as zone.
        this.zone = crs.getEllpsExpansionM();
        String[] czechFlatVersions_array = context.getResources().getStringArray(R.array.sthlib_core_Czech_flat_grid_versions);
        List<String> czechFlatVersions = new ArrayList<>(Arrays.asList(czechFlatVersions_array));
        String name = crs.getPlaneGrid().getName();
        // A grid name outside the version list falls back to version 2, the same default the field
        // starts with.
        if(!czechFlatVersions.contains(name)) versionIndex = 2;
        else versionIndex = czechFlatVersions.indexOf(name);

        String[] projectiveTypes_array = context.getResources().getStringArray(R.array.sthlib_app_projective_type);
        // Kept for getProjectTypeName and the type picker; positions in this list differ from
        // stored type values above 20.
        projectiveTypes = new ArrayList<>(Arrays.asList(projectiveTypes_array));


        // Items must exist before visibility is set. Items are built only here, so a later type
        // change through setProjectType only changes visibility.
        buildParameterItems();
        // 根据投影类型，设置可见的参数集合
        updateVisibleParams(projectType);
    }

    /**
     * 构造描述集合
     */
    private void buildParameterItems(){
        parameterItems.clear();
        // One item per label in this array. Later code reads item 16 directly, so the array needs
        // at least 17 labels.
        String[] projectiveParam_array = context.getResources().getStringArray(R.array.sthlib_app_projective_parameter);
        for(int i = 0; i < projectiveParam_array.length; i++){
            int index = i;
            // Number 16 is the only switch item and holds isUseEGStartProjHeightAlg; every other
            // item carries formatted text.
            if(index == 16){
                boolean param_16 = getBoolParameter();
                ParameterItem item = new ParameterItem(projectiveParam_array[i],param_16);
                parameterItems.add(item);
                continue;
            }
            ParameterItem item = new ParameterItem(projectiveParam_array[i],formatParameter(index));
            parameterItems.add(item);
        }
    }

    /**
     * 修改VisibleParams集合
     * @param projectType 投影类型
     */
    private void updateVisibleParams(int projectType){
        visibleParams.clear();
        // Types not listed, such as 14, 15 and 16, leave the list empty, which makes
        // applyParameter skip every numeric item on save. Type 10 is the only listed type without
        // number 0.
        switch (projectType){
            case 0:
            case 13:
            case 19:
                visibleParams.add(0);
                visibleParams.add(1);
                visibleParams.add(2);
                visibleParams.add(3);
                visibleParams.add(4);
                visibleParams.add(5);
                visibleParams.add(6);
                visibleParams.add(16);
                break;
            case 1:
            case 20:
                visibleParams.add(0);
                visibleParams.add(5);
                visibleParams.add(6);
                visibleParams.add(16);
                break;
            case 2:
                visibleParams.add(0);
                visibleParams.add(2);
                visibleParams.add(3);
                visibleParams.add(4);
                visibleParams.add(5);
                visibleParams.add(6);
                visibleParams.add(16);
                break;
            case 3:
                visibleParams.add(0);
                visibleParams.add(2);
                visibleParams.add(3);
                visibleParams.add(5);
                visibleParams.add(6);
                visibleParams.add(7);
                visibleParams.add(16);
                break;
            case 4:
            case 12:
                visibleParams.add(0);
                visibleParams.add(1);
                visibleParams.add(2);
                visibleParams.add(3);
                visibleParams.add(4);
                visibleParams.add(5);
                visibleParams.add(6);
                visibleParams.add(8);
                visibleParams.add(16);
                break;
            case 5:
            case 6:
            case 7:
            case 11:
                visibleParams.add(0);
                visibleParams.add(1);
                visibleParams.add(2);
                visibleParams.add(3);
                visibleParams.add(4);
                break;
            case 8:
                visibleParams.add(0);
                visibleParams.add(1);
                visibleParams.add(2);
                visibleParams.add(3);
                visibleParams.add(4);
                visibleParams.add(5);
                visibleParams.add(6);
                visibleParams.add(9);
                visibleParams.add(16);
                break;
            case 9:
                visibleParams.add(0);
                visibleParams.add(1);
                visibleParams.add(2);
                visibleParams.add(3);
                visibleParams.add(4);
                visibleParams.add(5);
                visibleParams.add(6);
                visibleParams.add(9);
                visibleParams.add(10);
                visibleParams.add(16);
                break;
            case 10:
                visibleParams.add(1);
                visibleParams.add(2);
                visibleParams.add(3);
                visibleParams.add(4);
                visibleParams.add(5);
                visibleParams.add(6);
                visibleParams.add(11);
                visibleParams.add(12);
                visibleParams.add(13);
                visibleParams.add(14);
                visibleParams.add(16);
                break;
            case 17:
            case 23:
                visibleParams.add(0);
                visibleParams.add(1);
                visibleParams.add(2);
                visibleParams.add(3);
                visibleParams.add(4);
                visibleParams.add(8);
                visibleParams.add(15);
                break;
            case 18:
                visibleParams.add(0);
                visibleParams.add(1);
                visibleParams.add(2);
                visibleParams.add(3);
                visibleParams.add(4);
                visibleParams.add(8);
                break;
            case 24:
                visibleParams.add(0);
                visibleParams.add(2);
                visibleParams.add(3);
                visibleParams.add(5);
                visibleParams.add(6);
                visibleParams.add(9);
                visibleParams.add(16);
                break;
            default:
                break;
        }
    }

    /**
     * 应用捷克工程版本
     * @param index0 索引
     */
    private void applyCzechVersion(int index0) {
        // Only the Czech Republic type writes a grid name. An out-of-range index becomes 2, e.g. 5
        // gives version 2.
        if(projectType == CoordinateReferenceSystem.ProjectType.PT_CZECH_REPUBLIC.getValue()){
            String[] czechFlatVersions = context.getResources().getStringArray(R.array.sthlib_core_Czech_flat_grid_versions);
            int index = index0;
            if(index < 0 || index > 2) index = 2;
            crs.getPlaneGrid().setName(czechFlatVersions[index]);
        }
    }

    /**
     * 修改ellpsExpansionM
     * @param value 修改值
     */
    private void applyCrsZone(int value) {
        // The expansion is kept only when project height, average latitude and the switch are all
        // shown; otherwise it is forced to 0.
        if(visibleParams.contains(5) &&
                visibleParams.contains(6) &&
                visibleParams.contains(16)){
            // A checked switch forces 0. Otherwise values outside 0 to 3 become 3, e.g. -1 or 7
            // give 3, while 2 stays 2.
            boolean use16Value = parameterItems.get(16).isEnabled();
            if(use16Value){
                crs.setEllpsExpansionM(0);
            } else {
                if(value < 0 || value > 3) crs.setEllpsExpansionM(3);
                else crs.setEllpsExpansionM(value);
            }
        } else {
            crs.setEllpsExpansionM(0);
        }
    }

    /**
     * 更改投影参数
     * @param value 修改值
     * @param index 索引
     */
    private void applyParameter(double value, int index){
        // With no visible numbers nothing is written, not even defaults, so numeric values of such
        // types stay as stored.
        if(visibleParams.isEmpty()) return;
        // Each visible number takes the parsed value, and each hidden one is reset from
        // defaultProjection.
        switch (index){
            case 0:
                if(visibleParams.contains(index)) projection.setLon0(value);
                else projection.setLon0(defaultProjection.getLon0());
                break;
            case 1:
                if(visibleParams.contains(index)) projection.setLat0(value);
                else projection.setLat0(defaultProjection.getLat0());
                break;
            case 2:
                if(visibleParams.contains(index)) projection.setFalseNorth(value);
                else projection.setFalseNorth(defaultProjection.getFalseNorth());
                break;
            case 3:
                if(visibleParams.contains(index)) projection.setFalseEast(value);
                else projection.setFalseEast(defaultProjection.getFalseEast());
                break;
            case 4:
                if(visibleParams.contains(index)) projection.setK0(value);
                else projection.setK0(defaultProjection.getK0());
                break;
            case 5:
                if(visibleParams.contains(index)) projection.setProjectHeight(value);
                else projection.setProjectHeight(defaultProjection.getProjectHeight());
                break;
            case 6:
                if(visibleParams.contains(index)) projection.setAverageLat(value);
                else projection.setAverageLat(defaultProjection.getAverageLat());
                break;
            case 7:
                if(visibleParams.contains(index)) projection.setCuttingRadius(value);
                else projection.setCuttingRadius(defaultProjection.getCuttingRadius());
                break;
            case 8:
                if(visibleParams.contains(index)) projection.setAlpha(value);
                else projection.setAlpha(defaultProjection.getAlpha());
                break;
            case 9:
            // 9/13 and 10/14 share one setter each, and a hidden number here leaves lat1 or lat2
            // unchanged. No listed type shows both numbers of a pair, so the visible one sets the
            // value whatever the loop order.
            case 13:
                if(visibleParams.contains(index)) projection.setLat1(value);
                break;
            case 10:
            case 14:
                if(visibleParams.contains(index)) projection.setLat2(value);
                break;
            case 11:
                if(visibleParams.contains(index)) projection.setLon1(value);
                else projection.setLon1(defaultProjection.getLon1());
                break;
            case 12:
                if(visibleParams.contains(index)) projection.setLon2(value);
                else projection.setLon2(defaultProjection.getLon2());
                break;
            case 15:
                if(visibleParams.contains(index)) projection.setGridAngle(value);
                else projection.setGridAngle(defaultProjection.getGridAngle());
                break;
            default:
                break;
        }
    }

    /**
     * 更改Bool参数isUseEGStartProjHeightAlg
     * @param value 修改值
     */
    private void applyBoolParameter(boolean value){
        // There is no empty-list guard here, unlike applyParameter, so types with no visible
        // numbers still get the default switch value.
        if(visibleParams.contains(16)) projection.setUseEGStartProjHeightAlg(value);
        else projection.setUseEGStartProjHeightAlg(defaultProjection.isUseEGStartProjHeightAlg());
    }

    /**
     * 获得投影类型名称
     * @return 投影类型名称
     */
    public String getProjectTypeName(){
        int index = this.projectType;
        // Stored types above 20 sit two places lower in the name list, e.g. type 23 is entry 21
        // and type 24 is entry 22; the presenter's setProjectType maps the other way.
        if(index > 20) index-=2;
        return projectiveTypes.get(index);
    }

    public int getVersionIndex() {
        return versionIndex;
    }

    public List<ParameterItem> getParameterItems() {
        return parameterItems;
    }

    public int getZone() {
        return zone;
    }

    public ArrayList<String> getProjectiveTypes() {
        return projectiveTypes;
    }

    public List<Integer> getVisibleParams() {
        return visibleParams;
    }

    public int getProjectType() {
        return projectType;
    }

    /**
     * 保存参数，应用至投影及坐标系中
     */
    public void saveParameters(){
        // Loops over every item, not only visible ones, so hidden parameters are reset on each
        // save.
        for(int index = 0; index < this.parameterItems.size(); index++){
            if(index == 16){
                boolean value = this.parameterItems.get(index).isEnabled();
                applyBoolParameter(value);
            }else{
                String valueStr = this.parameterItems.get(index).getValue();
                double value = 0;
                try {
                    // Empty text is saved as 0. Unparsable text keeps the current value.
                    if(!valueStr.isEmpty()) value = Double.parseDouble(valueStr);
                } catch (Exception ignored){
                    // The projection is read before this loop writes this index's value, so
                    // unparsable text keeps the stored value.
                    value = getProjectionValue(index);
                };
                applyParameter(value, index);
            }
        }
        // The type is written after the parameters. Zone and grid version come last because they
        // read visibleParams, item 16 and the projectType field.
        this.projection.setProjectType(this.projectType);
        applyCrsZone(this.zone);
        applyCzechVersion(this.versionIndex);
    }

    public void setVersionIndex(int versionIndex) {
        this.versionIndex = versionIndex;
    }

    public void setZone(int zone) {
        this.zone = zone;
    }

    public void setProjectType(int projectType) {
        this.projectType = projectType;
        // Only visibility changes here; item values stay as built at load, so text entered under
        // the old type carries over.
        updateVisibleParams(projectType);
    }
}

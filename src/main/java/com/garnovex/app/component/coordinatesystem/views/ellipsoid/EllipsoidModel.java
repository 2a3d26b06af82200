/*
 * Holds the ellipsoid choice for the activity screen. At construction it reads the current
 * coordinate system's ellipsoid and the list of available ellipsoids, builds a matching list of
 * names and finds the index of the current name. selectEllipsoid switches the held ellipsoid to a
 * list entry, and saveEllipsoid copies its name, semi-major axis and flattening back into the
 * current coordinate system's ellipsoid.
 */
package com.garnovex.app.component.coordinatesystem.views.ellipsoid;

import com.garnovex.app.component.coordinatesystem.CoordinateSystemState;
import com.garnovex.app.component.coordinatesystem.CoordinateSystemUIManager;
import com.garnovex.core.transform.CoordinateReferenceSystem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 椭球参数Model（纯数据层）
 */
public class EllipsoidModel {

    /** 当前选中的椭球对象 */
    private CoordinateReferenceSystem.Ellipsoid ellipsoid;

    /** 椭球列表 */
    private List<CoordinateReferenceSystem.Ellipsoid> ellipsoidList;

    /** 椭球名称列表 */
    private ArrayList<String> nameList;

    /** 当前选中索引 */
    private int selectedIndex = -1;

    /** Activity弱引用 */
    private WeakReference<EllipsoidParameterActivity> activityRef;

    /**
     * 构造函数
     * @param activityRef Activity弱引用
     */
    public EllipsoidModel(WeakReference<EllipsoidParameterActivity> activityRef) {
        this.activityRef = activityRef;

        // 从 State 获取当前椭球参数
        ellipsoid = CoordinateSystemState.getInstance().getCurrentCrs().getEllipsoid();

        // 获取椭球列表
        ellipsoidList = CoordinateSystemUIManager.getInstance().getEllipsoids();

        // 构建名称列表
        nameList = new ArrayList<String>();
        for (int i = 0; i < ellipsoidList.size(); i++) {
            nameList.add(ellipsoidList.get(i).getName());
            // Names are compared with spaces removed and case ignored, so "WGS 84" matches
            // "wgs84". The loop does not stop at a match, so the last matching entry wins, and
            // selectedIndex stays -1 when none matches.
            if (ellipsoidList.get(i).getName().replace(" ","").equalsIgnoreCase(ellipsoid.getName().replace(" ",""))) {
                selectedIndex = i;
            }
        }
    }

    /**
     * 获取当前椭球
     * @return 椭球对象
     */
    public CoordinateReferenceSystem.Ellipsoid getEllipsoid() {
        return ellipsoid;
    }

    /**
     * 获取椭球名称列表
     * @return 椭球名称列表
     */
    public ArrayList<String> getNameList() {
        return nameList;
    }

    /**
     * 获取当前选中索引
     * @return 当前选中索引
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 保存椭球参数
     */
    public void saveEllipsoid() {
        // Only these three fields are copied, so any edits to a and f must already be on the held
        // ellipsoid.
        CoordinateSystemState.getInstance().getCurrentCrs().getEllipsoid().setName(this.ellipsoid.getName());
        CoordinateSystemState.getInstance().getCurrentCrs().getEllipsoid().setA(this.ellipsoid.getA());
        CoordinateSystemState.getInstance().getCurrentCrs().getEllipsoid().setF(this.ellipsoid.getF());
    }

    /**
     * 选择椭球
     * @param position 选中位置
     */
    public void selectEllipsoid(int position) {
        selectedIndex = position;
        // position must be a valid index of ellipsoidList, or List.get throws; nameList shares its
        // indices because both were filled in the same loop.
        ellipsoid = ellipsoidList.get(position);
    }
}

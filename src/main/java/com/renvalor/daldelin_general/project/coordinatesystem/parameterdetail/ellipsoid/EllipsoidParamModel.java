/*
 * Holds the ellipsoid being edited on the ellipsoid parameter screen, the list of ellipsoids to
 * choose from, and the index of the current one. The constructor and reloadEllipsoid take the
 * starting ellipsoid from either the RTCM manager or the coordinate system config. They then build
 * a name list that matches the ellipsoid list entry for entry and look up the current name in it.
 * selectIndex swaps in a list entry, and saveEllipsoid copies the name, A and F values into the
 * config ellipsoid. The presenter reads the result back through the getters after each change.
 */
package com.renvalor.daldelin_general.project.coordinatesystem.parameterdetail.ellipsoid;

import android.text.TextUtils;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.coordinatesystem.RTCMCoordinateSystemManager;
import com.renvalor.daldelin_general.project.coordinatesystem.CoordinateSystemUIManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 椭球参数数据。
 */
public class EllipsoidParamModel {

    private WeakReference<EllipsoidParameterActivity> activityRef;
    private CoordinateReferenceSystem.Ellipsoid ellipsoid;
    private List<CoordinateReferenceSystem.Ellipsoid> ellipsoidList;
    private ArrayList<String> nameList;
    /**
     * -1 means no list entry matches the current ellipsoid's name, either because the name is
     * empty or because indexOf found no match.
     */
    private int selectedIndex = -1;
    public static final String USER_DEFINE = "User Define";

    public EllipsoidParamModel(WeakReference<EllipsoidParameterActivity> activityRef) {
        this.activityRef = activityRef;
        // The activity must still be alive and must have set its RTCM flag before this model is
        // built, since get() is dereferenced directly.
        boolean rtcmChecked = activityRef.get().isUseRtcmEllipsoid();
        if (rtcmChecked) {
            ellipsoid = RTCMCoordinateSystemManager.getInstance().getProjRTCMEllipsoid();
        } else {
            ellipsoid = CoordinateSystemManager.getInstance().getConfig().getEllipsoid();
        }
        ellipsoidList = CoordinateSystemUIManager.getInstance(this.activityRef.get()).getEllipsoids();
        nameList = new ArrayList();
        // nameList is kept index-for-index with ellipsoidList, so one selectedIndex addresses
        // both; for names [A, B, User Define] and a current name of User Define, the index is 2.
        for (int i = 0; i < ellipsoidList.size(); ++i) {
            nameList.add(ellipsoidList.get(i).getName());
        }
        if (!TextUtils.isEmpty(ellipsoid.getName())) {
            selectedIndex = nameList.indexOf(ellipsoid.getName());
        }
    }

    public CoordinateReferenceSystem.Ellipsoid getEllipsoid() {
        return ellipsoid;
    }

    public ArrayList<String> getNameList() {
        return nameList;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Always writes into the coordinate system config ellipsoid, even when the model was loaded
     * from the RTCM source.
     */
    public void saveEllipsoid() {
        CoordinateSystemManager.getInstance().getConfig().getEllipsoid().setName(ellipsoid.getName());
        CoordinateSystemManager.getInstance().getConfig().getEllipsoid().setA(ellipsoid.getA());
        CoordinateSystemManager.getInstance().getConfig().getEllipsoid().setF(ellipsoid.getF());
    }

    public void reloadEllipsoid(boolean rtcmChecked) {
        if (rtcmChecked) {
            ellipsoid = RTCMCoordinateSystemManager.getInstance().getProjRTCMEllipsoid();
        } else {
            ellipsoid = CoordinateSystemManager.getInstance().getConfig().getEllipsoid();
        }
        ellipsoidList = CoordinateSystemUIManager.getInstance(activityRef.get()).getEllipsoids();
        nameList = new ArrayList();
        for (int i = 0; i < ellipsoidList.size(); ++i) {
            nameList.add(ellipsoidList.get(i).getName());
        }
        if (!TextUtils.isEmpty(ellipsoid.getName())) {
            selectedIndex = nameList.indexOf(ellipsoid.getName());
        }
    }

    /**
     * index must lie in 0..size-1, as List.get throws for anything else.
     */
    public void selectIndex(int index) {
        selectedIndex = index;
        ellipsoid = ellipsoidList.get(index);
    }
}

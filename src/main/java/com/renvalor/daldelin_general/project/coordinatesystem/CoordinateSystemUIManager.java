/*
 * Process-wide singleton that builds two lists: the coordinate-system parameter items and the
 * selectable ellipsoids. Each parameter item has an enabled flag taken from the current reference
 * system, from RTCM-provided data or from the grid-to-ground configuration. Both lists are built
 * once, in the constructor through init. They change only when initItems or init runs again, so a
 * setRtcmDisabled call needs a later initItems to show. getItems and getEllipsoids return the live
 * internal lists, so edits by any caller are seen by every other caller.
 */
package com.renvalor.daldelin_general.project.coordinatesystem;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garnovex.coordtflib.CoordTfFacade;
import com.garnovex.coordtflib.Ellipsoid;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.coordinatesystem.Grid2GroundResult;
import com.garnovex.library.coordinatesystem.Grid2GroundResultConfig;
import com.garnovex.library.coordinatesystem.RTCMCoordinateSystemManager;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.List;

public class CoordinateSystemUIManager {
    /**
     * Order is fixed by initItems: ellipsoid, projection, seven, four, height fitting, vertical,
     * plane grid, elevation, correction, grid-to-ground. The presenter uses positions in this list
     * as item indexes.
     */
    private List<CoordinateSystemItem> items = new ArrayList<>();
    private List<CoordinateReferenceSystem.Ellipsoid> ellipsoids = new ArrayList<>();
    private Context context;
    /**
     * When true, initItems ignores every RTCM source whatever the project configuration says.
     */
    private boolean rtcmDisabled = false;

    private static CoordinateSystemUIManager instance;

    /**
     * Linear scan returning the first item of the given type. initItems adds each type once, so
     * that is the only match; it returns null before items are built.
     */
    private CoordinateSystemItem findItemByType(@NonNull Type type) {
        for (CoordinateSystemItem item : items) {
            if (item.getType() == type) {
                return item;
            }
        }
        return null;
    }

    /**
     * The context is used only on the first call, where its application context is kept. Later
     * calls ignore the argument.
     */
    public static CoordinateSystemUIManager getInstance(Context context) {
        if (instance == null) {
            synchronized (CoordinateSystemUIManager.class) {
                if (instance == null) {
                    instance = new CoordinateSystemUIManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private CoordinateSystemUIManager(Context context) {
        init(context);
    }

    /**
     * Clears and refills the list in a fixed order: three custom entries, then the library
     * ellipsoids with four Clarke 1880 variants inserted after "Clarke 1880 (IGN).", then Sabah,
     * then User Define. F holds inverse flattening.
     */
    private void loadEllipsoids() {
        ellipsoids.clear();

        //Custom BeiJing54 ellipsoid
        CoordinateReferenceSystem.Ellipsoid beiJing54Ellipsoid = new CoordinateReferenceSystem.Ellipsoid();
        beiJing54Ellipsoid.setName("BeiJing54");
        beiJing54Ellipsoid.setA(6378245.0);
        beiJing54Ellipsoid.setF(298.3);
        ellipsoids.add(beiJing54Ellipsoid);

        //Custom XiAn80 ellipsoid
        CoordinateReferenceSystem.Ellipsoid beiJing80 = new CoordinateReferenceSystem.Ellipsoid();
        beiJing80.setName("XiAn80");
        beiJing80.setA(6378140.0);
        beiJing80.setF(298.257);
        ellipsoids.add(beiJing80);

        //Custom CGCS2000 ellipsoid
        CoordinateReferenceSystem.Ellipsoid cgcs2000Ellipsoid = new CoordinateReferenceSystem.Ellipsoid();
        cgcs2000Ellipsoid.setName("CGCS2000");
        cgcs2000Ellipsoid.setA(6378137.0);
        cgcs2000Ellipsoid.setF(298.257222101);
        ellipsoids.add(cgcs2000Ellipsoid);

        //Clarke 1880 variants, inserted after "Clarke 1880 (IGN)."
        List<CoordinateReferenceSystem.Ellipsoid> clark20 = new ArrayList<>();
        // These variants are built from two axis lengths through the constructor, unlike the other
        // entries, which are set with setA and setF.
        CoordinateReferenceSystem.Ellipsoid t = new CoordinateReferenceSystem.Ellipsoid("Clarke 1880 (Benoit)", 6378300.789, 6356566.435);
        clark20.add(t);
        t = new CoordinateReferenceSystem.Ellipsoid("Clarke 1880 (RGS)", 6378249.145, 6356514.86954978);
        clark20.add(t);
        t = new CoordinateReferenceSystem.Ellipsoid("Clarke 1880 (Arc)", 6378249.145, 6356514.96639875);
        clark20.add(t);
        t = new CoordinateReferenceSystem.Ellipsoid("Clarke 1880 (SGA 1922)", 6378249.2, 6356514.99694178);
        clark20.add(t);

        for (int i = 0; i < CoordTfFacade.getEllipsoidCount(); i++) {
            CoordinateReferenceSystem.Ellipsoid ellipsoid = new CoordinateReferenceSystem.Ellipsoid();
            Ellipsoid temp = CoordTfFacade.getEllipsoid(i);
            ellipsoid.setName(temp.getName());
            ellipsoid.setA(temp.getSemiMajorAxis());
            // Inverse flattening as a/(a-b): a=6378137 and b≈6356752.314 give 6378137/21384.686 ≈
            // 298.257.
            ellipsoid.setF(temp.getSemiMajorAxis() / (temp.getSemiMajorAxis() - temp.getSemiMinorAxis()));
            ellipsoids.add(ellipsoid);
            // Exact name match, including the trailing period; if no library ellipsoid has this
            // name, the four variants are never added.
            if (temp.getName().equals("Clarke 1880 (IGN).")) {
                ellipsoids.addAll(clark20);
            }
        }

        //System define.
        CoordinateReferenceSystem.Ellipsoid sabahEllipsoid = new CoordinateReferenceSystem.Ellipsoid();
        sabahEllipsoid.setName("Sabah");
        sabahEllipsoid.setA(6377298.5618);
        sabahEllipsoid.setF(300.8017);
        ellipsoids.add(sabahEllipsoid);

        // Last entry, with semi-major axis and flattening both 0.
        CoordinateReferenceSystem.Ellipsoid userDefineEllipsoid = new CoordinateReferenceSystem.Ellipsoid();
        userDefineEllipsoid.setName("User Define");
        userDefineEllipsoid.setA(0);
        userDefineEllipsoid.setF(0);
        ellipsoids.add(userDefineEllipsoid);
    }

    public CoordinateSystemItem getCorrectionItem() {
        return findItemByType(Type.CORRECTION);
    }

    public CoordinateSystemItem getElevationItem() {
        return findItemByType(Type.ELEVATION);
    }

    public List<CoordinateReferenceSystem.Ellipsoid> getEllipsoids() {
        return ellipsoids;
    }

    public CoordinateSystemItem getEllipsoidItem() {
        return findItemByType(Type.ELLIPSOID);
    }

    public CoordinateSystemItem getHeightFittingItem() {
        return findItemByType(Type.HEIGHT_FITTING);
    }

    public CoordinateSystemItem getFourItem() {
        return findItemByType(Type.FOUR);
    }

    public CoordinateSystemItem getGrid2GroundItem() {
        return findItemByType(Type.Grid2Ground);
    }

    public List<CoordinateSystemItem> getItems() {
        return items;
    }

    public CoordinateSystemItem getPlaneGridItem() {
        return findItemByType(Type.PLANEGRID);
    }

    public CoordinateSystemItem getProjectItem() {
        return findItemByType(Type.PROJECT);
    }

    public CoordinateSystemItem getSevenItem() {
        return findItemByType(Type.SEVEN);
    }

    public CoordinateSystemItem getVerticalItem() {
        return findItemByType(Type.VERTICAL);
    }

    /**
     * Labels come from the CoordParameter array at indexes 0–8 in item order, so that array needs
     * at least nine entries. RTCM data is used only when RTCM is not disabled and the project's
     * coordinate-parameter type is 2. Ellipsoid, projection, seven-parameter, plane grid and
     * elevation then take their flag from the RTCM manager when their use-RTCM switch is on.
     * Without RTCM, ellipsoid and projection are always enabled and the rest follow the reference
     * system.
     */
    public void initItems() {
        String[] nLabel = context.getResources().getStringArray(R.array.CoordParameter);
        CoordinateSystemManager coordinateSystemManager =
                CoordinateSystemManager.getInstance();
        CoordinateReferenceSystem crs = coordinateSystemManager.getConfig();
        boolean haveRTCM = !rtcmDisabled && ProjectConfigManager.getInstance().getConfig().getCoordParamType()
                == 2;
        // Clearing first makes repeated calls rebuild the list instead of appending duplicates.
        items.clear();
        // 添加参数项
        if (haveRTCM && SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().isUseRTCMEllipsoid())
            items.add(new CoordinateSystemItem(RTCMCoordinateSystemManager.getInstance().getIsHaveEllipsoid(), nLabel[0], Type.ELLIPSOID));
        else
            items.add(new CoordinateSystemItem(true, nLabel[0], Type.ELLIPSOID));
        if (haveRTCM && SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().isUseRTCMProject())
            items.add(new CoordinateSystemItem(RTCMCoordinateSystemManager.getInstance().getIsHaveProjection(), nLabel[1], Type.PROJECT));
        else
            items.add(new CoordinateSystemItem(true, nLabel[1], Type.PROJECT));
        if (haveRTCM && SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().isUseRTCMSeven())
            items.add(new CoordinateSystemItem(RTCMCoordinateSystemManager.getInstance().getIsHaveSevenParam(), nLabel[2], Type.SEVEN));
        else
            items.add(new CoordinateSystemItem(crs.getSevenParam().isEnabled(), nLabel[2], Type.SEVEN));
        items.add(new CoordinateSystemItem(crs.getFourParam().isEnabled(), nLabel[3], Type.FOUR));
        items.add(new CoordinateSystemItem(crs.getFitParam().isEnabled(), nLabel[4], Type.HEIGHT_FITTING));
        items.add(new CoordinateSystemItem(crs.getVerBalanParm().isEnabled(), nLabel[5], Type.VERTICAL));
        if (haveRTCM && SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().isUseRTCMPlanegrid())
            items.add(new CoordinateSystemItem(RTCMCoordinateSystemManager.getInstance().getIsHavePlaneGrid(), nLabel[6], Type.PLANEGRID));
        else
            items.add(new CoordinateSystemItem(crs.getPlaneGrid().isEnabled(), nLabel[6], Type.PLANEGRID));
        if (haveRTCM && SurveyConfigManager.getInstance().getConfig().getRTCMCoordSysConfigInfo().isUseRTCMElevation())
            items.add(new CoordinateSystemItem(RTCMCoordinateSystemManager.getInstance().getIsHaveGeoid(), nLabel[7], Type.ELEVATION));
        else
            items.add(new CoordinateSystemItem(crs.getGeoid().isEnabled(), nLabel[7], Type.ELEVATION));
        items.add(new CoordinateSystemItem(crs.getCorrectParam().isEnabled(), nLabel[8], Type.CORRECTION));
        // Grid-to-ground state comes from its own configuration singleton, not the reference
        // system, and its label from a separate string resource.
        Grid2GroundResult grid2GroundResult =
                Grid2GroundResultConfig.INSTANCE.getGrid2GroundResult();
        items.add(new CoordinateSystemItem(grid2GroundResult.isEnabled(), context.getString(R.string.GridToGround), Type.Grid2Ground));
    }

    /**
     * The context must be stored before initItems, which reads resources through it; items are
     * built before ellipsoids.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        initItems();
        loadEllipsoids();
    }

    /**
     * Affects only the next initItems call.
     */
    public void setRtcmDisabled(boolean disabled) {
        rtcmDisabled = disabled;
    }

    /**
     * Mutable list row holding a display label, an enabled flag and the parameter type it opens.
     */
    public static class CoordinateSystemItem {
        private String name;
        private boolean enabled;
        private Type type;

        public CoordinateSystemItem(boolean enabled, String name, Type type) {
            this.enabled = enabled;
            this.name = name;
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public Type getType() {
            return type;
        }

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(Type type) {
            this.type = type;
        }
    }

    /**
     * The ordinal of these constants is sent as the "TYPE" extra, so their order is part of that
     * contract.
     */
    public enum Type {
        ELLIPSOID, PROJECT, SEVEN, FOUR, HEIGHT_FITTING, VERTICAL, PLANEGRID, ELEVATION, CORRECTION,Grid2Ground
    }
}

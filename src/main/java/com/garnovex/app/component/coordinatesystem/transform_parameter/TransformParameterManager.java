/*
 * Singleton that runs the transform-parameter calculation through CoordTfFacade and keeps the
 * results for the report screen. calculateAndBuildReport reads the saved settings and feeds the
 * control points into a new calculation handle. It then solves from WGS84 geographic coordinates
 * to the app's default CRS, stores the four-parameter, seven-parameter and fit results with the
 * success flag, and builds the report rows. On success it also writes each point's residuals back
 * into the control points and persists them. Until the first calculation every getter returns null
 * or false.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.coordtflib.CalParamConfig;
import com.garnovex.coordtflib.CalcTransfParamHandle;
import com.garnovex.coordtflib.ConfigParam;
import com.garnovex.coordtflib.ControlCoordData;
import com.garnovex.coordtflib.CoordTfFacade;
import com.garnovex.coordtflib.EemType;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.HeightFitMethod;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;
import com.garnovex.coordtflib.ProjHandle;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.ui.unitsystem.units.AngleData;
import com.garnovex.ui.unitsystem.units.AngleFormatter;
import com.garnovex.ui.utils.UnitPreferences;
import com.garnovex.utils.GeoUtils;

import java.util.ArrayList;
import java.util.List;

import app.core.AppBootstrap;

/**
 * 坐标转换参数管理器单例类
 */
public class TransformParameterManager {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile TransformParameterManager instance = null;

    /**
     * Latest results, replaced on every calculation, including a failed one.
     */
    private Param4 fourParam = null;
    private Param7 sevenParam = null;
    private FitParam fitParam = null;
    private ConfigParam configParam = null;
    /**
     * Set from the library's return value; the presenter checks it before exporting or applying.
     */
    private boolean transformOk = false;

    private CalcTransfParamHandle calcHandle = null;

    /**
     * The last list built by calculateAndBuildReport, kept so the report screen can show it
     * without recalculating.
     */
    private List<TransformParamEntry> reportItems;

    private TransformParameterManager() {

    }

    public static TransformParameterManager getInstance() {
        if (instance == null) {
            synchronized (TransformParameterManager.class) {
                if (instance == null) {
                    instance = new TransformParameterManager();
                }
            }
        }
        return instance;
    }

    /**
     * Projection display names, indexed in the order getProjectionTypeName relies on.
     */
    private static String[] getProjectionTypeNames(Context context) {
        return context.getResources().getStringArray(R.array.sthlib_app_projective_type);
    }

    public ConfigParam getConfigParam() {
        return configParam;
    }

    public CalcTransfParamHandle getCalcHandle() {
        return calcHandle;
    }

    /**
     * Runs one full calculation and returns the report rows. The config type is the saved
     * transform mode when it lies between 0 and 3, and 1 otherwise, so a stored 7 becomes 1.
     */
    public List<TransformParamEntry> calculateAndBuildReport(Context context, List<TransformParameter> items) {
        ParameterSettingInfo2.ConvertParamConfig convertConfig = ParameterSettingStore.getInstance().getSettings().getConvertParamConfig();
        // Each call creates a fresh handle and replaces the previous one, which getCalcHandle then
        // returns.
        calcHandle = CoordTfFacade.createTransfParam();
        configParam = new ConfigParam();
        if (convertConfig.getTransformMode() >= 0 && convertConfig.getTransformMode() <= 3) {
            configParam.setType(convertConfig.getTransformMode());
        } else {
            configParam.setType(1);
        }
        // A geoid mode outside 0 to 4, for example 9, selects AUTO.
        switch (convertConfig.getGeoidMode()) {
            case 0:
                configParam.setHeightFitMethod(HeightFitMethod.AUTO);
                break;
            case 1:
                configParam.setHeightFitMethod(HeightFitMethod.AVERAGE);
                break;
            case 2:
                configParam.setHeightFitMethod(HeightFitMethod.PLANE);
                break;
            case 3:
                configParam.setHeightFitMethod(HeightFitMethod.SURFACE);
                break;
            case 4:
                configParam.setHeightFitMethod(HeightFitMethod.VERADJ);
                break;
            default:
                configParam.setHeightFitMethod(HeightFitMethod.AUTO);
                break;
        }

        // The configuration is attached to the handle before any control point is added.
        configParam.setLimitH(convertConfig.getLongitudeScale());
        configParam.setLimitV(convertConfig.getLatitudeScale());
        CoordTfFacade.setConfigParam(calcHandle, configParam);
        // A null list adds no points. Points are added in list order, so index i in the handle
        // later matches items.get(i).
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                TransformParameter parameter = items.get(i);
                ControlCoordData itm = new ControlCoordData();
                // Latitude and longitude are converted from degrees to radians before being handed
                // over, so 30 becomes about 0.5236.
                itm.setLatitude(Math.toRadians(parameter.getLatitude()));
                itm.setLongitude(Math.toRadians(parameter.getLongitude()));
                itm.setGeodeticH(parameter.getAltitude());
                // North goes to X and east to Y. isLevelEnabled feeds UseH and isHeightEnabled
                // feeds UseV.
                itm.setX(parameter.getNorth());
                itm.setY(parameter.getEast());
                itm.setNormalH(parameter.getHigh());
                itm.setUseH(parameter.isLevelEnabled());
                itm.setUseV(parameter.isHeightEnabled());
                CoordTfFacade.addControlCoord(calcHandle, itm);
            }
        }

        // The source is WGS84 geographic coordinates. The target string is built from the default
        // CRS's ellipsoid and projection, with an all-zero +towgs84 term appended.
        ProjHandle srcProj = CoordTfFacade.initializeProj("+proj=longlat +datum=WGS84");

        CoordinateReferenceSystem crs = CoordinateTransformManager.defaultCrs;
        String ellipseString = CrsHelper.buildProjString(crs.getEllipsoid(), crs.getProjection());
        ellipseString += "+towgs84=0,0,0,0,0,0,0";

        ProjHandle dstProj = CoordTfFacade.initializeProj(ellipseString);

        // Only the southern transverse Mercator projection sets the reverse flag, and only on the
        // target side; the source side is always unreversed.
        boolean dstReverse = crs.getProjection().getProjectType() == CoordinateReferenceSystem.ProjectType.PT_TMERCATOR_SOUTH.getValue();

        CalParamConfig calParamConfig = new CalParamConfig();
        calParamConfig.setSrcReverse(false);
        calParamConfig.setDstReverse(dstReverse);
        // The source side uses the MS expansion and zero projection height and average latitude.
        // The target takes its expansion type by ordinal from the CRS, and its height, average
        // latitude and compatibility flag from its projection.
        calParamConfig.setSrcEllpsExpansion(EemType.MS);
        calParamConfig.setDstEllpsExpansion(EemType.fromOrdinal(crs.getEllpsExpansionM()));
        calParamConfig.setSrcProjHeight(0.);
        calParamConfig.setDstProjHeight(crs.getProjection().getProjectionHeight());
        calParamConfig.setSrcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(false);
        calParamConfig.setDstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(crs.getProjection().isProHeightCompatibleWithEGStar());
        calParamConfig.setSrcAvgLat(0.);
        calParamConfig.setDstAvgLat(crs.getProjection().getAvgLat());

        // The three results below are read even when the calculation fails, so the getters then
        // return whatever the handle holds.
        transformOk = CoordTfFacade.calculateTransfParam2(calcHandle, srcProj, dstProj, calParamConfig);

        fourParam = CoordTfFacade.getTransfParam4(calcHandle);
        sevenParam = CoordTfFacade.getTransfParam7(calcHandle);
        fitParam = CoordTfFacade.getTransfFitParam(calcHandle);

        // The first fourteen rows describe the default CRS and appear in every report: an
        // ellipsoid header with three rows, then a projection header with nine rows. Header rows
        // pass true with a title, and value rows pass false with a label and a formatted value.
        List<TransformParamEntry> list = new ArrayList<>();
        list.add(new TransformParamEntry(true, context.getString(R.string.sthlib_app_gps_report_ellipsoid_parameter), "", ""));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_gps_report_ellipsoid_name), crs.getEllipsoid().getName()));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_gps_report_ellipsoid_half_shaft), GeoUtils.formatFull(crs.getEllipsoid().getSemiMajorAxis())));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_gps_report_ellipsoid_reciprocal_oblateness), GeoUtils.formatFull(crs.getEllipsoid().getInverseFlattening())));
        list.add(new TransformParamEntry(true, context.getString(R.string.sthlib_app_projection_parameter), "", ""));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_projection_parameter_method), getProjectionTypeName(CoordinateReferenceSystem.ProjectType.fromValue(crs.getProjection().getProjectType()))));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_projection_parameter_central_meridian), AngleFormatter.formatAngleByType(crs.getProjection().getCentralMeridian(), AngleData.AngleType.LON)));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_projection_parameter_north_plus_constant), GeoUtils.formatMeters(crs.getProjection().getFalseNorthing())));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_projection_parameter_east_plus_constant), GeoUtils.formatMeters(crs.getProjection().getFalseEasting())));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_projection_parameter_scale), GeoUtils.formatMeters(crs.getProjection().getScale())));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_projection_parametet_height), GeoUtils.formatMeters(crs.getProjection().getProjectionHeight())));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_projection_parametet_reference_latitude), AngleFormatter.formatAngleByType(crs.getProjection().getLatitudeOrigin(), AngleData.AngleType.LAT)));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_projection_parametet_parallel_circle_latitude_1), AngleFormatter.formatAngleByType(crs.getProjection().getStandardParallel1(), AngleData.AngleType.LAT)));
        list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_projection_parametet_parallel_circle_latitude_2), AngleFormatter.formatAngleByType(crs.getProjection().getStandardParallel2(), AngleData.AngleType.LAT)));

        if (transformOk) {
            // Copies each point's HRms and VRms residuals into the input item at the same index
            // and saves it there through TransformParamFile. This requires items to be the same
            // list, in the same order, that was used to add the points.
            for (int i = 0; i < CoordTfFacade.getControlCoordCount(calcHandle); i++) {
                TransformParameter itemi = items.get(i);
                ControlCoordData itm2 = CoordTfFacade.getControlCoord(calcHandle, i);
                itemi.setLevelError(itm2.getHRms());
                itemi.setHeightError(itm2.getVRms());
                TransformParamFile.replacePoint(i, itemi);
            }
            // Types 0 and 2 add the seven parameters at precision 10. The order is X, Y and Z,
            // then K under the ppm label, then the three rotations.
            if (configParam.getType() == 2 || configParam.getType() == 0) {
                list.add(new TransformParamEntry(true, context.getString(R.string.sthlib_app_seven_parameters), "", ""));
                list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_seven_x), GeoUtils.formatWithPrecision(sevenParam.getDx(), 10)));
                list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_seven_y), GeoUtils.formatWithPrecision(sevenParam.getDy(), 10)));
                list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_seven_z), GeoUtils.formatWithPrecision(sevenParam.getDz(), 10)));
                list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_seven_ppm), GeoUtils.formatWithPrecision(sevenParam.getK(), 10)));
                list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_seven_alpha), GeoUtils.formatWithPrecision(sevenParam.getRx(), 10)));
                list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_seven_beta), GeoUtils.formatWithPrecision(sevenParam.getRy(), 10)));
                list.add(new TransformParamEntry(false, "", context.getString(R.string.sthlib_app_seven_gama), GeoUtils.formatWithPrecision(sevenParam.getRz(), 10)));
            }
            // Types 1 and 2 add the four-parameter and height sections.
            if (configParam.getType() == 2 || configParam.getType() == 1) {
                String[] fourParameterData = context.getResources().getStringArray(R.array.sthlib_app_four_parameter_data);
                // The four-parameter section appears only if at least one value is non-zero, the
                // same rule applyParameters uses. Its labels are read in the order Dx, Dy,
                // rotation, scale, with the rotation formatted in the user's chosen angle style.
                if (fourParam.getDx() != 0.0 || fourParam.getDy() != 0.0 || fourParam.getK() != 0.0 || fourParam.getR() != 0.0) {
                    list.add(new TransformParamEntry(true, context.getString(R.string.sthlib_app_four_parameters), "", ""));
                    list.add(new TransformParamEntry(false, "", fourParameterData[0], GeoUtils.formatWithPrecision(fourParam.getDx(), 6)));
                    list.add(new TransformParamEntry(false, "", fourParameterData[1], GeoUtils.formatWithPrecision(fourParam.getDy(), 6)));
                    list.add(new TransformParamEntry(false, "", fourParameterData[2], GeoUtils.formatCoordinate(fourParam.getR(), UnitPreferences.getInstance().getAngleStyleIndex(), 10, false)));
                    list.add(new TransformParamEntry(false, "", fourParameterData[3], GeoUtils.formatWithPrecision(fourParam.getK(), 18)));
                }

                if (configParam.getHeightFitMethod() == HeightFitMethod.VERADJ) {
                    String[] VerticalParameterData = context.getResources().getStringArray(R.array.sthlib_app_vertical_parameter_data);
                    list.add(new TransformParamEntry(true, context.getString(R.string.sthlib_app_vertical_adjustment), "", ""));
                    list.add(new TransformParamEntry(false, "", VerticalParameterData[0], GeoUtils.formatWithPrecision(fitParam.getA0(), 6)));
                    // The two slopes are displayed multiplied by 1,000,000, so a slope of
                    // 0.0000025 is listed as 2.5. The stored values stay unscaled.
                    list.add(new TransformParamEntry(false, "", VerticalParameterData[1], GeoUtils.formatWithPrecision(fitParam.getA1() * 1000000, 10)));
                    list.add(new TransformParamEntry(false, "", VerticalParameterData[2], GeoUtils.formatWithPrecision(fitParam.getA2() * 1000000, 10)));
                    list.add(new TransformParamEntry(false, "", VerticalParameterData[3], GeoUtils.formatWithPrecision(fitParam.getDx(), 6)));
                    list.add(new TransformParamEntry(false, "", VerticalParameterData[4], GeoUtils.formatWithPrecision(fitParam.getDy(), 6)));
                } else {
                    // Other height methods list A0, A1 to A2 at precision 10, A3 to A5 at
                    // precision 15, and the Dx and Dy origin.
                    String[] fitParameterData = context.getResources().getStringArray(R.array.sthlib_app_fit_parameter_data);
                    list.add(new TransformParamEntry(true, context.getString(R.string.sthlib_app_height_fitting_parm), "", ""));
                    list.add(new TransformParamEntry(false, "", fitParameterData[0], GeoUtils.formatWithPrecision(fitParam.getA0(), 6)));
                    list.add(new TransformParamEntry(false, "", fitParameterData[1], GeoUtils.formatWithPrecision(fitParam.getA1(), 10)));
                    list.add(new TransformParamEntry(false, "", fitParameterData[2], GeoUtils.formatWithPrecision(fitParam.getA2(), 10)));
                    list.add(new TransformParamEntry(false, "", fitParameterData[3], GeoUtils.formatWithPrecision(fitParam.getA3(), 15)));
                    list.add(new TransformParamEntry(false, "", fitParameterData[4], GeoUtils.formatWithPrecision(fitParam.getA4(), 15)));
                    list.add(new TransformParamEntry(false, "", fitParameterData[5], GeoUtils.formatWithPrecision(fitParam.getA5(), 15)));
                    list.add(new TransformParamEntry(false, "", fitParameterData[6], GeoUtils.formatWithPrecision(fitParam.getDx(), 6)));
                    list.add(new TransformParamEntry(false, "", fitParameterData[7], GeoUtils.formatWithPrecision(fitParam.getDy(), 6)));
                }
            }
        } else {
            // On failure a short toast is shown, and the report keeps only the fourteen CRS rows.
            ToastUtils.showShort(R.string.sthlib_app_gps_report_tips);
        }
        // Cached so getReportItems returns this same list to the report screen.
        reportItems = list;

        return list;
    }

    /**
     * Reads names through the application context rather than a caller's context. Each listed
     * projection type maps to a fixed position from 0 to 22, so the array resource must keep that
     * order and length. Any other type returns the literal "00", and a null array returns an empty
     * string.
     */
    private String getProjectionTypeName(CoordinateReferenceSystem.ProjectType projectType) {
        String[] projectionTypeNames = getProjectionTypeNames(AppBootstrap.application);
        if (projectionTypeNames == null) {
            return "";
        }
        switch (projectType) {
            case PT_GAUSS:
                return projectionTypeNames[0];
            case PT_UTM:
                return projectionTypeNames[1];
            case PT_MKT_TANG:
                return projectionTypeNames[2];
            case PT_MKT_CUT:
                return projectionTypeNames[3];
            case PT_OBLIQUE_MERCATOR_RSO:
                return projectionTypeNames[4];
            case PT_STEREO_GRAPHIC:
                return projectionTypeNames[5];
            case PT_STEREO_GRAPHIC_3070:
                return projectionTypeNames[6];
            case PT_DUAL_STEREO:
                return projectionTypeNames[7];
            case PT_LAMBERT:
                return projectionTypeNames[8];
            case PT_LAMBERT_DUAL_LAT:
                return projectionTypeNames[9];
            case PT_OBLIQUE_MERCATOR_TWO:
                return projectionTypeNames[10];
            case PT_CASSINI:
                return projectionTypeNames[11];
            case PT_MERCATOR_MALAYSIA:
                return projectionTypeNames[12];
            case PT_TMERCATOR:
                return projectionTypeNames[13];
            case PT_STEREO_GRAPHIC_70:
                return projectionTypeNames[14];
            case PT_STEREO_GRAPHIC_30:
                return projectionTypeNames[15];
            case PT_CZECH_REPUBLIC:
                return projectionTypeNames[16];
            case PT_HT_MKT:
                return projectionTypeNames[17];
            case PT_KROVAK:
                return projectionTypeNames[18];
            case PT_TMERCATOR_SOUTH:
                return projectionTypeNames[19];
            case PT_UTM_SOUTH:
                return projectionTypeNames[20];
            case PT_HT_MKT_variantB:
                return projectionTypeNames[21];
            case PT_MKT_variantB:
                return projectionTypeNames[22];
            default:
                break;
        }
        return "00";
    }

    public FitParam getFitParam() {
        return fitParam;
    }

    public boolean isTransformOk() {
        return transformOk;
    }

    public Param4 getFourParam() {
        return fourParam;
    }

    public Param7 getSevenParam() {
        return sevenParam;
    }

    public List<TransformParamEntry> getReportItems() {
        return reportItems;
    }
}

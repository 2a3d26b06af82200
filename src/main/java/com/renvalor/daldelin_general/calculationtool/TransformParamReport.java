/*
 * Computes coordinate transformation parameters from a list of control points and turns them,
 * along with the active ellipsoid and projection settings, into display rows of ConfigRowItem.
 * buildReport configures a CoordTfFacade handle from the stored conversion settings and feeds it
 * every control point. It then runs the calculation from WGS to the active projection, writes
 * per-point residuals back to storage and appends seven-parameter, four-parameter or translation
 * rows according to the method. When the object is enabled and has one point plus a nonzero angle
 * and scale from the setters, buildSimpleReport derives a four-parameter result directly instead.
 * The latest results live in static fields that both paths overwrite and that the getters read
 * back.
 */
package com.renvalor.daldelin_general.calculationtool;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.garnovex.coordtflib.CalParamConfig;
import com.garnovex.coordtflib.CalcTransfParamHandle;
import com.garnovex.coordtflib.CoordTfFacade;
import com.garnovex.coordtflib.ConfigParam;
import com.garnovex.coordtflib.ControlCoordData;
import com.garnovex.coordtflib.EemType;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.HeightFitMethod;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;
import com.garnovex.coordtflib.ProjHandle;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.library.configure.ParameterConfigManager;
import com.garnovex.library.configure.ParameterSettingInfo;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.DoubleFormatUtil;
import com.garnovex.utils.GeoUtils;
import com.renvalor.daldelin_general.R;

import java.util.ArrayList;
import java.util.List;

public class TransformParamReport {

    /**
     * Double-checked locking in getInstance relies on volatile, so other threads never see a
     * partly built instance.
     */
    private static volatile TransformParamReport instance;
    /**
     * Holds the application context rather than the caller's, so the singleton does not keep an
     * activity alive.
     */
    private final Context appContext;

    /**
     * Results of the last build are static and persist across calls; they stay null, and
     * transformed stays false, until buildReport or buildSimpleReport runs.
     */
    private static FitParam fitParam;
    private static Param7 param7;
    private static Param4 param4;
    private static boolean transformed;
    /**
     * Kept between calls so buildReport can delete the previous handle before creating the next
     * one, leaving only one alive at a time.
     */
    private static CalcTransfParamHandle transformHandle;
    private static ConfigParam configParam;
    /**
     * Single-point settings; with the defaults (false, 0.0, 0.0), buildReport never takes the
     * simple path.
     */
    private  boolean enabled=false;
    private  double angle=0.0;
    private  double scale=0.0;

    private TransformParamReport(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
    }
    /**
     * Only the first caller's context is used; once the instance exists, later contexts are
     * ignored.
     */
    public static TransformParamReport getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (TransformParamReport.class) {
                if (instance == null) {
                    instance = new TransformParamReport(context);
                }
            }
        }
        return instance;
    }

    private Resources getResources() {
        return appContext.getResources();
    }

    private String getString(@StringRes int resId) {
        return appContext.getString(resId);
    }



    /**
     * Returns the config built by the last full buildReport; buildSimpleReport leaves it
     * untouched.
     */
    public ConfigParam getConfigParam() {
        return configParam;
    }

    /**
     * Rebuilds the parameters from scratch on each call and returns the report rows; it also
     * persists items through ControlCoordParStorage, so calling it has effects beyond the returned
     * list.
     */
    public List<ConfigRowItem> buildReport(List<ControlCoordParItem> itemList) {

        // All four conditions must hold: for example, enabled with one point, scale 1.0 and angle
        // 0.0 still falls through to the library calculation, because the angle must be nonzero.
        if(enabled && itemList.size()==1&&scale!=0.0&&angle!=0.0){
            return buildSimpleReport(itemList,scale,angle);
        }

        ParameterSettingInfo parameterSettingInfo = ParameterConfigManager.getInstance().getConfig();
        ParameterSettingInfo.ConvertParamConfig convertParamConfig = parameterSettingInfo.getConvertParamConfig();

        // Releases the handle from the previous call before replacing it.
        if (transformHandle != null) {
            transformHandle.delete();
        }
        transformHandle = CoordTfFacade.createTransfParam();
        configParam = new ConfigParam();

        // Only methods 0, 1 and 2 are accepted; any other stored value, such as 5 or -1, falls
        // back to 1. Later, type 0 or 2 adds seven-parameter rows and type 1 or 2 adds translation
        // or four-parameter rows, so type 2 shows both.
        if (convertParamConfig.getConvertMethod() >= 0 && convertParamConfig.getConvertMethod() <= 2) {
            configParam.setType(convertParamConfig.getConvertMethod());
        } else {
            configParam.setType(1);
        }

        // Stored indices 0 to 4 map to the fit methods in this order; any other value falls back
        // to AUTO.
        switch (convertParamConfig.getElevationFitting()) {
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
        configParam.setLimitH(convertParamConfig.getLimitH());
        configParam.setLimitV(convertParamConfig.getLimitV());
        CoordTfFacade.setConfigParam(transformHandle, configParam);

        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                ControlCoordParItem item = itemList.get(i);

                ControlCoordData coord = new ControlCoordData();

                // Source latitude and longitude are held in degrees on the item and converted to
                // radians for the library; known grid values go in with X as north and Y as east.
                coord.setLatitude(Math.toRadians(item.getSourceLatitude()));
                coord.setLongitude(Math.toRadians(item.getSourceLongitude()));
                coord.setGeodeticH(item.getSourceHeight());
                coord.setX(item.getKnownNorth());
                coord.setY(item.getKnownEast());
                coord.setNormalH(item.getKnownHeight());
                coord.setUseH(item.isUseHeight());
                coord.setUseV(item.isUsePlane());

                CoordTfFacade.addControlCoord(transformHandle, coord);
            }
        }

        // The source side is the WGS definition from getWgsPRJWithAB and the destination is the
        // active projection string; both become ProjHandles for the calculation.
        String info = CoordTransformManager.getInstance().getWgsPRJWithAB();
        ProjHandle wgsHandler = null;
        wgsHandler = CoordTfFacade.initializeProj(info);

        String prjString = CoordTransformManager.getInstance().getProjString();
        ProjHandle prjHandler = null;

        prjHandler = CoordTfFacade.initializeProj(prjString);
        // Destination axes are reversed only when the active projection is the southern transverse
        // Mercator type.
        boolean dstRev = (CoordinateTransformManager.getActiveCrs().getProjection().getProjectType() == CoordinateReferenceSystem.ProjectType.PT_TMERCATOR_SOUTH.getValue());

        // Source settings are fixed (no reversal, MS expansion, zero projection height and zero
        // average latitude), while the destination settings are copied from the active CRS.
        CalParamConfig cfg = new CalParamConfig();
        cfg.setSrcReverse(false);
        cfg.setDstReverse(dstRev);

        cfg.setSrcEllpsExpansion(EemType.MS);
        cfg.setDstEllpsExpansion(EemType.fromOrdinal(CoordinateTransformManager.getActiveCrs().getEllpsExpansionM()));

        cfg.setSrcProjHeight(0.0);
        cfg.setDstProjHeight(CoordinateTransformManager.getActiveCrs().getProjection().getProjectionHeight());

        cfg.setSrcCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(false);
        cfg.setDstCompatibleWithEGStarProHeightWhenAvgLatEqualsZero(CoordinateTransformManager.getActiveCrs().getProjection().isProHeightCompatibleWithEGStar());

        cfg.setSrcAvgLat(0.0);
        cfg.setDstAvgLat(CoordinateTransformManager.getActiveCrs().getProjection().getAvgLat());

        // transformed records whether the calculation succeeded; the parameters are still read
        // below either way, but the rows after the CRS block are added only on success.
        transformed = CoordTfFacade.calculateTransfParam2(transformHandle, wgsHandler, prjHandler, cfg);

        param4 = CoordTfFacade.getTransfParam4(transformHandle);
        param7 = CoordTfFacade.getTransfParam7(transformHandle);
        fitParam = CoordTfFacade.getTransfFitParam(transformHandle);

        // Rows built with true carry only a section title, while rows built with false carry a
        // label and a value.
        List<ConfigRowItem> items = new ArrayList<>();


        CoordinateReferenceSystem coordinateSystem = CoordTransformManager.getInstance().getCoordinateSystem();
        // Without a coordinate system these rows are skipped, so a failed calculation then returns
        // an empty list.
        if (coordinateSystem != null) {
            items.add(new ConfigRowItem(true, getString(R.string.gps_report_ellipsoid_parameter), "", ""));
            items.add(new ConfigRowItem(false, "", getString(R.string.gps_report_ellipsoid_name), coordinateSystem.getEllipsoid().getName()));
            items.add(new ConfigRowItem(false, "", getString(R.string.gps_report_ellipsoid_half_shaft), GeoUtils.formatFull(coordinateSystem.getEllipsoid().getSemiMajorAxis())));
            items.add(new ConfigRowItem(false, "", getString(R.string.gps_report_ellipsoid_reciprocal_oblateness), GeoUtils.formatFull(coordinateSystem.getEllipsoid().getInverseFlattening())));

            items.add(new ConfigRowItem(true, getString(R.string.projection_parameter), "", ""));
            int projType = coordinateSystem.getProjection().getProjectType();
            // Project type values above 20 are shifted down by 2 before lookup; for example, 23
            // becomes 21 while 20 stays 20.
            if (projType > 20) {
                projType = projType - 2;
            }
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parameter_method), CoordTransformManager.getInstance().getProjectTypeString(CoordinateReferenceSystem.ProjectType.fromValue(projType))));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parameter_central_meridian), new AngleData(coordinateSystem.getProjection().getCentralMeridian(), AngleData.AngleType.LON).toSysFormatStr(false)));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parameter_north_plus_constant), ConverterUtils.getValueStringByConfig(coordinateSystem.getProjection().getFalseNorthing())));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parameter_east_plus_constant), ConverterUtils.getValueStringByConfig(coordinateSystem.getProjection().getFalseEasting())));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parameter_scale), GeoUtils.formatFull(coordinateSystem.getProjection().getScale())));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parametet_height), ConverterUtils.getValueStringByConfig(coordinateSystem.getProjection().getProjectionHeight())));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parametet_reference_latitude), new AngleData(coordinateSystem.getProjection().getOriginLatitude(), AngleData.AngleType.LAT).toSysFormatStr(false)));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parametet_parallel_circle_latitude_1), new AngleData(coordinateSystem.getProjection().getStandardParallel1(), AngleData.AngleType.LAT).toSysFormatStr(false)));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parametet_parallel_circle_latitude_2), new AngleData(coordinateSystem.getProjection().getStandardParallel2(), AngleData.AngleType.LAT).toSysFormatStr(false)));
        }


        if (transformed) {
            // Residuals are copied back by index, so item i in itemList must be the control point
            // added at position i above; a single-point list keeps its stored residuals unchanged.
            for (int i = 0; i < CoordTfFacade.getControlCoordCount(transformHandle); i++) {
                ControlCoordParItem item = itemList.get(i);
                ControlCoordData coord = CoordTfFacade.getControlCoord(transformHandle, i);
                if (itemList.size() != 1) {
                    item.setHrms(coord.getHRms());
                    item.setVrms(coord.getVRms());
                }
            }

            // Persists the items, including any updated residuals, after each successful
            // calculation.
            ControlCoordParStorage.writeItems(itemList, false);

            if (configParam.getType() == 2 || configParam.getType() == 0) {
                items.add(new ConfigRowItem(true, getString(R.string.seven_parameters), "", ""));
                items.add(new ConfigRowItem(false, "", getString(R.string.seven_x), GeoUtils.formatFull(param7.getDx())));
                items.add(new ConfigRowItem(false, "", getString(R.string.seven_y), GeoUtils.formatFull(param7.getDy())));
                items.add(new ConfigRowItem(false, "", getString(R.string.seven_z), ConverterUtils.getValueStringByConfig(param7.getDz())));
                items.add(new ConfigRowItem(false, "", getString(R.string.seven_ppm), GeoUtils.formatFull(param7.getK())));
                items.add(new ConfigRowItem(false, "", getString(R.string.seven_alpha), GeoUtils.formatFull(param7.getRx())));
                items.add(new ConfigRowItem(false, "", getString(R.string.seven_beta), GeoUtils.formatFull(param7.getRy())));
                items.add(new ConfigRowItem(false, "", getString(R.string.seven_gama), GeoUtils.formatFull(param7.getRz())));
            }

            // For types 1 and 2, one point yields only a translation, while more points yield
            // four-parameter rows plus height-fit rows.
            if (configParam.getType() == 2 || configParam.getType() == 1) {
                if (itemList.size() == 1) {

                    ControlCoordParItem item = itemList.get(0);

                    // blh2nehArray receives the item's degree values directly, not radians; the
                    // translation is the known grid value minus this result, so a known north of
                    // 5000.25 against a computed 5000.00 gives dN 0.25.
                    double[] dNorth = CoordTransformManager.getInstance().blh2nehArray(item.getSourceLatitude(), item.getSourceLongitude(), item.getSourceHeight());

                    double dN = (item.getKnownNorth() - dNorth[0]);
                    double dE = (item.getKnownEast() - dNorth[1]);
                    double dH = (item.getKnownHeight() - dNorth[2]);

                    items.add(new ConfigRowItem(true, getString(R.string.translation_parameter), "", ""));
                    items.add(new ConfigRowItem(false, "", getString(R.string.north_coordinate), GeoUtils.formatWithPrecision(dN, 3)));
                    items.add(new ConfigRowItem(false, "", getString(R.string.earth_coordinate), GeoUtils.formatWithPrecision(dE, 3)));
                    items.add(new ConfigRowItem(false, "", getString(R.string.high_coordinate), GeoUtils.formatWithPrecision(dH, 3)));
                } else {
                    // Labels are taken from FourParameterData by index 0 to 3, so the array needs
                    // at least four entries in the order of the values below.
                    String[] strings = getResources().getStringArray(R.array.FourParameterData);
                    items.add(new ConfigRowItem(true, getString(R.string.four_parameters), "", ""));
                    items.add(new ConfigRowItem(false, "", strings[0], GeoUtils.formatWithPrecision(param4.getDx(), 6)));
                    items.add(new ConfigRowItem(false, "", strings[1], GeoUtils.formatWithPrecision(param4.getDy(), 6)));
                    items.add(new ConfigRowItem(false, "", strings[2], new AngleData(param4.getR(), AngleData.AngleType.NONE).toSysFormatStr(false)));
                    items.add(new ConfigRowItem(false, "", strings[3], GeoUtils.formatWithPrecision(param4.getK(), 18)));

                    // VERADJ gets its own five-row section; A1 and A2 are multiplied by 1,000,000,
                    // so 0.0000025 is shown as 2.5.
                    if (configParam.getHeightFitMethod() == HeightFitMethod.VERADJ) {
                        String[] verticalParams = getResources().getStringArray(R.array.VerticalParameterData);
                        items.add(new ConfigRowItem(true, getString(R.string.vertical_adjustment), "", ""));
                        items.add(new ConfigRowItem(false, "", verticalParams[0],  DoubleFormatUtil.formatToString(fitParam.getA0(), 6)));
                        items.add(new ConfigRowItem(false, "", verticalParams[1],  DoubleFormatUtil.formatToString(fitParam.getA1() * 1000000, 10)));
                        items.add(new ConfigRowItem(false, "", verticalParams[2],  DoubleFormatUtil.formatToString(fitParam.getA2() * 1000000, 10)));
                        items.add(new ConfigRowItem(false, "", verticalParams[3],  DoubleFormatUtil.formatToString(fitParam.getDx(), 6)));
                        items.add(new ConfigRowItem(false, "", verticalParams[4],  DoubleFormatUtil.formatToString(fitParam.getDy(), 6)));
                    } else {
                        // Other fit methods show A0 to A5 plus Dx and Dy, which needs at least
                        // eight labels in FitParameterData.
                        String[] fitParamData = getResources().getStringArray(R.array.FitParameterData);
                        items.add(new ConfigRowItem(true, getString(R.string.height_fitting_parm), "", ""));
                        items.add(new ConfigRowItem(false, "", fitParamData[0], GeoUtils.formatWithPrecision(fitParam.getA0(), 6)));
                        items.add(new ConfigRowItem(false, "", fitParamData[1], GeoUtils.formatWithPrecision(fitParam.getA1(), 10)));
                        items.add(new ConfigRowItem(false, "", fitParamData[2], GeoUtils.formatWithPrecision(fitParam.getA2(), 10)));
                        items.add(new ConfigRowItem(false, "", fitParamData[3], GeoUtils.formatWithPrecision(fitParam.getA3(), 15)));
                        items.add(new ConfigRowItem(false, "", fitParamData[4], GeoUtils.formatWithPrecision(fitParam.getA4(), 15)));
                        items.add(new ConfigRowItem(false, "", fitParamData[5], GeoUtils.formatWithPrecision(fitParam.getA5(), 15)));
                        items.add(new ConfigRowItem(false, "", fitParamData[6], GeoUtils.formatWithPrecision(fitParam.getDx(), 6)));
                        items.add(new ConfigRowItem(false, "", fitParamData[7], GeoUtils.formatWithPrecision(fitParam.getDy(), 6)));
                    }
                }
            }


            return items;
        } else {
            // The toast is posted to the main looper so it can be shown even when buildReport runs
            // on a worker thread; the returned list then holds only the CRS rows.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(appContext, R.string.gps_report_tips, Toast.LENGTH_SHORT).show();
                }
            });
            return items;
        }

    }


    /**
     * Derives four parameters from one control point and a caller-given scale and angle without
     * the library: the point is projected with blh2nehArray, rotated by the angle and scaled, and
     * the translation is whatever moves that result onto the known grid point.
     */
    public List<ConfigRowItem> buildSimpleReport(List<ControlCoordParItem> itemList, double scale, double angle) {
        List<ConfigRowItem> items = new ArrayList<>();

        CoordinateReferenceSystem coordinateSystem = CoordTransformManager.getInstance().getCoordinateSystem();
        if (coordinateSystem != null) {
            items.add(new ConfigRowItem(true, getString(R.string.gps_report_ellipsoid_parameter), "", ""));
            items.add(new ConfigRowItem(false, "", getString(R.string.gps_report_ellipsoid_name), coordinateSystem.getEllipsoid().getName()));
            items.add(new ConfigRowItem(false, "", getString(R.string.gps_report_ellipsoid_half_shaft), GeoUtils.formatFull(coordinateSystem.getEllipsoid().getSemiMajorAxis())));
            items.add(new ConfigRowItem(false, "", getString(R.string.gps_report_ellipsoid_reciprocal_oblateness), GeoUtils.formatFull(coordinateSystem.getEllipsoid().getInverseFlattening())));

            items.add(new ConfigRowItem(true, getString(R.string.projection_parameter), "", ""));
            int projType = coordinateSystem.getProjection().getProjectType();
            if (projType > 20) {
                projType = projType - 2;
            }
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parameter_method), CoordTransformManager.getInstance().getProjectTypeString(CoordinateReferenceSystem.ProjectType.fromValue(projType))));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parameter_central_meridian), new AngleData(coordinateSystem.getProjection().getCentralMeridian(), AngleData.AngleType.LON).toSysFormatStr(false)));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parameter_north_plus_constant), ConverterUtils.getValueStringByConfig(coordinateSystem.getProjection().getFalseNorthing())));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parameter_east_plus_constant), ConverterUtils.getValueStringByConfig(coordinateSystem.getProjection().getFalseEasting())));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parameter_scale), GeoUtils.formatFull(coordinateSystem.getProjection().getScale())));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parametet_height), ConverterUtils.getValueStringByConfig(coordinateSystem.getProjection().getProjectionHeight())));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parametet_reference_latitude), new AngleData(coordinateSystem.getProjection().getOriginLatitude(), AngleData.AngleType.LAT).toSysFormatStr(false)));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parametet_parallel_circle_latitude_1), new AngleData(coordinateSystem.getProjection().getStandardParallel1(), AngleData.AngleType.LAT).toSysFormatStr(false)));
            items.add(new ConfigRowItem(false, "", getString(R.string.projection_parametet_parallel_circle_latitude_2), new AngleData(coordinateSystem.getProjection().getStandardParallel2(), AngleData.AngleType.LAT).toSysFormatStr(false)));
        }


       // Reads the first item, so the list must hold at least one; its residuals are zeroed and
       // stored before the calculation because a single point has none.
       ControlCoordParItem item=itemList.get(0);
        item.setHrms(0.0);
        item.setVrms(0.0);
        ControlCoordParStorage.writeItems(itemList,false);

        double[] dNorth=CoordTransformManager.getInstance().blh2nehArray(item.getSourceLatitude(), item.getSourceLongitude(), item.getSourceHeight());

        double n,e;
        n=dNorth[0];
        e=dNorth[1];

        double keyN=item.getKnownNorth();
        double keyE=item.getKnownEast();


        // Translation that maps the rotated and scaled grid point onto the known point
        double pi = Math.toRadians(angle);
        double N = 0,E = 0;

        // Worked example: angle 90, scale 1, n = 10, e = 0, keyN = 100 and keyE = 200 give cos ≈ 0
        // and sin = 1, so N ≈ 100 and E = 190.
        N = keyN - (n * Math.cos(pi) - e * Math.sin(pi)) * scale;
        E = keyE - (n * Math.sin(pi) + e * Math.cos(pi)) * scale;

        // Overwrites shared results: transformed becomes true and param4 is replaced, while
        // param7, fitParam and configParam keep whatever the last full build left.
        transformed=true;
        param4=new Param4();
        param4.setDx(N);
        param4.setDy(E);
        // R stores the angle in degrees as passed, since it is converted to radians only for the
        // trigonometry above, and K stores the scale itself.
        param4.setR(angle);
        param4.setK(scale);

        String[] strings = getResources().getStringArray(R.array.FourParameterData);
        items.add(new ConfigRowItem(true, getString(R.string.four_parameters), "", ""));
        items.add(new ConfigRowItem(false, "", strings[0], GeoUtils.formatWithPrecision(N, 6)));
        items.add(new ConfigRowItem(false, "", strings[1], GeoUtils.formatWithPrecision(E, 6)));
        items.add(new ConfigRowItem(false, "", strings[2], new AngleData(angle, AngleData.AngleType.NONE).toSysFormatStr(false)));
        items.add(new ConfigRowItem(false, "", strings[3], GeoUtils.formatWithPrecision(scale, 18)));
        return items;
    }

    /**
     * These getters return the static results of the most recent build from either path, or null
     * before any build.
     */
    public FitParam getFitParam() {
        return fitParam;
    }

    public boolean isTransformed() {
        return transformed;
    }

    public Param4 getParam4() {
        return param4;
    }

    public Param7 getParam7() {
        return param7;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Together with setAngle and setScale, this flag switches buildReport to the simple path for
     * single-point lists.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }
}

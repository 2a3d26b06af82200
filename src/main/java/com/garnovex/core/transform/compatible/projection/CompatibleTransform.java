/*
 * Builds a target coordinate reference system from separate parameter objects and converts single
 * points between it and a WGS84 source system. Each instance setter stores its parameter object
 * and at once copies the values into targetCrs (or sourceCrs) through a matching static apply
 * helper, so the system always shows the last setter call. The projection type and projection
 * parameters are static, so every instance shares them; they reach targetCrs only when
 * applyProjection runs, and refreshProjection and every transform method run it first. Each
 * transform method then gives the two systems to the transform field, initializes it, converts one
 * JTS Coordinate in place and writes the result into element 0 of three caller arrays.
 * applyConfiguration copies one instance's whole state onto another system.
 */
package com.garnovex.core.transform.compatible.projection;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.core.transform.DefaultCoordinateTransform;
import com.garnovex.coordtflib.SgCoordType;

import org.locationtech.jts.geom.Coordinate;

public class CompatibleTransform extends DefaultCoordinateTransform {
    /**
     * Static, so setProjectType on any instance changes the projection that every instance uses on
     * its next transform. PT_NULL matches no parameter family in applyProjection and falls to the
     * switch default, where it is written as PT_GAUSS.
     */
    protected static ProjectType projectType = ProjectType.PT_NULL;
    /**
     * Static and shared like projectType. setProjectionParams replaces it for all instances, and
     * targetCrs picks it up only at the next applyProjection.
     */
    protected static ProjectionParams projectionParams = new ProjectionParams();

    /**
     * Ellipsoid of the source side. setSourceOriginValues edits this object in place and copies it
     * into sourceCrs.
     */
    private EllipsoidParams sourceOrigin;
    /**
     * Ellipsoid of the target side. setOriginValues edits it in place and applyOrigin copies it
     * onto the target's ellipsoid.
     */
    private EllipsoidParams origin;
    /**
     * Seven-parameter shift, which applyGridShift copies onto the target's SevenParam with unit
     * changes.
     */
    private ProjectionSettings gridShift;
    /**
     * Four-parameter plane transform, which applyScale copies onto the target's FourParam.
     */
    private ConversionResult scale;
    /**
     * Three shift values, which applyExtraParams copies onto the target's CorrectParam as dx, dy
     * and dh.
     */
    private ExtraParams extraParams;
    /**
     * Fit coefficients A0 to A5 and a fit origin, which applyEllipsoid copies onto the target's
     * FitParam.
     */
    private EllipsoidParams2 ellipsoid;
    /**
     * Height shift, origin and slopes, which applyDatum copies onto the target's VerBalanParm.
     */
    private ProjectionOptions datum;

    /**
     * Geoid method code written to the target geoid. setSrsName rejects names while this is
     * ECT_NULL.
     */
    private ElvCalcType elvCalcType;
    /**
     * Last name accepted by setSrsName. It stays null until then, and applyConfiguration writes
     * that null as the geoid name.
     */
    private String srsName;

    /**
     * Source side of every transform method except the two WithoutDatum methods, which put
     * targetCrs on both sides.
     */
    CoordinateReferenceSystem sourceCrs;
    /**
     * Target system that the setters fill in. getTargetSystem returns this same live object.
     */
    CoordinateReferenceSystem targetCrs;
    /**
     * Does the conversions for every transform method. It is a separate object, so those methods
     * do not go through the inherited DefaultCoordinateTransform state of this instance.
     */
    CoordinateTransform transform;

    public ProjectionOptions getDatum() {
        return datum;
    }

    /**
     * Starts each parameter object empty, so before any setter runs the getters return these fresh
     * objects rather than null.
     */
    public CompatibleTransform() {
        sourceOrigin = new EllipsoidParams();
        origin = new EllipsoidParams();
        gridShift = new ProjectionSettings();
        scale = new ConversionResult();
        extraParams = new ExtraParams();
        ellipsoid = new EllipsoidParams2();
        datum = new ProjectionOptions();
        elvCalcType = ElvCalcType.fromValue(0);

        srsName = null;

        // A WGS84 of this instance's own, so setSourceOrigin leaves the shared
        // CoordinateTransformManager.wgs84 as it is.
        sourceCrs = CrsHelper.createCrs(4326L);
        targetCrs = new CoordinateReferenceSystem();
        transform = new DefaultCoordinateTransform();
    }

    /**
     * While elvCalcType is ECT_NULL this returns false and leaves both the stored name and the
     * geoid untouched. Otherwise it stores the name, applies it to targetCrs and returns true, so
     * setElvCalcType has to run first.
     */
    public boolean setSrsName(String srsName) {
        if (elvCalcType == ElvCalcType.ECT_NULL)
            return false;

        this.srsName = srsName;
        applyName(srsName, this.targetCrs);
        return true;
    }

    /**
     * Always writes the name, even when it is null or empty, but turns the geoid on only for a
     * non-empty name. It never turns the geoid off, so clearing the name leaves an earlier enable
     * in place. The return value is always true.
     */
    public static boolean applyName(String srsName, CoordinateReferenceSystem crs) {
        crs.getGeoid().setName(srsName);

        if (srsName != null && !srsName.isEmpty())
            crs.getGeoid().setEnabled(true);

        return true;
    }

    /**
     * Copies the values in order, with the first value going to dx, the second to dy and the third
     * to dh, together with the enabled flag. The flag is copied as given, so a disabled
     * ExtraParams switches the layer off.
     */
    public static void applyExtraParams(ExtraParams extParams, CoordinateReferenceSystem crs) {
        crs.getCorrectParam().setEnabled(extParams.getEnabled());
        crs.getCorrectParam().setDx(extParams.getFirstValue());
        crs.getCorrectParam().setDy(extParams.getSecondValue());
        crs.getCorrectParam().setDh(extParams.getThirdValue());
    }

    /**
     * Copies semi-major axis, inverse flattening and name onto the system's ellipsoid. The same
     * helper serves both the target origin and the source origin.
     */
    public static void applyOrigin(EllipsoidParams origin, CoordinateReferenceSystem crs) {
        crs.getEllipsoid().setSemiMajorAxis(origin.getSemiMajorAxis());
        crs.getEllipsoid().setInverseFlattening(origin.getInverseFlattening());
        crs.getEllipsoid().setName(origin.getEllipsoidName());
    }

    /**
     * The coordinates cross over as they are copied: originX goes to originNorth and originY goes
     * to originEast.
     */
    public static void applyScale(ConversionResult scale, CoordinateReferenceSystem crs) {
        crs.getFourParam().setEnabled(scale.isEnabled());
        crs.getFourParam().setDx(scale.getDx());
        crs.getFourParam().setDy(scale.getDy());
        crs.getFourParam().setRotation(scale.getRotation());
        crs.getFourParam().setScale(scale.getScale());
        crs.getFourParam().setOriginNorth(scale.getOriginX());
        crs.getFourParam().setOriginEast(scale.getOriginY());
    }

    /**
     * A0 to A5 are copied one to one, the fit origin's north value becomes X0 and its east value
     * becomes Y0.
     */
    public static void applyEllipsoid(EllipsoidParams2 ellipsoid, CoordinateReferenceSystem crs) {
        crs.getFitParam().setEnabled(ellipsoid.isEnabled());
        crs.getFitParam().setA0(ellipsoid.getA0());
        crs.getFitParam().setA1(ellipsoid.getA1());
        crs.getFitParam().setA2(ellipsoid.getA2());
        crs.getFitParam().setA3(ellipsoid.getA3());
        crs.getFitParam().setA4(ellipsoid.getA4());
        crs.getFitParam().setA5(ellipsoid.getA5());
        crs.getFitParam().setX0(ellipsoid.getOriginNorth());
        crs.getFitParam().setY0(ellipsoid.getOriginEast());
    }

    /**
     * Each vertical value goes to the field of VerBalanParm with the same meaning: height shift,
     * origin north, east and height, and the two slopes.
     */
    public static void applyDatum(ProjectionOptions datum, CoordinateReferenceSystem crs) {
        crs.getVerBalanParm().setEnabled(datum.isEnabled());
        crs.getVerBalanParm().setHeight(datum.getHeightShift());
        crs.getVerBalanParm().setOriginNorth(datum.getOriginNorth());
        crs.getVerBalanParm().setOriginEast(datum.getOriginEast());
        crs.getVerBalanParm().setOriginHeight(datum.getOriginHeight());
        crs.getVerBalanParm().setNorthSlope(datum.getNorthSlope());
        crs.getVerBalanParm().setEastSlope(datum.getEastSlope());
    }

    /**
     * When enabled, the shift is copied with its units converted. When disabled, every value is
     * zeroed and the layer is switched off, but the transform mode is still copied.
     */
    public static void applyGridShift(ProjectionSettings gridShift, CoordinateReferenceSystem crs) {
        if (gridShift.isEnabled()) {
            crs.getSevenParam().setEnabled(true);
            crs.getSevenParam().setMode(gridShift.getTransformMode());
            crs.getSevenParam().setModel(gridShift.getModelType());
            crs.getSevenParam().setDx(gridShift.getDx());
            crs.getSevenParam().setDy(gridShift.getDy());
            crs.getSevenParam().setDz(gridShift.getDz());
            // rotations to arc seconds, scale to ppm
            crs.getSevenParam().setRx(gridShift.getRx() * 3600.0);
            crs.getSevenParam().setRy(gridShift.getRy() * 3600.0);
            crs.getSevenParam().setRz(gridShift.getRz() * 3600.0);
            // Worked example: a scale of 1.000003 becomes (1.000003 - 1) * 1e6 = 3 ppm, and a
            // rotation of 0.0005 becomes 0.0005 * 3600 = 1.8. A scale of exactly 1.0 gives 0.
            crs.getSevenParam().setScale((gridShift.getScale() - 1.0) * 1.0e6);
            // The rotation centre is copied only for model 1. For any other model the target keeps
            // whatever centre values it already had.
            if (gridShift.getModelType() == 1) {
                crs.getSevenParam().setCenterX(gridShift.getCenterX());
                crs.getSevenParam().setCenterY(gridShift.getCenterY());
                crs.getSevenParam().setCenterZ(gridShift.getCenterZ());
            }
        } else {
            // Resets the model to 0 along with all shifts, rotations, scale and centre, so a later
            // enable starts from zero for any value the enabled branch does not copy.
            crs.getSevenParam().setEnabled(false);
            crs.getSevenParam().setMode(gridShift.getTransformMode());
            crs.getSevenParam().setModel(0);
            crs.getSevenParam().setDx(0.0);
            crs.getSevenParam().setDy(0.0);
            crs.getSevenParam().setDz(0.0);
            crs.getSevenParam().setRx(0.0);
            crs.getSevenParam().setRy(0.0);
            crs.getSevenParam().setRz(0.0);
            crs.getSevenParam().setScale(0.0);
            crs.getSevenParam().setCenterX(0.0);
            crs.getSevenParam().setCenterY(0.0);
            crs.getSevenParam().setCenterZ(0.0);
        }
    }

    /**
     * Works in two passes. The first copies the parameter group of the type's family onto the
     * projection, and the switch then writes the library's type code. Types that match no family,
     * such as PT_STEREO_GRAPHIC_70, PT_STEREO_GRAPHIC_30 and PT_NULL, keep whatever projection
     * parameters the system already had. Only the first family sets the projection enabled, and no
     * branch disables it.
     */
    public static void applyProjection(ProjectType projectType,
                                       ProjectionParams projectionParams,
                                       CoordinateReferenceSystem crs) {
        if (projectType == ProjectType.PT_GAUSS ||
                projectType == ProjectType.PT_UTM ||
                projectType == ProjectType.PT_STEREO_GRAPHIC ||
                projectType == ProjectType.PT_DUAL_STEREO ||
                projectType == ProjectType.PT_CASSINI) {
            // Gauss, UTM, stereographic, dual stereographic and Cassini all read StereoParams.
            // Base latitude becomes averageLat and latOrigin becomes originLatitude.
            crs.getProjection().setCentralMeridian(projectionParams.getStereoParams().getLonOrigin());
            crs.getProjection().setScaleFactor(projectionParams.getStereoParams().getScaleFactor());
            crs.getProjection().setFalseNorthing(projectionParams.getStereoParams().getFalseNorthing());
            crs.getProjection().setFalseEasting(projectionParams.getStereoParams().getFalseEasting());
            crs.getProjection().setAverageLat(projectionParams.getStereoParams().getBaseLatitude());
            crs.getProjection().setOriginLatitude(projectionParams.getStereoParams().getLatOrigin());
            crs.getProjection().setEnabled(true);
            crs.getProjection().setProjectHeight(projectionParams.getStereoParams().getHeightOffset());
        } else if (projectType == ProjectType.PT_MKT_TANG ||
                projectType == ProjectType.PT_MKT_CUT) {
            // The two MKT types read LambertParams. Origin latitude becomes the true-scale
            // latitude, and no projection height is written.
            crs.getProjection().setFalseEasting(projectionParams.getLambertParams().getFalseEasting());
            crs.getProjection().setFalseNorthing(projectionParams.getLambertParams().getFalseNorthing());
            crs.getProjection().setTrueScaleLatitude(projectionParams.getLambertParams().getOriginLatitude());
            crs.getProjection().setScaleFactor(projectionParams.getLambertParams().getScaleFactor());
            crs.getProjection().setCentralMeridian(projectionParams.getLambertParams().getCentralMeridian());
        } else if (projectType == ProjectType.PT_OBLIQUE_MERCATOR_TWO) {
            // The two-point oblique Mercator takes both points (lat1/lon1 and lat2/lon2) from
            // GaussParams. No scale factor is written here.
            crs.getProjection().setCentralMeridian(projectionParams.getGaussParams().getLonOrigin());
            crs.getProjection().setFalseNorthing(projectionParams.getGaussParams().getFalseNorthing());
            crs.getProjection().setFalseEasting(projectionParams.getGaussParams().getFalseEasting());
            crs.getProjection().setLat1(projectionParams.getGaussParams().getLatitude1());
            crs.getProjection().setLat2(projectionParams.getGaussParams().getLatitude2());
            crs.getProjection().setLon1(projectionParams.getGaussParams().getLongitude1());
            crs.getProjection().setLon2(projectionParams.getGaussParams().getLongitude2());
            crs.getProjection().setProjectHeight(projectionParams.getGaussParams().getProjectionHeight());
        } else if (projectType == ProjectType.PT_OLIQUE_MERCATOR_RSO ||
                projectType == ProjectType.PT_CASSINI_TO_RSO ||
                projectType == ProjectType.PT_OLD_CASSINI) {
            // RSO, Cassini-to-RSO and old Cassini read CassiniParams, and latOrigin is written as
            // lat0.
            crs.getProjection().setLat0(projectionParams.getCassiniParams().getLatOrigin());
            crs.getProjection().setCentralMeridian(projectionParams.getCassiniParams().getLonOrigin());
            crs.getProjection().setScaleFactor(projectionParams.getCassiniParams().getScaleFactor());
            crs.getProjection().setFalseNorthing(projectionParams.getCassiniParams().getFalseNorthing());
            crs.getProjection().setFalseEasting(projectionParams.getCassiniParams().getFalseEasting());
            crs.getProjection().setProjectHeight(projectionParams.getCassiniParams().getProjectionHeight());
        } else if (projectType == ProjectType.PT_LAMBERT ||
                projectType == ProjectType.PT_LAMBERT_DUAL_LAT) {
            // Both Lambert variants write their first and second parallels into lat1 and lat2.
            crs.getProjection().setCentralMeridian(projectionParams.getLambertParams().getCentralMeridian());
            crs.getProjection().setScaleFactor(projectionParams.getLambertParams().getScaleFactor());
            crs.getProjection().setFalseNorthing(projectionParams.getLambertParams().getFalseNorthing());
            crs.getProjection().setFalseEasting(projectionParams.getLambertParams().getFalseEasting());
            crs.getProjection().setProjectHeight(projectionParams.getLambertParams().getProjectionHeight());
            crs.getProjection().setLat1(projectionParams.getLambertParams().getFirstParallel());
            crs.getProjection().setLat2(projectionParams.getLambertParams().getSecondParallel());
        } else if (projectType == ProjectType.PT_OBLIQUE_MERCATOR_HOTINE ||
                projectType == ProjectType.PT_OBLIQUE_MERCATOR) {
            // Hotine and plain oblique Mercator read Transform4Params, including the azimuth. The
            // centre latitude becomes lat0.
            crs.getProjection().setLat0(projectionParams.getTransform4Params().getCenterLatitude());
            crs.getProjection().setAzimuth(projectionParams.getTransform4Params().getAzimuth());
            crs.getProjection().setCentralMeridian(projectionParams.getTransform4Params().getCentralMeridian());
            crs.getProjection().setScaleFactor(projectionParams.getTransform4Params().getScaleFactor());
            crs.getProjection().setFalseNorthing(projectionParams.getTransform4Params().getFalseNorthing());
            crs.getProjection().setFalseEasting(projectionParams.getTransform4Params().getFalseEasting());
            crs.getProjection().setProjectHeight(projectionParams.getTransform4Params().getProjectionHeight());
        }

        // A null projectType makes this switch throw NullPointerException. Several types share one
        // library code: PT_OBLIQUE_MERCATOR and PT_OBLIQUE_MERCATOR_HOTINE are written as
        // PT_OBLIQUE_MERCATOR_RSO, and PT_OLD_CASSINI and PT_CASSINI_TO_RSO are written as
        // PT_MERCATOR_MALAYSIA.
        switch (projectType) {
            case PT_GAUSS:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_GAUSS.getValue());
                break;
            case PT_UTM:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_UTM.getValue());
                break;
            case PT_MKT_TANG:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_MKT_TANG.getValue());
                break;
            case PT_MKT_CUT:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_MKT_CUT.getValue());
                break;
            case PT_OLIQUE_MERCATOR_RSO:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_OBLIQUE_MERCATOR_RSO.getValue());
                break;
            case PT_OBLIQUE_MERCATOR_TWO:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_OBLIQUE_MERCATOR_TWO.getValue());
                break;
            case PT_STEREO_GRAPHIC:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC.getValue());
                break;
            case PT_DUAL_STEREO:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_DUAL_STEREO.getValue());
                break;
            case PT_LAMBERT:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_LAMBERT.getValue());
                break;
            case PT_LAMBERT_DUAL_LAT:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_LAMBERT_DUAL_LAT.getValue());
                break;
            case PT_STEREO_GRAPHIC_70:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_70.getValue());
                break;
            case PT_STEREO_GRAPHIC_30:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_STEREO_GRAPHIC_30.getValue());
                break;
            case PT_OBLIQUE_MERCATOR:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_OBLIQUE_MERCATOR_RSO.getValue());
                break;
            case PT_OBLIQUE_MERCATOR_HOTINE:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_OBLIQUE_MERCATOR_RSO.getValue());
                break;
            case PT_CASSINI:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_CASSINI.getValue());
                break;
            case PT_OLD_CASSINI:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_MERCATOR_MALAYSIA.getValue());
                break;
            case PT_CASSINI_TO_RSO:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_MERCATOR_MALAYSIA.getValue());
                break;
            // Any type not listed above, PT_NULL included, is written as PT_GAUSS.
            default:
                crs.getProjection().setProjectType(CoordinateReferenceSystem.ProjectType.PT_GAUSS.getValue());
        }
    }

    /**
     * Copies every stored parameter of trans onto target, with each helper writing its own part of
     * the system. The projection comes from the static shared type and parameters, so it matches
     * every instance, not trans alone. The geoid method is set before the name, and the name step
     * can only turn the geoid on.
     */
    public static void applyConfiguration(CompatibleTransform trans, CoordinateReferenceSystem target) {
        applyOrigin(trans.getOrigin(), target);
        applyProjection(trans.getProjectType(), trans.getProjectionParams(), target);

        applyGridShift(trans.getGridShift(), target);
        applyScale(trans.getScale(), target);
        applyExtraParams(trans.getExtraParams(), target);
        applyDatum(trans.getDatum(), target);
        applyEllipsoid(trans.getEllipsoid(), target);
        target.getGeoid().setMethod(ElvCalcType.toValue(trans.getElvCalcType()));
        applyName(trans.getSrsName(), target);
    }

    /**
     * Static, so it changes the type for all instances. targetCrs is rewritten only at the next
     * refreshProjection or transform call.
     */
    public static void setProjectType(ProjectType projectType) {
        CompatibleTransform.projectType = projectType;
    }

    /**
     * Writes the method code to the target geoid at once. After this, setSrsName accepts names
     * unless the new value is ECT_NULL.
     */
    public void setElvCalcType(ElvCalcType elvCalcType) {
        this.elvCalcType = elvCalcType;
        this.targetCrs.getGeoid().setMethod(ElvCalcType.toValue(this.elvCalcType));
    }

    /**
     * Keeps the caller's object by reference and copies its values into targetCrs once. Later
     * edits to that object reach the target only when it is applied again.
     */
    public void setExtraParams(ExtraParams extraParams) {
        this.extraParams = extraParams;
        applyExtraParams(extraParams, this.targetCrs);
    }

    /**
     * Edits the existing origin object instead of replacing it, so an object that getOrigin
     * returned earlier sees the new values.
     */
    public void setOriginValues(double semiMajorAxis, double inverseFlattening, String name) {
        this.origin.setSemiMajorAxis(semiMajorAxis);
        this.origin.setInverseFlattening(inverseFlattening);
        this.origin.setEllipsoidName(name);

        applyOrigin(this.origin, this.targetCrs);
    }

    /**
     * Copies the values out of the argument, so the caller's object is not kept.
     */
    public void setOrigin(EllipsoidParams origin) {
        setOriginValues(origin.getSemiMajorAxis(), origin.getInverseFlattening(), origin.getEllipsoidName());
    }

    /**
     * Keeps the reference and applies it once, like setExtraParams.
     */
    public void setScale(ConversionResult scale) {
        this.scale = scale;
        applyScale(this.scale, this.targetCrs);
    }

    /**
     * Keeps the reference and applies it once. An enabled value here also turns the fit layer back
     * on after a WithoutDatum method switched it off.
     */
    public void setEllipsoid(EllipsoidParams2 ellipsoid) {
        this.ellipsoid = ellipsoid;
        applyEllipsoid(this.ellipsoid, this.targetCrs);
    }

    /**
     * Keeps the reference. A disabled value zeroes the target's seven-parameter values through
     * applyGridShift.
     */
    public void setGridShift(ProjectionSettings gridShift) {
        this.gridShift = gridShift;
        applyGridShift(this.gridShift, this.targetCrs);
    }

    /**
     * Changes only sourceCrs. targetCrs is not touched.
     */
    public void setSourceOriginValues(double semiMajorAxis, double inverseFlattening, String name) {
        this.sourceOrigin.setSemiMajorAxis(semiMajorAxis);
        this.sourceOrigin.setInverseFlattening(inverseFlattening);
        this.sourceOrigin.setEllipsoidName(name);

        applyOrigin(this.sourceOrigin, this.sourceCrs);
    }

    /**
     * Copies the values out of the argument rather than keeping it.
     */
    public void setSourceOrigin(EllipsoidParams sourceOrigin) {
        setSourceOriginValues(sourceOrigin.getSemiMajorAxis(), sourceOrigin.getInverseFlattening(), sourceOrigin.getEllipsoidName());
    }

    /**
     * Keeps the reference and applies it once. An enabled value also turns the vertical layer back
     * on after a WithoutDatum method.
     */
    public void setDatum(ProjectionOptions datum) {
        this.datum = datum;
        applyDatum(this.datum, this.targetCrs);
    }

    /**
     * Steps shared by all transform methods: apply the shared projection again, set source and
     * target, initialize, then convert in place. Initializing on each call makes the latest
     * setters and static projection take effect. Here ll2xw goes into X and ll2yw into Y, the
     * conversion is SRC2DST from SG_XYZ to SG_BLH, and the result comes back swapped, with Y to
     * ll2xd and X to ll2yd. Each output array needs at least one element, and only index 0 is
     * written.
     */
    public void transformSrcToDst(double ll2xw, double ll2yw, double ll2z,
                                  double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2xw);
        coord.setY(ll2yw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST, SgCoordType.SG_XYZ, SgCoordType.SG_BLH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;
    }

    /**
     * Same steps as transformSrcToDst, but SG_XYZ on both sides, and the results are not swapped:
     * X goes to ll2xd and Y to ll2yd.
     */
    public void transformSrcToDstSame(double ll2xw, double ll2yw, double ll2z,
                                      double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2xw);
        coord.setY(ll2yw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST, SgCoordType.SG_XYZ, SgCoordType.SG_XYZ, coord);
        ll2xd[0] = coord.x;
        ll2yd[0] = coord.y;
        ll2zd[0] = coord.z;
    }

    /**
     * Mirror of transformSrcToDstSame in the DST2SRC direction, with unswapped input and output.
     */
    public void transformDstToSrcSame(double ll2xw, double ll2yw, double ll2z,
                                      double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2xw);
        coord.setY(ll2yw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2SRC, SgCoordType.SG_XYZ, SgCoordType.SG_XYZ, coord);
        ll2xd[0] = coord.x;
        ll2yd[0] = coord.y;
        ll2zd[0] = coord.z;
    }

    /**
     * The input is swapped, with ll2yw into X and ll2xw into Y, and the output is swapped back, so
     * the caller's order is kept on both sides. Converts DST2DST from SG_XYH to SG_BLH.
     */
    public void transformSwappedDstToDst(double ll2xw, double ll2yw, double ll2z,
                                         double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2DST, SgCoordType.SG_XYH, SgCoordType.SG_BLH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;
    }

    /**
     * Same swapped layout as transformSwappedDstToDst, but in the DST2SRC direction.
     */
    public void transformSwappedDstToSrc(double ll2xw, double ll2yw, double ll2z,
                                         double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2SRC, SgCoordType.SG_XYH, SgCoordType.SG_BLH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;
    }


    /**
     * The input is swapped but the output is not, so ll2xd receives the value in X, which started
     * from ll2yw. Converts DST2DST from SG_XYH to SG_XYZ.
     */
    public void transformSwappedDstToSrcAlt(double ll2xw, double ll2yw, double ll2z,
                                            double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2DST, SgCoordType.SG_XYH, SgCoordType.SG_XYZ, coord);
        ll2xd[0] = coord.x;
        ll2yd[0] = coord.y;
        ll2zd[0] = coord.z;
    }

    /**
     * Same layout as transformSwappedDstToSrcAlt, but in the DST2SRC direction.
     */
    public void transformSwappedDstToDstAlt(double ll2xw, double ll2yw, double ll2z,
                                            double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2SRC, SgCoordType.SG_XYH, SgCoordType.SG_XYZ, coord);
        ll2xd[0] = coord.x;
        ll2yd[0] = coord.y;
        ll2zd[0] = coord.z;
    }

    /**
     * SG_BLH on both sides in the SRC2DST direction, with input and output both swapped.
     */
    public void transformSwappedSrcSame(double ll2xw, double ll2yw, double ll2z,
                                        double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST, SgCoordType.SG_BLH, SgCoordType.SG_BLH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;
    }

    /**
     * Same as transformSwappedSrcSame but in the DST2SRC direction.
     */
    public void transformSwappedDstSame(double ll2xw, double ll2yw, double ll2z,
                                        double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2SRC, SgCoordType.SG_BLH, SgCoordType.SG_BLH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;
    }

    /**
     * Same layout as transformSrcToDst, with unswapped input and swapped output, in the DST2SRC
     * direction from SG_XYZ to SG_BLH.
     */
    public void transformDstToSrc(double ll2xw, double ll2yw, double ll2z,
                                  double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2xw);
        coord.setY(ll2yw);
        coord.setZ(ll2z);


        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2SRC, SgCoordType.SG_XYZ, SgCoordType.SG_BLH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;
    }

    /**
     * Converts DST2DST from SG_XYZ to SG_XYH. The input is not swapped and the output is.
     */
    public void transformDstToAltDatum(double ll2xw, double ll2yw, double ll2z,
                                       double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2xw);
        coord.setY(ll2yw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2DST, SgCoordType.SG_XYZ, SgCoordType.SG_XYH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;

    }

    /**
     * Same as transformDstToAltDatum but in the SRC2DST direction.
     */
    public void transformSrcToAltDatum(double ll2xw, double ll2yw, double ll2z,
                                       double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2xw);
        coord.setY(ll2yw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST, SgCoordType.SG_XYZ, SgCoordType.SG_XYH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;
    }

    /**
     * Puts targetCrs on both sides and switches off its correction, four-parameter, fit and
     * vertical layers; the seven-parameter layer is left as set. Those layers stay off for every
     * later method until setExtraParams, setScale, setEllipsoid and setDatum run again with
     * enabled values. Input and output are swapped, and the conversion runs SRC2DST from SG_XYH to
     * SG_XYH.
     */
    public void transformSrcWithoutDatum(double ll2xw, double ll2yw, double ll2z,
                                         double[] ll2xd, double[] ll2yd, double[] ll2zd) {

        applyProjection(projectType, projectionParams, targetCrs);
        // projection only: the correction layers of the target system are switched off
        targetCrs.getCorrectParam().setEnabled(false);
        targetCrs.getFourParam().setEnabled(false);
        targetCrs.getFitParam().setEnabled(false);
        targetCrs.getVerBalanParm().setEnabled(false);

        // Source and destination are the same object here, so sourceCrs plays no part in this
        // conversion.
        transform.setSrcCrs(targetCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST, SgCoordType.SG_XYH, SgCoordType.SG_XYH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;
    }

    /**
     * Same as transformSrcWithoutDatum but in the DST2SRC direction. It leaves the same four
     * layers switched off afterwards.
     */
    public void transformDstWithoutDatum(double ll2xw, double ll2yw, double ll2z,
                                         double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        // projection only: the correction layers of the target system are switched off
        targetCrs.getCorrectParam().setEnabled(false);
        targetCrs.getFourParam().setEnabled(false);
        targetCrs.getFitParam().setEnabled(false);
        targetCrs.getVerBalanParm().setEnabled(false);

        transform.setSrcCrs(targetCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2SRC, SgCoordType.SG_XYH, SgCoordType.SG_XYH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;
    }

    /**
     * Writes the static field, so every instance sees the new parameters. targetCrs takes them at
     * the next apply.
     */
    public void setProjectionParams(ProjectionParams projectionParam) {
        projectionParams = projectionParam;
    }

    /**
     * Converts SRC2DST from SG_BLH to SG_XYZ. The input is swapped and the output is not.
     */
    public void transformSwappedSrcToDst(double ll2xw, double ll2yw, double ll2z,
                                         double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST, SgCoordType.SG_BLH, SgCoordType.SG_XYZ, coord);
        ll2xd[0] = coord.x;
        ll2yd[0] = coord.y;
        ll2zd[0] = coord.z;
    }

    /**
     * Same layout as transformSwappedSrcToDst, but in the DST2SRC direction.
     */
    public void transformSwappedDstToSrcOut(double ll2xw, double ll2yw, double ll2z,
                                            double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2SRC, SgCoordType.SG_BLH, SgCoordType.SG_XYZ, coord);
        ll2xd[0] = coord.x;
        ll2yd[0] = coord.y;
        ll2zd[0] = coord.z;
    }

    /**
     * Converts SRC2DST from SG_BLH to SG_XYH, with input and output both swapped.
     */
    public void transformSwappedSrcToAlt(double ll2xw, double ll2yw, double ll2z,
                                         double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.SRC2DST, SgCoordType.SG_BLH, SgCoordType.SG_XYH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;
    }

    /**
     * Same as transformSwappedSrcToAlt but in the DST2DST direction.
     */
    public void transformSwappedDstToAlt2(double ll2xw, double ll2yw, double ll2z,
                                         double[] ll2xd, double[] ll2yd, double[] ll2zd) {
        applyProjection(projectType, projectionParams, targetCrs);
        transform.setSrcCrs(sourceCrs);
        transform.setDstCrs(targetCrs);
        transform.initialize();
        //转换
        Coordinate coord = new Coordinate();
        coord.setX(ll2yw);
        coord.setY(ll2xw);
        coord.setZ(ll2z);

        transform.transformCoordinate(CoordinateTransform.TransformMethod.DST2DST, SgCoordType.SG_BLH, SgCoordType.SG_XYH, coord);
        ll2xd[0] = coord.y;
        ll2yd[0] = coord.x;
        ll2zd[0] = coord.z;
    }

    public void emptyHook(double v1, double v2, double v3, double v4, double v5, double v6, int nControlPointCount, int nVersion, double dBest, float[] results) {
    }

    /**
     * Live object: changes callers make are used by later transforms, but each transform first
     * rewrites its projection fields from the shared static values.
     */
    public CoordinateReferenceSystem getTargetSystem() {
        return this.targetCrs;
    }

    /**
     * Rewrites the target projection from the shared type and parameters without converting
     * anything. Call it so that getTargetSystem shows a change made through setProjectType or
     * setProjectionParams.
     */
    public void refreshProjection() {
        applyProjection(projectType, projectionParams, targetCrs);
    }

    public ProjectionSettings getGridShift() {
        return this.gridShift;
    }

    /**
     * Returns the static shared parameters, the same object for every instance.
     */
    public ProjectionParams getProjectionParams() {
        return this.projectionParams;
    }

    public EllipsoidParams getOrigin() {
        return this.origin;
    }

    public ElvCalcType getElvCalcType() {
        return this.elvCalcType;
    }
    public String getSrsName() {
        return this.srsName;
    }

    public ConversionResult getScale() {
        return this.scale;
    }

    public EllipsoidParams2 getEllipsoid() {
        return this.ellipsoid;
    }

    /**
     * Reads the static field, so the value is shared by all instances.
     */
    public ProjectType getProjectType() {
        return this.projectType;
    }

    /**
     * Returns the object that setSourceOriginValues edits in place.
     */
    public EllipsoidParams getSourceOrigin() {
        return this.sourceOrigin;
    }
    public ExtraParams getExtraParams() {
        return this.extraParams;
    }
}

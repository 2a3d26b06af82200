/*
 * Converts single points between WGS84 coordinates and the project coordinate system through one
 * shared CoordinateTransform. loadCoordSys builds that transform with WGS84 (EPSG:4326) as source
 * and the given system as destination, and records the system's central meridian, projection type
 * and proj string. getTransform builds the transform lazily from CoordinateSystemManager's config,
 * or returns the RTCM transform when the project config's coordinate parameter type is 2. Most
 * conversion methods take latitude or northing first, but the transform works on x = longitude or
 * easting and y = latitude or northing, so they swap on the way in and out.
 */
package com.garnovex.library.coordinatesystem;

import static com.garnovex.coordtflib.SgCoordType.SG_BLH;
import static com.garnovex.coordtflib.SgCoordType.SG_XYH;
import static com.garnovex.coordtflib.SgCoordType.SG_XYZ;
import static com.garnovex.core.transform.CoordinateTransform.TransformMethod.DST2DST;
import static com.garnovex.core.transform.CoordinateTransform.TransformMethod.DST2SRC;
import static com.garnovex.core.transform.CoordinateTransform.TransformMethod.SRC2DST;

import androidx.annotation.NonNull;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransform;
import com.garnovex.core.transform.DefaultCoordinateTransform;
import com.garnovex.core.transform.CrsHelper;
import com.garnovex.library.configure.ProjectConfigManager;

import org.locationtech.jts.geom.Coordinate;

public class CoordTransformManager {

	/**
	 * True only after the latest loadCoordSys whose transform initialized. It is cleared before
	 * initialize, so a failed or throwing initialize leaves it false. xyz2blh, xyz2neh and blh2yxz
	 * return {0, 0, 0} while it is false.
	 */
	private boolean loadStatue = false;

	/**
	 * Longitude of origin of the loaded projection, copied by loadCoordSys; 0.0 before any load.
	 */
	private double mdbCentMerd = 0.0;
	private String  projString = "";
	/**
	 * Project transform, replaced by each loadCoordSys call.
	 */
	private CoordinateTransform transform;
	/**
	 * Set only through setRtcmTransform; getTransform uses it when the coordinate parameter type
	 * is 2.
	 */
	private CoordinateTransform rtcmTransform;

	private CoordinateReferenceSystem.ProjectType projectType;

	private CoordinateReferenceSystem mCoordinateSystem = null;
	/**
	 * Volatile so that the double-checked creation in getInstance publishes a fully built
	 * instance.
	 */
	private static volatile CoordTransformManager manager = null;

	public static CoordTransformManager getInstance() {
		if (manager == null) {
			synchronized (CoordinateSystemManager.class) {
				if (manager == null) {
					manager = new CoordTransformManager();
				}
			}
		}
		return manager;
	}

	/**
	 * Display names indexed in the order used by getProjectTypeString; null until
	 * setProjectTypeArray is called.
	 */
	private String[] projectTypeArray = null;

	public CoordTransformManager() {
	}

	/**
	 * Held by loadCoordSys and by the blh2blh84, lbh2enh and neh2blh conversions, so a reload
	 * cannot swap the transform in the middle of one of them.
	 */
	private final Object lock = new Object();

	/**
	 * Returns the RTCM transform if one was set. Otherwise it reloads the project transform from
	 * CoordinateSystemManager's config and returns that, so every call made while none is set
	 * rebuilds the project transform.
	 */
	private CoordinateTransform getRtcmTransform() {
		if(rtcmTransform == null){
			// Falls back to the project transform without caching it as the RTCM transform
			loadCoordSys(CoordinateSystemManager.getInstance().getConfig());
			return transform;
		}
		return rtcmTransform;
	}


	/**
	 * Inverse-transforms a point from the project's geodetic system to WGS84 geodetic. The point
	 * goes in as x = longitude, y = latitude, and the result is swapped back so x holds latitude
	 * and y holds longitude.
	 */
	public Coordinate blh2blh84(double latitude, double longitude, double alt) {
		synchronized (lock) {
			Coordinate coordinate = new Coordinate(longitude, latitude, alt);
			// transformCoordinate writes its result into coordinate, which is why a fresh
			// Coordinate is built from the arguments first.
			getTransform().transformCoordinate(DST2SRC, SG_BLH, SG_BLH, coordinate);

			Coordinate coordinate1 = new Coordinate();
			coordinate1.x = coordinate.y;
			coordinate1.y = coordinate.x;
			coordinate1.z = coordinate.z;
			return coordinate1;
		}
	}

	public double getCentMerd() {
		return mdbCentMerd;
	}

	public CoordinateReferenceSystem getCoordinateSystem() {
		return mCoordinateSystem;
	}

	public String getProjString() {
		return projString;
	}

	public CoordinateReferenceSystem.ProjectType getProjectType() {
		return projectType;
	}

	/**
	 * Maps a projection type to its display name by a fixed index into projectTypeArray, from
	 * PT_GAUSS at 0 to PT_MKT_variantB at 22. The array must therefore hold at least 23 entries,
	 * or a listed type throws. Returns "" when no array was set and "00" for a type not listed.
	 */
	public String getProjectTypeString(CoordinateReferenceSystem.ProjectType insert) {
		String result = "";
		if (projectTypeArray == null) {
			return result;
		}
		switch (insert) {
			case PT_GAUSS:
				result = projectTypeArray[0];
				break;
			case PT_UTM:
				result = projectTypeArray[1];
				break;
			case PT_MKT_TANG:
				result = projectTypeArray[2];
				break;
			case PT_MKT_CUT:
				result = projectTypeArray[3];
				break;
			case PT_OBLIQUE_MERCATOR_RSO:
				result = projectTypeArray[4];
				break;
			case PT_STEREO_GRAPHIC:
				result = projectTypeArray[5];
				break;
			case PT_STEREO_GRAPHIC_3070:
				result = projectTypeArray[6];
				break;
			case PT_DUAL_STEREO:
				result = projectTypeArray[7];
				break;
			case PT_LAMBERT:
				result = projectTypeArray[8];
				break;
			case PT_LAMBERT_DUAL_LAT:
				result = projectTypeArray[9];
				break;
			case PT_OBLIQUE_MERCATOR_TWO:
				result = projectTypeArray[10];
				break;
			case PT_CASSINI:
				result = projectTypeArray[11];
				break;
			case PT_MERCATOR_MALAYSIA:
				result = projectTypeArray[12];
				break;
			case PT_TMERCATOR:
				result = projectTypeArray[13];
				break;
			case PT_STEREO_GRAPHIC_70:
				result = projectTypeArray[14];
				break;
			case PT_STEREO_GRAPHIC_30:
				result = projectTypeArray[15];
				break;
			case PT_CZECH_REPUBLIC:
				result = projectTypeArray[16];
				break;
			case PT_HT_MKT:
				result = projectTypeArray[17];
				break;
			case PT_KROVAK:
				result = projectTypeArray[18];
				break;
			case PT_TMERCATOR_SOUTH:
				result = projectTypeArray[19];
				break;
			case PT_UTM_SOUTH:
				result = projectTypeArray[20];
				break;
			case PT_HT_MKT_variantB:
				result = projectTypeArray[21];
				break;
			case PT_MKT_variantB:
				result = projectTypeArray[22];
				break;
			default:
				result = "00";
				break;
		}

		return result;

	}

	/**
	 * Picks the transform used by the conversion methods. With coordinate parameter type 2 it
	 * delegates to getRtcmTransform. Otherwise, on the first call, it rereads
	 * CoordinateSystemManager's config from the current project file before building the
	 * transform, and later calls reuse the cached transform until loadCoordSys runs again.
	 */
	@NonNull
	public CoordinateTransform getTransform() {
		if(ProjectConfigManager.getInstance().getConfig().getCoordParamType() == 2){
			return getRtcmTransform();
		}else {
			if (transform == null) {
				CoordinateSystemManager.getInstance().loadConfig();
				loadCoordSys(CoordinateSystemManager.getInstance().getConfig());
			}
			return transform;
		}
	}

	/**
	 * Forward-projects a WGS84 point given as x = longitude, y = latitude into plane coordinates x
	 * = easting, y = northing, with height in z. It works on a copy, so the caller's Coordinate
	 * keeps its values.
	 */
	public Coordinate lbh2enh(@NonNull Coordinate coordinate1) {
		synchronized (lock) {
			Coordinate coordinate = new Coordinate(coordinate1.x, coordinate1.y, coordinate1.z);
			getTransform().transformCoordinate(SRC2DST, SG_BLH, SG_XYH, coordinate);

			Coordinate coordinate2 = new Coordinate();
			coordinate2.x = coordinate.x;
			coordinate2.y = coordinate.y;
			coordinate2.z = coordinate.z;
			return coordinate2;
		}
	}

	/**
	 * Rebuilds the project transform for pToCoordSys and returns whether it initialized. The new
	 * transform is stored even when initialize returns false, so getTransform hands it out either
	 * way; only loadStatue records the failure.
	 */
	public boolean loadCoordSys(CoordinateReferenceSystem pToCoordSys) {
		synchronized (lock) {
			mCoordinateSystem = pToCoordSys;
			mdbCentMerd = pToCoordSys.getProjection().getLon0();
			projectType = CoordinateReferenceSystem.ProjectType
					.fromValue(pToCoordSys.getProjection().getProjectType());
			projString = CrsHelper.buildProjString(pToCoordSys.getEllipsoid(), pToCoordSys.getProjection());
			CoordinateTransform newTransform = new DefaultCoordinateTransform();

			// Source is WGS84 (EPSG:4326)
			CoordinateReferenceSystem src = CrsHelper.createCrs(4326L);
			src.getSevenParam().setType2(1);
			newTransform.setSrcCrs(src);
			newTransform.setDstCrs(pToCoordSys);
			loadStatue = false;
			boolean initialized = newTransform.initialize();
			transform = newTransform;
			loadStatue = initialized;
			return loadStatue;
		}
	}

	/**
	 * Inverse of lbh2enh: turns plane northing, easting and height into WGS84 latitude, longitude
	 * and height. Any NaN or infinite component is replaced with 0, so a failed transform comes
	 * back as zeros rather than NaN.
	 */
	public Coordinate neh2blh(double n, double e, double h) {
		synchronized (lock) {
			Coordinate coordinate = new Coordinate(e, n, h);
			getTransform().transformCoordinate(DST2SRC, SG_XYH, SG_BLH, coordinate);

			Coordinate coordinate1 = new Coordinate();
			if (Double.isNaN(coordinate.y) || Double.isInfinite(coordinate.y)) {
				coordinate.y = 0;
			}
			if (Double.isNaN(coordinate.x) || Double.isInfinite(coordinate.x)) {
				coordinate.x = 0;
			}
			if (Double.isNaN(coordinate.z) || Double.isInfinite(coordinate.z)) {
				coordinate.z = 0;
			}

			coordinate1.x = coordinate.y;
			coordinate1.y = coordinate.x;
			coordinate1.z = coordinate.z;
			return coordinate1;
		}
	}

	public void setProjectTypeArray(String[] array) {
		projectTypeArray = array;
	}

	public void setRtcmTransform(CoordinateTransform rtcmTransform) {
		this.rtcmTransform = rtcmTransform;
	}

	/**
	 * Converts project-system Cartesian XYZ to the same system's geodetic coordinates (DST2DST),
	 * returned as {latitude, longitude, height}.
	 */
	public double[] xyz2blh(double xIn, double yIn, double zIn) {
		if (loadStatue) {
			Coordinate coordinate = new Coordinate(xIn, yIn, zIn);
			getTransform().transformCoordinate(DST2DST, SG_XYZ, SG_BLH, coordinate);
			return new double[]{coordinate.y, coordinate.x, coordinate.z};
		}
		return new double[]{0, 0, 0};

	}

	/**
	 * Like xyz2blh, but converts to plane coordinates returned as {northing, easting, height}. It
	 * reads the transform field directly, so the RTCM transform is not used here even when the
	 * coordinate parameter type is 2.
	 */
	public double[] xyz2neh(double xIn, double yIn, double zIn) {
		if (loadStatue) {
			Coordinate coordinate = new Coordinate(xIn, yIn, zIn);
			if (transform == null) {
				loadCoordSys(CoordinateSystemManager.getInstance().getConfig());
			}
			transform.transformCoordinate(DST2DST, SG_XYZ, SG_XYH, coordinate);
			return new double[]{coordinate.y, coordinate.x, coordinate.z};
		}
		return new double[]{0, 0, 0};
	}

	/**
	 * PROJ.4 definition of WGS84 longitude/latitude by datum name.
	 */
	public String getWgsPRJ() {
		return "+proj=longlat +datum=WGS84";
	}

	/**
	 * The same longlat definition, but with the semi-major and semi-minor axes written out instead
	 * of a datum name.
	 */
	public String getWgsPRJWithAB() {
		return "+proj" +
				"=longlat" +
				" +a=6378137" +
				".0 +b=6356752.3142451795";
	}

	/**
	 * Forward transform (SRC2DST) from WGS84 latitude, longitude and height to Cartesian XYZ. The
	 * result array puts y before x.
	 */
	public double[] blh2yxz(double latitude, double longitude, double h) {
		if (loadStatue) {
			Coordinate coordinate = new Coordinate(longitude, latitude, h);
			getTransform().transformCoordinate(SRC2DST, SG_BLH, SG_XYZ, coordinate);
			return new double[]{coordinate.y, coordinate.x, coordinate.z};
		}
		return new double[]{0, 0, 0};

	}

	/**
	 * Wraps lbh2enh for callers that pass latitude first, and returns x = northing, y = easting, z
	 * = height.
	 */
	public Coordinate blh2neh(double latitude, double longitude, double alt) {
		Coordinate coordinate = lbh2enh(new Coordinate(longitude, latitude, alt));
		Coordinate coordinate1 = new Coordinate();
		coordinate1.x = coordinate.y;
		coordinate1.y = coordinate.x;
		coordinate1.z = coordinate.z;
		return coordinate1;
	}

	/**
	 * Returns {northing, easting, height}.
	 */
	public double[] blh2nehArray(double latitude, double longitude, double alt) {
		Coordinate coordinate = blh2neh(latitude, longitude, alt);
		return new double[]{coordinate.x, coordinate.y, coordinate.z};
	}

	/**
	 * Returns {latitude, longitude, height}, with NaN or infinite parts already set to 0 by
	 * neh2blh.
	 */
	public double[] neh2blhArray(double n, double e, double h) {
		Coordinate coordinate = neh2blh(n, e, h);
		return new double[]{coordinate.x, coordinate.y, coordinate.z};
	}
}

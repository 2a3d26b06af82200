/*
 * Owns the single project CoordinateReferenceSystem, which is loaded lazily through CrsHelper from
 * CoordinateSys.xml in the current project directory. If reading yields nothing, loading falls
 * back to a system that has only a CGCS2000 ellipsoid and writes that system back. Writing passes
 * the config and the target path to CrsHelper.isCompatibleLoose. CoordTransformManager rebuilds
 * its transform from getConfig.
 */
package com.garnovex.library.coordinatesystem;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.core.transform.CrsHelper;
import app.project.ProjectManager;

import java.io.File;

import org.locationtech.jts.geom.Coordinate;

/**
 * Keeps the project coordinate system read from CoordinateSys.xml in the current project
 * directory. Every load and write also copies it into
 * CoordinateTransformManager.defaultCrs.
 */
public class CoordinateSystemManager {

	private String fileName = "CoordinateSys.xml";

	private CoordinateReferenceSystem config = null;

	private volatile static CoordinateSystemManager mConfigManager = null;

	public static CoordinateSystemManager getInstance() {
		if (mConfigManager == null) {
			synchronized (CoordinateSystemManager.class) {
				if (mConfigManager == null) {
					mConfigManager = new CoordinateSystemManager();
				}
			}
		}
		return mConfigManager;
	}

	/**
	 * Replaces config with what CrsHelper reads from file. When that is null, the fallback is
	 * saved to the current project directory, not to the location of file.
	 */
	private void loadFile(File file){
		config = CrsHelper.loadCompatibleCrs(file.getAbsolutePath());
		if (config == null) {
			// Fall back to a CGCS2000 ellipsoid and persist it
			config = new CoordinateReferenceSystem();
			CoordinateReferenceSystem.Ellipsoid ellipsoid = new CoordinateReferenceSystem.Ellipsoid();
			ellipsoid.setName("CGCS2000");
			ellipsoid.setA(6378137.000000);
			ellipsoid.setF(298.257222101);
			config.setEllipsoid(ellipsoid);
			saveConfig();
		}
		CoordinateTransformManager.defaultCrs = config;
	}

	private void readXmlProjectConfig(String strPath, String strName) {
		config = null;
		File file = new File(strPath, strName);
		loadFile(file);
	}

	/**
	 * Transforms coordinate from WGS84 into the system to, in place, and returns the same object.
	 */
	public static Coordinate transform(CoordinateReferenceSystem to, Coordinate coordinate) {
		CoordinateTransformManager.getTransform(CoordinateTransformManager.wgs84, to).transform(coordinate);
		return coordinate;
	}

	/**
	 * Publishes config as the default system, then returns the result of
	 * CrsHelper.isCompatibleLoose for config and the target path.
	 */
	private boolean writeXmlProjectConfig(String strPath, String strName) {
		CoordinateTransformManager.defaultCrs = config;
		File file = new File(strPath, strName);
		return CrsHelper.isCompatibleLoose(config, file.getAbsolutePath());
	}

	/**
	 * Writes config as strName, with its name temporarily set to strName without ".xml" (for
	 * example "Site.xml" gives "Site"). The previous name is restored after the write.
	 */
	public boolean exportConfigure(String filePath, String strName) {

		String coordinateSysName = config.getCoordinateSysName();
		config.setCoordinateSysName(strName.replace(".xml", ""));
		boolean ret = writeXmlProjectConfig(filePath, strName);
		config.setCoordinateSysName(coordinateSysName);
		return ret;
	}

	/**
	 * Reads the current project's file on first use; later calls return the cached object until a
	 * load or setConfig replaces it.
	 */
	public CoordinateReferenceSystem getConfig() {
		if (config == null) {
			loadConfig();
		}
		return config;
	}

	/**
	 * Builds a new system with only the CGCS2000 ellipsoid set, the same as the fallback in
	 * loadFile. The result is not stored.
	 */
	public CoordinateReferenceSystem getDefaultCoordSys() {
		CoordinateReferenceSystem        coordinateSystem = new CoordinateReferenceSystem();
		CoordinateReferenceSystem.Ellipsoid ellipsoid        = new CoordinateReferenceSystem.Ellipsoid();
		ellipsoid.setName("CGCS2000");
		ellipsoid.setA(6378137.000000);
		ellipsoid.setF(298.257222101);
		coordinateSystem.setEllipsoid(ellipsoid);
		return coordinateSystem;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFilePath() {
		return ProjectManager.getInstance().getCurrentProjectDir() + "/" + fileName;
	}

	public void loadConfig() {
		readXmlProjectConfig( ProjectManager.getInstance().getCurrentProjectDir() , fileName);
	}

	/**
	 * Replaces config from filePath and returns true whenever the file exists, whatever CrsHelper
	 * returns. A missing file, or an exception before the assignment, leaves config unchanged and
	 * returns false.
	 */
	public boolean loadImportConfig(String filePath) {
		File file = new File(filePath);
		try {
			boolean bResult = false;
			if (file.exists()) {
				config = CrsHelper.loadCompatibleCrs(file.getAbsolutePath());
				bResult = true;
			}
			return bResult;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public void saveConfig() {
		writeXmlProjectConfig( ProjectManager.getInstance().getCurrentProjectDir(), fileName);
	}

	public void setConfig(CoordinateReferenceSystem config) {
		this.config = config;
	}
    public void loadConfig(File file){
		loadFile(file);
	}

	/**
	 * Writes the current config as CoordinateSys.xml inside the directory fileResult.
	 */
	public boolean saveConfig(String fileResult) {
		return writeXmlProjectConfig( fileResult, fileName);
	}
}

/*
 * Holds an ordered list of control points with their fit settings, reads and writes them in a
 * fixed-size little-endian binary format, and computes transformation parameters through the
 * coordtflib facade. computeTransform sends each point's grid and geodetic values to the library.
 * It fits seven-parameter, four-parameter and height results against geographic WGS84, then writes
 * them into targetSettings. Source settings must be set first, since they supply the source
 * ellipsoid and projection. setSourceSettings and computeTransform make targetSettings the same
 * object as sourceSettings, so results land in the caller's settings object.
 */
package com.garnovex.core.transform.compatible.projection;

import com.garnovex.coordtflib.CalcTransfParamHandle;
import com.garnovex.coordtflib.ConfigParam;
import com.garnovex.coordtflib.ControlCoordData;
import com.garnovex.coordtflib.CoordTfFacade;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;
import com.garnovex.coordtflib.ProjHandle;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CrsHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Vector;

public class ControlParFile {
    /**
     * Scratch buffer size; only the first 256 header bytes and at most 130 bytes per record are
     * used.
     */
    private static final int BUFFER_SIZE = 1024;

    private ConfigParams config = new ConfigParams();
    /**
     * List order is the file order and the index used by getPoint, setPoint and removePoint.
     */
    private Vector<ControlPoint2> points = new Vector<ControlPoint2>();
    private ProjectConfig sourceSettings = new ProjectConfig();
    /**
     * Replaced by the sourceSettings object in setSourceSettings and computeTransform, so both
     * fields usually refer to one object.
     */
    private ProjectConfig targetSettings = new ProjectConfig();

    public boolean addPoint(ControlPoint2 point) {
        points.add(point);
        return true;
    }

    /**
     * Returns true only when the library calculation succeeds, but the target settings are filled
     * in either way.
     */
    public boolean computeTransform() {
        CalcTransfParamHandle calcTransfParam = CoordTfFacade.createTransfParam();
        ConfigParam configParam = new ConfigParam();
        // Maps the stored coordinate type to the library's type code: 0 becomes 1, 1 becomes 2,
        // and every other value ends as 1.
        switch (config.getCoordinateType()) {
            case 0:
                configParam.setType(1);
                break;
            case 1:
                configParam.setType(2);
                break;
            case 2:
                configParam.setType(0);
                // falls through
            default:
                configParam.setType(1);
        }

        boolean result = false;
        // Value 4 also decides, further down, that the height results go to the options block
        // instead of the height model.
        switch (config.getProjectionType()) {
            case 0:
                configParam.setHeightFitMethod(com.garnovex.coordtflib.HeightFitMethod.AVERAGE);
                break;
            case 1:
                configParam.setHeightFitMethod(com.garnovex.coordtflib.HeightFitMethod.PLANE);
                break;
            case 2:
                configParam.setHeightFitMethod(com.garnovex.coordtflib.HeightFitMethod.SURFACE);
                break;
            case 3:
                configParam.setHeightFitMethod(com.garnovex.coordtflib.HeightFitMethod.AUTO);
                break;
            case 4:
                configParam.setHeightFitMethod(com.garnovex.coordtflib.HeightFitMethod.VERADJ);
                break;
            default:
                configParam.setHeightFitMethod(com.garnovex.coordtflib.HeightFitMethod.AUTO);
                break;
        }

        configParam.setUseEGStar3(config.isUseGrid());
        configParam.setLimitH(config.getOriginLatitude());
        configParam.setLimitV(config.getOriginLongitude());

        CoordTfFacade.setConfigParam(calcTransfParam, configParam);

        // The target system is fixed to geographic WGS84 with a zero datum shift, so the fitted
        // parameters relate the source system to WGS84.
        String targetProjString = "+proj=longlat +datum=WGS84 +towgs84=0,0,0,0,0,0,0";
        ProjHandle targetProjHandle = CoordTfFacade.initializeProj(targetProjString);

        CoordinateReferenceSystem coordinateReferenceSystem = new CoordinateReferenceSystem();
        // The source system is rebuilt from the source settings' datum ellipsoid and projection. A
        // zero towgs84 shift is appended so the PROJ string adds no datum shift of its own.
        coordinateReferenceSystem.getEllipsoid().setName(sourceSettings.getDatum().getEllipsoidName());
        coordinateReferenceSystem.getEllipsoid().setSemiMajorAxis(sourceSettings.getDatum().getSemiMajorAxis());
        coordinateReferenceSystem.getEllipsoid().setInverseFlattening(sourceSettings.getDatum().getInverseFlattening());
        CompatibleTransform.applyProjection(sourceSettings.getProjectType(), sourceSettings.getGrid(), coordinateReferenceSystem);
        String sourceProjString = CrsHelper.buildProjString(coordinateReferenceSystem.getEllipsoid(),
                coordinateReferenceSystem.getProjection()) + "+towgs84=0,0,0,0,0,0,0";
        ProjHandle sourceProjHandle = CoordTfFacade.initializeProj(sourceProjString);
        // 填充坐标点列表
        ControlPoint2[] cp = new ControlPoint2[1];
        ControlCoordData control = new ControlCoordData();
        ControlPoint2 coordinate = new ControlPoint2();
        // Locale.ROOT keeps '.' as the decimal separator so BigDecimal can parse the text. The
        // pattern rounds the degrees to 17 decimal places.
        DecimalFormat df = new DecimalFormat("#.00000000000000000", DecimalFormatSymbols.getInstance(Locale.ROOT));
        double[] latitude = new double[this.points.size()];
        double[] longitude = new double[this.points.size()];
        BigDecimal biglatitude, biglongitude;

        double pi = Math.PI;
        // Exact decimal value of the double pi/180, used as the degrees-to-radians factor.
        BigDecimal bigpi = new BigDecimal(pi / 180);

        for (int i = 0; i < this.points.size(); i++) {
            getPoint(i, cp);
            coordinate = cp[0];
            biglatitude = new BigDecimal(df.format(coordinate.getLatitude()));
            biglongitude = new BigDecimal(df.format(coordinate.getLongitude()));

            // Example: 30.5 degrees times 0.0174532925… gives about 0.532325 radians before it is
            // turned back into a double.
            biglatitude = biglatitude.multiply(bigpi);
            biglongitude = biglongitude.multiply(bigpi);
            latitude[i] = biglatitude.doubleValue();
            longitude[i] = biglongitude.doubleValue();
            control.setName(coordinate.getName());
            control.setX(coordinate.getXCoordinate());
            control.setY(coordinate.getYCoordinate());
            control.setNormalH(coordinate.getZCoordinate());
            control.setLatitude(latitude[i]);
            control.setLongitude(longitude[i]);
            control.setGeodeticH(coordinate.getHeight());
            // easting is sent as HRms and residual as VRms. includedInFit becomes UseH and
            // usedForCheck becomes UseV.
            control.setHRms(coordinate.getEasting());
            control.setVRms(coordinate.getResidual());
            control.setUseH(coordinate.isIncludedInFit());
            control.setUseV(coordinate.isUsedForCheck());
            // The same ControlCoordData object is refilled on every pass.
            CoordTfFacade.addControlCoord(calcTransfParam, control);
        }
        // 计算
        Param7 param7 = new Param7();
        Param4 param4 = new Param4();
        FitParam fitParam = new FitParam();
        if (CoordTfFacade.calculateTransfParam(calcTransfParam,
                targetProjHandle, sourceProjHandle)) {
            param7 = CoordTfFacade.getTransfParam7(calcTransfParam);
            param4 = CoordTfFacade.getTransfParam4(calcTransfParam);
            fitParam = CoordTfFacade.getTransfFitParam(calcTransfParam);
            result = true;
        }
        // The handle is released on both outcomes. On failure, the newly constructed Param7,
        // Param4 and FitParam are what gets written below.
        CoordTfFacade.deleteTransfParam(calcTransfParam);
        // From here targetSettings is the source settings object, so every setter below also
        // changes the object passed to setSourceSettings.
        targetSettings = sourceSettings;
        targetSettings.getEllipsoid().setEnabled(true);
        targetSettings.getEllipsoid().setTransformMode(0);
        // Grid mode follows useGrid, which is false after loadFromFile unless setConfig or
        // setUseGrid changes it.
        if (config.isUseGrid())
            targetSettings.getEllipsoid().setGridMode(1);
        else
            targetSettings.getEllipsoid().setGridMode(0);

        // Rotations are divided by 3600, so 36 becomes 0.01. K is treated as parts per million: K
        // = 2.5 gives a scale of 1.0000025.
        targetSettings.getEllipsoid().setRx(param7.getRx() / 3600.0);
        targetSettings.getEllipsoid().setRy(param7.getRy() / 3600.0);
        targetSettings.getEllipsoid().setRz(param7.getRz() / 3600.0);
        targetSettings.getEllipsoid().setDx(param7.getDx());
        targetSettings.getEllipsoid().setDy(param7.getDy());
        targetSettings.getEllipsoid().setDz(param7.getDz());
        targetSettings.getEllipsoid().setScale(param7.getK() / 1000000 + 1.0);
        targetSettings.getProjection().setEnabled(true);
        targetSettings.getProjection().setDy(param4.getDy());
        targetSettings.getProjection().setDx(param4.getDx());
        targetSettings.getProjection().setRotation(param4.getR());
        targetSettings.getProjection().setScale(param4.getK());
        // For VERADJ (4), the fit is stored in the options as a plane: A0 as the height shift, A1
        // as the north slope, A2 as the east slope, and Dy and Dx as the east and north origin.
        // Every other method stores A0 to A5 in the height model.
        if (config.getProjectionType() != 4) {
            targetSettings.getHeightModel().setEnabled(true);
            targetSettings.getHeightModel().setA0(fitParam.getA0());
            targetSettings.getHeightModel().setA1(fitParam.getA1());
            targetSettings.getHeightModel().setA2(fitParam.getA2());
            targetSettings.getHeightModel().setA3(fitParam.getA3());
            targetSettings.getHeightModel().setA4(fitParam.getA4());
            targetSettings.getHeightModel().setA5(fitParam.getA5());
            targetSettings.getHeightModel().setOriginEast(fitParam.getDy());
            targetSettings.getHeightModel().setOriginNorth(fitParam.getDx());
        } else {
            targetSettings.getOptions().setEnabled(true);
            targetSettings.getOptions().setMode(0);
            targetSettings.getOptions().setEastSlope(fitParam.getA2());
            targetSettings.getOptions().setNorthSlope(fitParam.getA1());
            targetSettings.getOptions().setOriginEast(fitParam.getDy());
            targetSettings.getOptions().setOriginNorth(fitParam.getDx());
            targetSettings.getOptions().setHeightShift(fitParam.getA0());
        }
        return result;
    }

    /**
     * Puts the stored object itself, not a copy, into point[0] and returns true. An out-of-range
     * index leaves point untouched and returns false.
     */
    public boolean getPoint(int index, ControlPoint2[] point) {
        boolean result = false;
        if (index >= 0 && index < points.size()) {
            point[0] = points.get(index);
            result = true;
        }
        return result;
    }

    public ProjectConfig getTargetSettings() {
        return targetSettings;
    }

    public ConfigParams getConfig() {
        return config;
    }

    public int getPointCount() {
        return points.size();
    }

    /**
     * The tag check only needs the "GARNOVEXControlPar" prefix, so headers written by
     * Par7ControlFile also pass it. The version must be 128 or 130.
     */
    public boolean loadFromFile(String filePathName) throws IOException {
        // Replaces the config fields and the point list with the file's contents. If the tag or
        // version does not match, it returns false and both stay unchanged.
        InputStream in = new FileInputStream(filePathName);
        boolean result = true;
        byte[] buffer = new byte[BUFFER_SIZE];
        // Header layout: tag in bytes 0 to 19, version int at 32, point count at 36, type bytes at
        // 40 to 43, origin latitude at 44 and longitude at 52.
        in.read(buffer, 0, 256);
        String fileNameHead = new String(buffer, 0, 20, StandardCharsets.US_ASCII);
        boolean isRightFileName = fileNameHead.startsWith("GARNOVEXControlPar");
        if (!isRightFileName) {
            in.close();
            result = false;
            return result;
        }
        boolean isRightVersion;
        int versionValue = ByteUtil.readInt(buffer, 32);
        isRightVersion = versionValue == 128
                || versionValue == 130;
        if (!isRightVersion) {
            in.close();
            result = false;
            return result;
        }
        // Read unsigned, so the count is 0 to 255.
        int pointNum = buffer[36] & 0xFF;
        // The three type fields are single signed bytes widened to int.
        config.setCoordinateType((buffer[40]));
        config.setProjectionType((buffer[41]));
        config.setHeightType((buffer[42]));
        config.setUseFourParam(buffer[43] == 1);
        // Grid use is not part of the file, so it is reset here.
        config.setUseGrid(false);
        config.setOriginLatitude(ByteUtil.readDouble(buffer, 44));
        config.setOriginLongitude(ByteUtil.readDouble(buffer, 52));

        // Loaded points replace the existing ones rather than being appended.
        points.clear();
        byte[] dataBytes = new byte[BUFFER_SIZE];
        int startByteNum = 32;
        for (int i = 0; i < pointNum; i++) {
            ControlPoint2 controlPoint = new ControlPoint2();
            // Each record is versionValue bytes long, 128 or 130. Layout: name in bytes 0 to 30,
            // eight doubles from 32 to 95, flags at 96 and 97, and in version 130 an alternate
            // name at 98 to 128.
            in.read(dataBytes, 0, versionValue);
            byte[] dataNameBytes = new byte[32];
            // Only 31 bytes are copied, so the 32nd stays zero. trim then strips the NUL padding,
            // because it removes every char up to U+0020.
            System.arraycopy(dataBytes, 0, dataNameBytes, 0, 31);
            controlPoint.setName(new String(dataNameBytes, StandardCharsets.UTF_8).trim());
            controlPoint.setXCoordinate(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            controlPoint.setYCoordinate(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            controlPoint.setZCoordinate(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            controlPoint.setLatitude(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            controlPoint.setLongitude(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            controlPoint.setHeight(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            controlPoint.setEasting(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            controlPoint.setResidual(ByteUtil.readDouble(dataBytes, startByteNum));
            startByteNum += 8;
            // A flag counts as true only when its byte is exactly 1.
            controlPoint.setIncludedInFit(dataBytes[startByteNum] == 1);
            controlPoint.setUsedForCheck(dataBytes[startByteNum + 1] == 1);
            if (versionValue == 130) {
                byte[] dataNameBytes1 = new byte[32];
                System.arraycopy(dataBytes, 98, dataNameBytes1, 0, 31);
                controlPoint.setAlternateName(new String(dataNameBytes1, StandardCharsets.UTF_8).trim());
            }
            points.add(controlPoint);
            // Reset so the next record's doubles are read from offset 32 again.
            startByteNum = 32;
        }

        in.close();
        return true;
    }

    public boolean removePoint(int index) {
        boolean result = false;
        if (index >= 0 && index < this.points.size()) {
            // ControlPoint2 does not override equals, so indexOf(firstElement()) is 0 and this
            // removes the element at index.
            this.points.remove(this.points.indexOf(this.points.firstElement()) + index);
            result = true;
        }
        return result;
    }

    public void clearPoints() {
        this.points.clear();
    }

    public boolean saveToFile(String filePathName) throws IOException {
        File mfile = new File(filePathName);
        // Creates or truncates the file. The finally block closes the stream even when a write
        // throws.
        OutputStream in = new FileOutputStream(mfile);
        try {
        byte[] buffer = new byte[BUFFER_SIZE];
        // The tag fills bytes 0 to 22 and the rest of the first 32 bytes stay zero. The version is
        // always written as 130, so loadFromFile also reads back the alternate names.
        System.arraycopy("GARNOVEXControlPar 1001".getBytes(StandardCharsets.US_ASCII), 0, buffer, 0, 23);

        byte[] bufferVersion =
                ByteUtil.intToBytes(130);
        System.arraycopy(bufferVersion, 0, buffer, 32, 4);
        // The count is a single byte, read back as unsigned on load.
        buffer[36] = (byte) this.points.size();
        // Like the count above, each value keeps only its low 8 bits; a list of 300 points stores
        // a count of 44.
        buffer[40] = (byte) this.config.getCoordinateType();
        buffer[41] = (byte) this.config.getProjectionType();
        buffer[42] = (byte) this.config.getHeightType();
        buffer[43] = (this.config.isUseFourParam() ? (byte) 1 : (byte) 0);
        byte[] originLatitudeBuffer = ByteUtil.doubleToBytes(this.config.getOriginLatitude());
        System.arraycopy(originLatitudeBuffer, 0, buffer, 44, 8);
        byte[] originLongitudeBuffer = ByteUtil.doubleToBytes(this.config.getOriginLongitude());
        System.arraycopy(originLongitudeBuffer, 0, buffer, 52, 8);

        // Only the first 256 bytes go out, and any byte not set above is zero.
        in.write(buffer, 0, 256);

        ControlPoint2 controlPoint = new ControlPoint2();
        for (int i = 0; i < this.points.size(); i++) {
            // A fresh zeroed buffer for each point, so unused name bytes and byte 129 are zero.
            byte[] dataBytes = new byte[BUFFER_SIZE];
            controlPoint = this.points.get(i);
            char[] dataNameChars = controlPoint.getName().toCharArray();
            byte[] dataNameBytes = ByteUtil.charsToUtf8Bytes(dataNameChars);
            // Names are cut to 31 UTF-8 bytes, so byte 31 stays zero.
            System.arraycopy(dataNameBytes, 0, dataBytes, 0, Math.min(31, dataNameBytes.length));

            byte[] dataByte = ByteUtil.doubleToBytes(controlPoint.getXCoordinate());
            System.arraycopy(dataByte, 0, dataBytes, 32, 8);

            dataByte = ByteUtil.doubleToBytes(controlPoint.getYCoordinate());
            System.arraycopy(dataByte, 0, dataBytes, 40, 8);

            dataByte = ByteUtil.doubleToBytes(controlPoint.getZCoordinate());
            System.arraycopy(dataByte, 0, dataBytes, 48, 8);

            dataByte = ByteUtil.doubleToBytes(controlPoint.getLatitude());
            System.arraycopy(dataByte, 0, dataBytes, 56, 8);

            dataByte = ByteUtil.doubleToBytes(controlPoint.getLongitude());
            System.arraycopy(dataByte, 0, dataBytes, 64, 8);

            dataByte = ByteUtil.doubleToBytes(controlPoint.getHeight());
            System.arraycopy(dataByte, 0, dataBytes, 72, 8);

            dataByte = ByteUtil.doubleToBytes(controlPoint.getEasting());
            System.arraycopy(dataByte, 0, dataBytes, 80, 8);

            dataByte = ByteUtil.doubleToBytes(controlPoint.getResidual());
            System.arraycopy(dataByte, 0, dataBytes, 88, 8);

            // Written as 1 or 0 to match the == 1 test on load.
            dataBytes[96] = (controlPoint.isIncludedInFit() ? (byte) 1 : (byte) 0);
            dataBytes[97] = (controlPoint.isUsedForCheck() ? (byte) 1 : (byte) 0);
            // A null alternate name is stored as an empty one.
            String alternateName = controlPoint.getAlternateName() != null ? controlPoint.getAlternateName() : "";
            dataNameChars = alternateName.toCharArray();
            dataNameBytes = ByteUtil.charsToUtf8Bytes(dataNameChars);
            System.arraycopy(dataNameBytes, 0, dataBytes, 98, Math.min(31, dataNameBytes.length));
            byte[] alternateNameBytes = ByteUtil.charsToUtf8Bytes(alternateName.toCharArray());
            System.arraycopy(alternateNameBytes, 0, dataBytes, 98, Math.min(31, alternateNameBytes.length));
            // Each record is 130 bytes: bytes 0 to 128 are filled as above and byte 129 is zero.
            in.write(dataBytes, 0, 130);
        }

        } finally {
        in.close();
        }
        return true;
    }

    public boolean setPoint(int index, ControlPoint2 point) {
        boolean result = false;
        if (index >= 0 && index < this.points.size()) {
            // Only replaces an existing entry; an index equal to the size returns false rather
            // than appending.
            this.points.set(index, point);
            result = true;
        }
        return result;
    }

    public void setConfig(ConfigParams config) {
        this.config = config;
    }

    public void setSourceSettings(ProjectConfig settings) {
        // Both fields refer to the passed object, so computeTransform writes its results into it.
        this.targetSettings = (this.sourceSettings = settings);
    }

    // Converts a ddd.mmss angle value to radians.
    double dmsToRadians(double value) {
        // Example: 30.1530 gives 30 degrees, 15 minutes (3015.3 - 3000, truncated) and 30 seconds
        // (301530 - 300000 - 1500), each turned into radians and added.
        int degrees = (int) value;
        int minutes = (int) (value * 100 - degrees * 100);
        return degrees * Math.PI / 180 + minutes * Math.PI / 180 / 60 + (value * 10000 - degrees * 10000 - minutes * 100) * Math.PI / 180 / 3600;
    }
}

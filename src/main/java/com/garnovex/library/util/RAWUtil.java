/*
 * Builds and writes a plain-text survey record and reads point records back from such a file. The
 * record is made of comma-separated lines, each starting with a short record code and ending in
 * CRLF. The header builders pull the version, project name, current coordinate reference system
 * and antenna settings from singleton managers. createExportFile writes that header plus one block
 * per coordinate to a new file. writeString appends text to the project's .raw file, first calling
 * createFile to lay down the header when the file is absent, and getPointsFromFile parses only GS
 * lines back into points with geodetic coordinates.
 */
package com.garnovex.library.util;

import android.annotation.SuppressLint;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordTransformManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.utils.GeoUtils;
import app.project.ProjectManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class RAWUtil {
    /**
     * The leading "--" marks this as a comment-style line that carries only the app's version
     * name.
     */
    public static String getSoftwareVersionString() {
        return "-- Version " + AppContextHelper.getVersionName() + "\r\n";
    }

    /**
     * The clock is read once, so the date and time fields describe the same instant; both use the
     * default time zone, and "HH" gives a 24-hour, zero-padded hour.
     */
    public static String getJobString() {
        long time = System.currentTimeMillis();
        String dateStr = new SimpleDateFormat("MM-dd-yyyy").format(new Date(time));
        String timeStr = new SimpleDateFormat("HH:mm:ss").format(new Date(time));

        String s = "JB,NM" + ProjectConfigManager.getInstance().getConfig().getProjectName()
                + ",DT" + dateStr + ",TM" + timeStr + "\r\n";

        return s;
    }

    /**
     * Every field here is a literal, so the mode line is identical in every file regardless of
     * current settings.
     */
    public static String getModeString() {
        String s = "MO" + "," + "AD1" + "," + "UN1" + "," + "SF1.00000000"
                + "," + "EC0" + "," + "EO0.0" + "," + "AU0" + "\r\n";
        return s;
    }

    /**
     * The section is a fixed CS line, then a VA line, then two "--" lines listing projection and
     * ellipsoid values; angles get 8 decimals, distances 4, and the semi-major axis 1.
     */
    public static String getCoordinateSystemString() {
        StringBuilder stringBuilder = new StringBuilder();
        CoordinateReferenceSystem coordinateReferenceSystem = CoordinateSystemManager.getInstance().getConfig();
        stringBuilder.append("CS,CO,ZG,ZN,DN\r\n");
        CoordinateReferenceSystem.VerBalanParm verBalanParm = coordinateReferenceSystem.getVerBalanParm();
        // With valid parameters, each value follows its code and a space (for example "N " then
        // the origin north); otherwise the line carries only the bare codes with no values.
        if (verBalanParm.isValid()) {
            stringBuilder.append("VA,PV,N ")
                    .append(GeoUtils.formatWithPrecision(verBalanParm.getOrgN(), 4))
                    .append(",")
                    .append("E ")
                    .append(GeoUtils.formatWithPrecision(verBalanParm.getOrgE(), 4))
                    .append(",")
                    .append("LZ ")
                    .append(GeoUtils.formatWithPrecision(verBalanParm.getHeight(), 4))
                    .append(",")
                    .append("SO ")
                    .append(GeoUtils.formatWithPrecision(verBalanParm.getNorthSlope(), 4))
                    .append(",")
                    .append("SA ")
                    .append(GeoUtils.formatWithPrecision(verBalanParm.getEastSlope(), 4))
                    .append(",")
                    .append("GN")
                    .append("\r\n");
        } else {
            stringBuilder.append("VA,PV,N,E,LZ,SO,SA,GN\r\n");
        }

        // These projection values are written as a "--" line, so the record code is not a data
        // field; the label order must match the getter order on the next lines.
        stringBuilder.append("--Projection Parameters: ");
        CoordinateReferenceSystem.Projection projection = coordinateReferenceSystem.getProjection();
        stringBuilder.append("projectType ").append(projection.getProjectType()).append(",")
                .append("lon0 ").append(GeoUtils.formatWithPrecision(projection.getLon0(), 8)).append(",")
                .append("lat0 ").append(GeoUtils.formatWithPrecision(projection.getLat0(), 8)).append(",")
                .append("falseEast ").append(GeoUtils.formatWithPrecision(projection.getFalseEast(), 4)).append(",")
                .append("falseNorth ").append(GeoUtils.formatWithPrecision(projection.getFalseNorth(), 4)).append(",")
                .append("k0 ").append(GeoUtils.formatWithPrecision(projection.getK0(), 8)).append(",")
                .append("projectHeight ").append(GeoUtils.formatWithPrecision(projection.getProjectHeight(), 4)).append(",")
                .append("currentRadius ").append(GeoUtils.formatWithPrecision(projection.getCuttingRadius(), 4)).append(",")
                .append("lat1 ").append(GeoUtils.formatWithPrecision(projection.getLat1(), 8)).append(",")
                .append("lat2 ").append(GeoUtils.formatWithPrecision(projection.getLat2(), 8)).append(",")
                .append("lon1 ").append(GeoUtils.formatWithPrecision(projection.getLon1(), 8)).append(",")
                .append("lon2 ").append(GeoUtils.formatWithPrecision(projection.getLon2(), 8)).append(",")
                .append("alpha ").append(GeoUtils.formatWithPrecision(projection.getAlpha(), 8))
                .append("\r\n");
        // The ellipsoid name is appended as returned, without formatting.
        stringBuilder.append("--Ellipsoid Parameters: ");
        CoordinateReferenceSystem.Ellipsoid ellipsoid = coordinateReferenceSystem.getEllipsoid();
        stringBuilder.append("name ").append(ellipsoid.getName()).append(",")
                .append("a ").append(GeoUtils.formatWithPrecision(ellipsoid.getA(), 1)).append(",")
                .append("f ").append(GeoUtils.formatWithPrecision(ellipsoid.getF(), 8))
                .append("\r\n");
        return stringBuilder.toString();
    }

    /**
     * MA is the configured antenna height to 4 decimals, ME the integer antenna type, and RA the
     * antenna height currently held by the GNSS location state singleton.
     */
    public static String getAntennaHeightString() {
        int mode = SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaType();
        return "AH,DC" + "," + "MA" +
                GeoUtils.formatWithPrecision(SoftwareConfigManager.getInstance().getConfig().getAntennaHeightConfig().getAntennaHigh(), 4) + "," + "ME" + mode + "," + "RA" + GeoUtils.formatWithPrecision(SouthLocation.GetInstance().getAntennaHigh(), 4) + "\r\n";
    }

    /**
     * String.format uses the default locale here (the lint warning is suppressed), so the decimal
     * separator follows the device locale. The caller's latitude and longitude fill only the ST
     * line, to 4 decimals; the later lines carry the current ellipsoid and projection values or
     * fixed literals.
     */
    @SuppressLint("DefaultLocale")
    public static String getCoordinateSysInfo(double latitude, double longitude) {

        CoordinateReferenceSystem coordinateReferenceSystem = CoordinateSystemManager.getInstance().getConfig();
        CoordinateReferenceSystem.Projection projection = coordinateReferenceSystem.getProjection();
        CoordinateReferenceSystem.Ellipsoid ellipsoid = coordinateReferenceSystem.getEllipsoid();
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("ES,RD%.1f,IF%.4f,%s\r\n", ellipsoid.getA(), ellipsoid.getF(), coordinateReferenceSystem.getCoordinateSysName()
        )).append(String.format("ST,LA,LN,HT,SC1.000000000,N %.4f,E %.4f\r\n",
                latitude, longitude))
                .append(String.format("PJ,TP%s,LA%.4f,LN%.4f,HT,N %.4f,E %.4f,EL,SC%.4f,OO,OT\r\n",
                        projection.getProjectType(), projection.getLat0(), projection.getLon0(),
                        projection.getFalseNorth(), projection.getFalseEast(), projection.getK0()))
                .append(String.format("DT,DA%s,RD%.1f,IF%.4f,OX0.00000000000,OY0.00000000000,OZ0.00000000000," +
                                "LX0.0000,LY0.0000,LZ0.0000,SP0.000000000\r\n"
                        , ellipsoid.getName(), ellipsoid.getA(), ellipsoid.getF()))
                .append("HA,N ,E ,TH,TE,RT,SC\r\n")
                .append("VA,PV1,N ,E ,LZ,SO,SA,GN\r\n")
                .append("CG,AO1,GO1\r\n")
                .append("CS,CO3,ZGCosta Rica,ZNCRTM05,DNWGS 1984\r\n");
        return sb.toString();
    }

    /**
     * Produces a five-line block for one point. EP carries the time of day, latitude, longitude
     * and altitude to 10 decimals, and RMS and DOP values to 4. CV holds codes only. GS holds the
     * name and grid values in the shape "GS,PN<name>,N <north>,E <east>,EL <high>,--", which is
     * the layout getPointsFromFile parses. The last two lines are empty statistics headers.
     */
    public static String getPointString(Coordinate result) {
        String strValue = GeoUtils.formatWithPrecision(result.getLatitude(), 10);
        String strValue1 = GeoUtils.formatWithPrecision(result.getLongitude(), 10);

        String strValue2 = GeoUtils.formatWithPrecision(result.getAltitude(), 10);

        String strValue3 = GeoUtils.formatWithPrecision(result.getHRMS(), 4);
        String strValue4 = GeoUtils.formatWithPrecision(result.getVRMS(), 4);
        String strValue5 = GeoUtils.formatWithPrecision(result.getPDOP(), 4);
        String strValue6 = GeoUtils.formatWithPrecision(result.getHDOP(), 4);
        String strValue7 = GeoUtils.formatWithPrecision(result.getVDOP(), 4);

        // The local time is treated as epoch milliseconds and rendered in the default time zone,
        // so only the time of day reaches the EP line.
        long time = result.getLocalTime();
        String timeStr = new SimpleDateFormat("HH:mm:ss").format(new Date(time));

        String strValue8 = result.getPointName();
        String strValue9 = GeoUtils.formatWithPrecision(result.getNorth(), 4);
        String strValue10 = GeoUtils.formatWithPrecision(result.getEast(), 4);
        String strValue11 = GeoUtils.formatWithPrecision(result.getHigh(), 4);
        String s = "EP,TM" + timeStr + ",LA" + strValue + ",LN" + strValue1
                + ",HT" + strValue2 + ",RH" + strValue3 + ",RV" + strValue4 + ",DP" + strValue5
                + ",DH" + strValue6
                + ",DV" + strValue7
                + ",GM,CL" + "\r\n";
        String s1 = "CV,DC,SV,SC,XX,XY,XZ,YY,YZ,ZZ\r\n";
        String s2 = "GS,PN" + strValue8 + "," + "N " + strValue9 + ",E " + strValue10 + "," +
                "EL " + strValue11 + ",--" + "\r\n";
        String s3 = "--GNSS Statistics RT:\r\n";
        String s4 = "--GNSS Statistics PP:\r\n";
        return s + s1 + s2 + s3 + s4;
    }

    /**
     * Returns 1 without touching anything when the file already exists, 0 after writing
     * everything, and -1 when any exception is thrown. Points follow the header in list order, and
     * an empty list yields the header alone.
     */
    public static int createExportFile(String fileName, List<Coordinate> coorinateList) {
        File file = new File(fileName);
        FileOutputStream fileOutputStream = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            } else {
                return 1;
            }
            // Append mode has no visible effect here because the file was just created empty.
            fileOutputStream = new FileOutputStream(file, true);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);

            String sTemp;
            //软件版本
            sTemp = getSoftwareVersionString();
            bufferedWriter.write(sTemp);
            //工程信息
            sTemp = getJobString();
            bufferedWriter.write(sTemp);
            //模式。初始化一部分正常数据
            sTemp = getModeString();
            bufferedWriter.write(sTemp);
            //坐标系统参数
            sTemp = getCoordinateSystemString();
            bufferedWriter.write(sTemp);
            //天线高
            sTemp = getAntennaHeightString();
            bufferedWriter.write(sTemp);
            //点信息
            for (int i = 0; i < coorinateList.size(); i++) {
                Coordinate result = coorinateList.get(i);
                sTemp = getPointString(result);
                bufferedWriter.write(sTemp);
            }

            // The flush pushes buffered text into the UTF-8 writer before the streams are closed;
            // the explicit closes leave nothing for the finally block to lose on the success path.
            bufferedWriter.flush();
            outputStreamWriter.close();
            fileOutputStream.close();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block also releases the stream when a write throws partway through.
            RW5Util.closeQuietly(fileOutputStream);
        }
        return -1;
    }

    /**
     * Writes the header only, with no points. Unlike createExportFile, it does not refuse an
     * existing file and would append the header after existing content; writeString calls it only
     * when the file is missing. Returns false when any exception is thrown.
     */
    private static boolean createFile(File file) {
        FileOutputStream fileOutputStream = null;
        try {
            if (!file.exists())
                file.createNewFile();

            fileOutputStream = new FileOutputStream(file, true);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);

            String sTemp;
            //软件版本
            sTemp = getSoftwareVersionString();
            bufferedWriter.write(sTemp);
            //工程信息
            sTemp = getJobString();
            bufferedWriter.write(sTemp);
            //模式。初始化一部分正常数据
            sTemp = getModeString();
            bufferedWriter.write(sTemp);
            //坐标系统参数
            sTemp = getCoordinateSystemString();
            bufferedWriter.write(sTemp);
            //天线高
            sTemp = getAntennaHeightString();
            bufferedWriter.write(sTemp);
            bufferedWriter.flush();
            outputStreamWriter.close();
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RW5Util.closeQuietly(fileOutputStream);
        }
        return false;
    }

    /**
     * Each call opens the project's .raw file under the survey directory, appends the text, and
     * closes the file, so content accumulates across calls. Failures are printed and never
     * reported to the caller.
     */
    public static void writeString(String strWorkContent) {
        String projectName = ProjectConfigManager.getInstance().getConfig().getProjectName();
        String filePath =
                ProjectManager.getInstance().getSurveyDir() + "/" + projectName + ".raw";

        File file = new File(filePath);
        FileOutputStream fileOutputStream = null;

        try {
            if (!file.exists()) {
                // If the header cannot be written, the content is dropped and the method returns
                // silently.
                if (!createFile(file)) return;
            }
            fileOutputStream = new FileOutputStream(file, true);
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
            BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter);

            String sTemp = strWorkContent;
            bufferedWriter.write(sTemp);
            bufferedWriter.flush();
            outputStreamWriter.close();
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            RW5Util.closeQuietly(fileOutputStream);
        }

    }

    /**
     * Returns null when the file fails the text-file check or when any exception occurs while
     * reading. Otherwise it returns a list, which is empty when no GS line exists. The charset is
     * detected from the file, not assumed to be UTF-8.
     */
    public static List<SurveyBaseItem> getPointsFromFile(String pathName, int coordType) {
        File file = new File(pathName);
        if (!FileIOUtils.isValidTextFile(file)) return null;

        List<SurveyBaseItem> pointItems = new ArrayList<>();
        Charset charset = FileIOUtils.getTextFileCharset(file);
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream, charset));
            String lineData;
            while ((lineData = bufferedReader.readLine()) != null) {
                // Removing every space turns "N 100" into "N100" so the fixed prefix lengths below
                // work; it also strips any spaces inside point names.
                lineData = lineData.replace(" ", "");
                String[] lineXmlSplit = lineData.split(",");
                // An empty line splits into one empty string, so index 0 always exists and simply
                // fails the GS test.
                String strTempValue = lineXmlSplit[0];
                if (strTempValue.equals("GS")) {
                    SurveyBaseItem pointItem = new SurveyBaseItem();
                    strTempValue = lineXmlSplit[1];
                    // The prefixes are cut by length: "PNP1" loses two characters to give "P1",
                    // "N100" and "E200" lose one, and "EL5" loses two. Any GS line shorter than
                    // five fields throws, and the whole import then returns null.
                    pointItem.setPointName(strTempValue.substring(2));
                    strTempValue = lineXmlSplit[2];
                    // File values are taken to be in the configured display unit and are converted
                    // to meters before being stored.
                    pointItem.setNorth(ConverterUtils.getMeterFromSysUnitByConfig(strTempValue.substring(1)));
                    strTempValue = lineXmlSplit[3];
                    pointItem.setEast(ConverterUtils.getMeterFromSysUnitByConfig(strTempValue.substring(1)));
                    strTempValue = lineXmlSplit[4];
                    pointItem.setHigh(ConverterUtils.getMeterFromSysUnitByConfig(strTempValue.substring(2)));

                    // The grid values are converted back to geodetic with the current transform;
                    // the result is read as latitude, longitude and altitude at indices 0, 1 and
                    // 2.
                    double[] tempData = CoordTransformManager.getInstance().neh2blhArray(pointItem.getNorth(), pointItem.getEast(), pointItem.getHigh());
                    pointItem.setLatitude(tempData[0]);
                    pointItem.setLongitude(tempData[1]);
                    pointItem.setAltitude(tempData[2]);

                    // Both timestamps record the import moment, not the survey moment. The UTC
                    // value subtracts only the raw zone offset, which excludes daylight saving.
                    pointItem.setLocalTime(new Date().getTime());
                    pointItem.setUtcTime(new Date(System.currentTimeMillis() - TimeZone.getDefault().getRawOffset()).getTime());

                    pointItem.setTypeOfSave(0);
                    // The save type and coordinate type are fixed at 0, while the coordinate mode
                    // comes from the caller.
                    pointItem.setModeOfCoor(coordType);
                    pointItem.setTypeOfCoor(0);

                    pointItems.add(pointItem);
                }
            }
            // The reader is closed here on success; the finally block releases the input stream on
            // every path.
            bufferedReader.close();
            fileInputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure discards the points parsed so far rather than returning a partial list.
            return null;
        } finally {
            RW5Util.closeQuietly(fileInputStream);
        }
        return pointItems;
    }
}

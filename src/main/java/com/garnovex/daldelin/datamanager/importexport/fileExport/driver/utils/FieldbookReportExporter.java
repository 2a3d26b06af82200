/*
 * Builds an HTML fieldbook report from a list of surveyed coordinates and writes it as UTF-8 to a
 * file. exportReport checks its arguments, opens the file and calls the section writers in a fixed
 * order: page header, job info, coordinate system, projection, observations heading, corrections,
 * one block per base station, then the closing tags. Job, unit and projection values are read from
 * the project, software config and coordinate system singletons at write time, and base stations
 * come from the database. The static helpers compute each point's grid azimuth, ellipsoid distance
 * and height difference against its base station, and can also be called on their own.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.common.AppContextHelper;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BaseStationItem;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.bradeLio.utils.StationSettings;

import app.project.ProjectManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public class FieldbookReportExporter {

    /**
     * Shared by every export. Each observation's local time is rendered once with this
     * day/month/year pattern and once with the 24-hour pattern below, both in the default time
     * zone.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);

    /**
     * Opens the html and body elements and writes the title and a small stylesheet. writeFooter
     * closes what is opened here, so the two must stay paired.
     */
    private void writeHeader(BufferedWriter w) throws Exception {
        w.write("<html xmlns:msxsl=\"urn:schemas-microsoft-com:xslt\">");
        w.newLine();

        w.write("<head>");
        w.newLine();

        w.write("  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\">");
        w.newLine();

        w.write("  <title>NZ Fieldbook Report</title>");
        w.newLine();

        w.write("  <style type=\"text/css\">");
        w.newLine();

        w.write("    body, table, td, th {");
        w.newLine();
        w.write("      font-size:13px;");
        w.newLine();
        w.write("      font-family:Arial;");
        w.newLine();
        w.write("    }");
        w.newLine();

        w.write("  </style>");
        w.newLine();

        w.write("</head>");
        w.newLine();

        w.write("<body>");
        w.newLine();

        w.write("<h1>NZ Fieldbook Report</h1>");
        w.newLine();
    }

    /**
     * Writes one two-cell table row, with the key as a left header taking 20% of the width; a null
     * value appears as the text null through string concatenation.
     */
    private void writeRow(BufferedWriter w, String key, String val) throws Exception {
        w.write("<tr>");
        w.newLine();
        w.write("  <th width=\"20%\" align=\"left\">" + key + "</th>");
        w.newLine();
        w.write("  <td width=\"80%\" align=\"left\">" + val + "</td>");
        w.newLine();
        w.write("</tr>");
        w.newLine();
    }

    /**
     * Returns the point's ground ellipsoid height minus the base height, so a point at 102.5 over
     * a base at 100.0 gives 2.5; a positive value means the point is above the base.
     */
    public static double getHeightDifference(Coordinate coor, BaseStationItem base) {
        double point = coor.getGroundEllipsoidHigh();
        return point - base.getHeight();
    }

    /**
     * Range check only, in degrees; NaN fails every comparison and is rejected.
     */
    private static boolean isValidLatLon(double lat, double lon) {
        return lat >= -90 && lat <= 90 && lon >= -180 && lon <= 180;
    }

    /**
     * Returns the ellipsoidal distance between two lat/lon points given in degrees, or -1 when
     * either point is out of range or the configured ellipsoid is missing or unusable. Coincident
     * points return 0, points near a pole or nearly antipodal use the spherical haversine
     * fallback, and all other pairs are solved iteratively on the ellipsoid; the result is in the
     * units of the ellipsoid axes.
     */
    public static double getVincentyDistance(double lat1, double lon1, double lat2, double lon2) {

        if (!isValidLatLon(lat1, lon1) || !isValidLatLon(lat2, lon2)) {
            return -1;
        }

        // The ellipsoid comes from the current coordinate system config, so the result follows
        // whatever datum the job is set to.
        CoordinateReferenceSystem.Ellipsoid ell = CoordinateSystemManager.getInstance().getConfig().getEllipsoid();

        if (ell == null)
            return -1;

        double a = ell.getA();          // major axis
        double b = ell.getB();          // minor axis
        double f = (a - b) / a;         // flattening

        // f must lie in (0, 0.01], so a sphere with a equal to b is rejected; for a=6378137 and
        // b=6356752.314, f is about 0.00335 and passes.
        if (a <= 0 || b <= 0 || f <= 0 || f > 0.01) {
            return -1;
        }

        double distance = -1;

        // 近似相同点
        if (Math.abs(lat1 - lat2) < 1e-8 && Math.abs(lon1 - lon2) < 1e-8) {
            // Both coordinates within 1e-8 degrees, about a millimetre of latitude, count as the
            // same point, so the iteration never starts with a zero sinSigma.
            return 0.0;
        }

        // 检查是否在两极附近
        if (Math.abs(lat1) >= 89.9 || Math.abs(lat2) >= 89.9) {

            // Within 0.1 degree of a pole, tan(lat) in the reduced latitude grows very large, so
            // these pairs take the haversine result on a sphere of radius a.
            if (Math.abs(lat1 + lat2) < 1.0) {
                distance = haversineDistance(lat1, lon1, lat2, lon2, a);
            } else {
                distance = haversineDistance(lat1, lon1, lat2, lon2, a);
            }

            return distance;
        }

        // 检查是否接近对跖点
        // 检查是否经度差过大（>179度）
        double londiff = Math.abs(lon1 - lon2);
        // 对于-180/180经度，取较小的差值
        londiff = Math.min(londiff, Math.abs(360 - londiff));

        // The longitude difference is taken the short way across the antimeridian: 179.5 and
        // -179.5 differ by 359, which is reduced to min(359, 1) = 1. Latitudes of nearly opposite
        // value with more than 179 degrees of longitude between them are near antipodal, where the
        // iteration may not converge, so haversine is used.
        if (Math.abs(lat1 + lat2) < 1.0 && londiff > 179.0) {
            distance = haversineDistance(lat1, lon1, lat2, lon2, a);
            return distance;
        }

        // Vincenty公式主要实现
        {
            // 将角度转换为弧度
            double lat1_rad = Math.toRadians(lat1);
            double lon1_rad = Math.toRadians(lon1);
            double lat2_rad = Math.toRadians(lat2);
            double lon2_rad = Math.toRadians(lon2);

            // 归化纬度
            double U1 = Math.atan((1 - f) * Math.tan(lat1_rad));
            double U2 = Math.atan((1 - f) * Math.tan(lat2_rad));

            // Sines and cosines of the reduced latitudes U1 and U2 stay fixed for the whole
            // iteration; only lambda changes.
            double sinU1 = Math.sin(U1);
            double cosU1 = Math.cos(U1);
            double sinU2 = Math.sin(U2);
            double cosU2 = Math.cos(U2);

            // L is the longitude difference on the ellipsoid. lambda, its counterpart on the
            // auxiliary sphere, starts equal to L and is refined until two successive values
            // differ by at most 1e-12 radians.
            double L = lon2_rad - lon1_rad;
            double lambda = L;

            final int MAX_ITER = 100;
            // 收敛阈值
            final double THRESHOLD = 1e-12;
            double lambdaP;
            // Counts loop passes; after 100 passes the loop stops and the haversine result is used
            // instead.
            double iter = 0;

            // 迭代计算
            double cosSqAlpha, sinSigma, cosSigma, sinLambda, cosLambda, sigma, cos2SigmaM;
            do {
                sinLambda = Math.sin(lambda);
                cosLambda = Math.cos(lambda);

                // 计算：sin(σ), cos(σ), σ, cos^2(α), cos(2σm)
                double temp1 = cosU2 * sinLambda;
                double temp2 = cosU1 * sinU2 - sinU1 * cosU2 * cosLambda;
                sinSigma = Math.sqrt(temp1 * temp1 + temp2 * temp2);

                // 这里数值逼近的奇异性。如果距离为0，返回0
                if (sinSigma < 1e-12) {
                    // A sinSigma near zero means the points coincide on the auxiliary sphere, and
                    // it is a divisor just below, so 0 is returned at once.
                    return 0.0;
                }

                cosSigma = sinU1 * sinU2 + cosU1 * cosU2 * cosLambda;
                sigma = Math.atan2(sinSigma, cosSigma);

                // sinAlpha is the sine of the geodesic's azimuth where it crosses the equator;
                // cosSqAlpha is 0 for a line running along the equator.
                double sinAlpha = cosU1 * cosU2 * sinLambda / sinSigma;
                cosSqAlpha = 1 - sinAlpha * sinAlpha;

                // With both points on the equator, sinU1, sinU2 and cosSqAlpha are all 0, giving
                // 0/0 = NaN; the check below replaces that with 0 so the series terms stay finite.
                cos2SigmaM = cosSigma - (2 * sinU1 * sinU2 / cosSqAlpha);

                // 当cos2SigmaM为NaN时，置为0
                if (Double.isNaN(cos2SigmaM)) {
                    cos2SigmaM = 0;
                }

                // Keeps the previous lambda for the convergence test in the while condition.
                lambdaP = lambda;

                // With f near 0.00335, C stays below about 0.00085, so each pass moves lambda only
                // slightly away from L.
                double C = (f / 16) * cosSqAlpha * (4 + f * (4 - 3 * cosSqAlpha));
                lambda = L + (1 - C) * f * sinAlpha * (sigma + C * sinSigma * (cos2SigmaM + C * cosSigma *
                        (-1 + 2 * cos2SigmaM * cos2SigmaM)));

                // 如果lambda不再收敛，可能位于近对跖点
                if (++iter > MAX_ITER) {
                    // 使用Haversine公式作为备选方案
                    distance = haversineDistance(lat1, lon1, lat2, lon2, a);
                    // distance is now set, and the check after the loop uses that to return the
                    // fallback instead of the series result.
                    break;
                }

                // 检查lambda爆炸（角度环绕）
                if (Math.abs(lambda) > 2 * Math.PI) {
                    // A lambda beyond a full turn is folded back by the remainder, which keeps its
                    // sign; for example, 7.0 becomes about 0.717.
                    lambda = lambda % (2 * Math.PI);
                }

            } while (Math.abs(lambda - lambdaP) > THRESHOLD);

            // 如果已经设置了距离，跳过后续计算
            if (distance != -1) {
                // Inside the loop only the iteration-limit branch assigns distance, so any value
                // other than -1 here is the haversine fallback.
                return distance;
            }

            // 计算最终距离
            double uSq = cosSqAlpha * (a * a - b * b) / (b * b);

            // uSq scales cosSqAlpha by the second eccentricity squared, (a² - b²)/b². A and B are
            // series coefficients built from it, close to 1 and 0 respectively for small uSq.
            double A = 1 + (uSq / 16384) * (4096 + uSq * (-768 + uSq * (320 - 175 * uSq)));
            double B = (uSq / 1024) * (256 + uSq * (-128 + uSq * (74 - 47 * uSq)));

            double deltasigma = B * sinSigma *
                    (cos2SigmaM + (B / 4) * (cosSigma * (-1 + 2 * cos2SigmaM * cos2SigmaM) -
                            (B / 6) * cos2SigmaM * (-3 + 4 * sinSigma * sinSigma) *
                                    (-3 + 4 * cos2SigmaM * cos2SigmaM)));

            // The geodesic length is b times A times the arc sigma, corrected by deltasigma, so it
            // is in the same units as a and b.
            distance = b * A * (sigma - deltasigma);

            return distance;
        }
    }

    /**
     * Great-circle distance on a sphere whose radius is the a passed in; inputs are in degrees and
     * the result is in the units of a.
     */
    private static double haversineDistance(double lat1, double lon1, double lat2, double lon2, double a) {
        // 将角度转换为弧度
        double lat1_rad = Math.toRadians(lat1);
        double lon1_rad = Math.toRadians(lon1);
        double lat2_rad = Math.toRadians(lat2);
        double lon2_rad = Math.toRadians(lon2);

        // Haversine公式
        double dlat = lat2_rad - lat1_rad;
        double dlon = lon2_rad - lon1_rad;

        double a_hav = Math.pow(Math.sin(dlat / 2), 2) +
                Math.cos(lat1_rad) * Math.cos(lat2_rad) *
                        Math.pow(Math.sin(dlon / 2), 2);
        // c is the central angle in radians. For example, two equator points 90 degrees apart give
        // a_hav = 0.5 and c = pi/2.
        double c = 2 * Math.atan2(Math.sqrt(a_hav), Math.sqrt(1 - a_hav));

        // 返回距离（米）
        return a * c;
    }

    /**
     * Grid bearing from the base station to the point, in degrees clockwise from grid north,
     * computed only from plane east/north differences. Example: a base at E=0, N=0 and a point at
     * E=-10, N=0 give atan2(-10, 0) = -90, and (-90 + 360) % 360 = 270.
     */
    public static double getGridAzimuth(Coordinate mixPointBaseCoord, BaseStationItem item) {

        double x2 = mixPointBaseCoord.getEast();
        double y2 = mixPointBaseCoord.getNorth();
        double x1 = item.getEast();
        double y1 = item.getNorth();

        // 计算方位角（从正北开始，顺时针为正）
        double azimuth_rad = Math.atan2(x2 - x1, y2 - y1);
        double azimuth_deg = Math.toDegrees(azimuth_rad);

        // 将结果归一化到0-360度
        azimuth_deg = (azimuth_deg + 360) % 360;
        return azimuth_deg;
    }

    /**
     * Writes the job table with the project name, app version and the unit names from current
     * settings, then a line break before the next section.
     */
    private void writeJobInfo(BufferedWriter w) throws Exception {

        w.write("<table border=1 width=100% cellpadding=2 rules=cols>");
        w.newLine();

        writeRow(w, "Job name", ProjectManager.getInstance().getProjectName2());
        writeRow(w, "Version", AppContextHelper.getVersionName());
        writeRow(w, "Distance Units", ConverterUtils.getUnitLengthStringByConfig());
        writeRow(w, "Angle units", getAngleUnitLabel());
        writeRow(w, "Pressure Units", StationSettings.getPressureUnitName());
        writeRow(w, "Temperature Units", StationSettings.getTemperatureUnitName());

        w.write("</table>");
        w.newLine();

        w.write("<br>");
        w.newLine();
    }

    /**
     * Writes the job's coordinate system name and datum; the Zone row is always empty.
     */
    private void writeCoordinateSystem(BufferedWriter w) throws Exception {

        CoordinateReferenceSystem refSys = CoordinateSystemManager.getInstance().getConfig();

        w.write("<table border=1 width=100% cellpadding=2 rules=cols>");
        w.newLine();

        w.write("<caption align=\"top\"><p align=\"left\"><b>Coordinate system (Job)</b></p></caption>");
        w.newLine();

        writeRow(w, "System", refSys.getCoordinateSysName());
        writeRow(w, "Zone", "");
        writeRow(w, "Datum", refSys.getDatumName());

        w.write("</table>");
        w.newLine();

        w.write("<br>");
        w.newLine();
    }

    /**
     * Writes the projection table, then a page break so the observation sections start on a new
     * printed page. The projection type is used as an index into the string array resource, so a
     * type outside the array throws, and exportReport then returns -3.
     */
    private void writeProjection(BufferedWriter w, Context context) throws Exception {

        CoordinateReferenceSystem.Projection projection = CoordinateSystemManager.getInstance().getConfig().getProjection();
        String[] stringArrayProject = context.getResources().getStringArray(R.array.ProjectiveType);
        String project = stringArrayProject[projection.getProjectType()];
        int angleUnit = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleUnit();

        w.write("<table border=1 width=100% cellpadding=2 rules=cols>");
        w.newLine();

        w.write("<caption align=\"top\"><p align=\"left\"><b>Projection</b></p></caption>");
        w.newLine();

        writeRow(w, "Projection", project);

        // Origin latitude and longitude use the configured angle style and digit count. N/S or E/W
        // is appended by sign, with no suffix when the value is exactly 0.
        AngleData.AngleStyle style = AngleData.AngleStyle.Companion.fromStyle(angleUnit);
        int angleDigit = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleDigit();
        writeRow(w, "Origin lat",new AngleData(projection.getLat0(), AngleData.AngleType.NONE).toStr(style, false, angleDigit) +
                (projection.getLat0() > 0 ? "N" : projection.getLat0() < 0 ?"S": ""));
        writeRow(w, "Origin long", new AngleData(projection.getLon0(), AngleData.AngleType.NONE).toStr(style, false, angleDigit)  +
                (projection.getLon0() > 0 ? "E" : projection.getLon0() < 0 ?"W": ""));
        // False northing, false easting and scale are raw doubles from String.valueOf and do not
        // go through the configured distance formatter.
        writeRow(w, "False northing", String.valueOf(projection.getFalseNorth()));
        writeRow(w, "False easting", String.valueOf(projection.getFalseEast()));
        writeRow(w, "Scale", String.valueOf(projection.getK0()));
        writeRow(w, "South azimuth (grid)", "");
        writeRow(w, "Grid coords", "");

        w.write("</table>");
        w.newLine();


        w.write("<br>");
        w.newLine();

        // Force page break.
        w.write("<table style=\"page-break-before: always\"></table>");
        w.newLine();

        w.write("<br>");
        w.newLine();
    }

    /**
     * Writes only the section heading; the observation tables themselves are written per base
     * station later.
     */
    private void writeObservationsHeading(BufferedWriter w) throws Exception {

        w.write("<h2>Survey Reduced Observations</h2>");
        w.newLine();
    }

    /**
     * Adds up every run of digits in the text, so "G12 R8 E5" gives 12 + 8 + 5 = 25. Null or blank
     * text returns 0, and a run too long for an int is skipped.
     */
    private int sumDigits(String sat) {
        if (sat == null || sat.trim().isEmpty()) {
            return 0;
        }
        Pattern pattern = Pattern.compile("\\d+");
        Matcher matcher = pattern.matcher(sat);
        int total = 0;
        while (matcher.find()) {
            try {
                total += Integer.parseInt(matcher.group());
            } catch (NumberFormatException ignored) {
                // ignore
            }
        }
        return total;
    }

    /**
     * Maps the configured angle unit codes 0 to 6 to labels for the job table; any other code
     * yields an empty string.
     */
    private String getAngleUnitLabel() {
        int unit = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleUnit();
        switch (unit) {
            case 0:
                return "dd.mmssss";
            case 1:
                return "dd:mm:ss.ssss";
            case 2:
                return "dd°mm′ss.ssss″";
            case 3:
                return "dd(Decimal)";
            case 4:
                return "Radian";
            case 5:
                return "Gon";
            case 6:
                return "Mil";
            default:
                return "";
        }
    }

    /**
     * Writes one observation table for a single base station: a 13-column header, then one row per
     * coordinate in list order, each measured from the given base item.
     */
    private void writeObservations(BufferedWriter w, List<Coordinate> coors, BaseStationItem item) throws Exception {

        w.write("<table border=1 width=100% cellpadding=2 rules=all>");
        w.newLine();

        // Write the header row.
        w.write("<tr>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"12%\">Name</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"12%\">Grid Azimuth</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"10%\">Ellipsoid Dist</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"10%\">ΔElevation</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"12%\">Code</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"6%\">Ant Ht</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"6%\">Epochs</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"5%\">Hz Prec</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"5%\">Vt Prec</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"5%\">PDOP</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"5%\">Sats</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"6%\">Date</th>");
        w.newLine();
        w.write("  <th align=\"center\" width=\"6%\">Time</th>");
        w.newLine();
        w.write("</tr>");
        w.newLine();

        // Write the observation rows.
        int angleUnit = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleUnit();
        // The angle unit is read once for the whole table, while the style and digit count are
        // read again for every row.
        for (Coordinate coor : coors) {
            w.write("<tr>");
            w.newLine();
            w.write("  <td align=\"left\">" + coor.getPointName() + "</td>");
            w.newLine();
            AngleData.AngleStyle style = AngleData.AngleStyle.Companion.fromStyle(angleUnit);
            int angleDigit = SoftwareConfigManager.getInstance().getConfig().getSystemConfig().getAngleDigit();
            // The grid azimuth is formatted with the configured angle style, the same way as the
            // projection origin.
            w.write("  <td align=\"right\">" + new AngleData(getGridAzimuth(coor, item), AngleData.AngleType.NONE).toStr(style, false, angleDigit) + "</td>");
            w.newLine();
            // The ellipsoid distance runs from the base lat/lon to the point lat/lon; a -1 result
            // from invalid input is formatted like any other number.
            w.write("  <td align=\"right\">" + ConverterUtils.getValueStringByConfig(getVincentyDistance(item.getLatitude(), item.getLongitude(),
                    coor.getLatitude(), coor.getLongitude())) + "</td>");
            w.newLine();
            w.write("  <td align=\"right\">" + ConverterUtils.getValueStringByConfig(getHeightDifference(coor, item)) + "</td>");
            w.newLine();
            w.write("  <td align=\"left\">" + coor.getCode() + "</td>");
            w.newLine();
            w.write("  <td align=\"right\">" + ConverterUtils.getValueStringByConfig(coor.getHeightOfAntenna()) + "</td>");
            w.newLine();
            // The Epochs column shows the smoothing count; the Hz and Vt precision columns that
            // follow show HDOP and VDOP.
            w.write("  <td align=\"right\">" + coor.getSmoothTimes() + "</td>");
            w.newLine();
            w.write("  <td align=\"right\">" + ConverterUtils.getValueStringByConfig(coor.getHDOP()) + "</td>");
            w.newLine();
            w.write("  <td align=\"right\">" + ConverterUtils.getValueStringByConfig(coor.getVDOP()) + "</td>");
            w.newLine();
            w.write("  <td align=\"right\">" + ConverterUtils.getValueStringByConfig(coor.getPDOP()) + "</td>");
            w.newLine();
            // Sats is the digit sum of the satellite detail string, computed by sumDigits.
            w.write("  <td align=\"right\">" + sumDigits(coor.getSatSoluDetails()) + "</td>");
            w.newLine();
            // Both the date and the time come from the same local time value, treated as
            // milliseconds since the epoch.
            w.write("  <td align=\"right\">" + dateFormat.format(new Date(coor.getLocalTime())) + "</td>");
            w.newLine();
            w.write("  <td align=\"right\">" + timeFormat.format(new Date(coor.getLocalTime())) + "</td>");
            w.newLine();
            w.write("</tr>");
            w.newLine();
        }

        w.write("</table>");
        w.newLine();
    }

    /**
     * Writes the corrections table with labelled rows whose values are all empty.
     */
    private void writeCorrections(BufferedWriter w) throws Exception {

        w.write("<table border=1 width=100% cellpadding=2 rules=cols>");
        w.newLine();

        w.write("<caption align=\"top\"><p align=\"left\"><b>Corrections</b></p></caption>");
        w.newLine();

        writeRow(w, "South azimuth (grid)", "");
        writeRow(w, "Grid coords", "");
        writeRow(w, "Magnetic declination", "");
        writeRow(w, "Distances", "");

        w.write("</table>");
        w.newLine();

        w.write("<br>");
        w.newLine();
    }

    /**
     * Writes the two-row base reference table for one base station. The name falls back to
     * "Unknown BaseStation" when the id is null. North, east and elevation use the configured
     * distance formatter, while code, type and antenna heights are written empty.
     */
    private void writeBaseReference(BufferedWriter w, BaseStationItem item) throws Exception {
        String name = "Unknown BaseStation";
        if (item.getBaseStationId() != null) {
            name = item.getBaseStationId();
        }

        double north = item.getNorth();
        double east = item.getEast();
        double elevation = item.getHeight();
        String code = "";
        String antennaHeight = "";
        String type = "";
        String antheight = "";

        w.write("<table border=1 width=100% cellpadding=2 rules=all>");
        w.newLine();

        w.write("<caption align=\"top\"><p align=\"left\"><b>GPS Base Reference</b></p></caption>");
        w.newLine();

        // Row 1: Name, North, East, Elevation, and Code.
        w.write("<tr>");
        w.newLine();
        w.write("  <th width=\"9%\" align=\"left\">Name</th>");
        w.newLine();
        w.write("  <td width=\"11%\" align=\"right\">" + name + "</td>");
        w.newLine();
        w.write("  <th width=\"9%\" align=\"left\">North</th>");
        w.newLine();
        w.write("  <td width=\"11%\" align=\"right\">" + ConverterUtils.getValueStringByConfig(north) + "</td>");
        w.newLine();
        w.write("  <th width=\"9%\" align=\"left\">East</th>");
        w.newLine();
        w.write("  <td width=\"11%\" align=\"right\">" + ConverterUtils.getValueStringByConfig(east) + "</td>");
        w.newLine();
        w.write("  <th width=\"9%\" align=\"left\">Elevation</th>");
        w.newLine();
        w.write("  <td width=\"11%\" align=\"right\">" + ConverterUtils.getValueStringByConfig(elevation) + "</td>");
        w.newLine();
        w.write("  <th width=\"9%\" align=\"left\">Code</th>");
        w.newLine();
        w.write("  <td width=\"11%\" align=\"right\">" + code + "</td>");
        w.newLine();
        w.write("</tr>");
        w.newLine();

        // Row 2: Name, Antenna Height, Type, and (repeat) Antenna Height.
        w.write("<tr>");
        w.newLine();
        w.write("  <th width=\"9%\" align=\"left\">Name</th>");
        w.newLine();
        w.write("  <td width=\"11%\" align=\"right\">" + name + "</td>");
        w.newLine();
        w.write("  <th width=\"9%\" align=\"left\">Antenna height</th>");
        w.newLine();
        w.write("  <td width=\"11%\" align=\"right\">" + antennaHeight + "</td>");
        w.newLine();
        w.write("  <th width=\"9%\" align=\"left\">Type</th>");
        w.newLine();
        w.write("  <td width=\"11%\" align=\"right\">" + type + "</td>");
        w.newLine();
        w.write("  <th width=\"9%\" align=\"left\">Antenna height</th>");
        w.newLine();
        w.write("  <td width=\"11%\" align=\"right\">" + antheight + "</td>");
        w.newLine();
        // Two placeholder cells for alignment.
        w.write("  <td width=\"9%\" align=\"left\"></td>");
        w.newLine();
        w.write("  <td width=\"11%\" align=\"right\"> </td>");
        w.newLine();
        w.write("</tr>");
        w.newLine();

        w.write("</table>");
        w.newLine();
    }

    /**
     * Groups the coordinates by trimmed base station id and writes a base reference table plus an
     * observation table for each group. Coordinates with no id, or whose id matches no base
     * station in the database, are left out of the report.
     */
    private void writeBaseStations(BufferedWriter w, List<Coordinate> coors) throws Exception {
        // Retrieve base station items and build a map keyed by station id.
        List<BaseStationItem> baseStationItems = GreenDaoManager.getInstance().getBaseStationItemDao().queryBuilder().list();
        // Keys are trimmed, so " B1 " on either side matches "B1". If two database rows share an
        // id, the later one in the query result replaces the earlier one.
        Map<String, BaseStationItem> baseStationMap = new HashMap<>();
        for (BaseStationItem item : baseStationItems) {
            if (item.getBaseStationId() != null && !item.getBaseStationId().trim().isEmpty()) {
                baseStationMap.put(item.getBaseStationId().trim(), item);
            }
        }

        // Group coordinates by their base station id, only for stations existing in the database.
        Map<String, List<Coordinate>> grouped;
        // Streams need API 24. Older devices use the loop in groupByBaseStation, which applies the
        // same id filters and also skips null entries.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            grouped = coors.stream()
                    .filter(coor -> coor.getBaseStationId() != null && !coor.getBaseStationId().trim().isEmpty())
                    .filter(coor -> baseStationMap.containsKey(coor.getBaseStationId().trim()))
                    .collect(Collectors.groupingBy(coor -> coor.getBaseStationId().trim()));
        } else {
            grouped = groupByBaseStation(coors, baseStationMap);
        }

        // For each group, write the corresponding base station section.
        for (Map.Entry<String, List<Coordinate>> entry : grouped.entrySet()) {
            // Sections follow the grouped map's iteration order, not the order of the input list.
            String baseId = entry.getKey();
            List<Coordinate> filteredCoors = entry.getValue();
            // This is not null, because every group key passed the containsKey filter against this
            // same map.
            BaseStationItem baseItem = baseStationMap.get(baseId);

            // Write the "GPS Base Reference" section.
            writeBaseReference(w, baseItem);
            // Write the reduced survey observations for this base station.
            writeObservations(w, filteredCoors, baseItem);

            w.write("<br/>");
            w.newLine();
        }
    }

    /**
     * Performs the same grouping as the stream path in a plain loop. Each list is created the
     * first time its key is seen and filled in input order.
     */
    private Map<String, List<Coordinate>> groupByBaseStation(List<Coordinate> coors, Map<String, BaseStationItem> baseStationMap) {
        Map<String, List<Coordinate>> result = new HashMap<>();

        for (Coordinate coor : coors) {
            if (coor == null) {
                continue;
            }
            String baseStationId = coor.getBaseStationId();
            if (baseStationId == null || baseStationId.trim().isEmpty()) {
                continue;
            }
            String key = baseStationId.trim();
            if (!baseStationMap.containsKey(key)) {
                continue;
            }
            if (!result.containsKey(key)) {
                result.put(key, new ArrayList<Coordinate>());
            }
            result.get(key).add(coor);
        }

        return result;
    }

    /**
     * Closes the body and html elements opened by writeHeader.
     */
    private void writeFooter(BufferedWriter w) throws Exception {

        w.write("</body>");
        w.newLine();

        w.write("</html>");
        w.newLine();
    }

    /**
     * Writes the full report to path and returns a status: 0 on success, -1 when the context, path
     * or list is missing or empty, -2 when the parent folder cannot be created, and -3 when any
     * section throws. An existing file at path is overwritten.
     */
    public int exportReport(Context context, String path, List<Coordinate> listCoor) {
        if (context == null || TextUtils.isEmpty(path) || listCoor == null || listCoor.isEmpty()) {
            return -1;
        }

        File outFile = new File(path);
        File parent = outFile.getParentFile();
        // A false result from mkdirs fails the export only if the folder still does not exist; a
        // path with no parent folder skips this step.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return -2;
        }

        BufferedWriter writer = null;
        try {
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFile), StandardCharsets.UTF_8));
            // Call order here is page order. The header must come first and the footer last so the
            // html tags stay balanced.
            writeHeader(writer);
            writeJobInfo(writer);
            writeCoordinateSystem(writer);
            writeProjection(writer, context);
            writeObservationsHeading(writer);
            writeCorrections(writer);
            writeBaseStations(writer, listCoor);
            writeFooter(writer);
            // Flushing before returning 0 makes a write error show up as -3 instead of surfacing
            // only during close.
            writer.flush();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -3;
        } finally {
            if (writer != null) {
                try {
                    // Closing also closes the wrapped file stream. A failure here is only printed
                    // and does not change the value already being returned.
                    writer.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }
}

/*
 * Stores control points for coordinate transformation in a comma-separated text file named
 * TransformPar.COT, in the directory given by ConversionParamHolder. It also renders those points,
 * with the current coordinate system and transform parameters, into an HTML calibration report.
 * loadPoints creates the file if needed and hands it to parseFile. removePoint and replacePoint
 * load the whole list, change one entry and rewrite the file through writePoints, while
 * appendPoint adds one line at the end. The writers share one eleven-field line layout encoded in
 * GB2312, which parseFile reads back in the same charset; writeParamFile exports that list to
 * another path, and writeReport builds the report in memory before writing it as UTF-8.
 */
package com.garnovex.app.component.coordinatesystem.transform_parameter;

import android.content.Context;
import android.text.TextUtils;

import com.garnovex.app.component.coordinatesystem.R;
import com.garnovex.app.component.coordinatesystem.transform_parameter.services.ConversionParamHolder;
import com.garnovex.app.model.project.ProjectInfo;
import com.garnovex.coordtflib.FitParam;
import com.garnovex.coordtflib.Param4;
import com.garnovex.coordtflib.Param7;
import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.core.transform.CoordinateTransformManager;
import com.garnovex.utils.GeoUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.project2.ProjectManager;

public class TransformParamFile {

    /**
     * Charset for reading and writing point files; the HTML report uses UTF-8 instead. Changing it
     * makes existing point files decode differently.
     */
    private static String CHARSET_NAME = "GB2312";

    private static String tableRowCentered(String key, String value) {
        return String.format("<tr align=\"center\" valign=\"middle\">\n<th >%s</th>\n<td>%s</td>\n</tr>", key, value);
    }

    /**
     * Plain two-cell row with a header cell and a data cell, used for the rows that follow a
     * tableRowSpan in the same group.
     */
    private static String tableRow(String key, String value) {
        return String.format("<tr>\n<th>%s</th>\n<td>%s</td>\n</tr>", key, value);
    }

    /**
     * Centred data cell; the trailing CRLF only affects the layout of the HTML source.
     */
    private static String tableCell(String value) {
        return String.format("<td align=\"center\" valign=\"middle\">%s</td>\r\n", value);
    }

    /**
     * Starts a group whose first header cell spans span rows, so the caller must follow it with
     * exactly span minus one tableRow calls. For example, span 3 covers the ellipsoid name plus
     * the two ellipsoid rows below it.
     */
    private static String tableRowSpan(int span, String name, String key, String value) {
        return String.format("<tr>\n<th rowspan=\"%s\">%s</th>\n<th>%s</th>\n<td>%s</td></tr>", span, name, key, value);
    }

    /**
     * Exports the current points to path plus an extension: type 0 gives .cot and any other value
     * gives .loc, e.g. path /x/ctl with type 1 writes /x/ctl.loc. Returns false on any exception.
     */
    public static boolean writeParamFile(String path, int type) {
        String filePath = path + ((type == 0) ? ".cot" : ".loc");

        // The source is the project's TransformPar.COT list read by loadPoints, not the target
        // file.
        List<TransformParameter> params = loadPoints();

        File file = new File(filePath);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            for (int i = 0; i < params.size(); i++) {
                TransformParameter param = params.get(i);

                // Locale.ENGLISH keeps a dot as the decimal separator so Double.parseDouble in
                // parseFile can read it back. Values get four decimals (1234.5 becomes 1234.5000),
                // and angles use format 3, matching parseCoordinate(..., 3) on load.
                fos.write(String.format(Locale.ENGLISH, "%s,%.4f,%.4f,%.4f,%s,%s,%.4f,%.4f,%.4f,%s,%s\r\n", param.getName(), param.getNorth(), param.getEast(), param.getHigh(), GeoUtils.formatCoordinateDefault(param.getLatitude(), 3, 10), GeoUtils.formatCoordinateDefault(param.getLongitude(), 3, 10), param.getAltitude(), param.getLevelError(), param.getHeightError(), param.isLevelEnabled() ? "Y" : "N", param.isHeightEnabled() ? "Y" : "N").getBytes(CHARSET_NAME));

            }

            fos.close();
        } catch (Exception e) {
            // The partly written export is deleted, so a failed call leaves no file at filePath.
            file.delete();
            return false;
        }
        return true;
    }

    /**
     * Writes an HTML calibration report to filePath from the current project, the default CRS and
     * the parameters held by TransformParameterManager. Only IOException is caught and turned into
     * false; other exceptions reach the caller after the output file has already been opened.
     */
    public static boolean writeReport(String filePath, Context context) {
        ProjectInfo project = ProjectManager.getInstance().getCurrentProject();
        StringBuffer stringBuffer = new StringBuffer();
        // Opening the stream creates or truncates the file before any content is built; the text
        // collects in the buffer and is written in one call at the end.
        try (FileOutputStream fos = new FileOutputStream(new File(filePath))) {
            //head
            stringBuffer.append("<head>\r\n");
            stringBuffer.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />\r\n");
            stringBuffer.append(String.format("<title>%s</title>\r\n", context.getString(R.string.sthlib_app_site_calibration_report)));
            stringBuffer.append("<style type=\"text/css\">");
            stringBuffer.append("<!--\n" +
                    ".STYLE4 {color: #FF0000}\n" +
                    ".STYLE5 {color: #225AD9}\n" +
                    ".STYLE_CAPTION {font-size:18;color:#225AD9;}\n" +
                    "-->");
            stringBuffer.append("</style>\r\n");
            stringBuffer.append("</head>\r\n");

            //body

            stringBuffer.append("<body>\r\n");
            stringBuffer.append(String.format("<h3 align=\"center\" class=\"STYLE5\">%s</h2>\r\n", context.getString(R.string.sthlib_app_site_calibration_report)));
            stringBuffer.append(String.format("<table border=\"1\" bgcolor=\"#c9daf8\" cellspacing=\"0\" cellpadding=\"4\">\r\n"));
            stringBuffer.append(String.format("<caption class=\"STYLE_CAPTION\">%s</caption>", context.getString(R.string.sthlib_app_basic_information)));
            // Basic information table with five centred rows: project name, operator, report time,
            // distance unit and angle format. The first row's header is formatted separately from
            // the other four rows.
            stringBuffer.append(String.format("<tr align=\"center\" valign=\"middle\">\n" +
                            "<th >%s</th>", context.getString(R.string.sthlib_app_project_name_2))
                    + String.format("<td>%s</td>\n" +
                            "</tr>\n" +
                            "<tr align=\"center\" valign=\"middle\">\n" +
                            "<th >%s</th>\n" +
                            "<td>%s</td>\n" +
                            "</tr>\n" +
                            "<tr align=\"center\" valign=\"middle\">\n" +
                            "<th >%s</th>\n" +
                            "<td>%s</td>\n" +
                            "</tr>\n" +
                            "<tr align=\"center\" valign=\"middle\">\n" +
                            "<th >%s</th>\n" +
                            "<td>%s</td>\n" +
                            "</tr>\n" +
                            "<tr align=\"center\" valign=\"middle\">\n" +
                            "<th >%s</th>\n" +
                            "<td>%s</td>\n" +
                            "</tr>\n" +
                            "</table>\n" +
                            "</br>\n" +
                            "</br>",
                    project.getProjectName(),
                    context.getString(R.string.sthlib_app_operator_2),
                    project.getOperator(),
                    context.getString(R.string.sthlib_app_report_time),
                    currentTime("yyyy-MM-dd HH:mm:ss"),
                    context.getString(R.string.sthlib_app_distance_unit),
                    context.getString(R.string.sthlib_app_unit_m),
                    context.getString(R.string.sthlib_app_angle_format_1),
                    context.getString(R.string.sthlib_app_dms)));

            //control point
            stringBuffer.append(String.format("<table width=\"934\" border=\"1\" bgcolor=\"#c9daf8\" cellspacing=\"0\" cellpadding=\"4\">\n" +
                            "<caption class=\"STYLE_CAPTION\">%s</caption>\n" +
                            "<tr>\n",
                    context.getString(R.string.sthlib_app_control_point_information))
                    + String.format("<th width=\"58\" rowspan=\"2\" align=\"center\" valign=\"middle\" nowrap scope=\"col\">序号</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th colspan=\"3\" scope=\"col\">%s</th>\n" +
                    "<th colspan=\"3\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "<th width=\"91\" rowspan=\"2\" scope=\"col\">%s</th>\n" +
                    "</tr>\n",
                    context.getString(R.string.sthlib_app_compute_conversion_name), context.getString(R.string.sthlib_app_known_point_coordinates), context.getString(R.string.sthlib_app_geodetic_coordinates),
                    context.getString(R.string.sthlib_app_compute_conversion_key_9), context.getString(R.string.sthlib_app_compute_conversion_key_10),
                    context.getString(R.string.sthlib_app_compute_conversion_key_11), context.getString(R.string.sthlib_app_compute_conversion_key_12)));
            // Second header row holding the six sub-column labels under the two three-column
            // groups (known point coordinates and geodetic coordinates) opened in the first header
            // row.
            stringBuffer.append("<tr>\n");

            stringBuffer.append(tableCell(context.getString(R.string.sthlib_app_compute_conversion_key_3)));
            stringBuffer.append(tableCell(context.getString(R.string.sthlib_app_compute_conversion_key_4)));
            stringBuffer.append(tableCell(context.getString(R.string.sthlib_app_compute_conversion_key_5)));
            stringBuffer.append(tableCell(context.getString(R.string.sthlib_app_compute_conversion_key_6)));
            stringBuffer.append(tableCell(context.getString(R.string.sthlib_app_compute_conversion_key_7)));
            stringBuffer.append(tableCell(context.getString(R.string.sthlib_app_compute_conversion_key_8)));
            stringBuffer.append("</tr>\n");

            // Points come from the same file that appendPoint, removePoint and replacePoint
            // maintain.
            List<TransformParameter> params = loadPoints();

            for (int i = 0; i < params.size(); i++) {
                TransformParameter param = params.get(i);
                // Thresholds come from the stored conversion settings: the level error is checked
                // against getLongitudeScale and the height error against getLatitudeScale.
                ParameterSettingInfo2.ConvertParamConfig convertParamConfig = ParameterSettingStore.getInstance().getSettings().getConvertParamConfig();
                String levelErrStyle = "STYLE5";
                String heightErrStyle = "STYLE5";

                // An enabled error above its threshold gets the warning tip appended and the red
                // STYLE4 class, e.g. 0.05 against a threshold of 0.03. A disabled error shows the
                // other tip text in place of the number and keeps STYLE5.
                String levelErrStr = GeoUtils.formatMeters(param.getLevelError());
                if (param.isLevelEnabled()) {
                    if (param.getLevelError() > convertParamConfig.getLongitudeScale()) {
                        levelErrStr += "<" + context.getString(R.string.sthlib_app_error_tips_2) + ">";
                        levelErrStyle = "STYLE4";
                    }
                } else {
                    levelErrStr = context.getString(R.string.sthlib_app_error_tips_3);
                }

                String heightErrStr = GeoUtils.formatMeters(param.getHeightError());
                if (param.isHeightEnabled()) {
                    if (param.getHeightError() > convertParamConfig.getLatitudeScale()) {
                        heightErrStr += "<" + context.getString(R.string.sthlib_app_error_tips_2) + ">";
                        heightErrStyle = "STYLE4";
                    }
                } else {
                    heightErrStr = context.getString(R.string.sthlib_app_error_tips_3);
                }

                // The row number starts at 0, matching the index taken by removePoint and
                // replacePoint.
                stringBuffer.append(tableCell(String.valueOf(i)));
                stringBuffer.append(tableCell(param.getName()));
                stringBuffer.append(tableCell(GeoUtils.formatMeters(param.getNorth())));
                stringBuffer.append(tableCell(GeoUtils.formatMeters(param.getEast())));
                stringBuffer.append(tableCell(GeoUtils.formatMeters(param.getHigh())));
                // Angles in the report use format 10, unlike format 3 in the point file.
                stringBuffer.append(tableCell(GeoUtils.formatCoordinateDefault(param.getLatitude(), 10, 10)));
                stringBuffer.append(tableCell(GeoUtils.formatCoordinateDefault(param.getLongitude(), 10, 10)));
                stringBuffer.append(tableCell(GeoUtils.formatMeters(param.getAltitude())));
                stringBuffer.append(String.format("<td align=\"center\" class=\"%s\" valign=\"middle\">%s</td>", levelErrStyle, levelErrStr));
                stringBuffer.append(String.format("<td align=\"center\" class=\"%s\" valign=\"middle\">%s</td>", heightErrStyle, heightErrStr));
                stringBuffer.append(tableCell(param.isLevelEnabled() ? "Y" : "N"));
                stringBuffer.append(tableCell(param.isHeightEnabled() ? "Y" : "N"));
                stringBuffer.append("</tr>");
            }
            stringBuffer.append("</tr>\n" +
                    "</table>\n" +
                    "</br>\n" +
                    "</br>");

            // The coordinate system section reads the default CRS held statically by
            // CoordinateTransformManager.
            CoordinateReferenceSystem crs = CoordinateTransformManager.defaultCrs;
            ParameterSettingStore.getInstance().getSettings().getConvertParamConfig();

            stringBuffer.append(String.format("<table border=\"1\" bgcolor=\"#c9daf8\" cellspacing=\"0\" cellpadding=\"4\">\n" +
                            "<caption class=\"STYLE_CAPTION\">%s</caption>\n" +
                            "<tr>\n" +
                            "<th>%s</th>\n" +
                            "<td colspan=\"2\">%s</td>" +
                            "</tr>\n",
                    context.getString(R.string.sthlib_app_coordinate_systems_parameters), context.getString(R.string.sthlib_app_coordinate_system_name), crs.getCoordinateSysName()));
            // The ellipsoid group spans 3 rows: the name here, plus semi-major axis and inverse
            // flattening below.
            stringBuffer.append(tableRowSpan(3, context.getString(R.string.sthlib_app_gps_report_ellipsoid_parameter), context.getString(R.string.sthlib_app_gps_report_ellipsoid_name), crs.getEllipsoid().getName()));
            stringBuffer.append(tableRow(context.getString(R.string.sthlib_app_gps_report_ellipsoid_half_shaft), GeoUtils.formatMeters(crs.getEllipsoid().getSemiMajorAxis())));
            stringBuffer.append(tableRow(context.getString(R.string.sthlib_app_gps_report_ellipsoid_reciprocal_oblateness), GeoUtils.formatMeters(crs.getEllipsoid().getInverseFlattening())));

            // Names of projection methods, looked up by projection type.
            String[] fastStr = context.getResources().getStringArray(R.array.sthlib_app_projective_type);

            // projection types above 20 are listed two entries earlier in the name array
            if (crs.getProjection().getProjectType() >= 0 && crs.getProjection().getProjectType() < (fastStr.length + 2)) {
                // Example: type 22 maps to index 20, while types 0 to 20 index the array directly.
                // A type that fails the range check leaves out this method row, but the eight
                // projection rows below are still appended.
                int index = crs.getProjection().getProjectType() > 20 ? (crs.getProjection().getProjectType() - 2) : crs.getProjection().getProjectType();
                stringBuffer.append(tableRowSpan(9, context.getString(R.string.sthlib_app_projection_parameter), context.getString(R.string.sthlib_app_projection_parameter_method), fastStr[index]));
            }

            // Eight rows that complete the 9-row projection group: central meridian, false
            // northing and easting, scale, projection height, origin latitude and the two standard
            // parallels.
            stringBuffer.append(tableRow(context.getString(R.string.sthlib_app_projection_parameter_central_meridian), GeoUtils.formatCoordinateDefault(crs.getProjection().getCentralMeridian(), 10, 10)))
                    .append(tableRow(context.getString(R.string.sthlib_app_projection_parameter_north_plus_constant), GeoUtils.formatMeters(crs.getProjection().getFalseNorthing())))
                    .append(tableRow(context.getString(R.string.sthlib_app_projection_parameter_east_plus_constant), GeoUtils.formatMeters(crs.getProjection().getFalseEasting())))
                    .append(tableRow(context.getString(R.string.sthlib_app_projection_parameter_scale), GeoUtils.formatMeters(crs.getProjection().getScale())))
                    .append(tableRow(context.getString(R.string.sthlib_app_projection_parametet_height), GeoUtils.formatMeters(crs.getProjection().getProjectionHeight())))
                    .append(tableRow(context.getString(R.string.sthlib_app_projection_parametet_reference_latitude), GeoUtils.formatCoordinateDefault(crs.getProjection().getLatitudeOrigin(), 10, 10)))
                    .append(tableRow(context.getString(R.string.sthlib_app_projection_parametet_parallel_circle_latitude_1), GeoUtils.formatCoordinateDefault(crs.getProjection().getStandardParallel1(), 10, 10)))
                    .append(tableRow(context.getString(R.string.sthlib_app_projection_parametet_parallel_circle_latitude_2), GeoUtils.formatCoordinateDefault(crs.getProjection().getStandardParallel2(), 10, 10)));

            // Configured type 0 shows only the seven-parameter group and type 1 only the
            // four-parameter and height fitting groups. Type 2 shows both, and other values show
            // neither.
            if (TransformParameterManager.getInstance().getConfigParam().getType() == 2 || TransformParameterManager.getInstance().getConfigParam().getType() == 0) {
                Param7 param7 = TransformParameterManager.getInstance().getSevenParam();
                // Seven rows filling the 7-row span: three shifts, the scale labelled ppm and
                // three rotations. dx uses formatMeters while the other six use 10-digit
                // precision.
                stringBuffer.append(tableRowSpan(7, context.getString(R.string.sthlib_app_seven_parameters), context.getString(R.string.sthlib_app_seven_x), GeoUtils.formatMeters(param7.getDx())))
                        .append(tableRow(context.getString(R.string.sthlib_app_seven_y), GeoUtils.formatWithPrecision(param7.getDy(), 10)))
                        .append(tableRow(context.getString(R.string.sthlib_app_seven_z), GeoUtils.formatWithPrecision(param7.getDz(), 10)))
                        .append(tableRow(context.getString(R.string.sthlib_app_seven_ppm), GeoUtils.formatWithPrecision(param7.getK(), 10)))
                        .append(tableRow(context.getString(R.string.sthlib_app_seven_alpha), GeoUtils.formatWithPrecision(param7.getRx(), 10)))
                        .append(tableRow(context.getString(R.string.sthlib_app_seven_beta), GeoUtils.formatWithPrecision(param7.getRy(), 10)))
                        .append(tableRow(context.getString(R.string.sthlib_app_seven_gama), GeoUtils.formatWithPrecision(param7.getRz(), 10)));
            }

            if (TransformParameterManager.getInstance().getConfigParam().getType() == 2 || TransformParameterManager.getInstance().getConfigParam().getType() == 1) {
                String[] key4 = context.getResources().getStringArray(R.array.sthlib_app_four_parameter_data);
                Param4 param4 = TransformParameterManager.getInstance().getFourParam();
                // key4 must hold at least four labels, one for each row of this 4-row group. The
                // rotation is formatted as an angle and the scale with 18 digits.
                stringBuffer.append(tableRowSpan(4, context.getString(R.string.sthlib_app_four_parameters), key4[0], GeoUtils.formatWithPrecision(param4.getDx(), 6)))
                        .append(tableRow(key4[1], GeoUtils.formatWithPrecision(TransformParameterManager.getInstance().getFourParam().getDy(), 6)))
                        .append(tableRow(key4[2], GeoUtils.formatCoordinateDefault(param4.getR(), 10, 10)))
                        .append(tableRow(key4[3], GeoUtils.formatWithPrecision(param4.getK(), 18)));

                FitParam fitParam = TransformParameterManager.getInstance().getFitParam();
                String[] keyFit = context.getResources().getStringArray(R.array.sthlib_app_fit_parameter_data);
                // The height fitting group spans 8 rows and reads keyFit[0] to keyFit[7], so that
                // resource array needs eight entries.
                stringBuffer.append(tableRowSpan(8, context.getString(R.string.sthlib_app_height_fitting_parm), keyFit[0], GeoUtils.formatWithPrecision(fitParam.getA0(), 6)))
                        .append(tableRow(keyFit[1], GeoUtils.formatWithPrecision(fitParam.getA1(), 10)))
                        .append(tableRow(keyFit[2], GeoUtils.formatWithPrecision(fitParam.getA2(), 10)))
                        .append(tableRow(keyFit[3], GeoUtils.formatWithPrecision(fitParam.getA3(), 15)))
                        .append(tableRow(keyFit[4], GeoUtils.formatWithPrecision(fitParam.getA4(), 15)))
                        .append(tableRow(keyFit[5], GeoUtils.formatWithPrecision(fitParam.getA5(), 15)))
                        .append(tableRow(keyFit[6], GeoUtils.formatWithPrecision(fitParam.getDx(), 6)))
                        .append(tableRow(keyFit[7], GeoUtils.formatWithPrecision(fitParam.getDy(), 6)));
            }
            stringBuffer.append("</table>");

            // Closing note whose second part is shown in red through STYLE4.
            stringBuffer.append("<p>")
                    .append(String.format("%s<span class=\"STYLE4\">%s</span></p>\n" +
                            "<p>&nbsp; </p>", context.getString(R.string.sthlib_app_gps_result), context.getString(R.string.sthlib_app_gps_result_1)));

            stringBuffer.append("</body>\n" +
                    "</html>\n");

            // The meta tag declares utf-8, so the bytes are encoded as UTF-8 rather than in the
            // point-file charset.
            fos.write(stringBuffer.toString().getBytes("UTF-8"));
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Adds one point as a new last line of TransformPar.COT, creating the file first if absent, so
     * the next loadPoints returns it at the end of the list. Returns false on any exception.
     */
    public static boolean appendPoint(TransformParameter param) {
        File file = new File(ConversionParamHolder.getInstance().getName() + File.separator + "TransformPar.COT");

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            // The true flag opens the stream in append mode, keeping existing lines.
            try (FileOutputStream fos = new FileOutputStream(file, true)) {
                fos.write(String.format(Locale.ENGLISH, "%s,%.4f,%.4f,%.4f,%s,%s,%.4f,%.4f,%.4f,%s,%s\r\n", param.getName(), param.getNorth(), param.getEast(), param.getHigh(), GeoUtils.formatCoordinateDefault(param.getLatitude(), 3, 10), GeoUtils.formatCoordinateDefault(param.getLongitude(), 3, 10), param.getAltitude(), param.getLevelError(), param.getHeightError(), param.isLevelEnabled() ? "Y" : "N", param.isHeightEnabled() ? "Y" : "N").getBytes(CHARSET_NAME));
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Deletes one point by rereading the file, removing the entry and rewriting the rest. An index
     * outside 0 to size-1 returns false without touching the file, e.g. index 3 when there are
     * three points.
     */
    public static boolean removePoint(int index) {
        List<TransformParameter> points = loadPoints();
        if (index < 0 || index >= points.size())
            return false;

        points.remove(index);
        // Passing false truncates the file, so after a successful write it holds the remaining
        // points in their original order.
        return writePoints(points, false);
    }

    /**
     * Same read-modify-rewrite as removePoint, but the entry at index is swapped for param and the
     * count stays the same.
     */
    public static boolean replacePoint(int index, TransformParameter param) {
        List<TransformParameter> points = loadPoints();
        if (index < 0 || index >= points.size())
            return false;

        points.set(index, param);
        return writePoints(points, false);
    }

    /**
     * Formats the current time with the given pattern and falls back to yyyyMMddHHmmss when the
     * pattern is empty. The formatter uses the default locale.
     */
    public static String currentTime(String pattern) {
        String timePattern = pattern.isEmpty() ? "yyyyMMddHHmmss" : pattern;
        // java.sql.Date extends java.util.Date, so SimpleDateFormat still prints the time of day
        // from the millisecond value.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat format = new SimpleDateFormat(timePattern);
        return format.format(date);
    }

    /**
     * Reads the points of the current TransformPar.COT. A missing file is created empty first, so
     * a fresh directory yields an empty list. If creation fails, the error is only printed and
     * parseFile returns an empty list after failing to open the file.
     */
    public static List<TransformParameter> loadPoints() {
        File file = new File(ConversionParamHolder.getInstance().getName() + File.separator + "TransformPar.COT");
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Type 0 parses angles in format 3, the format every writer in this class produces.
        return parseFile(0, file.getPath());
    }

    /*
        coordType == 0: latitude and longitude are read as formatted angles
        otherwise: latitude and longitude are read as decimal numbers
     */
    public static List<TransformParameter> parseFile(int coordType, String filePath) {

        // Malformed lines are skipped instead of failing the whole read, and an error while
        // opening or reading returns the points collected so far.
        List<TransformParameter> params = new ArrayList<>();

        if (TextUtils.isEmpty(filePath))
            return params;

        // Only the .cot extension, in lower or upper case, is accepted; any other path, including
        // a .loc export, gives an empty list.
        if ((!filePath.endsWith(".cot")) && (!filePath.endsWith(".COT")))
            return params;

        try (InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(new File(filePath)), CHARSET_NAME);
             BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {
            String lineStr = bufferedReader.readLine();
            while (lineStr != null) {
                // Fields are split on commas, so a comma inside a name shifts every later field.
                String[] splits = lineStr.split(",");
                if (splits.length < 5) {
                    lineStr = bufferedReader.readLine();
                    continue;
                }

                TransformParameter param = new TransformParameter();
                param.setName(splits[0]);

                try {
                    param.setNorth(Double.parseDouble(splits[1]));
                    param.setEast(Double.parseDouble(splits[2]));
                    param.setHigh(Double.parseDouble(splits[3]));
                    String latStr = splits[4];
                    // The hemisphere letters N and E are stripped before parsing.
                    if (!TextUtils.isEmpty(latStr))
                        latStr = latStr.replace("N", "");
                    String logStr = splits[5];
                    if (!TextUtils.isEmpty(logStr))
                        logStr = logStr.replace("E", "");
                    if (coordType == 0) {
                        param.setLatitude(GeoUtils.parseCoordinate(latStr, 3));
                        param.setLongitude(GeoUtils.parseCoordinate(logStr, 3));
                    } else {
                        param.setLatitude(Double.parseDouble(latStr));
                        param.setLongitude(Double.parseDouble(logStr));
                    }

                    // Optional trailing fields get defaults: altitude 0 with fewer than seven
                    // fields, errors 0 with seven or fewer, and both flags true with nine or
                    // fewer. An empty error field also reads as 0.
                    if (splits.length >= 7)
                        param.setAltitude(Double.valueOf(splits[6]));
                    else
                        param.setAltitude(0.d);

                    if (splits.length > 7) {
                        param.setLevelError(TextUtils.isEmpty(splits[7]) ? 0.d : Double.parseDouble(splits[7]));
                        param.setHeightError(TextUtils.isEmpty(splits[8]) ? 0.d : Double.parseDouble(splits[8]));
                    } else {
                        param.setLevelError(0.d);
                        param.setHeightError(0.d);
                    }

                    if (splits.length > 9) {
                        // Only an exact Y enables a flag; any other text, such as a lowercase y,
                        // disables it.
                        param.setLevelEnabled(splits[9].compareTo("Y") == 0);
                        param.setHeightEnabled(splits[10].compareTo("Y") == 0);
                    } else {
                        param.setLevelEnabled(true);
                        param.setHeightEnabled(true);
                    }

                } catch (Exception e) {

                    // A parse failure in any field drops only this line, and reading continues
                    // with the next.
                    lineStr = bufferedReader.readLine();
                    continue;
                }


                params.add(param);

                lineStr = bufferedReader.readLine();
            }//endWhile

            bufferedReader.close();
            inputStreamReader.close();


        } catch (Exception e) {
            return params;
        }
        return params;
    }

    /**
     * Writes params to TransformPar.COT in the shared line layout. With append false the file
     * contents are replaced; with append true the lines go after the existing ones. Returns false
     * on any exception, which can leave a partly written file.
     */
    public static boolean writePoints(List<TransformParameter> params, boolean append) {
        File file = new File(ConversionParamHolder.getInstance().getName() + File.separator + "TransformPar.COT");

        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            try (FileOutputStream fos = new FileOutputStream(file, append)) {
            for (int i = 0; i < params.size(); i++) {
                TransformParameter param = params.get(i);

                fos.write(String.format(Locale.ENGLISH, "%s,%.4f,%.4f,%.4f,%s,%s,%.4f,%.4f,%.4f,%s,%s\r\n", param.getName(), param.getNorth(), param.getEast(), param.getHigh(), GeoUtils.formatCoordinateDefault(param.getLatitude(), 3, 10), GeoUtils.formatCoordinateDefault(param.getLongitude(), 3, 10), param.getAltitude(), param.getLevelError(), param.getHeightError(), param.isLevelEnabled() ? "Y" : "N", param.isHeightEnabled() ? "Y" : "N").getBytes
                        (CHARSET_NAME));
            }

            }

        } catch (Exception e) {
            return false;
        }
        return true;
    }
}

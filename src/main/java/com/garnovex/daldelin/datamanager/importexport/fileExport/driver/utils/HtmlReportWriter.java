/*
 * Builds a GNSS field survey report as one HTML page and writes it to a file, returning 0 on
 * success and -1 on any failure. exportHtmlReport appends sections in a fixed order: job,
 * coordinate system and ellipsoid, projection, seven-parameter transform, geoid, base stations,
 * and one row per surveyed point. The small private builders return or append table markup, and
 * each startSection call must be followed by endTable. Per-point rows draw on several database
 * tables: survey extras, nearby base stations, process epochs and tilt readings. The
 * antennaHeightTypes field is loaded from resources at the start of each export, and
 * antennaTypeName reads it.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils;

import android.content.Context;

import com.garnovex.core.transform.CoordinateReferenceSystem;
import com.garnovex.library.configure.ProjectConfigInfo;
import com.garnovex.library.configure.ProjectConfigManager;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BaseStationItem;
import com.garnovex.library.database.greendao.BaseStationItemDao;
import com.garnovex.library.database.greendao.ProcessSurveyItem;
import com.garnovex.library.database.greendao.ProcessSurveyItemDao;
import com.garnovex.library.database.greendao.SurveyExtItem;
import com.garnovex.library.database.greendao.SurveyExtItemDao;
import com.garnovex.library.database.greendao.TiltSurveyItem;
import com.garnovex.library.database.greendao.TiltSurveyItemDao;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.project.ProjectManager;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

//export html report file
public class HtmlReportWriter {

    /**
     * Antenna height type labels, loaded from resources by exportHtmlReport. Until an export has
     * run it stays null, and antennaTypeName then returns "" for every code.
     */
    private String[] antennaHeightTypes = null;

    /**
     * Returns one header row with a th cell per argument, in order. With no arguments it returns
     * the bare "<tr></tr>". The caller appends the string inside a table opened by startSection.
     */
    private String tableHeader(String... columns) {
        String ret = "<tr>";
        for (String str : columns) {
            ret += "<th scope='col'>" + str + "</th>";
        }
        ret += "</tr>";
        return ret;
    }

    /**
     * Returns one row with a single cell that spans columnCount columns. Callers pass the header's
     * column count, such as 7 or 13, so a "Disable" or "none" note fills the table's full width.
     */
    private String spanningRow(int columnCount, String text) {
        String ret = "<tr><td colspan='" + columnCount + "'>" + text + "</td>";
        ret += "</tr>";
        return ret;
    }

    /**
     * Returns one data row with a td cell per argument, in order. The cell count must match the
     * header built by tableHeader for the columns to line up; the two point-table layouts pass 24
     * and 27 values.
     */
    private String dataRow(String... columns) {
        String ret = "<tr>";
        for (String str : columns) {
            ret += "<td>" + str + "</td>";
        }
        ret += "</tr>";
        return ret;
    }

    /**
     * Closes the tbody and table that startSection left open. Every section needs exactly one
     * call, or later sections would nest inside the open table.
     */
    private void endTable(StringBuilder sb) {
        sb.append("</tbody></table>");
    }

    /**
     * The survey and base loops parse this text back with formatDetailDate, so the pattern here
     * must match that formatter. The round trip drops milliseconds: a time ending in 123 ms comes
     * back ending in 000. This formatter uses the English locale and the default time zone, and a
     * new one is built per call.
     */
    public static String formatTime(Long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        // java.sql.Date extends java.util.Date, and SimpleDateFormat formats its full millisecond
        // value, so the time of day still appears in the output. A null argument fails on
        // unboxing.
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * Appends an h2 heading, then opens a bordered table and its tbody without closing them.
     * Header and data rows go inside that tbody until endTable is called.
     */
    private void startSection(String string, StringBuilder sb) {
        sb.append("<h2 class='title'>" + string + "</h2>");
        sb.append("<table class='hovertable' border='1px'><tbody>");
    }

    // 将测量报告输出为 HTML 文件, 成功返回 0, 失败返回 -1
    public int exportHtmlReport(Context context, String filePath, List<Coordinate> coordinateList, boolean withCompensation) {
        try {
            // Must run before any antennaTypeName call in the point loop below. A missing resource
            // throws, which the outer catch turns into -1.
            antennaHeightTypes = context.getResources().getStringArray(R.array.AntennaHeightType);
            StringBuilder sb = new StringBuilder();

            // Fixed document head with inline CSS for the hovertable class that every section
            // table uses.
            sb.append("<!DOCTYPE html>" +
                    "<html lang='en'>" +
                    "<head>" +
                    "<meta charset='UTF-8'>" +
                    "<title>GNSS Field Survey Report</title>" +
                    "<style type='text/css'>" +
                    "    td{text-align:center;}" +
                    "    .title {" +
                    "            //text-align: center;" +
                    "        }" +
                    "        table.hovertable {" +
                    "           margin:0 auto; font-family: verdana, arial, sans-serif;" +
                    "            font-size: 11px;" +
                    "            color: #333333;" +
                    "            border-width: 1px;" +
                    "            border-color: #999999;" +
                    "            border-collapse: collapse;" +
                    "            margin-left: 20px;" +
                    "        }" +
                    "        table.hovertable th {" +
                    "            background-color: #c3dde0;" +
                    "            border-width: 1px;" +
                    "            padding: 8px;" +
                    "            border-style: solid;" +
                    "            border-color: #a9c6c9;" +
                    "        }" +
                    "        table.hovertable tr {" +
                    "            background-color: #d4e3e5;" +
                    "        }" +
                    "        table.hovertable td {" +
                    "            border-width: 1px;" +
                    "            padding: 8px;" +
                    "            border-style: solid;" +
                    "            border-color: #a9c6c9;" +
                    "        }" +
                    "        table.hovertable tr:hover {" +
                    "            background: #98c1ea;" +
                    "            transition: 0.8s;" +
                    "            color: #793d77;" +
                    "        }" +
                    "</style>" +
                    "<script type='text/javascript'></script>" +
                    "</head>" +
                    "<body>");

            // All three formatters use the default time zone, matching formatTime, so a time
            // parsed back and reformatted keeps the same wall-clock value. For example 2021-03-04
            // 05:06:07 becomes date "2021-03-04" and time "05:06:07".
            SimpleDateFormat formatDetailDate = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat formatDetailTime = new SimpleDateFormat(
                    "HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat formatDate = new SimpleDateFormat(
                    "yyyy-MM-dd", Locale.ENGLISH);

            // 从配置文件中获取坐标系统的配置信息, 以及工程保存之前的配置信息
            CoordinateReferenceSystem coordinateSystemInfo = CoordinateSystemManager.getInstance().getConfig();
            // Supplies the project name and creation date shown in the first section.
            ProjectConfigInfo projectConfigInfo = ProjectConfigManager.getInstance().getConfig();

            startSection("GNSS Field Survey Report", sb);
            sb.append(tableHeader("Job name", "Time Created", "TSurvey mode"));
            sb.append(dataRow(projectConfigInfo.getProjectName(), projectConfigInfo.getCreationDate(), "RTK"));
            endTable(sb);

            startSection("Coordinate System & Ellipsoid", sb);
            sb.append(tableHeader("Coordinate System Name", "Par. Mode", "Ellipsoid Name", "Ellipsoid da", "Ellipsoid df"));

            CoordinateReferenceSystem.Ellipsoid ellipsoid = coordinateSystemInfo.getEllipsoid();
            // The ellipsoid row fills the five header columns in order: name, mode constant, then
            // the semi-major axis and flattening from the ellipsoid.
            String columns = dataRow(
                    ProjectManager.getInstance().getProjectName2(),
                    "Input",
                    ellipsoid.getName(),
                    String.valueOf(ellipsoid.getA()),
                    String.valueOf(ellipsoid.getF()));
            sb.append(columns);
            endTable(sb);

            startSection("Project Parameter", sb);
            // The labels are indexed directly by the raw project type value in each branch below.
            // An index past the end of the array throws, and the export returns -1.
            String[] projectiveTypes = context.getResources().getStringArray(R.array.ProjectiveType);
            CoordinateReferenceSystem.Projection mProjection = coordinateSystemInfo.getProjection();
            int projectTyp = mProjection.getProjectType();
            String dataRow = "";
            // Each branch sets both a header and a matching data row. The branches differ in which
            // projection parameters they show and how many columns they use.
            switch (CoordinateReferenceSystem.ProjectType.fromValue(projectTyp)) {
                case PT_GAUSS:
                case PT_UTM:
                case PT_STEREO_GRAPHIC:
                case PT_DUAL_STEREO:
                    columns = tableHeader("Project Name", "Center",
                            "False North", "False East", "Scale", "Proj.Height", "Origin Lat.", "Parallel 1", "Parallel 2");
                    // Longitudes and latitudes are formatted as degree-minute-second text to 8
                    // decimals. False northing and easting go through the configured value
                    // formatter, and the scale is written at full precision.
                    dataRow = dataRow(projectiveTypes[mProjection.getProjectType()],
                            (new AngleData(mProjection.getLon0(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            ConverterUtils.getValueStringByConfig(mProjection.getFalseNorth()),
                            ConverterUtils.getValueStringByConfig(mProjection.getFalseEast()),
                            String.valueOf(mProjection.getK0()),
                            String.format(Locale.ENGLISH, "%.1f", mProjection.getProjectHeight()),
                            (new AngleData(mProjection.getLat0(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            "0.0", "0.0");
                    break;
                case PT_MKT_TANG:
                case PT_MKT_CUT:
                    columns = tableHeader("Project Name", "Center",
                            "False North", "False East", "Origin Lat.", "Parallel 1", "Parallel 2", "Cut Lat radius");
                    // The two parallel columns are fixed at "0" in this branch. Only the cutting
                    // radius adds a value, rounded to one decimal place.
                    dataRow = dataRow(projectiveTypes[mProjection.getProjectType()],
                            (new AngleData(mProjection.getLon0(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            ConverterUtils.getValueStringByConfig(mProjection.getFalseNorth()),
                            ConverterUtils.getValueStringByConfig(mProjection.getFalseEast()),
                            (new AngleData(mProjection.getLat0(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            "0", "0",
                            String.format(Locale.ENGLISH, "%.1f", mProjection.getCuttingRadius()));
                    break;
                case PT_OBLIQUE_MERCATOR_RSO:
                    columns = tableHeader("Project Name", "Center",
                            "False North", "False East", "Origin Lat.", "Rotation", "Scale");
                    // Rotation is the alpha angle in DMS form. The scale is rounded to one
                    // decimal, so 0.9996 prints as "1.0".
                    dataRow = dataRow(projectiveTypes[mProjection.getProjectType()],
                            (new AngleData(mProjection.getLon0(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            ConverterUtils.getValueStringByConfig(mProjection.getFalseNorth()),
                            ConverterUtils.getValueStringByConfig(mProjection.getFalseEast()),
                            (new AngleData(mProjection.getLat0(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),

                            (new AngleData(mProjection.getAlpha(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            String.format(Locale.ENGLISH, "%.1f", mProjection.getK0()));
                    break;

                case PT_OBLIQUE_MERCATOR_TWO:
                    columns = tableHeader("Project Name",
                            "False North", "False East", "Origin Lat.", "Longitude1", "Latitude1", "Longitude2", "Latitude2", "Scale");
                    // This layout has no center column. It shows the two defining points as
                    // longitude and latitude pairs instead.
                    dataRow = dataRow(projectiveTypes[mProjection.getProjectType()],
                            ConverterUtils.getValueStringByConfig(mProjection.getFalseNorth()),
                            ConverterUtils.getValueStringByConfig(mProjection.getFalseEast()),
                            (new AngleData(mProjection.getLat0(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            (new AngleData(mProjection.getLon1(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            (new AngleData(mProjection.getLat1(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            (new AngleData(mProjection.getLon2(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            (new AngleData(mProjection.getLat2(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            String.format(Locale.ENGLISH, "%.1f", mProjection.getK0()));
                    break;
                case PT_LAMBERT:
                case PT_LAMBERT_DUAL_LAT:
                    columns = tableHeader("Project Name", "Center",
                            "False North", "False East", "Scale", "Origin Lat.", "Parallel 1", "Parallel 2");
                    // Scale here is also rounded to one decimal place, while the origin and both
                    // standard parallels are shown in DMS form.
                    dataRow = dataRow(projectiveTypes[mProjection.getProjectType()],
                            (new AngleData(mProjection.getLon0(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            ConverterUtils.getValueStringByConfig(mProjection.getFalseNorth()),
                            ConverterUtils.getValueStringByConfig(mProjection.getFalseEast()),
                            String.format(Locale.ENGLISH, "%.1f", mProjection.getK0()),
                            (new AngleData(mProjection.getLat0(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            (new AngleData(mProjection.getLat1(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            (new AngleData(mProjection.getLat2(), AngleData.AngleType.NONE)).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8));
                    break;

                case PT_STEREO_GRAPHIC_70:
                case PT_STEREO_GRAPHIC_30:
                    columns = tableHeader("Project Name", "Center", "False North", "False East", "Scale", "Origin Lat.");
                    // Only the projection name is filled. The five other cells are empty strings,
                    // keeping the row at six cells to match its header.
                    dataRow = dataRow(projectiveTypes[mProjection.getProjectType()],
                            "", "", "", "", "");
                    break;

                default:
                    // For an unlisted type, columns and dataRow are both empty, so the section
                    // below is an empty table.
                    columns = "";
                    break;
            }
            // Both strings are appended together here, after the switch, so every branch's header
            // and row land in the same table.
            sb.append(columns);
            sb.append(dataRow);
            endTable(sb);

            startSection("Used Seven Parameter", sb);
            // The rotation headers are in arc seconds and the scale is in parts per million, which
            // the conversions below produce.
            sb.append(tableHeader("Seven Dx", "Seven Dy", "Seven Dz",
                    "Seven Rx(\")", "Seven Ry(\")", "Seven Rz(\")", "Seven Scale(ppm)"));
            CoordinateReferenceSystem.SevenParam param = coordinateSystemInfo.getSevenParam();
            // Multiplying each rotation by 3600 turns degrees into arc seconds, so 0.0001 becomes
            // 0.36. The scale becomes ppm as (K − 1) × 1e6, so K = 1.0000025 gives 2.5. An invalid
            // set gets one "Disable" cell spanning all seven columns.
            if (param.isValid()) {
                sb.append(dataRow(String.format(Locale.ENGLISH, "%.6f", param.getDx()),
                        String.format(Locale.ENGLISH, "%.6f", param.getDy()),
                        String.format(Locale.ENGLISH, "%.6f", param.getDz()),
                        String.format(Locale.ENGLISH, "%.6f", param.getRx() * 3600),
                        String.format(Locale.ENGLISH, "%.8f", param.getRy() * 3600),
                        String.format(Locale.ENGLISH, "%.8f", param.getRz() * 3600),
                        String.format(Locale.ENGLISH, "%.8f", (param.getK() - 1) * 1e6)));
            } else {
                sb.append(spanningRow(7, "Disable"));
            }
            endTable(sb);

            startSection("Used Geoid model Parameter", sb);
            sb.append(tableHeader("Geoid model method", "Geoid model File Name"));
            CoordinateReferenceSystem.Geoid geoidItem = coordinateSystemInfo.getGeoid();

            // Name and path of the configured geoid are written as stored.
            sb.append(dataRow(
                    geoidItem.getName(),
                    geoidItem.getPath()));
            endTable(sb);

            startSection("Reference Station Information", sb);
            // The header has 13 columns. The type, date and time cells are written empty for each
            // base, and the "none" row spans 13.
            String columns1 = tableHeader("Base Name", "Base Lat.84", "Base Lon.84", "Base Hgt.84",
                    "Base ECEFX", "Base ECEFY", "Base ECEFZ", "Base North", "Base Ease", "Base Height",
                    "Base Type", "Base Date", "Base Time");
            sb.append(columns1);

            GreenDaoManager greenDaoManager = GreenDaoManager.getInstance();
            greenDaoManager.getSurveyBaseItemDao();
            AbstractDao baseApiDao = greenDaoManager.getBaseStationItemDao();
            AbstractDao processSurveyItemDao = greenDaoManager.getProcessSurveyItemDao();
            // All base station records are read with no filter or ordering, so the table lists
            // every stored base, not only those near the exported points.
            List<BaseStationItem> unBases = baseApiDao.queryBuilder().list();
            for (BaseStationItem item : unBases) {
                formatDetailDate.parse(formatTime(item.getTime()));

                String baseRefStationInfoValue = dataRow(String.valueOf(item.getBaseStationId()),
                        String.format(Locale.ENGLISH, "%.6f", item.getLatitude()),
                        String.format(Locale.ENGLISH, "%.6f", item.getLongitude()),
                        String.format(Locale.ENGLISH, "%.6f", item.getAltitude()),
                        String.format(Locale.ENGLISH, "%.6f", item.getX()),
                        String.format(Locale.ENGLISH, "%.6f", item.getY()),
                        String.format(Locale.ENGLISH, "%.6f", item.getZ()),
                        String.format(Locale.ENGLISH, "%.6f", item.getNorth()),
                        String.format(Locale.ENGLISH, "%.6f", item.getEast()),
                        String.format(Locale.ENGLISH, "%.6f", item.getHeight()),
                        "",
                        "",
                        "");
                sb.append(baseRefStationInfoValue);
            }
            // Reached only when the loop added no rows, so the table shows one "none" row instead
            // of being empty.
            if (unBases.size() == 0) {
                sb.append(spanningRow(13, "none"));
            }

            endTable(sb);

            startSection("Survey Point Information", sb);
            // The tilt-free layout with 27 columns ends with Heading, Pitch and Roll. The other
            // layout stops at End Time, with 24 columns. Each must match the dataRow built for the
            // same flag below.
            if (!withCompensation) {
                String columns2 = tableHeader("Point ID", "Store Date", "Store Time", "Base Name", "Base Dist.",
                        "Solution", "PDOP", "Point North", "Point East", "Point Height", "WGS84_Lat.",
                        "WGS84_Lon.", "WGS84_Hgt.", "Antenna H.", "Antenna M.", "Cutoff Angel",
                        "Sat. Count", "HRMS", "VRMS", "Epoch","Start Date", "Start Time", "End Date",
                        "End Time","Heading", "Pitch", "Roll");
                sb.append(columns2);
            } else {// if the survey exported need compensation, some columns are needed to remove
                String columns2 = tableHeader("Point ID", "Store Date", "Store Time", "Base Name", "Base Dist.",
                        "Solution", "PDOP", "Point North", "Point East", "Point Height", "WGS84_Lat.",
                        "WGS84_Lon.", "WGS84_Hgt.", "Antenna H.", "Antenna M.", "Cutoff Angel",
                        "Sat. Count", "HRMS", "VRMS", "Epoch", "Start Date", "Start Time", "End Date", "End Time");
                sb.append(columns2);
            }
            String datRow2 = "";
            // The current cutoff angle setting is read once and printed unchanged on every point
            // row, whatever the setting was when the point was stored.
            int cutOffAngle = SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().getSatelliteAngle();
            for (Coordinate coordinate : coordinateList) {

                // Round-tripping through formatTime drops milliseconds. The result drives Store
                // Date and Time, the base search window, and the fallback start and end times.
                java.util.Date date = formatDetailDate.parse(formatTime(coordinate.getLocalTime()));
                String baseName = "";
                String surveyPointStartDate = "";
                String surveyPointStartTime = "";
                String surveyPointEndDate = "";
                String surveyPointEndedTime = "";

                long surveyBaseId = coordinate.getSurveyBaseId();
                // greenDAO's unique() returns null when no row matches, so the later code
                // substitutes 0 antenna height and code 0. More than one match throws, and the
                // export returns -1.
                SurveyExtItem item = GreenDaoManager.getInstance().getSurveyExtItemDao().queryBuilder()
                        .where(SurveyExtItemDao.Properties.SurveyBaseId.eq(surveyBaseId)).unique();

                // The window spans one day (86,400,000 ms) on either side of the point's time.
                // Base stations outside it are never considered, and the base name stays "".
                long surveyTime = date.getTime() - 86400000L;
                long baseTime = date.getTime() + 86400000L;

                QueryBuilder<BaseStationItem> query = baseApiDao.queryBuilder()
                        .where(BaseStationItemDao.Properties.Time.le(baseTime),
                                BaseStationItemDao.Properties.Time.ge(surveyTime))
                        .orderAsc(BaseStationItemDao.Properties.Time);
                List<BaseStationItem> listOfBaseStation = query.list();
                boolean notBaseName = true;
                long brsStationInterval = 0;
                // The loop picks the base whose time is nearest the point's local time. The first
                // item seeds the best interval, and a later one wins only if it is strictly
                // closer. With ascending time order, a tie keeps the earlier base. For example,
                // for a point at 12:00, bases at 11:00 (3,600,000 ms away) and 12:30 (1,800,000 ms
                // away) give the 12:30 base.
                for (BaseStationItem listItem : listOfBaseStation) {
                    long interval = Math.abs(listItem.getTime() - coordinate.getLocalTime());
                    if (notBaseName) {
                        baseName = String.valueOf(listItem.getBaseStationId());
                        brsStationInterval = interval;
                        notBaseName = false;
                    }
                    if (interval < brsStationInterval) {
                        baseName = String.valueOf(listItem.getBaseStationId());
                        brsStationInterval = interval;
                    }
                }

                // start time and end time
                long startTime_long = 0;
                long endTime_long = 0;
                int size = 0;
                // Points in any mode other than 1 or 2 take their epoch range from process items
                // named after the point.
                if (coordinate.getModeOfCoor() != 2 && coordinate.getModeOfCoor() != 1) {
                    List<ProcessSurveyItem> items = null;
                    // In SQL LIKE the underscore matches any single character, so "P1_%" also
                    // matches "P10". The loop below keeps only names that truly start with "P1"
                    // followed by a literal underscore.
                    items = processSurveyItemDao.queryBuilder().where(ProcessSurveyItemDao.Properties.PointName.like(coordinate.getPointName() + "_%"))
                            .orderAsc(ProcessSurveyItemDao.Properties.UtcTime)
                            .list();
                    for (Iterator<ProcessSurveyItem> it = items.iterator(); it.hasNext(); ) {
                        if (!it.next().getPointName().startsWith(coordinate.getPointName() + "_")) {
                            it.remove();
                        }
                    }
                    size = items.size();
                    if (size > 0) {
                        // The list is ordered by UtcTime, so its first and last items give the
                        // start and end local times. The epoch count is the number of items kept.
                        startTime_long = items.get(0).getLocalTime();
                        endTime_long = items.get(size - 1).getLocalTime();
                    }
                }
                // In mode 2 the epoch count comes from the first matching item's
                // getTypeOfSaveRelated1. The end time is taken from the last of up to that many
                // items that come back, while size keeps the stored count.
                if (coordinate.getModeOfCoor() == 2) {
                    List<ProcessSurveyItem> items = null;
                    // Finds process items recorded at exactly the point's UTC time. Only the first
                    // one supplies the epoch count and the start time.
                    items = processSurveyItemDao.queryBuilder().where(ProcessSurveyItemDao.Properties.UtcTime
                            .eq(coordinate.getUtcTime()))
                            .list();
                    if (items.size() >= 1) {
                        size = (int) items.get(0).getTypeOfSaveRelated1();
                        startTime_long = items.get(0).getLocalTime();
                        // Reads items from that UTC time onward, capped at the stored epoch count.
                        // The last one returned gives the end time; if none come back, the end
                        // stays 0.
                        List<ProcessSurveyItem> itemsList = processSurveyItemDao.queryBuilder().where(ProcessSurveyItemDao.Properties.UtcTime
                                .ge(coordinate.getUtcTime()))
                                .limit(size)
                                .list();
                        if (itemsList.size() > 0)
                            endTime_long = itemsList.get(itemsList.size() - 1).getLocalTime();
                    }
                }
                // When no start or end was found, the value 0 is formatted as the epoch instant in
                // the default time zone. The next block replaces it when size is 0.
                java.util.Date startTime = formatDetailDate.parse(formatTime(startTime_long));
                java.util.Date endTime = formatDetailDate.parse(formatTime(endTime_long));
                // Mode 1 points, and points with no epochs found, report the store time as both
                // start and end with an epoch count of 1.
                if (coordinate.getModeOfCoor() == 1 || size == 0) {
                    startTime = date;
                    endTime = date;
                    size = 1;
                }
                surveyPointStartDate = formatDate.format(startTime);
                surveyPointStartTime = formatDetailTime.format(startTime);
                surveyPointEndDate = formatDate.format(endTime);
                surveyPointEndedTime = formatDetailTime.format(endTime);

                if (withCompensation) {
                    // Same values as the tilt-free row, minus heading, pitch and roll: 24 cells
                    // matching the shorter header.
                    datRow2 = dataRow(coordinate.getPointName(),
                            formatDate.format(date),
                            formatDetailTime.format(date),
                            baseName + "",
                            coordinate.getBaseDist() + "",
                            SouthLocation.GetInstance().getStatus(coordinate.getSolutionType()) + "",
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getPDOP()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getNorth()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getEast()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getHigh()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getLatitude()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getLongitude()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getAltitude()),
                            String.format(Locale.ENGLISH, "%.6f", item != null ? item.getInputHeightOfAntenna() : 0.0),
                            antennaTypeName(item != null ? item.getTypeOfAntenna() : 0),
                            cutOffAngle + "",
                            coordinate.getSatInSolution() + "",
                            coordinate.getHRMS() + "",
                            coordinate.getVRMS() + "",
                            size + "",
                            surveyPointStartDate,
                            surveyPointStartTime,
                            surveyPointEndDate,
                            surveyPointEndedTime);
                } else {
                    // "/" marks no tilt data. The values are replaced only when the survey extra
                    // item exists, has tilt survey enabled, and at least one tilt record shares
                    // the point's survey base id. Only the first such record is used.
                    String heading = "/";
                    String pitch = "/";
                    String roll = "/";
                    if (item != null && item.getIsUseTiltSurvey()) {
                        List<TiltSurveyItem> tiltSurveyItemList = GreenDaoManager.getInstance().getTiltSurveyItemDao()
                                .queryBuilder()
                                .where(TiltSurveyItemDao.Properties.SurveyBaseId.eq(coordinate.getSurveyBaseId())).list();
                        if (tiltSurveyItemList.size() > 0) {
                            TiltSurveyItem tiltSurveyItem = tiltSurveyItemList.get(0);
                            heading = String.valueOf(tiltSurveyItem.getHeading());
                            pitch = String.valueOf(tiltSurveyItem.getPitch());
                            roll = String.valueOf(tiltSurveyItem.getRoll());
                        }
                    }
                    datRow2 = dataRow(coordinate.getPointName(),
                            formatDate.format(date),
                            formatDetailTime.format(date),
                            baseName + "",
                            coordinate.getBaseDist() + "",
                            SouthLocation.GetInstance().getStatus(coordinate.getSolutionType()) + "",
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getPDOP()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getNorth()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getEast()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getHigh()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getLatitude()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getLongitude()),
                            String.format(Locale.ENGLISH, "%.6f", coordinate.getAltitude()),
                            String.format(Locale.ENGLISH, "%.6f", item != null ? item.getInputHeightOfAntenna() : 0.0),
                            antennaTypeName(item != null ? item.getTypeOfAntenna() : 0),
                            cutOffAngle + "",
                            coordinate.getSatInSolution() + "",
                            coordinate.getHRMS() + "",
                            coordinate.getVRMS() + "",
                            size + "",
                            surveyPointStartDate,
                            surveyPointStartTime,
                            surveyPointEndDate,
                            surveyPointEndedTime,
                            heading,
                            pitch,
                            roll);
                }
                sb.append(datRow2);
            }
            endTable(sb);

            sb.append("</body></html>");

            // 覆盖已存在的文件
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            // The report is encoded as UTF-8, matching the meta charset in the head, and copied to
            // the file in 1024-byte chunks. The output stream is closed in finally even if a write
            // fails.
            ByteArrayInputStream is = new ByteArrayInputStream(sb.toString().getBytes("UTF-8"));
            FileOutputStream os = new FileOutputStream(file);
            try {
                int n;
                byte[] buffer = new byte[1024];
                while ((n = is.read(buffer, 0, 1024)) != -1) {
                    os.write(buffer, 0, n);
                }
            } finally {
                os.close();
            }
            is.close();

            return 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Maps codes 0 to 3 to the first four loaded labels. It returns "" when the labels are not
     * loaded, when there are fewer than four, or for any other code.
     */
    public String antennaTypeName(int typeOfAntenna) {
        String value = "";
        if (antennaHeightTypes != null
                && antennaHeightTypes.length >= 4) {
            switch (typeOfAntenna) {
                case 0:
                    value = antennaHeightTypes[0];
                    break;
                case 1:
                    value = antennaHeightTypes[1];
                    break;
                case 2:
                    value = antennaHeightTypes[2];
                    break;
                case 3:
                    value = antennaHeightTypes[3];
                    break;
            }
        }
        return value;
    }
}

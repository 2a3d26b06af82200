/*
 * Builds a comma-separated GNSS field survey report in memory and writes it to a file as UTF-8.
 * exportSurveyReport writes its sections in a fixed order: job details from the project config,
 * the coordinate system name, the ellipsoid, the projection row (with seven-parameter columns
 * added when they are valid), the correction parameters, the geoid, every stored reference
 * station, and then one row per given coordinate. Each point row is filled out with the base
 * station nearest in time, antenna data from the point's ext record, and epoch start and end times
 * from processing records. antennaHeightTypes is loaded at the start of exportSurveyReport and
 * read by getAntennaTypeName, so that lookup returns empty text until an export has begun.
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
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.daldelin.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.project.ProjectManager;

public class SurveyReportExporter {

    /**
     * Labels for antenna height types, loaded from resources by exportSurveyReport. While this is
     * null, or holds fewer than four entries, getAntennaTypeName returns an empty string.
     */
    private String[] antennaHeightTypes = null;

    private void appendLine(StringBuilder sb, String text)
    {
        sb.append(text);
        sb.append("\n");
    }

    /**
     * Appends a row made only of commas and a newline. After a section it writes an empty row.
     * Inside the point loop it also serves as the point row's terminator: its commas pad the row
     * and its newline ends it.
     */
    private void appendSeparator(StringBuilder sb)
    {
        sb.append(",,,,,,,,,,,,,,,,,,,,,,,\n");
    }

    /**
     * Writes the reference station section: a header, then one row for each base station in the
     * database, in the order the query returns them. Stations are not filtered by the coordinates
     * being exported. Finishes with a separator row.
     */
    private void appendBaseStations(StringBuilder sb)
    {
        SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        SimpleDateFormat saveFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

        appendLine(sb, "[Reference Station Information]");
        appendLine(sb, "ID,WGS84_Lat,WGS84_Lon,WGS84_Hgt,ECEF_X,ECEF_Y,ECEF_Z,North,East,Height,Type,Date,Time,,,,,,,,,,,");

        List<BaseStationItem> baseList = GreenDaoManager.getInstance().getBaseStationItemDao().queryBuilder().list();
        for (BaseStationItem baseItem : baseList) {
            Date baseDate;
            try {
                // The stored millisecond time is formatted to text and parsed back with the same
                // pattern in the same default time zone, which drops the milliseconds. For
                // example, 1,700,000,000,123 comes back as 1,700,000,000,000. If the parse fails,
                // the current time is used instead.
                baseDate = fullFormat.parse(formatDateTime(baseItem.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
                baseDate = new Date();
            }

            String dateStr, timeStr;
            // A stored time of 0 survives the round trip as 0, so that station gets empty Date and
            // Time columns instead of the epoch date.
            if (baseDate == null || baseDate.getTime() == 0) {
                dateStr = "";
                timeStr = "";
            } else {
                dateStr = saveFormat.format(baseDate);
                timeStr = timeFormat.format(baseDate);
            }

            // The columns follow the header above. The Type column is always a single space, and
            // the date uses the dd/MM/yyyy save format.
            String baseItemStr = baseItem.getBaseStationId() + "," +
                    baseItem.getLatitude() + "," +
                    baseItem.getLongitude() + "," +
                    baseItem.getAltitude() + "," +
                    baseItem.getX() + "," +
                    baseItem.getY() + "," +
                    baseItem.getZ() + "," +
                    baseItem.getNorth() + "," +
                    baseItem.getEast() + "," +
                    baseItem.getHeight() + "," +
                    " " + "," +
                    dateStr + "," +
                    timeStr;
            appendLine(sb, baseItemStr);
        }
        appendSeparator(sb);
    }

    /**
     * Renders epoch milliseconds as yyyy-MM-dd HH:mm:ss in the device's default time zone. Callers
     * parse the text back with the same pattern to get a Date truncated to whole seconds. The
     * argument is unboxed, so it must not be null.
     */
    public static String formatDateTime(Long dataTimeNum) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH); // 格式化时间
        java.sql.Date date = new java.sql.Date(dataTimeNum);
        return dateFormat.format(date);
    }

    /**
     * Returns 0 after the report is written to fileName. Any exception returns -1, for example a
     * creation date that is not in yyyy-MM-dd HH:mm:ss form, a projection type index outside the
     * ProjectiveType array, or an I/O error. The whole text is built before the existing file is
     * touched, so a failure while building leaves an earlier file in place.
     */
    public int exportSurveyReport(Context context, String fileName, List<Coordinate> coordinates) {
        try {
            // Loaded here because getAntennaTypeName reads this field while the point rows are
            // written.
            antennaHeightTypes = context.getResources().getStringArray(R.array.AntennaHeightType);
            StringBuilder sb = new StringBuilder();

            // 创建格式化时间工具对象
            SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            SimpleDateFormat saveFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);

            CoordinateReferenceSystem coorSystem = CoordinateSystemManager.getInstance().getConfig();

            ProjectConfigInfo configInfo = ProjectConfigManager.getInstance().getConfig();
            // The project creation date must match the full date-time pattern; otherwise
            // ParseException aborts the export with -1.
            Date projectDate = fullFormat.parse(configInfo.getCreationDate());

            // The report title and the separator's commas end up on the same line, and the
            // explicit newline that follows ends it.
            sb.append(String.format("GNSS Field Survey Report:%s", configInfo.getProjectName()));
            appendSeparator(sb);

            sb.append("\n");
            sb.append("[Job]");
            sb.append("\n");
            sb.append(String.format("Job Name:%s", configInfo.getProjectName()));
            sb.append("\n");
            sb.append(String.format("Date Created:%s", dateFormat.format(projectDate)));
            sb.append("\n");
            sb.append(String.format("Time Created:%s", timeFormat.format(projectDate)));
            sb.append("\n");
            sb.append("Survey Mode:RTK");
            sb.append("\n");
            appendSeparator(sb);

            appendLine(sb, "[Coordinate System]");
            // The name written here comes from ProjectManager, not from the coordinate system
            // config loaded above.
            appendLine(sb, String.format("Coordinate System Name:%s", ProjectManager.getInstance().getProjectName2()));
            appendLine(sb, "Mode:Input");
            appendSeparator(sb);

            appendLine(sb, "[Ellipsoid]");
            appendLine(sb, "Ellipsoid Name,da,df");
            CoordinateReferenceSystem.Ellipsoid ellipsoid = coorSystem.getEllipsoid();
            // Both values are printed with String.valueOf, so they keep full double precision and
            // Java's default number format.
            appendLine(sb, ellipsoid.getName() + "," + String.valueOf(ellipsoid.getA()) + "," + String.valueOf(ellipsoid.getF()));
            appendSeparator(sb);

            appendLine(sb, "[Project]");
            // The labels are indexed directly by the projection's numeric type. The array order
            // must therefore follow the type values, and an index past the end throws and makes
            // the export return -1.
            String[] projectList = context.getResources().getStringArray(R.array.ProjectiveType);
            CoordinateReferenceSystem.Projection projection = coorSystem.getProjection();

            String projectTitle = "Project Name,Center,False North,False East,Scale,Proj.Height,Origin Lat.,Parallel 1,Parallel 2";
            String projectString = "";

            // Each projection family chooses its own header and value row. A type that matches
            // none of these cases keeps the default header with an empty value row.
            switch (CoordinateReferenceSystem.ProjectType.fromValue(projection.getProjectType())) {
                case PT_GAUSS:
                case PT_UTM:
                case PT_STEREO_GRAPHIC:
                case PT_DUAL_STEREO: {
                    projectTitle = "Project Name,Center,False North,False East,Scale,Proj.Height,Origin Lat.,Parallel 1,Parallel 2";
                    // Both parallels are written as the fixed text 0.0, and the projection height
                    // is written to one decimal place. The central meridian and origin latitude
                    // are written through AngleData in DMSMathSymbol style.
                    projectString = String.format("%s,%s,%s,%s,%s,%s,%s,%s,%s",
                            projectList[projection.getProjectType()],
                            new AngleData(projection.getLon0(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            ConverterUtils.getValueStringByConfig(projection.getFalseNorth()),
                            ConverterUtils.getValueStringByConfig(projection.getFalseEast()),
                            String.valueOf(projection.getK0()),
                            String.format(Locale.ENGLISH, "%.1f", projection.getProjectHeight()),
                            new AngleData(projection.getLat0(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8),
                            "0.0",
                            "0.0");
                }
                break;

                case PT_MKT_TANG:
                case PT_MKT_CUT: {
                    projectTitle = "Project Name,Center,False North,False East,Origin Lat.,Parallel 1,Parallel 2,Cut Lat radius";
                    // The two parallel columns are written as the fixed text 0,0, and the cutting
                    // radius is written to one decimal place.
                    projectString = projectList[projection.getProjectType()] + "," +
                            new AngleData(projection.getLon0(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                            ConverterUtils.getValueStringByConfig(projection.getFalseNorth()) + "," +
                            ConverterUtils.getValueStringByConfig(projection.getFalseEast()) + "," +
                            new AngleData(projection.getLat0(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                            "0,0," +
                            String.format(Locale.ENGLISH, "%.1f", projection.getCuttingRadius());
                }
                break;
                case PT_OBLIQUE_MERCATOR_RSO: {
                    projectTitle = "Project Name,Center,False North,False East,Origin Lat.,Rotation,Scale";
                    // The Rotation column takes getAlpha as an angle, and the scale factor is
                    // written to one decimal place.
                    projectString = String.format(projectList[projection.getProjectType()] + "," +
                                    new AngleData(projection.getLon0(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                                    ConverterUtils.getValueStringByConfig(projection.getFalseNorth()) + "," +
                                    ConverterUtils.getValueStringByConfig(projection.getFalseEast()) + "," +
                                    new AngleData(projection.getLat0(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                                    new AngleData(projection.getAlpha(), AngleData.AngleType.NONE).toStr(AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                                    String.format(Locale.ENGLISH, "%.1f", projection.getK0()));
                }
                break;
                case PT_OBLIQUE_MERCATOR_TWO: {
                    // This family has no Center column. Instead it writes two points as longitude
                    // and latitude pairs, in lon1, lat1, lon2, lat2 order.
                    projectTitle = "Project Name,False North,False East,Origin Lat.,Longitude1,Latitude1,Longitude2,Latitude2,Scale";
                    projectString = projectList[projection.getProjectType()] + "," +
                            ConverterUtils.getValueStringByConfig(projection.getFalseNorth()) + "," +
                            ConverterUtils.getValueStringByConfig(projection.getFalseEast()) + "," +
                            new AngleData(projection.getLat0(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                            new AngleData(projection.getLon1(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                            new AngleData(projection.getLat1(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                            new AngleData(projection.getLon2(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                            new AngleData(projection.getLat2(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                            String.format(Locale.ENGLISH, "%.1f", projection.getK0());
                }
                break;
                case PT_LAMBERT:
                case PT_LAMBERT_DUAL_LAT: {
                    projectTitle = "Project Name,Center,False North,False East,Scale,Origin Lat.,Parallel 1,Parallel 2";
                    projectString = projectList[projection.getProjectType()] + "," +
                            new AngleData(projection.getLon0(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                            ConverterUtils.getValueStringByConfig(projection.getFalseNorth()) + "," +
                            ConverterUtils.getValueStringByConfig(projection.getFalseEast()) + "," +
                            String.format(Locale.ENGLISH, "%.1f", projection.getK0()) + "," +
                            new AngleData(projection.getLat0(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                            new AngleData(projection.getLat1(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8) + "," +
                            new AngleData(projection.getLat2(), AngleData.AngleType.NONE).toStr
                                    (AngleData.AngleStyle.DMSMathSymbol, false, 8);
                }
                break;
                case PT_STEREO_GRAPHIC_70:
                case PT_STEREO_GRAPHIC_30: {
                    projectTitle = "Project Name,Center,False North,False East,Scale,Origin Lat.";
                    // Only the projection name is written. The five empty fields keep the six
                    // columns of this header.
                    projectString = projectList[projection.getProjectType()] + ",,,,,";
                }
                break;
            }

            CoordinateReferenceSystem.SevenParam param = coorSystem.getSevenParam();

            // The seven-parameter columns are added to both header and row only when the
            // parameters are valid, so the two lines always have the same column count. Rotations
            // are multiplied by 3600 for the (s) columns. K is written as (K − 1) × 1,000,000 for
            // ppm; for example, K = 1.0000025 gives 2.50000000. RX uses six decimals, while RY, RZ
            // and K use eight.
            if (param.isValid()) {
                projectTitle += ",dx(m),dy(m),dz(m),RX(s),RY(s),RZ(s),K(ppm)";
                projectString += "," +
                        String.format(Locale.ENGLISH, "%.6f", param.getDx()) + "," +
                        String.format(Locale.ENGLISH, "%.6f", param.getDy()) + "," +
                        String.format(Locale.ENGLISH, "%.6f", param.getDz()) + "," +
                        String.format(Locale.ENGLISH, "%.6f", param.getRx() * 3600) + "," +
                        String.format(Locale.ENGLISH, "%.8f", param.getRy() * 3600) + "," +
                        String.format(Locale.ENGLISH, "%.8f", param.getRz() * 3600) + "," +
                        String.format(Locale.ENGLISH, "%.8f", (param.getK() - 1) * 1000000);
            }

            appendLine(sb, projectTitle);
            appendLine(sb, projectString);
            appendSeparator(sb);

            CoordinateReferenceSystem.CorrectParam param1 = coorSystem.getCorrectParam();

            appendLine(sb, "[Correction Parameter]");
            appendLine(sb, "Correction N,Correction E,Correction H");
            // The values are joined with default double-to-string conversion, in dx, dy, dh order
            // under the N, E, H header.
            appendLine(sb, param1.getDx() + "," + param1.getDy() + "," + param1.getDh());
            appendSeparator(sb);

            appendLine(sb, "[Geoid model Parameter]");
            appendLine(sb, "Method,Geoid File Name");
            CoordinateReferenceSystem.Geoid geoid = coorSystem.getGeoid();
            appendLine(sb, geoid.getName() + "," + geoid.getPath());
            appendSeparator(sb);

            // Reference stations go after the geoid section and before the point rows.
            appendBaseStations(sb);

            appendLine(sb, "[Survey Point Information],,,,,,,,,,,,,,,,,,,,,,,");
            appendLine(sb, "Point ID,Date,Time,Base ID,Base Distance,Solution,PDOP,North,East,Height,WGS84_Lat,WGS84_Lon,WGS84_Hgt,Antenna Height,Antenna Mode,Cutoff Angel,Satellite Number,HRMS,VRMS,Epoch. Number,Start Date,Start Time,End Date,End Time");

            org.greenrobot.greendao.AbstractDao surveyBaseItemDao = GreenDaoManager.getInstance().getSurveyBaseItemDao();
            org.greenrobot.greendao.AbstractDao baseStationItemDao = GreenDaoManager.getInstance().getBaseStationItemDao();
            org.greenrobot.greendao.AbstractDao processDao = GreenDaoManager.getInstance().getProcessSurveyItemDao();

            // The cutoff angle comes from the software save-limit config, and the same value is
            // written on every point row.
            int nCutOff = SoftwareConfigManager.getInstance().getConfig().getSaveLimitConfig().getSatelliteAngle();

            for (int i = 0; i < coordinates.size(); i++) {
                Coordinate coordinate = coordinates.get(i);
                // The point time is cut to whole seconds. It supplies the Date and Time columns,
                // the centre of the base-station search window, and the fallback start and end
                // times.
                Date utcDate = fullFormat.parse(formatDateTime(coordinate.getLocalTime()));

                long surveyBaseId = coordinate.getSurveyBaseId();
                // This is null when the survey has no ext record; the antenna columns then take a
                // different branch below.
                SurveyExtItem extItem = GreenDaoManager.getInstance().getSurveyExtItemDao().queryBuilder().where(SurveyExtItemDao.Properties.SurveyBaseId.eq(surveyBaseId)).unique();

                sb.append(coordinate.getPointName());
                sb.append(",");
                sb.append(saveFormat.format(utcDate));
                sb.append(",");
                sb.append(timeFormat.format(utcDate));
                sb.append(",");

                // 86,400,000 ms is one day. Base stations are searched within one day on either
                // side of the point time.
                long overTime = 24 * 60 * 60 * 1000;
                long beginTime = utcDate.getTime() - overTime;
                long endTime = utcDate.getTime() + overTime;

                String baseLineTime = "";
                // Stations inside the window come back in ascending time order, so the
                // closest-time scan below visits earlier stations first.
                List<BaseStationItem> recordList = baseStationItemDao.queryBuilder().where(
                        BaseStationItemDao.Properties.Time.le(endTime),
                        BaseStationItemDao.Properties.Time.ge(beginTime)).orderAsc(BaseStationItemDao.Properties.Time).list();

                // pick the base station whose time is closest to the point's time
                boolean isfirst = true;
                long timeValue = 0;
                for (int j = 0; j < recordList.size(); j++) {
                    BaseStationItem baseStationItem = recordList.get(j);
                    // The distance is measured against the point's unrounded local time, while the
                    // window was built from the time cut to whole seconds.
                    long valueTemp = Math.abs(baseStationItem.getTime() - coordinate.getLocalTime());
                    if (isfirst) {
                        baseLineTime = String.valueOf(baseStationItem.getBaseStationId());
                        isfirst = false;
                        timeValue = valueTemp;
                    }
                    // Only a strictly smaller difference replaces the current choice, so ties keep
                    // the earlier station. For example, with a point at 10:00 and stations at
                    // 09:30 and 10:30, the 09:30 station is kept. With no station in the window,
                    // Base ID stays empty.
                    if (valueTemp < timeValue) {
                        timeValue = valueTemp;
                        baseLineTime = String.valueOf(baseStationItem.getBaseStationId());
                    }
                }

                int EpochNumber = 1;
                long startTime = 0;
                long totalTime = 0;
                // Modes 1 and 2 start with no epochs. Every other mode counts the processing
                // records named after the point.
                if (coordinate.getModeOfCoor() == 2 || coordinate.getModeOfCoor() == 1) {
                    startTime = 0;
                    totalTime = 0;
                    EpochNumber = 0;
                } else {
                    List<ProcessSurveyItem> recordList1 = null;
                    // In SQL LIKE, "_" matches any single character, so the pattern "P1_%" also
                    // matches names such as "P1A". The backward loop below keeps only names that
                    // start with the point name and a literal underscore. It runs from the end so
                    // that removing an entry does not shift the indexes still to be visited.
                    recordList1 = processDao.queryBuilder().where(ProcessSurveyItemDao.Properties.PointName.like(coordinate.getPointName() + "_%")).orderAsc(ProcessSurveyItemDao.Properties.UtcTime).list();
                    for (int k = recordList1.size() - 1; k >= 0; k--) {
                        String recordName = recordList1.get(k).getPointName();
                        if (recordName == null || !recordName.startsWith(coordinate.getPointName() + "_")) {
                            recordList1.remove(k);
                        }
                    }

                    // The epoch count is the number of surviving records. Because they are sorted
                    // by UTC time, the first gives the start local time and the last gives the end
                    // local time, which is stored in totalTime.
                    int validRecord = recordList1.size();
                    EpochNumber = validRecord;

                    if (validRecord > 0) {
                        startTime = recordList1.get(0).getLocalTime();
                        totalTime = recordList1.get(validRecord - 1).getLocalTime();
                    }
                }

                // For mode 2, the epoch count comes from the first record matching the point's UTC
                // time. The end time is taken from the last of up to that many records that come
                // back.
                if (coordinate.getModeOfCoor() == 2) {
                    // If no record matches the point's UTC time, EpochNumber stays 0, and the row
                    // later falls back to the point's own time.
                    List<ProcessSurveyItem> processItem = processDao.queryBuilder().where(ProcessSurveyItemDao.Properties.UtcTime.eq(coordinate.getUtcTime())).list();
                    if (processItem.size() >= 1) {
                        EpochNumber = (int) processItem.get(0).getTypeOfSaveRelated1();
                        startTime = processItem.get(0).getLocalTime();

                        // This follow-up query filters only by UTC time, not by point name, and is
                        // capped at EpochNumber rows.
                        List<ProcessSurveyItem> processSurveyItems = processDao.queryBuilder().where(ProcessSurveyItemDao.Properties.UtcTime.ge(coordinate.getUtcTime())).limit(EpochNumber).list();

                        if (processSurveyItems.size() > 0) {
                            totalTime = processSurveyItems.get(processSurveyItems.size() - 1).getLocalTime();
                        }
                    }
                }

                sb.append(baseLineTime);
                sb.append(",");
                sb.append(coordinate.getBaseDist());
                sb.append(",");
                // SouthLocation turns the numeric solution type into its status text.
                sb.append(SouthLocation.GetInstance().getStatus(coordinate.getSolutionType()));
                sb.append(",");
                sb.append(coordinate.getPDOP());
                sb.append(",");
                sb.append(coordinate.getNorth());
                sb.append(",");
                sb.append(coordinate.getEast());
                sb.append(",");
                sb.append(coordinate.getHigh());
                sb.append(",");
                sb.append(coordinate.getLatitude());
                sb.append(",");
                sb.append(coordinate.getLongitude());
                sb.append(",");
                sb.append(coordinate.getAltitude());
                sb.append(",");

                // The antenna height and mode come from the ext record, and the mode label is
                // looked up through getAntennaTypeName.
                if (extItem != null) {
                    sb.append(extItem.getInputHeightOfAntenna());
                    sb.append(",");
                    sb.append(getAntennaTypeName(extItem.getTypeOfAntenna()));
                    sb.append(",");
                } else {
                    sb.append("NONE");
                    sb.append(",");
                }

                sb.append(nCutOff);
                sb.append(",");
                sb.append(coordinate.getSatInSolution());
                sb.append(",");
                sb.append(coordinate.getHRMS());
                sb.append(",");
                sb.append(coordinate.getVRMS());
                sb.append(",");

                // A start or end time of 0 parses to the epoch in the local zone. These dates are
                // used only by the branch below that reports real epoch times.
                Date startTm = fullFormat.parse(formatDateTime(startTime));
                Date endTm = fullFormat.parse(formatDateTime(totalTime));

                String startDate, startTimestr, endDate, endTimeStr;

                // Real start and end times are reported only for modes 2 and 4 with at least one
                // epoch. Every other case writes one epoch and uses the point time for both. For
                // example, mode 4 with five matching records writes 5 and the first and last
                // record times. Mode 3 with five records writes 1 and the point time.
                if ((coordinate.getModeOfCoor() != 2 && coordinate.getModeOfCoor() != 4) || EpochNumber == 0) {
                    EpochNumber = 1;
                    startDate = saveFormat.format(utcDate);
                    startTimestr = timeFormat.format(utcDate);
                    endDate = saveFormat.format(utcDate);
                    endTimeStr = timeFormat.format(utcDate);
                } else {
                    startDate = saveFormat.format(startTm);
                    startTimestr = timeFormat.format(startTm);
                    endDate = saveFormat.format(endTm);
                    endTimeStr = timeFormat.format(endTm);
                }

                sb.append(EpochNumber);
                sb.append(",");
                sb.append(startDate);
                sb.append(",");
                sb.append(startTimestr);
                sb.append(",");
                sb.append(endDate);
                sb.append(",");
                sb.append(endTimeStr);
                sb.append(",");

                // No newline is appended before this, so the separator's newline is what ends the
                // point row.
                appendSeparator(sb);
            }

            // Any existing file is removed only after the full report text has been built without
            // error.
            File file = new File(fileName);
            if(file.exists()) {
                file.delete();
            }

            // The report is encoded as UTF-8 and copied to the file in 1024-byte chunks. The
            // output stream is closed in finally, even if a write fails.
            ByteArrayInputStream is = new ByteArrayInputStream(sb.toString().getBytes("UTF-8"));
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] b = new byte[1024];
                int len = 0;
                while((len = is.read(b, 0, 1024)) != -1) {
                    fos.write(b, 0, len);
                }
            } finally {
                fos.close();
            }
            is.close();
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return -1;
        }

        return 0;
    }

    /**
     * Indexes 0 to 3 map to the first four labels; for example, 2 gives the third label. Any other
     * index, or labels that are not loaded or number fewer than four, gives an empty string.
     */
    public String getAntennaTypeName(int inputIndex) {

        String antennaTypeStr = "";
        if (antennaHeightTypes != null && antennaHeightTypes.length >= 4) {
            switch (inputIndex) {
                case 0:
                    antennaTypeStr = antennaHeightTypes[0];
                    break;
                case 1:
                    antennaTypeStr = antennaHeightTypes[1];
                    break;
                case 2:
                    antennaTypeStr = antennaHeightTypes[2];
                    break;
                case 3:
                    antennaTypeStr = antennaHeightTypes[3];
                    break;
            }
        }

        return antennaTypeStr;
    }
}

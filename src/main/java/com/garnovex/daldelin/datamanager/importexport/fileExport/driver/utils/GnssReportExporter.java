/*
 * Builds a one-sheet XLS GNSS measurement report with Apache POI and writes it to the given path.
 * The sheet has header lines taken from the project, coordinate-system and receiver managers, then
 * the last base station record, then one row per non-deleted survey point. The static filter
 * fields, set beforehand through setFilter and setFilterEnabled, can narrow the point query; they
 * stay set across calls until changed. Cell fonts go through applyFont, which reuses an earlier
 * style with the same font settings where one exists.
 */
package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils;

import android.content.Context;

import com.garnovex.library.coordinatesystem.CoordinateSystemManager;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.database.greendao.BaseStationItem;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.util.AngleData;
import com.garnovex.library.util.ConverterUtils;
import com.garnovex.library.util.StringUtil;
import com.garnovex.utils.GeoUtils;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.project.ProjectManager;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFFont;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * All state is static, so one filter setting is shared by every caller and every export in the
 * process.
 */
public class GnssReportExporter {

    /**
     * Only exportReport reads this flag, and only while it is true are the other filter fields
     * applied.
     */
    private static boolean filterEnabled; //数据管理中是否设置了过滤，如果设置了，下载的表格中不保存全部，只保存符合过滤条件的数据

    /**
     * Holds comma-separated integers. Each one that parses is matched against ModeOfCoor, not
     * SurveyBaseId. When this is null or empty, a SurveyBaseId == -1 condition is added instead.
     */
    private static String surveyIdFilter; //生效的点解

    /**
     * These are compared with LocalTime, which is rendered as epoch milliseconds. The range is
     * applied only when both values are nonzero, and it includes both ends.
     */
    private static long endTime,startTime; //生效的结束时间

    /**
     * Used as a substring match through LIKE, with % added on both sides. A null or empty value
     * adds no condition.
     */
    private static String pointNameFilter; //生效的点名过滤

    /**
     * Matched against the Code column the same way as the point-name filter.
     */
    private static String codeFilter; //生效的编码过滤

    /**
     * Returns -1 when there is no base station or the file cannot be opened, written or closed, and
     * 0 otherwise.
     */
    public static int exportReport(String path, Context context) {
        HSSFWorkbook workbook = new HSSFWorkbook();
        HSSFSheet sheet = workbook.createSheet("GNSS MEASUREMENT REPORT");

        // mStyle is created before style. applyFont's search starts just after mStyle's index, so
        // it also covers style and every style that applyFont creates later.
        HSSFCellStyle mStyle = workbook.createCellStyle();
        HSSFCellStyle style = workbook.createCellStyle();
        HSSFFont font = workbook.createFont();
        HSSFRow row0 = sheet.createRow(0);
        HSSFCell cell = row0.createCell(0);
        cell.setCellValue("GNSS MEASUREMENT REPORT");
        // With offsets 0 and 10, the title spans columns 0 to 10 of its own row.
        mergeCells(sheet, row0.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 14, true, row0.getCell(0));

        // Header lines sit at fixed row indices, and rows 1, 3, 5, 8 and 15 are left blank as
        // spacing between sections.
        HSSFRow row = sheet.createRow(2);
        HSSFCell cell0 = row.createCell(0);
        cell0.setCellValue("Project Name:" + ProjectManager.getInstance().getProjectName2());
        mergeCells(sheet, row.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, true, row.getCell(0));

        HSSFRow row1 = sheet.createRow(4);
        row1.createCell(0).setCellValue("Date:" + StringUtil.getCurrentDataTime("dd-MM-yyyy"));
        mergeCells(sheet, row1.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, false, row1.getCell(0));

        HSSFRow row2 = sheet.createRow(6);
        row2.createCell(0).setCellValue("Coordinate system:" + CoordinateSystemManager.getInstance().getConfig().getCoordinateSysName());
        mergeCells(sheet, row2.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, false, row2.getCell(0));

        HSSFRow row3 = sheet.createRow(7);
        row3.createCell(0).setCellValue("Geoid file:" + CoordinateSystemManager.getInstance().getConfig().getGeoid().getFilePath());
        mergeCells(sheet, row3.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, false, row3.getCell(0));


        // The receiver lines read the current values from DeviceParManage when the export runs.
        HSSFRow row4 = sheet.createRow(9);
        row4.createCell(0).setCellValue("GPS receiver");
        mergeCells(sheet, row4.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, true, row4.getCell(0));

        HSSFRow row5 = sheet.createRow(10);
        row5.createCell(0).setCellValue("Receiver serial number:" + DeviceParManage.GetInstance().getCurrentEquipment());
        mergeCells(sheet, row5.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, false, row5.getCell(0));

        HSSFRow row6 = sheet.createRow(11);
        row6.createCell(0).setCellValue("Antenna type:" + DeviceParManage.GetInstance().getRTKAntennaType());
        mergeCells(sheet, row6.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, false, row6.getCell(0));

        HSSFRow row7 = sheet.createRow(12);
        row7.createCell(0).setCellValue("L1 offset:" + DeviceParManage.GetInstance().getRTKAntennaInfoHL1());
        mergeCells(sheet, row7.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, false, row7.getCell(0));

        HSSFRow row8 = sheet.createRow(13);
        row8.createCell(0).setCellValue("L2 offset:" + DeviceParManage.GetInstance().getRTKAntennaInfoHL2());
        mergeCells(sheet, row8.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, false, row8.getCell(0));

        HSSFRow row9 = sheet.createRow(14);
        row9.createCell(0).setCellValue("Firmware Name:" + DeviceParManage.GetInstance().getRTKAppVer());
        mergeCells(sheet, row9.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, false, row9.getCell(0));

        HSSFRow row10 = sheet.createRow(16);
        row10.createCell(0).setCellValue("GNSS base station");
        mergeCells(sheet, row10.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, true, row10.getCell(0));

        HSSFRow row11 = sheet.createRow(17);
        // These nine titles map by position to the switch cases 0 to 8 below, so the two must keep
        // the same order.
        String[] titles = "Nr,Date,Time,B,L,H,X,Y,Z".split(",");
        for (int index = 0; index < titles.length; index++) {
            row11.createCell(index).setCellValue(titles[index]);
            applyFont(mStyle, font, "Arial", 10, false, row11.getCell(index));
            applyStyle(style, row11.getCell(index));
        }

        //先输出基站
        int count = GreenDaoManager.getInstance().getBaseStationItemDao().queryBuilder().list().size();
        // Returning here happens before the output stream is opened, so nothing is written to
        // path.
        if(count ==0){
            return -1;
        }

        // The query sets no ordering, so the "last" base station is the last row in whatever order
        // the DAO returns. The list is fetched a second time here.
        BaseStationItem baseStationItem =  GreenDaoManager.getInstance().getBaseStationItemDao().queryBuilder().list().get(count - 1);
        HSSFRow row18 = sheet.createRow(18);

        for (int index = 0; index < titles.length; index++) {
            switch (index) {
                case 0:
                    row18.createCell(index).setCellValue(baseStationItem.getBaseStationId());
                    break;
                case 1: {
                    // A new formatter is created for each cell, in the default time zone. getTime
                    // is treated as epoch milliseconds.
                    SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                    row18.createCell(index).setCellValue(formatter.format(new Date(baseStationItem.getTime())));
                }
                break;
                case 2: {
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                    row18.createCell(index).setCellValue(formatter.format(new Date(baseStationItem.getTime())));
                }
                break;
                case 3:
                    row18.createCell(index).setCellValue(new AngleData(baseStationItem.getLatitude(), AngleData.AngleType.LAT).toSysFormatStr(true));
                    break;
                case 4:
                    row18.createCell(index).setCellValue(new AngleData(baseStationItem.getLongitude(), AngleData.AngleType.LON).toSysFormatStr(true));
                    break;
                case 5:
                    // Values go through ConverterUtils and are stored as text, so these cells are
                    // strings, not numbers.
                    row18.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(baseStationItem.getAltitude()));
                    break;
                case 6:
                    row18.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(baseStationItem.getX()));
                    break;
                case 7:
                    row18.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(baseStationItem.getY()));
                    break;
                case 8:
                    row18.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(baseStationItem.getZ()));
                    break;
            }

            applyFont(mStyle, font, "Arial", 10, false, row18.getCell(index));
            applyStyle(style, row18.getCell(index));
        }

        HSSFRow row20 = sheet.createRow(20);
        row20.createCell(0).setCellValue("GNSS measurements");
        mergeCells(sheet, row20.getCell(0), 0, 10);
        applyFont(mStyle, font, "Arial", 12, true, row20.getCell(0));

        HSSFRow row21 = sheet.createRow(21);
        // These twenty titles map by position to switch cases 0 to 19 in the point loop.
        String[] titles2 = "Nr,Date,Time,GMT,Mode,B,L,H,X,Y,Z,North,East,h,E,Sat,PDOP,mp,mh,H.ant".split(",");
        for (int index = 0; index < titles2.length; index++) {
            row21.createCell(index).setCellValue(titles2[index]);
            applyFont(mStyle, font, "Arial", 10, false, row21.getCell(index));
            applyStyle(style, row21.getCell(index));
        }

        // row22 holds the index of the last row written. It starts at the header row 21, so the
        // first point lands on row 22 and the third point on row 24.
        int row22 = 21;

        QueryBuilder<SurveyBaseItem> queryBuilder = GreenDaoManager.getInstance().getSurveyBaseItemDao().queryBuilder();
        // Deleted points are excluded whether or not filtering is enabled.
        queryBuilder.where(SurveyBaseItemDao.Properties.IsDelete.notEq(true));
        if(filterEnabled) { //设置了过滤
            Set<Integer> senderSet = new HashSet<>();
            // Without any id list, this adds an equality condition on SurveyBaseId to the query.
            if (surveyIdFilter == null || surveyIdFilter.isEmpty()) {
                queryBuilder.where(SurveyBaseItemDao.Properties.SurveyBaseId.eq(-1));
            }
            if (surveyIdFilter != null) {
                // For example, "1,2,x" gives the set {1, 2}. The "x" fails to parse, its stack
                // trace is printed, and it is skipped.
                for (String surveyId : surveyIdFilter.split(",")) {
                    try {
                        int iValue = Integer.parseInt(surveyId);
                        senderSet.add(iValue);
                    } catch (Exception ret) {
                        ret.printStackTrace();
                    }
                }
            }
            // This condition is added even when senderSet ends up empty.
            queryBuilder.where(SurveyBaseItemDao.Properties.ModeOfCoor.in(senderSet));

            // If either bound is zero, for example a start time with endTime 0, no time condition
            // is added at all.
            if (startTime != 0 && endTime != 0) {
                queryBuilder.where(SurveyBaseItemDao.Properties.LocalTime.ge(startTime),
                        SurveyBaseItemDao.Properties.LocalTime.le(endTime));
            }

            if (pointNameFilter != null && !pointNameFilter.isEmpty()) {
                // Any % or _ in the filter text also acts as a LIKE wildcard.
                queryBuilder.where(SurveyBaseItemDao.Properties.PointName.like("%"+pointNameFilter+"%"));
            }

            if (codeFilter != null && !codeFilter.isEmpty()) {
                queryBuilder.where(SurveyBaseItemDao.Properties.Code.like("%"+codeFilter+"%"));
            }
        }

        // greenDAO joins conditions from separate where calls with AND, so a point must pass every
        // active filter.
        List<SurveyBaseItem> surveyBaseItemLists = queryBuilder.list();

        for (int i = 0; i < surveyBaseItemLists.size(); i++) {
            HSSFRow row23 = sheet.createRow(row22 + 1);
            // The one-element arrays act as out-parameters that geodeticToEcef fills.
            double[] outX = new double[1];
            double[] outY = new double[1];
            double[] outZ = new double[1];
            // X, Y and Z are computed here from latitude, longitude and altitude, not read from
            // stored fields.
            GeoUtils.geodeticToEcef(surveyBaseItemLists.get(i).getLatitude(),surveyBaseItemLists.get(i).getLongitude(),surveyBaseItemLists.get(i).getAltitude(),outX,outY,outZ);
            for (int index = 0; index < titles2.length; index++) {
                switch (index) {
                    case 0:
                        row23.createCell(index).setCellValue(surveyBaseItemLists.get(i).getPointName());
                        break;
                    case 1: {
                        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
                        row23.createCell(index).setCellValue(formatter.format(new Date(surveyBaseItemLists.get(i).getLocalTime())));
                    }
                    break;
                    case 2: {
                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                        row23.createCell(index).setCellValue(formatter.format(new Date(surveyBaseItemLists.get(i).getLocalTime())));
                    }
                    break;
                    case 3: {
                        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                        // The GMT column formats UtcTime with the same default-zone HH:mm:ss
                        // pattern that is used for local time.
                        row23.createCell(index).setCellValue(formatter.format(new Date(surveyBaseItemLists.get(i).getUtcTime())));
                    }
                    break;
                    case 4:
                        // The stored solution type is turned into the Mode text by SouthLocation.
                        row23.createCell(index).setCellValue(SouthLocation.GetInstance().getStatus(surveyBaseItemLists.get(i).getSolutionType()));
                        break;
                    case 5:
                        row23.createCell(index).setCellValue(new AngleData(surveyBaseItemLists.get(i).getLatitude(), AngleData.AngleType.LAT).toSysFormatStr(true));
                        break;
                    case 6:
                        row23.createCell(index).setCellValue(new AngleData(surveyBaseItemLists.get(i).getLongitude(), AngleData.AngleType.LON).toSysFormatStr(true));
                        break;
                    case 7:
                        row23.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(surveyBaseItemLists.get(i).getAltitude()));
                        break;
                    case 8:
                        // The computed ECEF values are written as raw doubles, so these cells are
                        // numeric and unrounded, unlike the base station's text X/Y/Z.
                        row23.createCell(index).setCellValue(outX[0]);
                        break;
                    case 9:
                        row23.createCell(index).setCellValue(outY[0]);
                        break;
                    case 10:
                        row23.createCell(index).setCellValue(outZ[0]);
                        break;
                    case 11:
                        row23.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(surveyBaseItemLists.get(i).getNorth()));
                        break;
                    case 12:
                        row23.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(surveyBaseItemLists.get(i).getEast()));
                        break;
                    case 13:
                        row23.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(surveyBaseItemLists.get(i).getHigh()));
                        break;
                    case 14:
                        // Column E is always filled with the text "0" for every point.
                        row23.createCell(index).setCellValue("0");
                        break;
                    case 15:
                        // The satellite count is stored as text.
                        row23.createCell(index).setCellValue(String.valueOf(surveyBaseItemLists.get(i).getSatInSolution()));
                        break;
                    case 16:
                        row23.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(surveyBaseItemLists.get(i).getPDOP()));
                        break;
                    case 17:
                        row23.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(surveyBaseItemLists.get(i).getHRMS()));
                        break;
                    case 18:
                        row23.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(surveyBaseItemLists.get(i).getVRMS()));
                        break;
                    case 19:
                        row23.createCell(index).setCellValue(ConverterUtils.getValueStringByConfig(surveyBaseItemLists.get(i).getHeightOfAntenna()));
                        break;
                }

                // Every one of the 20 cells in the row gets the size-10, non-bold font and then
                // the shared style.
                applyFont(mStyle, font, "Arial", 10, false, row23.getCell(index));
                applyStyle(style, row23.getCell(index));
            }

            // The row counter advances once per point, after all of that point's cells are
            // written.
            row22++;
        }

        FileOutputStream fos = null;
        try {
            // The workbook exists only in memory until this point. A failure to open the stream
            // returns -1 and nothing is written.
            fos = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
        try {
            workbook.write(fos);
        } catch (IOException e) {
            e.printStackTrace();
            // After a write failure, the stream is still closed before returning -1. The file at
            // path may stay partly written.
            try {
                fos.close();
            } catch (IOException closeError) {
                closeError.printStackTrace();
            }
            return -1;
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
            // A close failure also returns -1, even though write has already finished.
            return -1;
        }

        return 0;
    }

    /**
     * rowNumber and columnNumber are offsets added to the cell's own position. For example, a cell
     * at (4, 0) with offsets 0 and 10 merges rows 4 to 4 and columns 0 to 10.
     */
    private static void mergeCells(HSSFSheet sheet, HSSFCell cell, int rowNumber, int columnNumber) {
        sheet.addMergedRegion(new CellRangeAddress(cell.getRowIndex(),
                (cell.getRowIndex() + rowNumber),
                cell.getColumnIndex(),
                (cell.getColumnIndex() + columnNumber)));
    }

    /**
     * This replaces whatever style the cell had, including one set by applyFont.
     */
    private static void applyStyle(HSSFCellStyle style,
                                   HSSFCell cell) {
        cell.setCellStyle(style);
    }

    /**
     * Note the parameter order: the end time comes before the start time. The values are only
     * stored, and take effect in exportReport only once setFilterEnabled(true) has been called.
     */
    public static void setFilter(String bsList_,long endTime_,long startTime_,String pointNameFilter_,String codeFilter_) {
        surveyIdFilter = bsList_;

        endTime = endTime_;

        startTime = startTime_;

        pointNameFilter = pointNameFilter_;

        codeFilter = codeFilter_;
    }

    /**
     * Switching this off leaves the stored filter values in place, so switching it back on reuses
     * them.
     */
    public static void setFilterEnabled(boolean filterEnabled_){
        filterEnabled = filterEnabled_;
    }

    /**
     * 字体渲染
     */
    private static void applyFont(HSSFCellStyle mStyle, HSSFFont font, String fontName, int num, boolean isBold, HSSFCell cell) {
        // The size is in points and is cast to short. A style created after mStyle with the same
        // font settings is reused; otherwise a new style and font are created for the cell.
        HSSFWorkbook workbook = cell.getSheet().getWorkbook();
        // Each call scans every style created after mStyle, so the cost grows with the number of
        // styles in the workbook.
        for (int i = mStyle.getIndex() + 1; i < workbook.getNumCellStyles(); i++) {
            HSSFCellStyle existing = workbook.getCellStyleAt((short) i);
            HSSFFont existingFont = existing.getFont(workbook);
            // Only the font name, point size and bold flag are compared, and the first style that
            // matches wins.
            if (fontName.equals(existingFont.getFontName()) && existingFont.getFontHeightInPoints() == num
                    && existingFont.getBold() == isBold) {
                cell.setCellStyle(existing);
                return;
            }
        }
        // A new style and font are created only when no match exists, so cells with the same font
        // settings share a single style instead of each adding one.
        HSSFCellStyle newStyle = workbook.createCellStyle();
        HSSFFont newFont = workbook.createFont();
        newFont.setFontName(fontName);
        newFont.setFontHeightInPoints((short) num);
        newFont.setBold(isBold);
        newStyle.setFont(newFont);
        cell.setCellStyle(newStyle);
    }
}

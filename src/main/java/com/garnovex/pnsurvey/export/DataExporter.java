/*
 * Writes survey records to spreadsheet files: xlsx workbooks through Apache POI, and
 * comma-separated text files encoded as GB2312 through CWriterFile. Most exporters take rows as
 * maps from column key to text, along with a list of header labels and a list of keys that picks
 * and orders each row's values; the xlsx paths hand each table to fillSheet. Rows given as lists
 * are written in reverse order, and point names can lose their '@' characters depending on the
 * copy_point preference. The two batch methods share the workbook and stream fields across calls,
 * so a multi-call export must end with a call whose tag is 0 before another export starts. The
 * last three methods read their rows straight from PnSurveyDatabase.
 */
package com.garnovex.pnsurvey.export;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.garnovex.pnsurvey.R;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;
import com.garnovex.southcxxlib.utility.CWriterFile;

import app.db.entity.SPointOrgData;
import app.db.entity.ScanDataEntity;
import app.db.entity.SjzDataEntity;
import measure.MeasureManager;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRichTextString;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class DataExporter {
    /**
     * Workbook kept open across calls of appendExportBatch and exportXlsxBatch; null means no
     * batch export is in progress. Both methods use this same field, so calling them in turn adds
     * sheets to one workbook.
     */
    private XSSFWorkbook workbook;
    /**
     * Output file of the batch export in progress. It is opened by the first batch, and the
     * xlsxPath of later batches is ignored until a call with tag 0 closes it and sets this back to
     * null.
     */
    private OutputStream stream;

    /**
     * Holder idiom: the instance is created when this nested class is first initialized, which
     * happens on the first getInstance call, and class initialization runs only once.
     */
    private static class InstanceHolder {
        private static DataExporter instance = new DataExporter();
    }

    /**
     * Every caller gets the same object, so the batch state in workbook and stream is shared by
     * all of them.
     */
    public static DataExporter getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 导出数据到xlsx文件的时候的方法，实际的填充执行方法
     */
    private void fillSheet(XSSFWorkbook workbook, int sheetIndex, String mapDisplayName, String[] mapDisplay,
                           List<HashMap<String, String>> mapValue, ArrayList<String> typeSize, OutputStream outputStream) throws Exception {
        // 使用一个工作簿，创建一个sheet
        XSSFSheet sheet = workbook.createSheet();
        // setSheetName finds sheets by position, so sheetIndex must equal the number of sheets the
        // workbook had before createSheet above; otherwise the name goes to another sheet, or an
        // index past the end is rejected.
        workbook.setSheetName(sheetIndex, mapDisplayName);
        // The width is counted in characters and applies to every column that has no width of its
        // own.
        sheet.setDefaultColumnWidth(20);

        // 设置第一行的行名称,字体居中
        XSSFCellStyle style = workbook.createCellStyle();
        style.setAlignment(HorizontalAlignment.CENTER);

        // 设置字体
        XSSFFont font = workbook.createFont();
        font.setFontHeightInPoints((short) 11);
        font.setFontName("宋体");
        font.setBold(true);
        style.setFont(font);
        // Only header cells get this style, and data cells keep the workbook default; wrapping
        // lets a long label break onto several lines within the 20-character width.
        style.setWrapText(true);

        XSSFRow row = sheet.createRow(0);
        XSSFCell cell;
        // Header cell i labels data column i, so mapDisplay must line up with typeSize by
        // position; the XSSFRichTextString round trip yields the same text.
        for (int i = 0; i < mapDisplay.length; i++) {
            cell = row.createCell((short) i);
            cell.setCellStyle(style);
            cell.setCellValue(new XSSFRichTextString(mapDisplay[i]).toString());
        }

        // Row 0 holds the header, so data row j goes to sheet row j + 1; a list of 3 maps fills
        // rows 1 to 3.
        for (int j = 0; j < mapValue.size(); j++) {
            XSSFRow rowItem = sheet.createRow(j + 1);
            List<String> cellValues = new ArrayList<>();
            for (String value : typeSize) {
                // A key missing from the map gives null, which TextUtils.isEmpty treats the same
                // as an empty string.
                String param = mapValue.get(j).get(value);
                if (!TextUtils.isEmpty(param)) {
                    // Only the two point-name columns are changed, and only while the copy_point
                    // preference is true, which is also its value when it was never set.
                    if ("pointName".equals(value) || "lastPointName".equals(value)) {
                        if (SPUtils.getInstance().getBoolean("copy_point", true)) {
                            if (param.startsWith("@")) {
                                // replace removes every '@' in the name, not just the leading one:
                                // "@A@1" becomes "A1".
                                param = param.replace("@", "");
                            }
                        }
                    }
                    cellValues.add(param);
                } else {
                    // Empty or missing values still add an empty field, which keeps later values
                    // in their columns.
                    cellValues.add("");
                }
            }

            // Cells are taken from the collected values, so a value containing a comma stays in
            // one cell and later columns keep their headers.
            String[] splitCollect = cellValues.toArray(new String[0]);
            for (int i = 0; i < splitCollect.length; i++) {
                rowItem.createCell((short) i).setCellValue(splitCollect[i]);
            }
        }
    }

    /**
     * 一键导出所有数据到一个xlsx文件
     *
     * @param xlsxPath      导出xlsx的全路径
     * @param displayTabs   导出xlsx各个分页的名称列表：list顺序和下面的list数据顺序相关
     * @param typeNames     导出xlsx各个分页的风格名称列表：list顺序和下面的list数据顺序相关
     * @param typesSize     导出xlsx各个分页风格键值对的键列表：list顺序和下面的list数据顺序相关
     * @param mapArrayList  导出xlsx各个分页的对应风格的数据内容列表，list顺序和上面的list相关
     */
    public void exportAllToXlsx(String xlsxPath, List<String> displayTabs, List<ArrayList<String>> typeNames,
                                List<ArrayList<String>> typesSize, List<List<HashMap<String, String>>> mapArrayList) throws Exception {
        // The file is created, or an existing one truncated, before any sheet is built, so a
        // failure while filling leaves an empty file at xlsxPath; the finally block still closes
        // it.
        OutputStream outputStream = new FileOutputStream(xlsxPath);
        try {
            XSSFWorkbook workbook = new XSSFWorkbook();
            // The outer copy lets set() below swap in copied row lists without changing
            // mapArrayList itself.
            List<List<HashMap<String, String>>> unpacked = new ArrayList<>(mapArrayList);

            // typeNames sets the count, so displayTabs, typesSize and mapArrayList need at least
            // as many entries; in this new workbook sheet i sits at position i, as fillSheet
            // requires.
            for (int i = 0; i < typeNames.size(); i++) {
                StringBuilder strMapTypeBuilder = new StringBuilder();
                for (String type : typeNames.get(i)) {
                    strMapTypeBuilder.append(type);
                    strMapTypeBuilder.append(",");
                }

                // Cutting off the last comma requires a non-empty label list: with none the
                // builder is empty and substring(0, -1) throws.
                String strMapTypes = strMapTypeBuilder.substring(0, strMapTypeBuilder.length() - 1);
                // Splitting again turns a label that contains a comma into two header cells, and
                // String.split drops trailing empty labels.
                String[] splitCollect = strMapTypes.split(",");
                // Each row list is copied before reversing, so the caller's row lists keep their
                // order.
                unpacked.set(i, new ArrayList<>(unpacked.get(i)));
                // After reversal the last map of the input list becomes sheet row 1.
                Collections.reverse(unpacked.get(i));
                fillSheet(workbook, i, displayTabs.get(i), splitCollect, unpacked.get(i),
                        typesSize.get(i), outputStream);
            }

            // Nothing reaches the file until every sheet is built; the whole workbook is
            // serialized in this single write.
            workbook.write(outputStream);
        } finally {
            outputStream.close();
        }
    }

    /**
     * 一键导出所有数据到一个xlsx文件的更新版本，可分批多次调用写入同一个xlsx文件
     *
     * @param xlsxPath      导出xlsx的全路径
     * @param displayTabs   导出xlsx各个分页的名称列表：list顺序和下面的list数据顺序相关
     * @param typeNames     导出xlsx各个分页的风格名称列表：list顺序和下面的list数据顺序相关
     * @param typesSize     导出xlsx各个分页风格键值对的键列表：list顺序和下面的list数据顺序相关
     * @param mapArrayList  导出xlsx各个分页的对应风格的数据内容列表，list顺序和上面的list相关
     * @param tag           为0时写出并关闭文件
     * @param index         批次序号，分页序号为 i + index * 3
     */
    public void appendExportBatch(String xlsxPath, List<String> displayTabs, List<ArrayList<String>> typeNames,
                                  List<ArrayList<String>> typesSize, List<List<HashMap<String, String>>> mapArrayList,
                                  int tag, int index) throws Exception {
        // A stream left open by an earlier batch is reused, so xlsxPath matters only for the first
        // batch of an export.
        if (stream == null) {
            stream = new FileOutputStream(xlsxPath);
        }

        // Checked apart from stream, so a workbook already begun by exportXlsxBatch is extended
        // instead of replaced.
        if (workbook == null) {
            workbook = new XSSFWorkbook();
        }
        // Only the outer list is copied, so the reverse below acts on the caller's row lists
        // themselves, and each one is left reversed after this call.
        List<List<HashMap<String, String>>> unpacked = new ArrayList<>(mapArrayList);

        for (int i = 0; i < typeNames.size(); i++) {
            StringBuilder strMapTypeBuilder = new StringBuilder();
            for (String type : typeNames.get(i)) {
                strMapTypeBuilder.append(type);
                strMapTypeBuilder.append(",");
            }

            String strMapTypes = strMapTypeBuilder.substring(0, strMapTypeBuilder.length() - 1);
            String[] splitCollect = strMapTypes.split(",");
            Collections.reverse(unpacked.get(i));
            new StringBuilder().append("exportAllByXLSXByAbbr1 : ").append(i + (index * 3));
            // The position formula holds only when every earlier batch added exactly three sheets:
            // batch 2 creates its sheets at positions 6 to 8, which matches fillSheet's naming
            // only if sheets 0 to 5 already exist.
            fillSheet(workbook, i + (index * 3), displayTabs.get(i), splitCollect, unpacked.get(i),
                    typesSize.get(i), stream);

        }

        // Both fields are cleared after closing, so the next export through this method starts
        // with a new workbook.
        if (tag == 0) {
            if (stream != null) {
                // Only tag 0 serializes the workbook; calls with another tag just add sheets in
                // memory, and an exception from the loop leaves both fields set for the next call.
                workbook.write(stream);
                stream.close();
                stream = null;
                workbook = null;
            }
        }
    }

    /**
     * 导出数据到csv文件方法
     *
     * @param strSavePath  导出路径
     * @param typeNames    风格的名称列表
     * @param typesSize    风格键值对的键列表
     * @param mapArrayList 风格对应的数据列表内容
     */
    public void exportToCsv(String strSavePath, ArrayList<String> typeNames,
                            ArrayList<String> typesSize, List<HashMap<String, String>> mapArrayList) throws Exception {
        // Copying the outer list keeps the caller's list order through the reversal below; the row
        // maps themselves are shared, not copied.
        List<HashMap<String, String>> unpacked = new ArrayList<>(mapArrayList);

        Collections.reverse(unpacked);
        StringBuilder strMapTypeBuilder = new StringBuilder();
        for (String type : typeNames) {
            strMapTypeBuilder.append(type);
            strMapTypeBuilder.append(",");
        }
        // Labels are written without quoting as one line ending in "\n"; an empty typeNames list
        // makes substring(0, -1) throw before the file is created.
        String strType = strMapTypeBuilder.substring(0, strMapTypeBuilder.length() - 1) + "\n";
        CWriterFile cWriterFile = new CWriterFile();
        cWriterFile.CreateFile(strSavePath);
        // An UnsupportedEncodingException here propagates out of the method, after CreateFile;
        // characters GB2312 cannot encode become the charset's replacement byte.
        byte[] bTypes = strType.getBytes("GB2312");
        if (bTypes.length > 0) {
            cWriterFile.Write(bTypes, bTypes.length);
        }

        // An empty row list leaves a file holding only the header line, and rows go out last-first
        // because of the reversal.
        for (int j = 0; j < unpacked.size(); j++) {
            StringBuilder stringBuilder = new StringBuilder();
            // Fields follow typesSize order, so its length sets the field count of every line;
            // values go out as they are, so a comma or newline inside a value adds fields or
            // lines.
            for (String type : typesSize) {
                String param = unpacked.get(j).get(type);
                if (!TextUtils.isEmpty(param)) {
                    if ("pointName".equals(type) || "lastPointName".equals(type)) {
                        if (SPUtils.getInstance().getBoolean("copy_point", true)) {
                            if (param.startsWith("@")) {
                                param = param.replace("@", "");
                            }
                        }
                    }
                    stringBuilder.append(param);
                } else {
                    // The empty field still gets its comma below, so keys A, B, C with B empty
                    // give "a,,c".
                    stringBuilder.append("");
                }
                stringBuilder.append(",");
            }

            // Dropping the last character removes the trailing comma, which again needs typesSize
            // to be non-empty.
            String strEachLinePoint = stringBuilder.substring(0, stringBuilder.length() - 1) + "\n";
            new StringBuilder().append("exportByCSV: ").append(strEachLinePoint);
            byte[] bEachLinePoint = null;
            try {
                // Unlike the header, a failed encoding here is swallowed, and only that line is
                // left out of the file.
                bEachLinePoint = strEachLinePoint.getBytes("GB2312");
            } catch (UnsupportedEncodingException e) {
            }
            if (bEachLinePoint != null) {
                if (bEachLinePoint.length > 0) {
                    cWriterFile.Write(bEachLinePoint, bEachLinePoint.length);
                }
            }
        }

        cWriterFile.CloseFile();
    }

    /**
     * 只导出一个表格中的数据到xlsx文件
     */
    public void exportSheetToXlsx(String xlsxPath, ArrayList<String> typeNames,
                                  ArrayList<String> typesSize, List<HashMap<String, String>> mapArrayList, String bendXlsxSheetName) throws Exception {
        // The copy keeps the caller's order while the reversal puts the last map into sheet row 1.
        List<HashMap<String, String>> unpacked = new ArrayList<>(mapArrayList);
        Collections.reverse(unpacked);
        StringBuilder strMapTypeBuilder = new StringBuilder();
        for (String type : typeNames) {
            strMapTypeBuilder.append(type);
            strMapTypeBuilder.append(",");
        }

        String strMapTypes = strMapTypeBuilder.substring(0, strMapTypeBuilder.length() - 1);
        // The header labels are joined and split as in exportAllToXlsx, with the same need for a
        // non-empty label list and the same splitting of labels that contain commas.
        String[] splitCollect = strMapTypes.split(",");

        XSSFWorkbook workbook = new XSSFWorkbook();
        // Unlike fillSheet, the sheet is named when created, no default width is set, and the
        // header style below has no wrap text.
        XSSFSheet dataSheet = workbook.createSheet(bendXlsxSheetName);
        XSSFRow row = dataSheet.createRow(0);
        XSSFCell cell = null;
        XSSFCellStyle style = workbook.createCellStyle();
        XSSFFont font = workbook.createFont();
        font.setFontHeightInPoints((short) 11);
        font.setFontName("宋体");
        font.setBold(true);

        style.setAlignment(HorizontalAlignment.CENTER);
        style.setFont(font);
        for (int i = 0; i < splitCollect.length; i++) {
            cell = row.createCell((short) i);
            cell.setCellValue(splitCollect[i]);
            cell.setCellStyle(style);
        }

        for (int j = 0; j < unpacked.size(); j++) {
            XSSFRow rowItem = dataSheet.createRow(j + 1);
            List<String> cellValues = new ArrayList<>();
            for (String type : typesSize) {
                String param = unpacked.get(j).get(type);
                // Values follow the same rules as fillSheet: missing or empty values become empty
                // cells, and point names lose every '@' while copy_point is true.
                if (!TextUtils.isEmpty(param)) {
                    if ("pointName".equals(type) || "lastPointName".equals(type)) {
                        if (SPUtils.getInstance().getBoolean("copy_point", true)) {
                            if (param.startsWith("@")) {
                                param = param.replace("@", "");
                            }
                        }
                    }
                    cellValues.add(param);
                } else {
                    cellValues.add("");
                }
            }

            String[] strValues = cellValues.toArray(new String[0]);
            for (int i = 0; i < strValues.length; i++) {
                cell = rowItem.createCell((short) i);
                cell.setCellValue(strValues[i]);
            }
        }

        // The file is opened only after the whole workbook is built in memory, so a failure while
        // building rows leaves any existing file at xlsxPath as it was.
        OutputStream outputStream = new FileOutputStream(xlsxPath);
        try {
            workbook.write(outputStream);
        } finally {
            outputStream.close();
        }
    }

    /**
     * 一键导出所有数据到一个xlsx文件，可分批多次调用写入同一个xlsx文件
     *
     * @param xlsxPath      导出xlsx的全路径
     * @param displayTabs   导出xlsx各个分页的名称列表：list顺序和下面的list数据顺序相关
     * @param typeNames     导出xlsx各个分页的风格名称列表：list顺序和下面的list数据顺序相关
     * @param typesSize     导出xlsx各个分页风格键值对的键列表：list顺序和下面的list数据顺序相关
     * @param mapArrayList  导出xlsx各个分页的对应风格的数据内容列表，list顺序和上面的list相关
     * @param tag           为0时写出并关闭文件
     * @param index         分页序号的起始偏移
     */
    public void exportXlsxBatch(String xlsxPath, List<String> displayTabs, List<ArrayList<String>> typeNames,
                                List<ArrayList<String>> typesSize, List<List<HashMap<String, String>>> mapArrayList,
                                int tag, int index) throws Exception {
        try {
            // Only stream is tested: if appendExportBatch left a stream open, its workbook is
            // extended and the path given here is ignored.
            if (stream == null) {
                stream = new FileOutputStream(xlsxPath);
                workbook = new XSSFWorkbook();
            }
            // Only the outer list is copied, so the reverse in the loop reorders the caller's row
            // lists themselves.
            List<List<HashMap<String, String>>> unpacked = new ArrayList<>(mapArrayList);
            for (int i = 0; i < typeNames.size(); i++) {
                StringBuilder strMapTypeBuilder = new StringBuilder();
                for (String type : typeNames.get(i)) {
                    strMapTypeBuilder.append(type);
                    strMapTypeBuilder.append(",");
                }

                String strMapTypes = strMapTypeBuilder.substring(0, strMapTypeBuilder.length() - 1);
                String[] splitCollect = strMapTypes.split(",");
                Collections.reverse(unpacked.get(i));
                new StringBuilder().append("exportAllByXLSXByAbbr1 : ").append(i + index);
                // index is used as given, so it must equal the number of sheets already in the
                // workbook: after one batch of three tables, the next call passes 3.
                fillSheet(workbook, i + index, displayTabs.get(i), splitCollect, unpacked.get(i),
                        typesSize.get(i), stream);
            }

            // Calls with a tag other than 0 only add sheets in memory; the file receives the
            // workbook in one write on the tag 0 call.
            if (tag == 0) {
                if (stream != null) {
                    workbook.write(stream);
                    stream.flush();
                    stream.close();
                    stream = null;
                    workbook = null;
                }
            }
        } catch (Exception e) {
            // Only the closing call releases the file. After a failed earlier batch the caller
            // goes on with the next batch into the same workbook.
            if (tag == 0) {
                if (stream != null) {
                    try {
                        // Closing without writing leaves the file with only what reached it before
                        // the failure; close errors are ignored so that the first exception is the
                        // one rethrown.
                        stream.close();
                    } catch (Exception ignored) {
                    }
                    stream = null;
                }
                workbook = null;
            }
            // The exception is rethrown unchanged whatever the tag, so callers still see every
            // failure.
            throw e;
        }
    }

    public void exportScanRecords(String csvPath) throws Exception {
        Integer[] costIds = {3};
        // Only records matching the location values in costIds are read, and they are written in
        // the order the query returns them, with no reversal.
        List<SPointOrgData> fao = PnSurveyDatabase.getInstance().pointOrgDataDao().getByLocations(costIds);
        int caoSize = fao.size();

        CWriterFile cWriterFile = new CWriterFile();
        // No header line is written; each line of the file is one record.
        cWriterFile.CreateFile(csvPath);

        for (int i = 0; i < caoSize; i++) {
            StringBuilder strEachLinePower = new StringBuilder();
            SPointOrgData cCostAndOriginData = fao.get(i);
            // StringBuilder.append writes a null value as the text "null".
            strEachLinePower.append(cCostAndOriginData.getPointName());
            strEachLinePower.append(",");
            // The doubled comma leaves the second field empty, so a line reads name, empty,
            // easting, northing, height, as in "P1,,E,N,H".
            strEachLinePower.append(",");
            strEachLinePower.append(cCostAndOriginData.getEasting());
            strEachLinePower.append(",");
            strEachLinePower.append(cCostAndOriginData.getNorthing());
            strEachLinePower.append(",");
            strEachLinePower.append(cCostAndOriginData.getHeight());

            // The substring over the full length copies the text unchanged, so only the "\n" is
            // added.
            String strEachLine = strEachLinePower.substring(0, strEachLinePower.length()) + "\n";
            byte[] bEachLine = null;
            try {
                // A line whose encoding fails is skipped without notice, while the other lines are
                // still written.
                bEachLine = strEachLine.getBytes("GB2312");
            } catch (UnsupportedEncodingException e) {
            }

            if (bEachLine != null) {
                if (bEachLine.length > 0) {
                    cWriterFile.Write(bEachLine, bEachLine.length);
                }
            }
        }

        cWriterFile.CloseFile();
    }

    public void exportWeldingRecords(String csvPath) throws Exception {
        StringBuilder strMapTypeBuilder = new StringBuilder();
        // Header labels come from string resources, so they follow the app's current language,
        // while the field order is fixed by the row builder below.
        String[] typesSize = {
            Utils.getApp().getString(R.string.pn_export_scan_related_point_name),
            Utils.getApp().getString(R.string.pn_export_scan_welding_time),
            Utils.getApp().getString(R.string.pn_export_scan_welding_number),
            Utils.getApp().getString(R.string.pn_export_scan_welding_machine_number)
        };
        for (int i = 0; i < typesSize.length; i++) {
            strMapTypeBuilder.append(typesSize[i]);
            strMapTypeBuilder.append(",");
        }

        String strType = strMapTypeBuilder.substring(0, strMapTypeBuilder.length() - 1) + "\n";
        CWriterFile cWriterFile = new CWriterFile();
        cWriterFile.CreateFile(csvPath);
        // A failed header encoding propagates out of the method, while row encodings below are
        // swallowed per line.
        byte[] bTypes = strType.getBytes("GB2312");
        if (bTypes.length > 0) {
            cWriterFile.Write(bTypes, bTypes.length);
        }

        // Every scan record is exported, in the order the DAO returns, with no reversal.
        List<ScanDataEntity> list = PnSurveyDatabase.getInstance().scanDataDao().getAll();

        for (int j = 0; j < list.size(); j++) {
            StringBuilder builder = new StringBuilder();
            ScanDataEntity record = list.get(j);

            // String concatenation writes a null getter result as the text "null", and values are
            // not quoted, so a comma inside one adds a field.
            builder.append(record.getPointName() + "," + record.getScanTime() + "," + record.getCraterId() + "," + record.getWeldingMachineId());

            String strEachLine = builder.substring(0, builder.length()) + "\n";
            new StringBuilder().append("exportByCSV: ").append(strEachLine);
            byte[] bEachLine = null;
            try {
                bEachLine = strEachLine.getBytes("GB2312");
            } catch (UnsupportedEncodingException e) {
            }

            if (bEachLine != null) {
                if (bEachLine.length > 0) {
                    cWriterFile.Write(bEachLine, bEachLine.length);
                }
            }
        }

        cWriterFile.CloseFile();
    }

    public void exportDetectionRecords(String csvPath) throws Exception {
        StringBuilder strMapTypeBuilder = new StringBuilder();
        String[] typesSize = {
            Utils.getApp().getString(R.string.pn_export_sjz_related_point_name),
            Utils.getApp().getString(R.string.pn_export_sjz_depth),
            Utils.getApp().getString(R.string.pn_export_sjz_detection_frequency),
            Utils.getApp().getString(R.string.pn_export_sjz_current),
            Utils.getApp().getString(R.string.pn_export_sjz_work_mode),
            Utils.getApp().getString(R.string.pn_export_sjz_gain),
        };
        for (int i = 0; i < typesSize.length; i++) {
            strMapTypeBuilder.append(typesSize[i]);
            strMapTypeBuilder.append(",");
        }

        String strType = strMapTypeBuilder.substring(0, strMapTypeBuilder.length() - 1) + "\n";
        CWriterFile cWriterFile = new CWriterFile();
        cWriterFile.CreateFile(csvPath);
        byte[] bTypes = strType.getBytes("GB2312");
        if (bTypes.length > 0) {
            cWriterFile.Write(bTypes, bTypes.length);
        }

        // Every detection record is exported, in the order the DAO returns.
        List<SjzDataEntity> list = PnSurveyDatabase.getInstance().sjzDataDao().getAll();

        for (int j = 0; j < list.size(); j++) {
            StringBuilder builder = new StringBuilder();
            SjzDataEntity record = list.get(j);

            // The mode column holds the name MeasureManager gives for the stored mode rather than
            // the stored value; the other fields go out as concatenated text, unquoted.
            builder.append(record.getPtName() + "," + record.getDepth() + "," + record.getFrequency() + "," + record.getCurrent() + "," + MeasureManager.getInstance().getModeName(record.getMode()) + "," + record.getGain());

            String strEachLine = builder.substring(0, builder.length()) + "\n";
            new StringBuilder().append("exportByCSV: ").append(strEachLine);
            byte[] bEachLine = null;
            try {
                bEachLine = strEachLine.getBytes("GB2312");
            } catch (UnsupportedEncodingException e) {
            }

            if (bEachLine != null) {
                if (bEachLine.length > 0) {
                    cWriterFile.Write(bEachLine, bEachLine.length);
                }
            }
        }

        // The file holds the header line followed by one line per record, or only the header when
        // the table is empty.
        cWriterFile.CloseFile();
    }
}

/*
 * Imports survey points and pipe line connections from an .xlsx workbook into the survey database,
 * with one sheet per pipe type. importExcel first fills pointAttrNames and lineAttrNames with type
 * names from locations 3 and 4, and loadAttrCells reads those lists to choose point or line export
 * configs, so it must run after that setup. For each sheet, the header row is matched against
 * export headings to map column positions to AttrCells, and then each data row is read into a map
 * keyed by stored attribute name. Point rows become SPointOrgData records and line rows become
 * LineConnect2 records between points already stored. Each record's attributes are also inserted
 * into a table named after the sheet.
 */
package com.garnovex.pnsurvey.utils;

import android.text.TextUtils;

import com.garnovex.core.transform.CoordinateTransformHelper;
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase;
import com.garnovex.utils.GeoUtils;

import app.db.entity.AttrDefine;
import app.db.entity.LineConnect2;
import app.db.entity.LineExportConfig;
import app.db.entity.PipeTypeDefine;
import app.db.entity.PointExportConfig;
import app.db.entity.SPointOrgData;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.locationtech.jts.geom.Coordinate;

public class ExcelImporter {

    /**
     * Type names whose sheets hold points, refilled by importExcel from location 3 and read by
     * loadAttrCells.
     */
    private ArrayList<String> pointAttrNames = new ArrayList<>();
    /**
     * Type names whose sheets hold line connections, refilled by importExcel from location 4.
     */
    private ArrayList<String> lineAttrNames = new ArrayList<>();

    /**
     * Builds a map from the column heading expected in a sheet to an AttrCell describing that
     * column, using the point or line export configs for the pipe type id. A type found in neither
     * list yields an empty map, which importExcel treats as a sheet to skip. If two configs share
     * a heading, the later one replaces the earlier.
     */
    public HashMap<String, AttrCell> loadAttrCells(String type) throws Exception {
        PnSurveyDatabase pnSurveyDatabase = PnSurveyDatabase.getInstance();
        HashMap<String, AttrCell> ExcelImporterLoadMaps = new HashMap<String, AttrCell>();

        if (this.pointAttrNames.indexOf(type) != -1) {
            List<PointExportConfig> PointExportConfigList = pnSurveyDatabase.pointExportConfigDao().getByPipeTypeId(type);
            for (int index = 0; index < PointExportConfigList.size(); index++) {
                AttrCell attrCell = new AttrCell();
                String exportName = PointExportConfigList.get(index).getExportTitle();
                // An empty or null export title falls back to the plain title, so the expected
                // heading is the title when no export title is set.
                if (TextUtils.isEmpty(exportName))
                    exportName = PointExportConfigList.get(index).getTitle();
                attrCell.setExportName(exportName);
                attrCell.setAttrName(PointExportConfigList.get(index).getTitle());
                // orgAttrData carries the config's attribute name, which importExcel uses as the
                // key for each row's values, so a column whose attribute name is pointName feeds
                // the point name lookup.
                attrCell.setOrgAttrData(PointExportConfigList.get(index).getAttrName());
                ExcelImporterLoadMaps.put(attrCell.getExportName(), attrCell);
            }
        } else if (this.lineAttrNames.indexOf(type) != -1) {
            List<LineExportConfig> LineExportConfigList = pnSurveyDatabase.lineAttrDao().getByPipeTypeId(type);
            for (int index = 0; index < LineExportConfigList.size(); index++) {
                AttrCell attrCell = new AttrCell();
                String exportName = LineExportConfigList.get(index).getExportTitle();
                if (TextUtils.isEmpty(exportName))
                    exportName = LineExportConfigList.get(index).getTitle();
                attrCell.setExportName(exportName);
                attrCell.setAttrName(LineExportConfigList.get(index).getTitle());
                attrCell.setOrgAttrData(LineExportConfigList.get(index).getAttrName());
                ExcelImporterLoadMaps.put(attrCell.getExportName(), attrCell);
            }
        }

        return ExcelImporterLoadMaps;
    }

    /**
     * Per-column descriptor: exportName is the sheet heading, attrName the config title,
     * orgAttrData the storage key, and cellValue the value most recently read for that column.
     */
    private class AttrCell {
        private String exportName;
        private String attrName;
        private String orgAttrData;
        private String cellValue;

        public String getAttrName() {
            return this.attrName;
        }

        public String getCellValue() {
            return this.cellValue;
        }

        public String getExportName() {
            return this.exportName;
        }

        public String getOrgAttrData() {
            return this.orgAttrData;
        }

        public void setAttrName(String paramString) {
            this.attrName = paramString;
        }

        public void setCellValue(String paramString) {
            this.cellValue = paramString;
        }

        public void setExportName(String paramString) {
            this.exportName = paramString;
        }

        public void setOrgAttrData(String paramString) {
            this.orgAttrData = paramString;
        }

    }

    /**
     * Returns false for a null file or when any exception is thrown while opening or reading the
     * workbook, and true otherwise, even if every sheet was skipped. Records inserted before an
     * exception stay in the database.
     */
    public boolean importExcel(File path) {
        if (path == null)
            return false;
        PnSurveyDatabase pnSurveyDatabase = PnSurveyDatabase.getInstance();
        List<PipeTypeDefine> pointTypes = pnSurveyDatabase.pipeTypeDefineDao().getByLocation(3);
        List<PipeTypeDefine> lineTypes = pnSurveyDatabase.pipeTypeDefineDao().getByLocation(4);

        // Both lists are cleared and refilled on each call, so loadAttrCells sees only the current
        // type definitions.
        pointAttrNames.clear();
        lineAttrNames.clear();
        for (PipeTypeDefine pipeTypeDefine : pointTypes)
            pointAttrNames.add(pipeTypeDefine.getName());
        for (PipeTypeDefine pipeTypeDefine : lineTypes)
            lineAttrNames.add(pipeTypeDefine.getName());

        ArrayList<AttrCell> excelAttrList = new ArrayList<>();
        try {
            XSSFWorkbook xssfWorkbook = new XSSFWorkbook(path);
            int sheetCount = xssfWorkbook.getNumberOfSheets();
            for (int index = 0; index < sheetCount; index++) {
                XSSFSheet sheet = xssfWorkbook.getSheetAt(index);
                // excelAttrList is shared across sheets and reset here, so column positions refer
                // only to this sheet's header.
                excelAttrList.clear();

                String tblName = sheet.getSheetName();
                List<AttrDefine> attrDefines = pnSurveyDatabase.attrDefineDao().getByPipeType(tblName);
                // Sheets whose name has no attribute definitions are skipped, as are sheets with
                // no matching export config below.
                if (attrDefines.size() == 0)
                    continue;

                int sheetLastRowCount = sheet.getLastRowNum();
                int sheetFirstRowCount = sheet.getFirstRowNum();
                // Row 0 is read as the header, while data rows start one past getFirstRowNum.
                XSSFRow attrRow = sheet.getRow(0);
                //读取表格类型对应的列名
                HashMap<String, AttrCell> attrCellHashMap = loadAttrCells(sheet.getSheetName());
                if (attrCellHashMap.size() == 0)
                    continue;
                // attrCells is created once per sheet, so all rows of the sheet share it, and a
                // key set by one row keeps its AttrCell for later rows.
                HashMap<String, AttrCell> attrCells = new HashMap<String, AttrCell>();
                // excelAttrList gets one entry per header cell in column order, so cell i of a
                // data row is looked up through the AttrCell for heading i.
                for (int cellIndex = 0; cellIndex < attrRow.getLastCellNum(); cellIndex++) {
                    String key = attrRow.getCell(cellIndex).getStringCellValue();
                    AttrCell attrCell = attrCellHashMap.get(key);
                    excelAttrList.add(attrCell);
                }

                if (pointAttrNames.indexOf(tblName) != -1) {
                    // getLastRowNum is zero-based, so the loop includes it to reach the final row.
                    for (int rowIndex = sheetFirstRowCount + 1; rowIndex <= sheetLastRowCount; rowIndex++) {
                        SPointOrgData pointData = new SPointOrgData();

                        XSSFRow row = sheet.getRow(rowIndex);
                        for (int cellIndex = 0; cellIndex < row.getLastCellNum(); cellIndex++) {
                            AttrCell attrCell = attrCellHashMap.get(excelAttrList.get(cellIndex).getExportName());
                            String value;

                            // Reads the cell as text first; getStringCellValue throws on a numeric
                            // cell, so the numeric value is used instead, and 12 becomes "12.0".
                            try {
                                value = row.getCell(cellIndex).getStringCellValue();
                            } catch (Exception ex) {
                                value = String.valueOf(row.getCell(cellIndex).getNumericCellValue());
                            }
                            attrCell.setCellValue(value);
                            // Each value is filed under its column's stored attribute key, which
                            // is how pointName, n, e and the height keys are found below.
                            attrCells.put(excelAttrList.get(cellIndex).getOrgAttrData(), attrCell);
                        }

                        pointData.setPointName(attrCells.get("pointName").getCellValue());
                        pointData.setLastPointName("\u8d77\u70b9");
                        // A point whose name already exists is neither inserted nor given an
                        // attribute row, so importing the same sheet again adds no duplicate.
                        if (pnSurveyDatabase.pointOrgDataDao().getByPointName(pointData.getPointName()) == null) {//判断是否按照点名进行过滤
                            // The new id is the highest stored id plus one, and the attribute row
                            // below reuses it as pointNameID.
                            long recordId = pnSurveyDatabase.pointOrgDataDao().getLatestId() + 1;
                            pointData.setRecordId(recordId);
                            pointData.setNorthing(attrCells.get("n").getCellValue());
                            pointData.setEasting(attrCells.get("e").getCellValue());

                            final Coordinate latlng = CoordinateTransformHelper.inverseTransformCopy(new Coordinate());
                            pointData.setLat(String.valueOf(latlng.y));
                            pointData.setLng(String.valueOf(latlng.x));

                            pointData.setPipeTypeId(tblName);
                            pointData.setLocation(3);
                            // Optional height columns become an empty string when the sheet does
                            // not map them.
                            pointData.setGroundHeight(attrCells.containsKey("groundH")?attrCells.get("groundH").getCellValue():"");
                            pointData.setPipeTopHeight(attrCells.containsKey("pipeTopH")?attrCells.get("pipeTopH").getCellValue():"");
                            pointData.setBuriedDepth(attrCells.containsKey("buriedDepth")?attrCells.get("buriedDepth").getCellValue():"");

                            pnSurveyDatabase.pointOrgDataDao().insert(pointData);

                            //录入属性
                            StringBuilder attrNameSB = new StringBuilder();
                            StringBuilder attrValueSB = new StringBuilder();
                            List<Object> attrValues = new ArrayList<>();

                            // Column names and placeholders are built in step with the bound
                            // values, so definitions A and B give (pointNameID,A,B) with (?,?,?)
                            // and three values.
                            attrNameSB.append("pointNameID");
                            attrValueSB.append("?");
                            attrValues.add(String.valueOf(recordId));
                            for (AttrDefine attrDefine : attrDefines) {
                                attrNameSB.append(",").append(attrDefine.getAttrName());
                                attrValueSB.append(",").append("?");
                                AttrCell attrCell2 = attrCells.get(attrDefine.getAttrName());
                                // A defined attribute with no matching column, or an empty cell,
                                // is stored as an empty string.
                                String value = attrCell2 == null ? "" : attrCell2.getCellValue();
                                attrValues.add(TextUtils.isEmpty(value) ? "" : value);
                            }

                            String attrName = attrNameSB.toString();
                            String attrValue = attrValueSB.toString();
                            // cell values are bound as arguments instead of being spliced into the SQL text
                            pnSurveyDatabase.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO " + tblName + " (" + attrName + ") VALUES (" + attrValue + ")", attrValues.toArray());
                        }
                    }
                } else if (lineAttrNames.indexOf(tblName) != -1) { //建立图形
                    // Each data row names a line by its two end point names.
                    for (int rowIndex = sheetFirstRowCount + 1; rowIndex <= sheetLastRowCount; rowIndex++) {
                        LineConnect2 lineConnect = new LineConnect2();//先存在,再建立关系

                        XSSFRow row = sheet.getRow(rowIndex);
                        for (int cellIndex = 0; cellIndex < row.getLastCellNum(); cellIndex++) {
                            AttrCell attrCell = attrCellHashMap.get(excelAttrList.get(cellIndex).getExportName());
                            String value;

                            try {
                                value = row.getCell(cellIndex).getStringCellValue();
                            } catch (Exception ex) {
                                value = String.valueOf(row.getCell(cellIndex).getNumericCellValue());
                            }
                            attrCell.setCellValue(value);
                            attrCells.put(excelAttrList.get(cellIndex).getOrgAttrData(), attrCell);
                        }
                        lineConnect.setPointName(attrCells.get("pointName").getCellValue());
                        lineConnect.setLastPointName(attrCells.get("lastPointName").getCellValue());

                        // Both end points are looked up by name among stored points, so points
                        // must be imported in an earlier sheet or already exist. A row naming an
                        // unknown point writes nothing.
                        SPointOrgData pointData = pnSurveyDatabase.pointOrgDataDao().getByPointName(lineConnect.getPointName());
                        SPointOrgData pointData2 = pnSurveyDatabase.pointOrgDataDao().getByPointName(lineConnect.getLastPointName());

                        if (pointData != null && pointData2 != null) {
                            // The line's id is the highest stored line id plus one, and the
                            // attribute row below reuses it as lineId.
                            long recordId = pnSurveyDatabase.sLineConnectDao().getLastId() + 1;
                            lineConnect.setRecordId(recordId);

                            lineConnect.setPointNameId(pointData.getRecordId());
                            lineConnect.setLastPointNameId(pointData2.getRecordId());

                            lineConnect.setPointNorthing(pointData.getNorthing());
                            lineConnect.setPointEasting(pointData.getEasting());
                            lineConnect.setLastPointNorthing(pointData2.getNorthing());
                            lineConnect.setLastPointEasting(pointData2.getEasting());

                            lineConnect.setLat(pointData.getLat());
                            lineConnect.setLng(pointData.getLng());
                            lineConnect.setLastLat(pointData2.getLat());
                            lineConnect.setLastLng(pointData2.getLng());

                            // Northing and easting strings are parsed with Double.valueOf, and the
                            // distance is formatted to five decimals and stored as both line
                            // length and space length.
                            String dotDistance2D = String.format("%.5f", GeoUtils.distance2D(Double.valueOf(pointData.getNorthing()), Double.valueOf(pointData.getEasting()), Double.valueOf(pointData2.getNorthing()), Double.valueOf(pointData2.getEasting())));
                            lineConnect.setLineLength(dotDistance2D);
                            lineConnect.setSpaceLength(dotDistance2D);

                            lineConnect.setLinePipeTypeId(tblName);
                            lineConnect.setLocation(4);

                            pnSurveyDatabase.sLineConnectDao().insertOrReplace(lineConnect);

                            //录入属性
                            StringBuilder attrNameSB = new StringBuilder();
                            StringBuilder attrValueSB = new StringBuilder();
                            List<Object> attrValues = new ArrayList<>();

                            attrNameSB.append("lineId");
                            attrValueSB.append("?");
                            attrValues.add(String.valueOf(recordId));
                            for (AttrDefine attrDefine : attrDefines) {
                                attrNameSB.append(",").append(attrDefine.getAttrName());
                                attrValueSB.append(",").append("?");
                                AttrCell attrCell2 = attrCells.get(attrDefine.getAttrName());
                                String value = attrCell2 == null ? "" : attrCell2.getCellValue();
                                attrValues.add(TextUtils.isEmpty(value) ? "" : value);
                            }

                            String attrName = attrNameSB.toString();
                            String attrValue = attrValueSB.toString();
                            // cell values are bound as arguments instead of being spliced into the SQL text
                            pnSurveyDatabase.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO " + tblName + " (" + attrName + ") VALUES (" + attrValue + ")", attrValues.toArray());
                        }
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }

        return true;
    }
}

/*
 * Writes the coordinates matched by a filter to a delimited text file whose columns come from the
 * format's index list, with an optional header of property names. It first gathers the side data
 * some columns need: pipeline values when indices 69 to 76 appear, and grid-to-ground parameters
 * when 63 to 66 are selected. Rows are then appended in batches of about 100 points. A tab
 * separator turns on fixed-width padding for both header and rows.
 */
package app.export.driver;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.garnovex.library.coordinatesystem.Grid2GroundResult;
import com.garnovex.library.coordinatesystem.Grid2GroundResultConfig;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.util.FileIOUtils;
import com.garnovex.core.transform.ProjectionUtils;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.FileExportUtils;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.PipeLineExport;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import textutil.StringLimiter;

public class TextExporter extends FileExporter {
    private int exportText(FileFormatBean format, String basePath, String filter, int decimals){
        // Header labels are looked up by column index in this array, so each listed index must
        // fall inside it; the antenna-height names go to the column formatter.
        String[] mypointproperty = Utils.getApp().getResources().getStringArray(R.array.PointProperty);
        String[] myantennaheighttype = Utils.getApp().getResources().getStringArray(R.array.AntennaHeightType);
        List<Integer> typeIndexArray = FileExportUtils.parseIntList(format.getDataIndexList());
        // 检查是否包含管线相关字段 (69-76)
        boolean hasPipeLine = false;
        // Searches the raw index-list string for the text of each number from 69 to 76; any hit
        // loads pipeline data.
        for (int i = 69; i <= 76; i++) {
            if (format.getDataIndexList().contains(i + "")) {
                hasPipeLine = true;
                break;
            }
        }
        // 获取管线数据
        Map<Long, List<String>> pipeLineDataMap = null;
        if (hasPipeLine) {
            try {
                // Any exception while building or fetching the map leaves it null, and the columns
                // then get a null map.
                pipeLineDataMap = PipeLineExport.INSTANCE.createPipeLineData4java(Utils.getApp(), typeIndexArray, filter).get();
            } catch (Exception e) {
                e.printStackTrace();
                pipeLineDataMap = null;
            }
        }
        //格网坐标：处理格网数据
        boolean hasGridCoordinate = false;
        if (typeIndexArray.contains(63) || typeIndexArray.contains(64) ||
            typeIndexArray.contains(65) || typeIndexArray.contains(66)) {
            hasGridCoordinate = true;
        }
        // 如果需要格网坐标数据，获取 Grid2GroundResult 和 Grid2GroundParas
        Grid2GroundResult grid2GroundResult = null;
        ProjectionUtils.ProjectionParams grid2GroundParas = null;
        if (hasGridCoordinate) {
            grid2GroundResult = Grid2GroundResultConfig.INSTANCE.getGrid2GroundResult();
            // Parameters are created only from a valid stored result; otherwise grid2GroundParas
            // stays null and every point gets a null converted coordinate.
            if (grid2GroundResult.isValid()) {
                grid2GroundParas = grid2GroundResult.createGrid2GroundParas();
            }
        }
        String splitString = format.getSeparator();
        boolean adjustOutputString=false;
        // Padding is turned on only when the separator is exactly one tab.
        if(TextUtils.equals("\t",splitString))
            adjustOutputString=true;
        File surveyResultFile = new File(basePath + "." + format.getSuffix());
        // Deleted first because the header and every batch are appended.
        if (surveyResultFile.exists()) surveyResultFile.delete();
        try {
            StringBuilder output = new StringBuilder();
            if (format.isWriteHead()) {//head writer
                for(Integer idx : typeIndexArray) {
                    if (adjustOutputString) {

                        // 设置较长空格为30，其他为15
                        int spaceNum = (idx == 10 || idx == 11 || idx == 42 || idx == 43) ? 30 : 15;
                        // For example, index 10 is padded with padRight to width 30 and index 3 to
                        // width 15.
                        output.append(FileExportUtils.padRight(mypointproperty[idx], spaceNum));
                        output.append(splitString);
                    } else {
                        output.append(mypointproperty[idx]);
                        output.append(splitString);
                    }
                }
                // Drops the separator after the last label before ending the header line with
                // CRLF.
                output.delete(output.length()-splitString.length(),output.length());
                output.append("\r\n");
                FileIOUtils.writeFileFromString(surveyResultFile, output.toString(), true);
            }
            String strWhere = filter;
            // The query runs only after the header is written, so the header is in the file even
            // if the query or a row fails.
            List<Coordinate> coordinateList = GreenDaoManager.getInstance().getCoordinateByFilter(strWhere);
            //按照100个点一次读写数据
            int calculateCoordinateSize = 100;
            int coordinateBatchNum = coordinateList.size() / calculateCoordinateSize;
            // Same split as the point-list export: one more batch than full hundreds, and the
            // first batch leaving fewer than 100 points after it takes the rest. For example, 230
            // points give 0 to 100 and then 100 to 230, and 0 points give one empty batch.
            int batchNum = coordinateBatchNum + 1;
            // Holds the grid coordinate for the current point; it stays null when no grid column
            // is selected.
            org.locationtech.jts.geom.Coordinate coordinate = null;
            for (int coordinateIndex = 0; coordinateIndex < batchNum; coordinateIndex++) {
                int startIndex = coordinateIndex * calculateCoordinateSize;
                int endIndex = startIndex + calculateCoordinateSize;
                boolean isLastBatch = (coordinateList.size() - endIndex <
                        calculateCoordinateSize);
                endIndex = isLastBatch ? coordinateList.size() : endIndex;
                List<Coordinate> batchCoordinateList = coordinateList.subList(startIndex, endIndex);
                StringBuilder writeOutput = new StringBuilder();
                for (int pointIndex = 0; pointIndex < batchCoordinateList.size(); pointIndex++) {
                    for(Integer idx:typeIndexArray) {//按照类型写点
                        // With grid columns, every column of a point recomputes the unscaled
                        // position from northing, easting and height, or null when there are no
                        // parameters.
                        if(hasGridCoordinate)
                            coordinate=(grid2GroundParas==null)?null:ProjectionUtils.unscaleCoordinate(batchCoordinateList.get(pointIndex).getNorth(),
                                batchCoordinateList.get(pointIndex).getEast(), batchCoordinateList.get(pointIndex).getHigh(), grid2GroundParas);
                        String strValue=FileExportUtils.getExportColumnValue(batchCoordinateList.get(pointIndex), idx, decimals,pipeLineDataMap,myantennaheighttype,grid2GroundResult,coordinate);

                        if (adjustOutputString) {
                            // 设置较长空格为30，其他为15
                            int spaceNum = (idx == 10 || idx == 11 || idx == 42 || idx == 43) ? 30 : 15;
                            if (strValue.isEmpty()) {//空值处理
                                // An empty value is replaced by padRight of a tab to width 12.
                                strValue = FileExportUtils.padRight("\t", 12);
                                writeOutput.append(strValue);
                                writeOutput.append(splitString);
                            } else {
                                //处理长字符串
                                strValue = StringLimiter.limit(FileExportUtils.padRight(strValue, spaceNum), spaceNum);
                                writeOutput.append(strValue);
                                writeOutput.append(splitString);
                            }

                        } else {
                            writeOutput.append(strValue);
                            writeOutput.append(splitString);
                        }

                    }

                    // Removes the whole last separator.
                    int nPosition=writeOutput.lastIndexOf(splitString);
                    // Every value was followed by a separator, so lastIndexOf finds the one after
                    // this row's final value.
                    writeOutput.delete(nPosition, nPosition + splitString.length());

                    writeOutput.append("\r\n");

                }
                // Each batch is appended as one string of CRLF-terminated lines, one per point.
                FileIOUtils.writeFileFromString(surveyResultFile, writeOutput.toString(), true);
                if (isLastBatch) {
                    return 0;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception gives -1; the header and batches already appended stay in the file.
            return -1;
        }
        return 0;
    }

    @Override

    public boolean exportFile(String fileName, ExportContext context) {
        return exportText(context.getFormat(),context.getFilter(), context.getBasePath(),context.getDecimals())==0;
    }
}

/*
 * Writes the coordinates matched by a filter to a text file, one line per point in a fixed
 * space-separated layout. Points are appended in batches of about 100, each batch written as one
 * string.
 */
package app.export.driver;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.util.FileIOUtils;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.FileExportUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PointListExporter extends FileExporter {
    private int exportPoints(FileFormatBean format,String baseFile, String filter,int decimals) {
        String strWhere = filter;
        List<Coordinate> coordinateList = GreenDaoManager.getInstance().getCoordinateByFilter(strWhere);
        File surveyResultFile=new File(baseFile + "." + format.getSuffix());
        // The file is deleted first because every batch below is appended.
        if (surveyResultFile.exists()) surveyResultFile.delete();
        try {
            Map<Long, List<String>> pipeLineDataMap = new HashMap<>();
            int calculateCoordinateSize = 100;
            // batchNum is one more than the number of full hundreds, and the loop returns at the
            // batch flagged last. With 250 points, batch 0 covers 0 to 100; batch 1 would leave 50
            // after 200, fewer than 100, so it becomes last and covers 100 to 250. An empty list
            // gives one empty batch that writes nothing and returns 0.
            int coordinateBatchNum = coordinateList.size() / calculateCoordinateSize;
            int batchNum = coordinateBatchNum + 1;
            for (int coordinateIndex = 0; coordinateIndex < batchNum; coordinateIndex++) {
                int startIndex = coordinateIndex * calculateCoordinateSize;
                int endIndex = startIndex + calculateCoordinateSize;
                boolean isLastBatch = (coordinateList.size() - endIndex < calculateCoordinateSize);
                endIndex = isLastBatch ? coordinateList.size() : endIndex;
                List<Coordinate> batchCoordinateList = coordinateList.subList(startIndex, endIndex);
                StringBuilder output = new StringBuilder();
                for (int pointIndex = 0; pointIndex < batchCoordinateList.size(); pointIndex++) {
                    Coordinate coordinate=batchCoordinateList.get(pointIndex);
                    // Columns 0, 6, 5, 7 and 4 are fetched in that order, with no pipeline,
                    // antenna-height or grid data.
                    String value1 = FileExportUtils.getExportColumnValue(coordinate, 0, decimals,null,null,null,null);
                    String value2 = FileExportUtils.getExportColumnValue(coordinate, 6, decimals,null,null,null,null);
                    String value3 = FileExportUtils.getExportColumnValue(coordinate, 5, decimals,null,null,null,null);
                    String value4 = FileExportUtils.getExportColumnValue(coordinate, 7, decimals,null,null,null,null);
                    String value5 = FileExportUtils.getExportColumnValue(coordinate, 4, decimals,null,null,null,null);

                    // Each line holds the first four values, a literal 0, the fifth value in
                    // quotes, two empty quoted fields, then CRLF.
                    output.append(String.format("%s %s %s %s 0 \"%s\" \"\" \"\"\r\n",value1, value2, value3, value4, value5));
                }
                FileIOUtils.writeFileFromString(surveyResultFile, output.toString(), true);
                if (isLastBatch) {
                    return 0;
                }
            }
        } catch (Exception e) {
            // Any exception, including a write failure, gives -1; batches already appended stay in
            // the file.
            return -1;
        }
        return 0;
    }

    @Override
    public boolean exportFile(String fileName, ExportContext context) {
        return exportPoints(context.getFormat(),context.getFilter(),context.getBasePath(),context.getDecimals())==0;
    }
}

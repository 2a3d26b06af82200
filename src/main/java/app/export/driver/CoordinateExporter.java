/*
 * Exports the coordinates matched by a database filter as a fieldbook report file, named from a
 * base path plus the format's suffix. Success means the report exporter returned 0.
 */
package app.export.driver;

import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.FieldbookReportExporter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CoordinateExporter extends FileExporter {
    /**
     * Writing is delegated to FieldbookReportExporter with the application context, and its return
     * value passes through unchanged.
     */
    private int exportCoordinates(FileFormatBean format,String basePath,String filter) {
        Set<Integer> importTypes=new HashSet<>();
        importTypes.add(0);
        importTypes.add(1);
        importTypes.add(2);
        importTypes.add(3);
        String strWhere = filter;
        List<Coordinate> coordinateList = GreenDaoManager.getInstance().getCoordinateByFilter(strWhere);
        String output = basePath + "." + format.getSuffix();
        FieldbookReportExporter exporter = new FieldbookReportExporter();
        return exporter.exportReport(Utils.getApp(), output, coordinateList);
    }

    @Override
    public boolean exportFile(String fileName, ExportContext context) {

        // A missing context or format, or an empty base path or filter, returns false before any
        // query runs.
        if(context == null || context.getFormat() == null || TextUtils.isEmpty(context.getBasePath()) || TextUtils.isEmpty(context.getFilter()))
            return false;
        return exportCoordinates(context.getFormat(),context.getFilter(), context.getBasePath())==0;
    }
}

/*
 * Exports the coordinates matching the context's base path as a survey report, naming the file
 * from the filter value plus the format suffix; exportFile succeeds when the report call returns
 * 0.
 */
package app.export.driver;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.SurveyReportExporter;

import com.blankj.utilcode.util.Utils;

import java.util.List;

public class CoordListExporter extends FileExporter {


    private int exportList(FileFormatBean fileFormatBean, String fileName, String basePath) {
        String exportFileName =  fileName + "." + fileFormatBean.getSuffix();
        List<Coordinate> listCoordinate=GreenDaoManager.getInstance().getCoordinateByFilter(basePath);
        // The application context comes from Utils.getApp(), and the report's result code is
        // returned unchanged.
        return new SurveyReportExporter().exportSurveyReport(Utils.getApp(), exportFileName, listCoordinate);
    }

    @Override
    public boolean exportFile(String title,ExportContext context) {
        return exportList(context.getFormat(),context.getFilter(),context.getBasePath()) == 0;
    }
}

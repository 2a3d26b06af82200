/*
 * Exports the coordinates selected by the context's base path to an HTML report, passing along a
 * boolean fixed at construction; the filter value names the file, and exportFile succeeds when the
 * report writer returns 0.
 */
package app.export.driver;

import com.blankj.utilcode.util.Utils;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.HtmlReportWriter;

import java.util.List;

public class BooleanFlagExporter extends FileExporter {

    private boolean flag=false;

    public BooleanFlagExporter(boolean flag){
        this.flag=flag;
    }

    private int exportFlagged(FileFormatBean fileFormatBean, String fileName, String basePath,boolean flag) {
        // The format suffix is appended to the name, e.g. name "pts" with suffix "html" gives
        // "pts.html"; the writer's int result is returned unchanged.
        String exportFileName =  fileName + "." + fileFormatBean.getSuffix();
        List<Coordinate> listCoordinate=GreenDaoManager.getInstance().getCoordinateByFilter(basePath);
        return new HtmlReportWriter().exportHtmlReport(Utils.getApp(), exportFileName, listCoordinate,flag);
    }


    @Override
    public boolean exportFile(String title, ExportContext context) {
        return exportFlagged(context.getFormat(),context.getFilter(),context.getBasePath(),flag) == 0;
    }
}

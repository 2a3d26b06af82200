package app.export.driver;

import com.blankj.utilcode.util.Utils;
import com.garnovex.daldelin.datamanager.importexport.config.FileFormatBean;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.GnssReportExporter;

public class DriverExporter extends FileExporter {
    /**
     * Output goes to surveyName plus "." plus the format suffix. The report exporter's return value
     * is passed through, and 0 counts as success.
     */
    private int exportWithDriver(FileFormatBean format,String surveyName) {
        String outputFileName = surveyName+ "." + format.getSuffix();

        return GnssReportExporter.exportReport(outputFileName,Utils.getApp());
    }

    @Override
    public boolean exportFile(String fileName, ExportContext context) {
        return exportWithDriver(context.getFormat(), context.getFilter()) == 0;
    }
}

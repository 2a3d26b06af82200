/*
 * Exports the context's filter and base path to a shapefile with the flag false; a 0 result means
 * success.
 */
package app.export.driver;

import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.FileExportUtils;

public class PlainDriverExporter extends FileExporter {

    @Override
    public boolean exportFile(String title,ExportContext context) {
        return FileExportUtils.exportCoordinatesToShapefile(context.getFilter(),context.getBasePath(),false) == 0;
    }
}

/*
 * Writes the coordinates selected by the base path to a file named after the filter value with a
 * fixed .raw extension, ignoring any format suffix; exportFile succeeds when RAWUtil returns 0.
 */
package app.export.driver;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.util.RAWUtil;

import java.util.List;

public class RawExporter extends FileExporter {

    private int exportRaw(String fileName, String basePath) {
        String exportFileName =  fileName + ".raw";
        List<Coordinate> listCoordinate=GreenDaoManager.getInstance().getCoordinateByFilter(basePath);
        return RAWUtil.createExportFile(exportFileName, listCoordinate);
    }

    @Override
    public boolean exportFile(String title,ExportContext context) {
        return exportRaw(context.getFilter(),context.getBasePath()) == 0;
    }
}

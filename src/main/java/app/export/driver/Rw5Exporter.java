/*
 * Writes an .rw5 file from the coordinates selected by the base path plus grouped process data
 * loaded for those same coordinates; the filter value names the file, and a 0 result from RW5Util
 * counts as success.
 */
package app.export.driver;

import com.blankj.utilcode.util.Utils;
import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.library.util.RW5Util;

import java.util.List;

public class Rw5Exporter extends FileExporter {

    private int exportRw5(String fileName, String basePath) {
        String exportFileName =  fileName + ".rw5";
        List<Coordinate> listCoordinate=GreenDaoManager.getInstance().getCoordinateByFilter(basePath);
        // The coordinate list has to be fetched first, since loadProcessData takes it as input
        // together with the base path.
        List<List<Coordinate>> listListCoordinate = GreenDaoManager.getInstance().loadProcessData(listCoordinate,basePath);

        return RW5Util.createExportFile(Utils.getApp(), exportFileName, listCoordinate,listListCoordinate);
    }

    @Override
    public boolean exportFile(String title,ExportContext context) {
        return exportRw5(context.getFilter(),context.getBasePath()) == 0;
    }
}

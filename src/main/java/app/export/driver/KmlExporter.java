/*
 * Builds a KML file of point placemarks from the coordinates matched by a filter. It opens a
 * KmlWriter, writes one feature per coordinate and closes the writer; exportFile succeeds when
 * this returns 0.
 */
package app.export.driver;

import com.garnovex.library.data.Coordinate;
import com.garnovex.library.database.GreenDaoManager;
import com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils.KmlWriter;

import java.util.ArrayList;
import java.util.List;

public class KmlExporter extends FileExporter {
    private int exportKml(String baseName, String filter){
        KmlWriter writer = new KmlWriter();

        // If the writer cannot be opened, nothing is queried or written.
        if (!writer.open(baseName, "kml",true)) {
            return -1;
        }

        String strWhere =filter;
        List<Coordinate> coordinateList = GreenDaoManager.getInstance().getCoordinateByFilter(strWhere);
        for (int coordinateIndex = 0; coordinateIndex < coordinateList.size(); coordinateIndex++){
            Coordinate coordinate = coordinateList.get(coordinateIndex);
            KmlWriter.KmlFeature kmlFeature = new KmlWriter.KmlFeature();
            kmlFeature.name = coordinate.getPointName();
            // A null note leaves description at the KmlFeature default.
            if(coordinate.getNote() != null){
                kmlFeature.description = coordinate.getNote();
            }
            // Every coordinate becomes its own feature holding a single point built from latitude,
            // longitude and altitude, each with the same type and color values.
            kmlFeature.type = 0;
            kmlFeature.color = 80;
            ArrayList<KmlWriter.KmlCoordinate> kmlCoordinateArrayList = new ArrayList<>();
            KmlWriter.KmlCoordinate kmlCoordinate = new KmlWriter.KmlCoordinate();
            kmlCoordinate.latitude = coordinate.getLatitude();
            kmlCoordinate.longitude = coordinate.getLongitude();
            kmlCoordinate.altitude = coordinate.getAltitude();
            kmlCoordinateArrayList.add(kmlCoordinate);
            kmlFeature.points = kmlCoordinateArrayList;
            writer.writeFeature(kmlFeature);
        }

        // A failed close also makes the export fail, even though every feature was passed to the
        // writer.
        if (!writer.close()) {
            return -1;
        }
        return 0;
    }

    @Override
    public boolean exportFile(String fileName, ExportContext context) {
        return exportKml(context.getFilter(),context.getBasePath())==0;
    }
}

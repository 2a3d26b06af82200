/*
 * Checks that CadastralMapExporter writes points and polygons into a new CAD database. One point
 * and one triangular polygon are exported. The test then checks that the layers cadastral_points
 * and cadastral_polygons exist. It walks model space, counting entities and collecting non-empty
 * text strings in drawing order.
 */
package com.garnovex.daldelin.map.wfs.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnovex.cadx.AppServices;
import com.garnovex.cadx.BlockTableRecord;
import com.garnovex.cadx.Database;
import com.garnovex.cadx.DbEntity;
import com.garnovex.cadx.DbObjectIterator;
import com.garnovex.cadx.DbTextEntity;
import com.garnovex.cadx.GePoint3d;
import com.garnovex.cadx.LayerTable;
import com.garnovex.cadx.OpenMode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** VWorld control points and parcels go into a CAD drawing on their own layers, each with its label. */
@RunWith(RobolectricTestRunner.class)
public class CadastralMapExporterTest {
    @Test
    public void pointsAndParcelsAreDrawnOnCadastralLayers() {
        // AppServices creates an empty drawing database for the exporter to write into.
        Database db = AppServices.createDatabase();
        CadastralMapExporter exporter = new CadastralMapExporter(db);
        exporter.exportPoints(List.of(new ExportPoint("CP-7", new GePoint3d(200.0, 100.0, 0.0))));
        GeometryFactory f = new GeometryFactory();
        exporter.exportPolygons(List.of(new ExportPolygon("123-4", f.createPolygon(new Coordinate[]{
                new Coordinate(0, 0), new Coordinate(10, 0), new Coordinate(10, 10), new Coordinate(0, 0)}))));

        LayerTable layers = db.openLayerTable();
        assertTrue(layers.has("cadastral_points"));
        assertTrue(layers.has("cadastral_polygons"));

        // Model space is opened read-only to iterate over the exported entities.
        BlockTableRecord modelSpace = BlockTableRecord.cast(db.getModelSpaceId().safeOpen(OpenMode.kForRead));
        List<String> labels = new ArrayList<>();
        int entities = 0;
        DbObjectIterator it = modelSpace.newIterator();
        while (!it.done()) {
            DbEntity e = it.entity();
            entities++;
            // only the text entities carry a text string
            String text = DbTextEntity.cast(e).textString();
            if (!text.isEmpty()) {
                labels.add(text);
            }
            // step must be called on each pass, or the loop never reaches done.
            it.step();
        }
        // a point and its label, a 3D polyline and its label
        assertEquals(4, entities);
        // Labels follow export order: the point's name first, then the parcel's.
        assertEquals(List.of("CP-7", "123-4"), labels);
    }
}

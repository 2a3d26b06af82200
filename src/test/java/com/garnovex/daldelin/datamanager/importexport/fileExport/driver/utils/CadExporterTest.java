package com.garnovex.daldelin.datamanager.importexport.fileExport.driver.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garnovex.cadx.AppServices;
import com.garnovex.cadx.BlockTableRecord;
import com.garnovex.cadx.Database;
import com.garnovex.cadx.DbEntity;
import com.garnovex.cadx.DbObjectIterator;
import com.garnovex.cadx.DbTextEntity;
import com.garnovex.cadx.LayerTable;
import com.garnovex.cadx.OpenMode;
import com.garnovex.library.database.greendao.SurveyBaseItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Survey points go into a CAD drawing (the DXF/DWG export): a point and its labels on the export layers. */
@RunWith(RobolectricTestRunner.class)
public class CadExporterTest {

    private static SurveyBaseItem item(String name, String code, double n, double e, double h) {
        SurveyBaseItem item = new SurveyBaseItem();
        item.setPointName(name);
        item.setCode(code);
        item.setNorth(n);
        item.setEast(e);
        item.setHigh(h);
        return item;
    }

    @Test
    public void pointsAndTheirLabelsAreDrawnOnTheExportLayers() {
        Database db = AppServices.createDatabase();
        List<SurveyBaseItem> items = List.of(item("P1", "TREE", 3400000.0, 500000.0, 12.5), item("P2", "", 3400010.0, 500020.0, 13.0));

        CadExporter exporter = new CadExporter(db, items);
        exporter.export();

        LayerTable layers = db.openLayerTable();
        for (String name : List.of("SurveyPoint", "PointName", "Coordinate", "Height", "Code")) {
            assertTrue(name, layers.has(name));
        }
        // all five layers were new, so all five are listed for erasing
        assertEquals(5, exporter.getLayerIds().size());
        // P1: point, name, coordinates, height, code; P2 has no code
        assertEquals(9, exporter.getEntityHandles().size());

        BlockTableRecord modelSpace = BlockTableRecord.cast(db.getModelSpaceId().safeOpen(OpenMode.kForRead));
        List<String> labels = new ArrayList<>();
        DbObjectIterator it = modelSpace.newIterator();
        while (!it.done()) {
            DbEntity e = it.entity();
            String text = DbTextEntity.cast(e).textString();
            if (!text.isEmpty()) {
                labels.add(text);
            }
            it.step();
        }
        // default settings: three decimals, coordinates as north,east
        assertEquals(List.of("P1", "3400000.000,500000.000", "12.500", "TREE", "P2", "3400010.000,500020.000", "13.000"), labels);

        // a second export into the same drawing creates no layer, so none is listed for erasing
        CadExporter again = new CadExporter(db, items.subList(0, 1));
        again.export();
        assertEquals(0, again.getLayerIds().size());
    }
}

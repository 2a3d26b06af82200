/*
 * Adds a layer record to a fresh in-memory database through the symbol table opened for write,
 * setting its name, an RGB color and the off and locked flags. It then lists every record's name
 * from the layer table and reopens the new record by its id to check the stored settings and a
 * case-differing lookup.
 */
package com.garnovex.cadx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A layer added through the kernel's Java API (as the add-layer screen does) is listed with its settings. */
@RunWith(RobolectricTestRunner.class)
public class LayerTableTest {
    @Test
    public void addedLayerIsListedWithItsSettings() {
        Database db = AppServices.createDatabase();
        // The table is opened with kForWrite because add changes it.
        SymbolTable symbolTable = LayerTable.cast(db.getLayerTableId().safeOpen(OpenMode.kForWrite));
        LayerTableRecord record = LayerTableRecord.create();
        record.setName("Road");
        CmColor color = new CmColor();
        // kByColor makes the RGB triple set next the layer's own color.
        color.setColorMethod(ColorMethod.kByColor);
        color.setRGB((short) 255, (short) 128, (short) 0);
        record.setColor(color);
        record.setIsOff(true);
        record.setIsLocked(true);
        DbObjectId id = symbolTable.add(record);

        LayerTable layerTable = db.openLayerTable();
        DbObjectIdArray ids = layerTable.getAll();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            names.add(LayerTableRecord.open(ids.get(i), OpenMode.kForWrite).getName());
        }
        // A new database already holds layer "0", and the new layer follows it in the order getAll
        // returns.
        assertEquals(List.of("0", "Road"), names);
        LayerTableRecord road = LayerTableRecord.open(id, OpenMode.kForRead);
        assertTrue(road.isOff());
        assertTrue(road.isLocked());
        // Frozen was never set, so it keeps its default of false.
        assertFalse(road.isFrozen());
        assertEquals(128, road.color().green());
        // The name was stored as "Road", so this passing shows that has ignores letter case.
        assertTrue(layerTable.has("ROAD"));
    }
}

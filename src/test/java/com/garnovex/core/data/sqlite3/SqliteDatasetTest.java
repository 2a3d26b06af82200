/*
 * Writes a feature into an in-memory SQLite table through SqliteDataset, updates one field, then
 * reads the row through a second dataset on the same connection. Reading through a fresh dataset
 * shows the values come from the table itself.
 */
package com.garnovex.core.data.sqlite3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A feature written through SqliteDataset reads back from the table with its own id. */
@RunWith(RobolectricTestRunner.class)
public class SqliteDatasetTest {

    @Test
    public void insertUpdateAndReload() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE pts (id INTEGER PRIMARY KEY, name TEXT, h REAL)");
        SqliteDataset ds = new SqliteDataset("pts", db);

        SqliteFeature f = new SqliteFeature(ds.schema());
        f.setValue("name", "K1").setValue("h", 12.5);
        assertTrue(ds.add(f));
        // An INTEGER PRIMARY KEY in an empty table gives rowid 1, and add writes that id back into
        // the feature.
        assertEquals(1L, f.getId());

        f.setValue("h", 13.0);
        assertTrue(ds.updateFeature(f.getId(), f));

        // getAllFeatures is keyed by row id.
        SqliteFeature back = new SqliteDataset("pts", db).getAllFeatures().get(1L);
        assertEquals("K1", back.get("name"));
        // The REAL column comes back as a Double, and 13.0 is exact, so no tolerance is needed.
        assertEquals(13.0, (Double) back.get("h"), 0.0);
    }
}

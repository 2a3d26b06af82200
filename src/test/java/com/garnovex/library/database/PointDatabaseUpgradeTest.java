/*
 * Builds a database file by hand with a three-column SurveyBaseTable at version 27, then opens the
 * same file through GreenDaoDatabaseHelper. The point written by hand must still load through the
 * DAO, and the file must end at DaoMaster.SCHEMA_VERSION. The raw handle is closed before the
 * helper opens the file, so only the helper works on it from then on.
 */
package com.garnovex.library.database;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garnovex.library.database.greendao.DaoMaster;
import com.garnovex.library.database.greendao.GreenDaoDatabaseHelper;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** A point database of an older schema is upgraded in place and keeps its points. */
@RunWith(RobolectricTestRunner.class)
public class PointDatabaseUpgradeTest {
    @Test
    public void olderPointDatabaseKeepsItsPoints() {
        Context ctx = RuntimeEnvironment.getApplication();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(ctx.getDatabasePath("old.db"), null);
        // Only the columns the test reads back are created. North is NOT NULL, so the insert below
        // has to supply it.
        old.execSQL("CREATE TABLE \"SurveyBaseTable\" (\"SurveyBaseId\" INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "\"PointName\" TEXT, \"Code\" TEXT, \"North\" REAL NOT NULL)");
        old.execSQL("INSERT INTO \"SurveyBaseTable\" (\"PointName\", \"Code\", \"North\") VALUES (?, ?, ?)",
                new Object[]{"K1", "CTRL", 2544100.5});
        // setVersion stores the version number in the file; 27 marks it as an older schema than
        // the one the helper expects.
        old.setVersion(27);
        old.close();

        GreenDaoDatabaseHelper helper = new GreenDaoDatabaseHelper(ctx, "old.db", null);
        SurveyBaseItemDao dao = new DaoMaster(helper.getWritableDatabase()).newSession().getSurveyBaseItemDao();
        // loadAll reads every row through the current entity mapping, so the one hand-written row
        // has to come through the upgrade intact.
        List<SurveyBaseItem> points = dao.loadAll();
        assertEquals(1, points.size());
        assertEquals("K1", points.get(0).getPointName());
        assertEquals(2544100.5, points.get(0).getNorth(), 0);
        assertEquals(DaoMaster.SCHEMA_VERSION, helper.getReadableDatabase().getVersion());
        helper.close();
    }
}

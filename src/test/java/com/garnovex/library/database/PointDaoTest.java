/*
 * Writes two survey points through greenDAO into a new database file and reads one back by its
 * code. A GreenDaoDatabaseHelper opens the file, a DaoMaster over its writable database hands out
 * a DaoSession, and that session's SurveyBaseItemDao does the inserts, the filtered query and the
 * count. The session is cleared between writing and reading, so the checked values are loaded
 * again from the table instead of being the objects just inserted.
 */
package com.garnovex.library.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.garnovex.library.database.greendao.DaoMaster;
import com.garnovex.library.database.greendao.DaoSession;
import com.garnovex.library.database.greendao.GreenDaoDatabaseHelper;
import com.garnovex.library.database.greendao.SurveyBaseItem;
import com.garnovex.library.database.greendao.SurveyBaseItemDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Survey points go into the project's point database and come back through the greenDAO DAOs. */
@RunWith(RobolectricTestRunner.class)
public class PointDaoTest {
    @Test
    public void pointsAreStoredAndReadBack() {
        Context ctx = RuntimeEnvironment.getApplication();
        GreenDaoDatabaseHelper helper = new GreenDaoDatabaseHelper(ctx, "points.db", null);
        DaoSession session = new DaoMaster(helper.getWritableDatabase()).newSession();
        SurveyBaseItemDao dao = session.getSurveyBaseItemDao();

        SurveyBaseItem a = new SurveyBaseItem();
        a.setPointName("P1");
        a.setCode("TREE");
        a.setNorth(2544100.125);
        a.setEast(438200.5);
        a.setHigh(12.25);
        SurveyBaseItem b = new SurveyBaseItem();
        b.setPointName("P2");
        dao.insert(a);
        dao.insert(b);
        // Insert puts the generated key back on the entity, so a non-null id shows the row was
        // written and its key copied back.
        assertNotNull(a.getSurveyBaseId());

        session.clear();
        List<SurveyBaseItem> found = dao.queryBuilder()
                .where(SurveyBaseItemDao.Properties.Code.eq("TREE")).list();
        // Only a carries the code TREE, and b has no code set, so the filter matches exactly one
        // row.
        assertEquals(1, found.size());
        SurveyBaseItem p = found.get(0);
        assertEquals("P1", p.getPointName());
        // A delta of 0 demands exact equality, which holds because 2544100.125, 438200.5 and 12.25
        // are exact binary fractions that a REAL column stores unchanged.
        assertEquals(2544100.125, p.getNorth(), 0);
        assertEquals(438200.5, p.getEast(), 0);
        assertEquals(12.25, p.getHigh(), 0);
        // The count covers both rows, including b, whose other fields were never set.
        assertEquals(2, dao.count());
        helper.close();
    }
}

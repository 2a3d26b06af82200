/*
 * Exercises three DAOs of the Room database that SurvStarRepository hands out once it is
 * initialised with the application. The CAD history and template DAOs are called inside
 * runBlocking, and the resection DAO is called on a separate executor thread. Rows are scoped by
 * project name: a lookup or delete for one project must leave another project's rows alone.
 */
package com.garnovex.library.database.room

import com.garnovex.library.device.gnss.TemplateBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

/** CAD file history, device templates and resection points are stored in the survStar Room database and read back. */
@RunWith(RobolectricTestRunner::class)
class SurvStarRepositoryTest {
    @Test
    fun rowsAreStoredAndReadBack() {
        // initialize has to run before get(); loadDataBase then returns the database that every
        // DAO below comes from.
        SurvStarRepository.initialize(RuntimeEnvironment.getApplication())
        val db = SurvStarRepository.get().loadDataBase()

        val history = CadFileHistory().apply {
            filePath = "/storage/cad/site.dxf"
            openTime = 1_700_000_000_000
            projectName = "Dam-3"
            md5 = "9e107d9d372bb6826bd81d3542a419d6"
            unit = 2
        }
        runBlocking {
            val dao = db.cadFileHistoryDao()
            dao.insert(history)
            // Changing openTime after the insert and then calling update shows that the insert set
            // history's id, because Room's update finds the row by its primary key.
            history.openTime = 1_700_000_100_000
            dao.update(history)
            // The lookup needs both the project name and the file path. The !! fails the test if
            // no row matches.
            val found = dao.queryCadFileHistory("Dam-3", "/storage/cad/site.dxf")!!
            assertEquals(history.id, found.id)
            assertEquals(1_700_000_100_000, found.openTime)
            assertEquals(2, found.unit)
            // another project does not see it
            assertNull(dao.queryCadFileHistory("Road-7", "/storage/cad/site.dxf"))

            // a device template is kept as JSON and found again by its config id
            val config = TemplateConfig().apply {
                projectName = "Dam-3"
                setTemplateBean(TemplateBean().apply { name = "Rover UHF"; type = 0 })
            }
            db.templateConfigDao().insert(config)
            val template = db.templateConfigDao().queryTemplateConfig("Dam-3", config.configId)!!
            // getTemplateBean rebuilds the bean from the stored text, and the !! asserts that a
            // bean came back.
            assertEquals("Rover UHF", template.getTemplateBean()!!.name)
            db.templateConfigDao().delete("Dam-3", config.configId)
            // Deleting by project and config id leaves Dam-3 with no templates, so its list is
            // empty.
            assertEquals(0, db.templateConfigDao().queryTemplateConfigList("Dam-3").size)
        }

        // the resection DAO is blocking, so it runs off the main thread as Room requires
        val points = Executors.newSingleThreadExecutor().submit<List<ResectionBeanEntity>> {
            val dao = db.resectionBeanDao()
            dao.insertAll(listOf(
                ResectionBeanEntity().apply { pointName = "K1"; north = 3000.5; valid = true; projectName = "Dam-3" },
                ResectionBeanEntity().apply { pointName = "K2"; measureHeight = 12.75; projectName = "Dam-3" },
                ResectionBeanEntity().apply { pointName = "X9"; projectName = "Road-7" },
            ))
            // Deleting Road-7 removes only X9, so Dam-3's K1 and K2 remain and come back in their
            // insert order.
            dao.deleteResectionBeansByProjectName("Road-7")
            dao.getAllResectionBeans()
        }.get()
        // get() blocks the test thread until the executor's task has returned, so the list is
        // complete here.
        assertEquals(listOf("K1", "K2"), points.map { it.pointName })
        assertEquals(3000.5, points[0].north, 0.0)
        // Only K1 sets valid, and only K2 sets measureHeight, so each check reads a field from the
        // point that set it.
        assertEquals(true, points[0].valid)
        assertEquals(12.75, points[1].measureHeight, 0.0)
    }
}

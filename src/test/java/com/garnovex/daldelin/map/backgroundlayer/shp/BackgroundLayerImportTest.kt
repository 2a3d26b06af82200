/*
 * Robolectric tests of BackgroundLayerViewModel.checkImportFileLegality, which returns a pair of
 * an accept flag and a message. openDatabase runs before each test. It sets the application
 * context and program config, then opens a survey database in the temporary folder, and only after
 * that builds the view model. The tests cover an accepted KML file, a jpg refused for a missing
 * world file, a name clash with a stored layer, and an unsupported type.
 */
package com.garnovex.daldelin.map.backgroundlayer.shp

import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.database.greendao.LayerItemData
import com.garnovex.library.device.util.ProgramConfigWrapper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Which files the background layer import takes: the type, its side files, and a free name. */
@RunWith(RobolectricTestRunner::class)
class BackgroundLayerImportTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private lateinit var viewModel: BackgroundLayerViewModel

    @Before
    fun openDatabase() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHelper.application = app
        ProgramConfigWrapper.GetInstance(app)
        GreenDaoManager.getInstance().openSurveyPoint(tmp.root.path, "layers")
        viewModel = BackgroundLayerViewModel(app)
    }

    /**
     * Each test file holds one character of text, so it exists and is not empty.
     */
    private fun file(name: String) = tmp.newFile(name).apply { writeText("x") }

    @Test
    fun kmlFileIsAccepted() {
        val kml = file("parcel.kml")

        val result = runBlocking { viewModel.checkImportFileLegality(kml.path) }

        assertEquals(true, result.first)
    }

    @Test
    fun jpgWithoutItsWorldFileIsRefusedNamingTheMissingFile() {
        val jpg = file("photo.jpg")
        // A prj side file is present but no jgw file, and the message names the jgw as missing.
        file("photo.prj")

        val result = runBlocking { viewModel.checkImportFileLegality(jpg.path) }

        assertEquals(false, result.first)
        assertEquals("Import failed: the jgw file is missing", result.second)
    }

    @Test
    fun fileNamedLikeAnImportedLayerIsRefused() {
        val kml = file("parcel.kml")
        // The stored item shares only the file name, under another path, and that is enough to
        // block the import.
        runBlocking { viewModel.addLayerItem(LayerItemData(null, "parcel.kml", "/elsewhere/parcel.kml", "kml", "true")) }

        val result = runBlocking { viewModel.checkImportFileLegality(kml.path) }

        assertEquals(false, result.first)
        assertEquals("Import failed: a layer with this file name already exists", result.second)
    }

    @Test
    fun otherFileTypesAreRefused() {
        val dxf = file("plan.dxf")

        val result = runBlocking { viewModel.checkImportFileLegality(dxf.path) }

        assertEquals(false, result.first)
    }
}

/*
 * Robolectric tests of BackgroundLayerLoader.createLayerRenderer on KML files written to a
 * temporary folder. kmlItem builds a LayerItemData that points at such a file. Each test loads it
 * onto an OSMMapViewImp inside a FragmentActivity and blocks on the suspend call. The tests check
 * the bounding box of the single returned KmlLayerRenderer, the map centre after a load with
 * location update, and that a truncated file still gives a layer, with no bounding box.
 */
package com.garnovex.daldelin.map.backgroundlayer

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.garnovex.component.kmldrawer.KmlLayerRenderer
import com.garnovex.library.database.greendao.LayerItemData
import com.garnovex.map.openstreetmap.OSMMapViewImp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A KML file in the layer list becomes a background layer on the OpenStreetMap view. */
@RunWith(RobolectricTestRunner::class)
class BackgroundLayerLoaderTest {

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * The file lives in the per-test TemporaryFolder. The item keeps its name, its path, the type
     * kml and a string flag.
     */
    private fun kmlItem(name: String, text: String): LayerItemData {
        val file = tmp.newFile(name)
        file.writeText(text)
        return LayerItemData(null, name, file.path, "kml", "true")
    }

    @Test
    fun kmlFileLoadsAsALayerCoveringItsGeometry() {
        val item = kmlItem(
            "parcel.kml",
            """<?xml version="1.0" encoding="UTF-8"?>
            <kml xmlns="http://www.opengis.net/kml/2.2"><Document>
              <Placemark><Polygon><outerBoundaryIs><LinearRing>
                <coordinates>113.0,23.0 113.1,23.0 113.1,23.1 113.0,23.0</coordinates>
              </LinearRing></outerBoundaryIs></Polygon></Placemark>
              <Placemark><Point><coordinates>113.2,22.9,5</coordinates></Point></Placemark>
            </Document></kml>"""
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mapView = OSMMapViewImp(activity)

        val layers = runBlocking { BackgroundLayerLoader.createLayerRenderer(item, mapView, false) }

        val renderer = layers!!.single().layer as KmlLayerRenderer
        // The box spans both placemarks. The polygon gives north 23.1 and west 113.0, and the
        // point at 113.2, 22.9 gives east and south; its third value, 5, is height.
        val box = renderer.boundingBox!!
        assertEquals(23.1, box.latNorth, 1e-9)
        assertEquals(22.9, box.latSouth, 1e-9)
        assertEquals(113.0, box.lonWest, 1e-9)
        assertEquals(113.2, box.lonEast, 1e-9)
    }

    @Test
    fun kmlFileLoadedWithLocationUpdateCentresTheMapOnItsGeometry() {
        val item = kmlItem(
            "field.kml",
            """<?xml version="1.0" encoding="UTF-8"?>
            <kml xmlns="http://www.opengis.net/kml/2.2"><Document>
              <Placemark><LineString><coordinates>113.0,22.9 113.2,23.1</coordinates></LineString></Placemark>
            </Document></kml>"""
        )
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mapView = OSMMapViewImp(activity)
        mapView.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        mapView.layout(0, 0, 800, 600)

        runBlocking { BackgroundLayerLoader.createLayerRenderer(item, mapView, true) }
        // With the third argument true, the load moves the map. Idling the main looper lets posted
        // work run before the centre is read.
        shadowOf(Looper.getMainLooper()).idle()

        val center = mapView.getOSMMapView().mapCenter
        // The line runs from 113.0, 22.9 to 113.2, 23.1, so its midpoint is 113.1, 23.0, checked
        // to within 0.01.
        assertEquals(113.1, center.longitude, 0.01)
        assertEquals(23.0, center.latitude, 0.01)
    }

    @Test
    fun unreadableKmlGivesALayerWithNothingToShow() {
        val item = kmlItem("broken.kml", "<kml><Document><Placemark>")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val layers = runBlocking { BackgroundLayerLoader.createLayerRenderer(item, OSMMapViewImp(activity), false) }

        // A truncated file still returns a layer; only its bounding box is null.
        assertNull((layers!!.single().layer as KmlLayerRenderer).boundingBox)
    }
}

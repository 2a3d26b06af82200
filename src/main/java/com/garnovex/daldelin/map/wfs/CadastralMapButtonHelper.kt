package com.garnovex.daldelin.map.wfs

import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.geojson.model.BoundingBox
import com.garnovex.daldelin.R
import com.garnovex.daldelin.map.view.SurvMapView
import com.garnovex.daldelin.map.wfs.export.CadastralMapExportViewModel

/**
 * The cadastral (VWorld WFS) button of the survey map: shown only while the WFS service is enabled;
 * a tap loads the control points and parcels inside the visible map area and hands them to the
 * activity's cadastral export, which writes them to CAD on request.
 */
object CadastralMapButtonHelper {

    @JvmStatic
    fun setup(activity: FragmentActivity, wfsContainer: View, loadWfsButton: View, mapView: SurvMapView) {
        wfsContainer.visibility = if (WfsPreferences.isEnabled(activity)) View.VISIBLE else View.GONE
        val provider = ViewModelProvider(activity)
        loadWfsButton.setOnClickListener {
            val view = mapView.viewBounds()
            val bbox = BoundingBox(view.minX(), view.minY(), view.maxX(), view.maxY())
            provider[WfsLoaderViewModel::class.java].loadWfsData(bbox).observe(activity) { (points, parcels) ->
                val exportData = if (points != null && parcels != null) points to parcels else null
                provider[CadastralMapExportViewModel::class.java].setExportData(exportData)
                val count = (points?.totalFeatures ?: 0) + (parcels?.totalFeatures ?: 0)
                Toast.makeText(
                    activity,
                    if (exportData == null) activity.getString(R.string.cadastral_load_failed)
                    else activity.getString(R.string.cadastral_loaded, count),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

/*
 * Shows the stored control points on a map with zoom, map-settings and tool-panel controls.
 * onCreate prepares the map, adds one overlay built from the stored items, zooms to them,
 * registers the settings launcher and wires the buttons. onResume resumes and redraws the map.
 */
package com.renvalor.daldelin_general.calculationtool

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.map.MapInitHelper
import com.garnovex.daldelin.map.setting.MapSettingContract
import com.renvalor.daldelin_general.databinding.ActivityComputeConversionShowBinding
import overlay.ControlPointOverlayLayer

/**
 * The localisation's control points on the map: each pair's source (WGS84) and known (grid)
 * position, the distances between them and the spread of the known points (ControlPointOverlayLayer).
 */
class ComputeConversionShowActivity : BaseViewBindingActivity<ActivityComputeConversionShowBinding>() {

    /**
     * Set in onCreate, because AndroidX requires result launchers to be registered before the
     * activity starts.
     */
    private lateinit var mapSettingLauncher: ActivityResultLauncher<Void?>

    override fun initViewBinding(): ActivityComputeConversionShowBinding =
        ActivityComputeConversionShowBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleListener()
        // The helper is built only for its effect on the map view, and the instance is not kept.
        MapInitHelper(binding.mapView, this)
        // The items are read once per creation, so later edits to the stored pairs show only after
        // the activity is recreated.
        val overlay = ControlPointOverlayLayer(binding.mapView, this, ControlCoordParStorage.loadItems())
        binding.mapView.map().layerManager.addLayer("ControlPointOverlayLayer", overlay)
        // Zooms after the layer has been added, so the overlay already holds the points it fits.
        overlay.zoomToPoints()
        // The map engine is reloaded only when the returned pair's first value is true. A null or
        // false result leaves the map as it is.
        mapSettingLauncher = registerForActivityResult<Void?, androidx.core.util.Pair<Boolean, Boolean>>(MapSettingContract()) { result ->
            if (result?.first == true) binding.mapView.updateMapViewEngine()
        }
        binding.ivMapEnlarge.setOnClickListener { binding.mapView.zoomIn() }
        binding.ivMapReduce.setOnClickListener { binding.mapView.zoomOut() }
        binding.ivMapSetting.setOnClickListener { mapSettingLauncher.launch(null) }
        binding.llButtonShowTool.setOnClickListener {
            // INVISIBLE counts as not visible, so a panel in that state becomes VISIBLE.
            binding.toolPanel.visibility = if (binding.toolPanel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the map before refreshing it, so the redraw runs on an active view.
        binding.mapView.resumeMapView()
        binding.mapView.refresh()
    }
}

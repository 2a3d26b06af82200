package com.renvalor.daldelin_general.tools.earthwork

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.project.ProjectManager
import com.garnovex.core.data.mem.MemVectorDataset
import com.garnovex.core.geom.Bounds
import com.garnovex.core.transform.CoordinateTransformManager
import com.garnovex.core.vector.Column
import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.FeatureTable
import com.garnovex.core.vector.Schema
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.map.MapInitHelper
import com.garnovex.daldelin.stake.surface.sjw.NetworkKeyNodeModel
import com.garnovex.daldelin.stake.surface.sjw.TriangleGeometryModel
import com.garnovex.library.coordinatesystem.CoordTransformManager
import com.garnovex.map.AbstractMapRenderer
import com.garnovex.map.layer.VectorLayer
import com.garnovex.map.render.opengl.GLMeshManager
import com.garnovex.map.render.opengl.GLRenderLayer
import com.garnovex.map.render.opengl.style.OverrideStyle
import com.garnovex.map.utils.VectorLayerQuery
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.DialogEarthWorkFilterBinding
import com.renvalor.daldelin_general.databinding.EarthWorkPreviewBinding
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.io.WKTReader

/**
 * The earthwork surface preview (absent from the tree; written from its pieces in this package and
 * its layout). The surface file is opened into the work database ([openSuccess]) and its
 * triangles (layer "Sjw") and key points ("SjwPoint") are drawn ([inertDataList]); a LandXML file
 * is drawn from its faces ([loadVectorDataset]). Filter drops badly shaped triangles
 * ([openAndFilterFileData]), Delete removes a tapped triangle with its nodes ([deleteResultFeature]),
 * Add makes a triangle of three tapped points ([addResultFeatures]), Export writes the remaining
 * nodes, OK closes ([saveAndFinish]). The earthwork calculation then reads what is left.
 */
class EarthWorkPreviewActivity : BaseActivity() {

    lateinit var mBinding: EarthWorkPreviewBinding
    val geometryFactory = org.locationtech.jts.geom.GeometryFactory()
    var filePath = ""
        private set

    /** The triangles ("Sjw") and the key points ("SjwPoint") on the map. */
    var vectorDataset: MemVectorDataset? = null
    var keyVectorDataset: MemVectorDataset? = null
    var layer: VectorLayer? = null
    private var keyLayer: VectorLayer? = null

    /** The triangle layer's table, through which triangles are added and removed. */
    val dataset: FeatureTable?
        get() = vectorDataset

    /** The features picked on the map in the add or delete mode; the bar under the map counts them. */
    val adapter = SelectionAdapter()
    private var mode = MODE_NONE
    private val isLandXml get() = File(filePath).extension.equals("xml", true)
    private val viewModel by lazy { ViewModelProvider(this)[ToolsEarthWorkViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = EarthWorkPreviewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setTitleListener()
        filePath = intent.getStringExtra(EXTRA_FILE_PATH).orEmpty()
        MapInitHelper(mBinding.mapView, this)
        mBinding.saveButton?.setOnClickListener { vectorDataset?.let { zoomToBounds(it.boundsNEH) } }
        mBinding.finishButton?.setOnClickListener { showFilterDialog() }
        mBinding.nextButton?.setOnClickListener { setMode(MODE_ADD) }
        mBinding.backButton?.setOnClickListener { setMode(MODE_DELETE) }
        mBinding.calculateButton?.setOnClickListener { lifecycleScope.launch { reloadData() } }
        mBinding.confirmButton?.setOnClickListener { export() }
        mBinding.cancelButton?.setOnClickListener {
            setResult(Activity.RESULT_OK)
            lifecycleScope.launch { saveAndFinish(this@EarthWorkPreviewActivity) }
        }
        mBinding.includedLayout.firstButton.setOnClickListener { setMode(MODE_NONE) }
        mBinding.includedLayout.thirdButton.setOnClickListener {
            adapter.items.removeLastOrNull()
            adapter.notifyDataSetChanged()
        }
        mBinding.includedLayout.secondButton.setOnClickListener { addPickedTriangle() }
        // the LandXML surface is not in the work database: it is only shown
        for (button in listOf(mBinding.finishButton, mBinding.nextButton, mBinding.backButton, mBinding.confirmButton)) {
            button?.visibility = if (isLandXml) View.GONE else View.VISIBLE
        }
        setMode(MODE_NONE)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        mBinding.mapView.resumeMapView()
    }

    private fun loadData() {
        showLoadingDialog(R.string.loading)
        lifecycleScope.launch {
            val glMap = mBinding.mapView.glMap() ?: return@launch
            if (isLandXml) {
                val table = loadVectorDataset(this@EarthWorkPreviewActivity)
                vectorDataset = table
                addLayers(glMap)
                glMap.invalidateLayer(table.name())
                onLandXmlUpdateEnd(table)
                return@launch
            }
            val opened = withContext(Dispatchers.IO) { openSuccess(this@EarthWorkPreviewActivity) }
            if (!opened) {
                hideLoadingDialog()
                showTipsInfo(R.string.earthwork_calculate_failed)
                return@launch
            }
            reloadData()
        }
    }

    /** Draws the work database's triangles and key points afresh; returns once the map has drawn them. */
    private suspend fun reloadData() {
        val glMap = mBinding.mapView.glMap() ?: return
        if (isLandXml) return
        addLayers(glMap)
        val triangles = viewModel.queryTriangleGeometryModelList()
        val keys = viewModel.queryNetworkKeyNodeList()
        vectorDataset?.clear()
        keyVectorDataset?.clear()
        inertDataList(triangles, keys, glMap, this)
        onLandXmlUpdateEnd(vectorDataset!!)
    }

    private fun addLayers(glMap: AbstractMapRenderer) {
        if (layer != null) return
        val triangles = vectorDataset ?: MemVectorDataset(
            Schema.builder(TRIANGLE_LAYER).setCrs(CoordinateTransformManager.getActiveCrs()).build().apply {
                addColumn(Column("intColor", Integer::class.java))
                addColumn(Column("intColorType", Integer::class.java))
            }).also { vectorDataset = it }
        val keys = MemVectorDataset(Schema(KEY_LAYER, CoordinateTransformManager.getActiveCrs(), emptyList()))
        keyVectorDataset = keys
        layer = VectorLayer(TRIANGLE_LAYER, triangles).also {
            glMap.addLayer(it, GLRenderLayer(mBinding.mapView, OverrideStyle(GLMeshManager())
                .withColor(fillColor()).withColorType(0)))
        }
        keyLayer = VectorLayer(KEY_LAYER, keys).also {
            glMap.addLayer(it, GLRenderLayer(mBinding.mapView, OverrideStyle(GLMeshManager())
                .withColor(Color.RED).withColorType(0).withPointSize(8f)))
        }
        mBinding.mapView.map().addTouchListener { event -> onMapTouch(event) }
    }

    fun featureSchema(): Schema = vectorDataset!!.schema()

    fun fillColor(): Int = Color.parseColor("#666666")

    /** A stored triangle as a map feature with the triangle's id; null when its WKT is unreadable. */
    fun triangleToFeature(model: TriangleGeometryModel): Feature2? {
        val geometry = try {
            WKTReader(geometryFactory).read(model.wkt)
        } catch (e: Exception) {
            return null
        }
        return Feature2(model.id, featureSchema()).apply {
            setGeometry(geometry)
            setValue("intColor", fillColor())
            setValue("intColorType", 0)
        }
    }

    fun keyNodeToFeature(model: NetworkKeyNodeModel): Feature2? =
        Feature2(model.id, keyVectorDataset!!.schema())
            .setGeometry(geometryFactory.createPoint(Coordinate(model.x, model.y, model.z)))

    /** Deletes the triangle with this id and its three nodes, on the map and in the work database. */
    suspend fun delete(id: Long) {
        withContext(Dispatchers.IO) { deleteTriangleNodes(id) }
    }

    /** Zooms the map to plane (N/E/H) bounds, through the coordinate system's B/L. */
    fun zoomToBounds(bounds: Bounds) {
        if (Bounds.isNull(bounds)) return
        val min = CoordTransformManager.getInstance().neh2blhArray(bounds.minY, bounds.minX, 0.0)
        val max = CoordTransformManager.getInstance().neh2blhArray(bounds.maxY, bounds.maxX, 0.0)
        mBinding.mapView.zoomToBounds(Bounds(min[1], max[1], min[0], max[0]))
    }

    private fun setMode(newMode: Int) {
        mode = newMode
        adapter.items.clear()
        mBinding.includedLayout.root.visibility = if (newMode == MODE_NONE) View.GONE else View.VISIBLE
        mBinding.includedLayout.thirdButton.visibility = if (newMode == MODE_ADD) View.VISIBLE else View.GONE
        mBinding.includedLayout.secondButton.visibility = if (newMode == MODE_ADD) View.VISIBLE else View.GONE
        adapter.notifyDataSetChanged()
    }

    /** A tap in the add mode picks the nearest key point, in the delete mode the tapped triangle. */
    private fun onMapTouch(event: MotionEvent): Boolean {
        if (mode == MODE_NONE || event.action != MotionEvent.ACTION_UP) return false
        val at = mBinding.mapView.transform().toCoordinate(Point(event.x.toInt(), event.y.toInt()), null) ?: return false
        val picked = pickFeature(if (mode == MODE_ADD) keyLayer else layer, at) ?: return false
        if (mode == MODE_ADD) {
            if (adapter.items.none { it.id == picked.id } && adapter.items.size < 3) adapter.items.add(picked)
            adapter.notifyDataSetChanged()
        } else {
            showLoadingDialog(R.string.loading)
            lifecycleScope.launch { deleteResultFeature(picked) }
        }
        return true
    }

    private fun pickFeature(target: VectorLayer?, at: Coordinate): Feature2? {
        target ?: return null
        val found = VectorLayerQuery.queryLayersWithin(listOf<com.garnovex.map.layer.MapLayer>(target).iterator(),
            at.x, at.y, mBinding.mapView)[target] ?: return null
        return if (found.hasNext()) found.next() else null
    }

    /** Finish in the add mode: the three picked points make a triangle. */
    private fun addPickedTriangle() {
        if (adapter.items.size < 3) {
            showTipsInfo(R.string.earthwork_add_tip)
            return
        }
        val points = adapter.items.toMutableList()
        val ring = points.map { it.geometry.coordinate } + points[0].geometry.coordinate
        val triangle = geometryFactory.createPolygon(ring.toTypedArray())
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { addResultFeatures(points, triangle) }
            mBinding.mapView.glMap()?.invalidateLayer(TRIANGLE_LAYER)
            setMode(MODE_NONE)
        }
    }

    private fun showFilterDialog() {
        val filter = DialogEarthWorkFilterBinding.inflate(layoutInflater)
        filter.firstLabel.setText(R.string.earthwork_filter_max_ratio)
        filter.secondLabel.setText(R.string.earthwork_filter_min_angle)
        val dialog = AlertDialog.Builder(this).setTitle(R.string.tools_menu_filter).setView(filter.root).create()
        filter.buttonBar.buttonCancel.setOnClickListener { dialog.dismiss() }
        filter.buttonBar.buttonOk.setOnClickListener {
            val ratio = filter.firstEditText.getText().trim().toDoubleOrNull()
            val angle = filter.secondEditText.getText().trim().toDoubleOrNull()
            if (ratio == null || angle == null) {
                showTipsInfo(R.string.earthwork_calculate_failed)
                return@setOnClickListener
            }
            dialog.dismiss()
            showLoadingDialog(R.string.loading)
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { openAndFilterFileData(FilterCriteria(ratio, angle)) }
                reloadData()
            }
        }
        dialog.show()
    }

    /** Writes the surface's remaining nodes to the earthwork folder, in the surface file's format. */
    private fun export() {
        val source = File(filePath)
        val target = File(ProjectManager.getInstance().earthWorkDir, source.nameWithoutExtension + "_export." + source.extension)
        target.parentFile?.mkdirs()
        viewModel.export(target.path).observe(this) {
            showTipsInfo(if (it.data) R.string.export_success else R.string.export_fail)
        }
    }

    inner class SelectionAdapter {
        val items = ArrayList<Feature2>()

        fun notifyDataSetChanged() {
            val tip = if (mode == MODE_ADD) R.string.earthwork_add_tip else R.string.earthwork_delete_tip
            mBinding.includedLayout.textView.text =
                if (mode == MODE_ADD) getString(tip) + " (" + items.size + "/3)" else getString(tip)
        }
    }

    companion object {
        const val EXTRA_FILE_PATH = "filePath"
        const val TRIANGLE_LAYER = "Sjw"
        const val KEY_LAYER = "SjwPoint"
        private const val MODE_NONE = 0
        private const val MODE_ADD = 1
        private const val MODE_DELETE = 2

        @JvmStatic
        fun newIntent(context: Context, filePath: String): Intent =
            Intent(context, EarthWorkPreviewActivity::class.java).putExtra(EXTRA_FILE_PATH, filePath)
    }
}

/** The mapping functions the data list uses: a stored row as a map feature, or null. */
fun inertTriangleFeature(model: TriangleGeometryModel, activity: EarthWorkPreviewActivity): Feature2? =
    TriangleFeatureMapper(activity)(model)

fun inertKeyFeature(model: NetworkKeyNodeModel, activity: EarthWorkPreviewActivity): Feature2? =
    NetworkKeyNodeFeatureMapper(activity)(model)

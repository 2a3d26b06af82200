/*
 * Lists the features of one GeoPackage layer in the shared list page, one row per feature with its
 * id and attribute values. getItemsCount re-reads the layer's table into the features snapshot.
 * Header, row, delete and selection then all index into that snapshot. The selected feature's id
 * and layer name go back as the activity result. A picked shapefile is imported through the view
 * model in a coroutine, and its result code becomes a tip. A successful import makes the manager
 * reload its layers and refreshes the list.
 */
package com.garnovex.gissurvey

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.FeatureQuery
import com.garnovex.core.vector.FeatureTable
import com.garnovex.daldelin.base.CommonManagerPageListActivity
import com.garnovex.daldelin.filesearch.FileSuffix
import com.garnovex.daldelin.filesearch.SearchFileActivity
import com.garnovex.daldelin.filesearch.SearchFileParam
import com.garnovex.gissurvey.database.template.GISTemplateLayer
import kotlinx.coroutines.launch
import java.io.File

/**
 * The features of one layer ("layerName"; the first template layer when empty) as list rows: id
 * and attribute values. Rows can be deleted; the chosen row goes back to the survey screen
 * ("featureId", "dataSet"), which centres the map on it; a shapefile can be imported as a new layer.
 */
class GISGeometryManagerActivity : CommonManagerPageListActivity() {
    /**
     * Activity-scoped view model that does the shapefile import.
     */
    val robotManager: GISGeometryManagerViewModel by lazy { ViewModelProvider(this)[GISGeometryManagerViewModel::class.java] }
    private var layer: GISTemplateLayer? = null
    private var features: List<Feature2> = emptyList()

    /**
     * Looked up on every access: null when no layer was chosen, no workspace is open or the layer
     * has no feature table; the list is then empty and deletes do nothing.
     */
    private val table: FeatureTable?
        get() = layer?.let { GISContextGPKGManager.getInstance().workspace?.get(it.layerName) as? FeatureTable }

    override fun initSubData() {
        super.initSubData()
        mRootViewId = R.layout.gis_gemometry_manager_view
        val manager = GISContextGPKGManager.getInstance()
        val name = intent.getStringExtra("layerName").orEmpty()
        // Falls back to the first template layer when the name is missing or unknown; stays null
        // when there are no template layers.
        layer = manager.templateLayers.firstOrNull { it.layerName == name } ?: manager.templateLayers.firstOrNull()
    }

    /**
     * Replaces the snapshot on each count, so positions from the list match it; with 3 features,
     * positions run 0 to 2.
     */
    override fun getItemsCount(): Int {
        val list = mutableListOf<Feature2>()
        table?.queryFeatures(FeatureQuery())?.forEach { list.add(it) }
        features = list
        return features.size
    }

    /** The attribute headers: a row's first value, the feature's ID, stands in the index column (its header set in onCreate). */
    override fun readListHeadItemsFromWhere(): ArrayList<String> {
        val head = arrayListOf<String>()
        layer?.fields?.forEach { head.add(it.nickName) }
        return head
    }

    /**
     * Values follow the same field order as the header row; a null value shows as an empty string.
     */
    override fun getIndexDataArray(position: Int): ArrayList<String> {
        val feature = features[position]
        val row = arrayListOf(feature.id.toString())
        layer?.fields?.forEach { row.add(feature.get(it.fieldName)?.toString().orEmpty()) }
        return row
    }

    override fun deleteItem(nIndex: Int) {
        // Removes by feature id, not by position, so the row maps to its stored feature.
        table?.removeById(features[nIndex].id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleListener()
        mTextViewName.text = getString(R.string.gis_feature_id)
        findViewById<TextView>(R.id.tvLayerName).text = layer?.nickName.orEmpty()
        findViewById<View>(R.id.btnContinuous).setOnClickListener { returnSelected() }
        findViewById<View>(R.id.barMoreSelectImport).setOnClickListener {
            startActivityForResult(SearchFileActivity.createIntent(this, SearchFileParam(listOf(FileSuffix(".shp", "*.shp")))), IMPORT_SHP)
        }
        onListSizeChangeForUI()
    }

    private fun returnSelected() {
        val index = totalDataSelectIndex
        val name = layer?.layerName
        // Covers both a selection outside the current snapshot and a missing layer; a tip is shown
        // and the page stays open.
        if (index < 0 || index >= features.size || name == null) {
            showTipsInfo(R.string.error_tips_5)
            return
        }
        setResult(RESULT_OK, Intent().putExtra("featureId", features[index].id).putExtra("dataSet", name))
        super.finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = data?.getStringExtra("filePath")
        // Only the shapefile picker's result with a file path starts an import.
        if (requestCode != IMPORT_SHP || resultCode != RESULT_OK || path == null) return
        val shp = File(path)
        // Without a parent folder, the sibling .prj file cannot be looked up, so nothing is
        // imported.
        val folder = shp.parent ?: return
        // Runs in the activity's lifecycle scope, so the import and its tip are cancelled if the
        // activity is destroyed.
        lifecycleScope.launch {
            // A shapefile without its .prj is taken as geographic (WGS84) coordinates.
            if (!File(folder, shp.nameWithoutExtension + ".prj").exists()) {
                importShpTipCommon(folder, shp.nameWithoutExtension, shp.name)
            } else {
                showShpImportTip(robotManager.importShpFile(folder, shp.name), folder, shp.name)
            }
        }
    }

    /** Reports an import's result code (see GISGeometryManagerViewModel.importShp). */
    fun showShpImportTip(result: Int, path: String, name: String) {
        // Code 0 reloads the manager's layers and this list; codes 1 and 2 name the shapefile's
        // full path in the tip; any other code is a general failure.
        when (result) {
            0 -> {
                showTipsInfo(R.string.import_success_tips)
                GISContextGPKGManager.getInstance().notifyLayersChanged()
                refreshUI(true)
            }
            1 -> showTipsInfo(getString(R.string.gis_import_shp_no_prj, "$path/$name"))
            2 -> showTipsInfo(getString(R.string.gis_import_shp_no_dbf, "$path/$name"))
            else -> showTipsInfo(R.string.import_fail_tips)
        }
    }

    companion object {
        /**
         * Request code that ties the picker's result back to the shapefile import.
         */
        private const val IMPORT_SHP = 1000
    }
}

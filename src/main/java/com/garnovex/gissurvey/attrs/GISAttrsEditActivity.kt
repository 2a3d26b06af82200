package com.garnovex.gissurvey.attrs

import android.content.Intent
import android.os.Bundle
import app.binding.GisAttrsEditViewBinding
import com.garnovex.core.vector.FeatureTable
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.gissurvey.GISContextGPKGManager
import com.garnovex.gissurvey.R

/**
 * Attribute editing of the feature being built on the survey screen's active layer. OK checks the
 * values against their fields; opened for a result (a collected point, a finished line or area) it
 * then saves the feature to its layer, otherwise it keeps the values for the save to come.
 */
class GISAttrsEditActivity : BaseViewBindingActivity<GisAttrsEditViewBinding>() {
    private val attrs = HashMap<String, Any?>()

    override fun initViewBinding(): GisAttrsEditViewBinding = GisAttrsEditViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitleListener()
        val manager = GISContextGPKGManager.getInstance()
        val layer = manager.session.activeLayer?.templateLayer
        val table = layer?.let { manager.workspace?.get(it.layerName) as? FeatureTable }
        if (layer == null || table == null) {
            showTipsInfo(getString(R.string.gis_no_select_feature_tip))
            super.finish()
            return
        }
        attrs.putAll(manager.session.getCurrentAttrs())
        binding.gisAttrTableView.setDataSet(table, layer, attrs)
        binding.btnSure.setOnClickListener { onSure() }
    }

    private fun onSure() {
        if (!binding.gisAttrTableView.validateAndCollect()) return
        val session = GISContextGPKGManager.getInstance().session
        session.setCurrentAttrs(binding.gisAttrTableView.attrs)
        if (callingActivity != null) {
            if (!session.saveGeometries()) {
                showTipsInfo(R.string.gis_geometry_save_failed)
                return
            }
            showTipsInfo(R.string.gis_geometry_save_completed)
            setResult(RESULT_OK, Intent())
        }
        super.finish()
    }

    override fun onBack() {
        setResult(RESULT_CANCELED, Intent())
        super.finish()
    }
}

package com.garnovex.gissurvey.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import com.garnovex.gissurvey.GISContextGPKGManager
import com.garnovex.gissurvey.R

/**
 * The GIS survey's operation bar: the active layer (tap to choose another), finish the feature
 * being built, hang it for later, edit its attributes, and step back (drop it). Every operation
 * first asks the listener whether it is refused.
 */
class GISOperateToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface OperateListener {
        fun interceptOperation(): Boolean
        fun onSelectLayer()
        fun onComplete()
        fun onHang()
        fun onEditAttrs()
        fun onBack()
    }

    private var listener: OperateListener? = null
    private val layerButton = addButton(R.string.gis_no_select_feature_tip) { onSelectLayer() }
    private val completeButton = addButton(R.string.gis_toolbar_complete) { onComplete() }
    private val hangButton = addButton(R.string.gis_toolbar_hang) { onHang() }
    private val attrsButton = addButton(R.string.gis_toolbar_edit_attrs) { onEditAttrs() }
    private val backButton = addButton(R.string.gis_toolbar_back) { onBack() }

    init {
        orientation = HORIZONTAL
    }

    private fun addButton(text: Int, action: OperateListener.() -> Unit): Button {
        val button = Button(context)
        button.setText(text)
        button.setOnClickListener {
            val l = listener ?: return@setOnClickListener
            if (!l.interceptOperation()) l.action()
        }
        addView(button, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        return button
    }

    fun setListener(listener: OperateListener?) {
        this.listener = listener
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        refreshState()
    }

    /** Shows the active layer and enables what its unsaved features allow. */
    fun refreshState() {
        val active = GISContextGPKGManager.getInstance().session.activeLayer
        val pending = active?.pendingFeatures?.isNotEmpty() == true
        if (active != null) layerButton.text = active.templateLayer.nickName else layerButton.setText(R.string.gis_no_select_feature_tip)
        layerButton.isEnabled = isEnabled
        completeButton.isEnabled = isEnabled && pending
        hangButton.isEnabled = isEnabled && active != null
        attrsButton.isEnabled = isEnabled && pending
        backButton.isEnabled = isEnabled && pending
    }
}

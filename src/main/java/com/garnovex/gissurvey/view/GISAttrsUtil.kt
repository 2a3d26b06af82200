package com.garnovex.gissurvey.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.garnovex.core.vector.Feature2
import com.garnovex.core.vector.FeatureTable
import com.garnovex.gissurvey.GISContextGPKGManager
import com.garnovex.gissurvey.attrs.TemplateFieldValidators
import com.garnovex.gissurvey.database.template.GISTemplateLayer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Fills an attribute table view with one row per field of its template layer. */
object GISAttrsUtil {
    /**
     * Reads the layer's fields off the main thread, then adds a row per field holding the value in
     * [attrs] (else the field's default), with the field's validator as the row's tag. List fields
     * get their dropdown; a parent field's change resets its child fields to their defaults.
     */
    suspend fun loadAttrsInBackground(
        dataSet: FeatureTable,
        view: GISAttrsTableEditView,
        templateLayer: GISTemplateLayer,
        attrs: HashMap<String, Any?>,
        features: List<Feature2?>
    ) {
        templateLayer.resetFields()
        val fields = templateLayer.fields.filter { dataSet.schema().getColumn(it.fieldName) != null }
        fields.forEach { it.relateFieldList; it.childField }
        withContext(Dispatchers.Main) {
            for (field in fields) {
                val item = GISAttrItemView(view.context)
                item.tag = TemplateFieldValidators.createValidator(field)
                item.editBar.setKey(field.nickName)
                val value = attrs[field.fieldName]?.toString()
                item.editBar.value = if (value.isNullOrEmpty()) view.getDefaultValue(field) else value
                val type = GISContextGPKGManager.GISTemplateFieldDataType.resolve(field.dataType)
                if (type == GISContextGPKGManager.GISTemplateFieldDataType.List ||
                    type == GISContextGPKGManager.GISTemplateFieldDataType.EditList) {
                    item.setDropdown { view.showDropdown(item, field) }
                    item.editBar.setInputEnabled(type == GISContextGPKGManager.GISTemplateFieldDataType.EditList)
                }
                if (field.childField.isNotEmpty()) {
                    item.editBar.addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                        override fun afterTextChanged(s: Editable?) = view.fillChildFields(field)
                    })
                }
                view.viewMap[field.fieldName] = item
                view.binding.parentView.addView(item)
            }
            view.binding.noDataTip.visibility = View.GONE
            view.binding.scrollView.visibility = View.VISIBLE
            view.isReady = true
        }
    }
}

/*
 * Shows a form of editable attribute rows for one feature table, laid out according to a template
 * layer. setDataSet clears all state and reads every feature from the table. It then either marks
 * the form ready when the table has no attribute fields, or hands the table, template, attribute
 * map and features to GISAttrsUtil.loadAttrsInBackground on the IO dispatcher, passing this view
 * so the loader can reach its internal members. validateAndCollect refuses to run until isReady is
 * true. It then walks the rows in layout order, checking each one with the validator stored in its
 * tag and writing converted values into attrs. Dropdown choices and child-field defaults come from
 * resolveRelate, which reads a parent field's current value through viewMap.
 */
package com.garnovex.gissurvey.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.binding.GisAttrsEditCtrlBinding
import app.project.ProjectManager
import com.garnovex.core.vector.FeatureQuery
import com.garnovex.core.vector.FeatureTable
import com.garnovex.core.vector.Feature2
import com.garnovex.customwidget.dialog.CommonSingleChooseDialog2
import com.garnovex.gissurvey.GISContextGPKGManager
import com.garnovex.gissurvey.R
import com.garnovex.gissurvey.attrs.TemplateFieldValidators
import com.garnovex.gissurvey.database.template.GISFieldRelate
import com.garnovex.gissurvey.database.template.GISTemplateField
import com.garnovex.gissurvey.database.template.GISTemplateLayer
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GISAttrsTableEditView : LinearLayout {
    /**
     * Every constructor assigns this through inflateBinding, so it is set before any other member
     * runs.
     */
    internal lateinit var binding: GisAttrsEditCtrlBinding
    private var dataset: FeatureTable? = null
    private var templateLayer: GISTemplateLayer? = null
    /**
     * setDataSet sets this to false. It becomes true directly only when the table has no attribute
     * fields; otherwise it stays false until something with internal access sets it.
     */
    internal var isReady: Boolean = false
    /**
     * Recorded on each setDataSet call but never read in this class.
     */
    private var startTime: Long = 0L

    /**
     * Rows keyed by field name, kept in insertion order by the linked map. resolveRelate and
     * fillChildFields look up parent and child rows here.
     */
    internal val viewMap: HashMap<String, GISAttrItemView> = linkedMapOf()

    /**
     * This is the same map object the caller passed to setDataSet, so validateAndCollect writes
     * converted values straight into the caller's map.
     */
    var attrs: HashMap<String, Any?> = hashMapOf()

    interface FileStorage {
        fun attachItemView(itemView: GISAttrItemView)
        // With a blank name, builds gis_<stamp>.jpg and, if that file exists, tries
        // gis_<stamp>_0.jpg, then _1 and so on. A given name is used unchanged, with no .jpg
        // added, and any existing file of that name is replaced. Only the name is returned, not
        // the directory.
        fun saveImage(buff: ByteArray, name: String?): String {
            val sDir = ProjectManager.getInstance().imageDir
            val simpleDateFormat =
                SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            val name2 = "gis_${simpleDateFormat.format(Date())}"
            val imageName: String
            if (name.isNullOrBlank()) {
                // Append a counter until the generated name is free
                var name3 = name2
                var i = 0
                while (File("$sDir/$name3.jpg").exists()) {
                    name3 = "${name2}_$i"
                    i++
                }
                imageName = "$name3.jpg"
            } else {
                imageName = name
                val file1 = File("$sDir/$imageName")
                if (file1.exists()) file1.delete()
            }

            val os = FileOutputStream("$sDir/${imageName}", false)
            val ins = ByteArrayInputStream(buff, 0, buff.size)
            var len: Int
            val buffer = ByteArray(1024)
            while (ins.read(buffer).also { len = it } != -1) {
                os.write(buffer, 0, len)
            }
            os.flush()
            os.close()
            ins.close()
            return imageName
        }

        // A missing file and an empty file both give an empty array.
        fun readFile(path: String): ByteArray {
            val file = File(path)
            if (file.exists()) {
                return file.readBytes()
            }
            return ByteArray(0)
        }
    }

    constructor(mContext: Context) : super(mContext) {
        inflateBinding(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs) {
        inflateBinding(mContext)
    }

    constructor(mContext: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        inflateBinding(mContext)
    }

    constructor(
        mContext: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(mContext, attrs, defStyleAttr, defStyleRes) {
        inflateBinding(mContext)
    }

    /**
     * For a field with a parent, this filters relates by the parent row's current value: parent
     * value "A" with one relate whose parentName is "A" returns that relate, while zero or two
     * matches return null. A null parentField also returns null. A parent that has no row or is
     * still empty falls through to the first relate, and so does a field with no parent; an empty
     * list gives null.
     */
    private fun resolveRelate(field: GISTemplateField): GISFieldRelate? {
        val relates = field.relateFieldList
        val parentId = field.parentId
        if (parentId != 0L) {
            val parentField = field.parentField ?: return null
            val itemView = viewMap[parentField.fieldName]
            if (itemView != null && !itemView.editBar.isEmpty) {
                val value = itemView.editBar.value
                val list = relates.filter { it.parentName == value }
                return if (list.size == 1) list[0] else null
            }
        }
        return if (relates.size > 0) relates[0] else null
    }

    /**
     * Returns an empty string when no relate is chosen or it has no defaultData.
     */
    internal fun getDefaultValue(field: GISTemplateField): String {
        val fieldRelate = resolveRelate(field)
        return fieldRelate?.defaultData ?: ""
    }

    private fun inflateBinding(context: Context) {
        val from = LayoutInflater.from(context)
        binding = GisAttrsEditCtrlBinding.inflate(from, this, true)
    }

    /**
     * Overwrites each child row's value with the default for the parent's current value; children
     * without a row in viewMap are skipped.
     */
    internal fun fillChildFields(field: GISTemplateField) {
        if (field.childField.size > 0) {
            for (field1 in field.childField) {
                val itemView = viewMap[field1.fieldName] ?: continue
                itemView.editBar.value = getDefaultValue(field1)
            }
        }
    }

    /**
     * The host context must be a FragmentActivity, or the cast below throws. Without a usable
     * relate description, only a toast is shown.
     */
    internal fun showDropdown(view: GISAttrItemView, field: GISTemplateField) {
        val list = arrayListOf<String>()
        val fieldRelate = resolveRelate(field)
        if (fieldRelate == null || fieldRelate.description.isNullOrBlank()) {
            showToast(context.getString(R.string.gis_attr_no_dropdown_data_tip))
            return
        }
        // The whole description is trimmed, split, stripped of newlines and tabs, and blank pieces
        // are dropped. If the delimiters include a comma, "x,\ny ," becomes "x" and "y ", because
        // inner spaces are kept.
        list.addAll(
            fieldRelate.description.trim().split(*GISContextGPKGManager.delimiters)
                .map { it.replace("\n", "").replace("\t", "") }.filter { !it.isBlank() })

        val callback = DropdownChoiceCallback(view, list.toTypedArray())
        val dialog = CommonSingleChooseDialog2(
            field.nickName,
            list,
            -1,
            false,
            callback
        )
        val fragmentManager = (context as FragmentActivity).supportFragmentManager
        dialog.show(fragmentManager, "CommonSingleChooseDialog2")
    }

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Returns false with no message when no data set has been loaded. Each row's tag must be a
     * BaseValidator, or the cast throws.
     */
    fun validateAndCollect(): Boolean {
        if (templateLayer == null || dataset == null) return false
        if (!isReady) {
            showToast(context.getString(R.string.gis_attr_data_no_ready_tip))
            return false
        }

        for (i in 0 until binding.parentView.childCount) {
            val child = binding.parentView.getChildAt(i)
            if (child !is GISAttrItemView) continue
            val validator = child.tag as TemplateFieldValidators.BaseValidator
            val text = child.editBar.value
            // Stops at the first invalid row, focusing it and showing its nickname and value.
            // Values already collected from earlier rows stay in attrs.
            if (!validator.isValid(text)) {
                child.requestFocus()
                val tipMsg = context.getString(
                    R.string.gis_attr_input_err,
                    validator.templateField.nickName,
                    child.editBar.value
                )
                showToast(tipMsg)
                return false
            }
            attrs[validator.templateField.fieldName.toString()] = validator.convertValue(text)
        }
        return true
    }

    /**
     * workspace must not be null, and exactly one template layer must match the table name, or
     * single throws. Every attribute becomes a string, with null mapped to "".
     */
    fun setDataSet(feature: Feature2) {
        val gpkgManager = GISContextGPKGManager.instance
        val vectorDataset = gpkgManager.workspace!![feature.schema.name] as FeatureTable
        val templateLayer = gpkgManager.templateLayers.single { it.layerName == vectorDataset.name() }
        val map = hashMapOf<String, Any?>()
        feature.attributes.keys.forEach {
            map[it] = feature.get(it)?.toString() ?: ""
        }
        setDataSet(vectorDataset, templateLayer, map)
    }

    fun setDataSet(
        dataSet: FeatureTable,
        templateLayer: GISTemplateLayer,
        attrs: HashMap<String, Any?>
    ) {
        // Clears the previous rows and lookups before the new table is bound, so a reload never
        // mixes old rows with new.
        startTime = System.currentTimeMillis()
        isReady = false
        viewMap.clear()
        binding.parentView.removeAllViews()
        this.dataset = dataSet
        this.templateLayer = templateLayer
        this.attrs = attrs
        binding.noDataTip.visibility = View.VISIBLE
        binding.scrollView.visibility = View.GONE
        val features = mutableListOf<Feature2?>()
        // All features are read on the calling thread before any background work starts.
        val feats = dataSet.queryFeatures(FeatureQuery())
        while (feats.hasNext()) {
            val feat = feats.next()
            features.add(feat)
        }
        val fieldCount = dataSet.schema().columns.size
        // A schema with one column or none counts as having no attribute fields, e.g. one column
        // gives 0, so the no-data tip shows and the form is ready at once.
        if (fieldCount - 1 <= 0) {
            binding.noDataTip.visibility = View.VISIBLE
            binding.noDataTip.text = context.getString(R.string.gis_attr_no_data_tip)
            isReady = true
        } else {
            binding.noDataTip.text = context.getString(R.string.gis_attr_data_loading_tip)
            // The method returns while isReady is still false, and the scroll view stays hidden
            // here.
            GlobalScope.launch(Dispatchers.IO) {
                GISAttrsUtil.loadAttrsInBackground(
                    dataSet,
                    this@GISAttrsTableEditView,
                    templateLayer,
                    attrs,
                    features
                )
            }
        }
    }
}

/*
 * Lets the user change a line's previous point and the values of its attribute row. onCreate reads
 * the serialized attribute map, fills the header bars from it, and asks the view model, on an IO
 * coroutine, for the line, the candidate previous points and the attribute definitions. The
 * LiveData observers store these and build one AttrBean per definition, seeded from the map.
 * Tapping a list attribute records its row view and index and then loads its value list; the
 * arrival of that list opens the picker. Save writes the attribute row first, then the previous
 * point if one was picked, and closes the screen on the main thread.
 */
package com.garnovex.pnsurvey.business.pnsurvey.edit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.db.entity.AttrDefine
import app.db.entity.LineConnect2
import app.db.entity.SPointOrgData
import app.ui.binding.ActivityPnLineEditBinding
import bean.AttrBean
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.PnDataType
import com.garnovex.pnsurvey.business.pnsurvey.adapter.AttrClickListener
import com.garnovex.pnsurvey.business.pnsurvey.adapter.AttrEditAdapter
import com.garnovex.pnsurvey.business.pnsurvey.edit.PnPickerDialogs
import com.garnovex.pnsurvey.business.pnsurvey.edit.PnPointLineEditViewModel
import com.garnovex.pnsurvey.utils.PhotoFileUtils
import com.garnovex.pnsurvey.utils.PhotoHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Edits a pipe line: its previous point (one of the other points of the line's pipe type) and the
 * values of its attribute row. Extra "pn_attr_map": the line as the data list shows it ("id",
 * "pointName", "pointNameID", "lastPointName", "flow", "linePipeTypeId" and its attribute values).
 */
class PnLineEditActivity : BaseViewBindingActivity<ActivityPnLineEditBinding>(),
    AttrClickListener, PnPickerDialogs.ItemSelectListener {

    /**
     * Assigned in onCreate before observeViewModel registers the observers that redraw it.
     */
    internal lateinit var attrAdapter: AttrEditAdapter
    /**
     * The adapter holds this same list instance, so a change to a bean shows after a notify. Beans
     * are appended in definition order and indexed by adapter position.
     */
    private val attrBeanList: MutableList<AttrBean> = ArrayList()
    private val pnEditViewModel: PnPointLineEditViewModel by viewModels()
    /**
     * Besides the line keys, its entries seed each attribute bean by attribute name; a name with
     * no entry leaves that bean's value null.
     */
    private lateinit var attrMap: HashMap<String, String>
    /**
     * Null until lineLiveData delivers; until then, save skips the previous-point update.
     */
    private var line: LineConnect2? = null
    private var lastPoints: List<SPointOrgData> = emptyList()
    /**
     * Stays null unless the user picks a previous point, so save changes the line only after a
     * pick.
     */
    private var chosenLastPointId: Long? = null
    /**
     * Set together with adapterSelectedIndex in onItemClick, and read when the value list arrives
     * and when an item is chosen.
     */
    private var adapterSelectedItemView: View? = null
    private var adapterSelectedIndex = -1
    /**
     * Lazy, so onActivityResult and onDestroy create it if no photo was ever picked.
     */
    private val photoHelper by lazy { PhotoHelper(this) }

    override fun initViewBinding(): ActivityPnLineEditBinding = ActivityPnLineEditBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        attrMap = intent.getSerializableExtra(PnPickerDialogs.PN_ATTR_MAP) as HashMap<String, String>
        attrAdapter = AttrEditAdapter(attrBeanList, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = attrAdapter
        binding.currPointBar.setValue(attrMap["pointName"] ?: "")
        binding.lastPointBar.setValue(attrMap["lastPointName"] ?: "")
        // "1" shows forward and "0" shows backward; any other value, or a missing flow, shows
        // none.
        binding.flowBar.setValue(getString(when (attrMap["flow"]) {
            "1" -> R.string.pn_flow_forward
            "0" -> R.string.pn_flow_backward
            else -> R.string.pn_flow_none
        }))
        // All three buttons route to onClick below.
        binding.lastPointBar.setOnClickListener(this)
        binding.cancelButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)
        observeViewModel()
        lifecycleScope.launch(Dispatchers.IO) {
            // id and pointNameID must be present numeric strings, or !! and toLong throw.
            pnEditViewModel.loadLineData(attrMap["id"]!!.toLong(), attrMap["pointNameID"]!!.toLong(), attrMap["linePipeTypeId"] ?: "")
        }
    }

    private fun observeViewModel() {
        pnEditViewModel.lineLiveData.observe(this) { line = it }
        pnEditViewModel.pointListLiveData.observe(this) { lastPoints = it }
        pnEditViewModel.attrListLiveData.observe(this) { list ->
            list.forEach { attrEntity ->
                val attrBean = AttrBean()
                attrBean.entity = attrEntity
                // For example, a definition named depth takes attrMap["depth"].
                attrBean.value = attrMap[attrEntity.attrName]
                attrBeanList.add(attrBean)
            }
            lifecycleScope.launch { refreshAttrAdapter(this@PnLineEditActivity) }
        }
        pnEditViewModel.attrValueLiveData.observe(this) { attrValue ->
            val values = attrValue?.items?.split(",") ?: arrayListOf()
            val selected = attrBeanList[adapterSelectedIndex]
            // The picker opens only if a row view was recorded.
            adapterSelectedItemView?.let {
                PnPickerDialogs.showItemDialog(this, it, selected.entity.attrName, values.indexOf(selected.value),
                    values.toTypedArray(), this)
            }
        }
        pnEditViewModel.lineAlreadyExistLiveData.observe(this) { exists ->
            if (exists) showTipsInfo(R.string.pn_line_already_exists)
        }
    }

    override fun onClick(view: View) {
        when (view) {
            // No picker opens when no candidate points are loaded. The shown name is preselected,
            // or -1 if it is not among the candidates.
            binding.lastPointBar -> if (lastPoints.isNotEmpty()) {
                val names = lastPoints.map { it.pointName }
                PnPickerDialogs.showItemDialog(this, view, getString(R.string.ts2_last_point),
                    names.indexOf(binding.lastPointBar.getValue()), names.toTypedArray(), this)
            }
            binding.cancelButton -> finish()
            // The attribute row is written before the previous point, and the screen closes only
            // after both calls return.
            binding.saveButton -> lifecycleScope.launch(Dispatchers.IO) {
                pnEditViewModel.updateLineAttrs(attrMap["id"]!!.toLong(), attrBeanList, attrMap["linePipeTypeId"] ?: "")
                val current = line
                chosenLastPointId?.let { if (current != null) pnEditViewModel.updateLine(current, it) }
                withContext(Dispatchers.Main) { onClickFinish(this@PnLineEditActivity) }
            }
        }
    }

    override fun onItemClick(view: View, attrBean: AttrBean, position: Int) {
        val attrEntity = attrBean.entity
        // A data type other than date, list or picture does nothing on tap.
        when (attrEntity.dataType) {
            PnDataType.DATE.value -> PnPickerDialogs.showDatePicker(this, attrEntity.dateFormat,
                PnLineEditTimeListener(attrBean, this, position))
            PnDataType.EDIT_LIST.value, PnDataType.LIST.value -> {
                adapterSelectedItemView = view
                adapterSelectedIndex = position
                loadValues(attrEntity)
            }
            // The tapped position goes into the photo helper and comes back as index, so the
            // joined paths land on the same bean.
            PnDataType.PICTURE.value -> photoHelper.pickPhotos(position, attrBean, attrMap["pointName"],
                object : PhotoHelper.PhotoPickCallback {
                    override fun onPhotosSelected(photoPaths: ArrayList<String>, index: Int) {
                        attrBeanList[index].value = PhotoFileUtils.joinPaths(photoPaths)
                        attrAdapter.notifyItemChanged(index)
                    }

                    override fun onPhotosCanceled(photoPaths: ArrayList<String>, index: Int) {}

                    override fun onPhotoRemoved(photoPaths: ArrayList<String>, index: Int) {}
                })
        }
    }

    /** A child attribute's values are keyed by its parent row's value, a top-level one's by its name. */
    private fun loadValues(attrEntity: AttrDefine) {
        // A non-zero parentId marks a child attribute. For example, a child of a row whose value
        // is PE loads the list stored under PE; a missing parent row or a null parent value gives
        // an empty key.
        val key = if (attrEntity.parentId != 0) {
            attrBeanList.firstOrNull { it.entity.id?.toInt() == attrEntity.parentId }?.value ?: ""
        } else {
            attrEntity.attrName
        }
        pnEditViewModel.loadAttrValue(key, attrEntity.id)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(view: View, selectValue: String, index: Int) {
        if (view == binding.lastPointBar) {
            // A name that matches no candidate is ignored.
            val point = lastPoints.firstOrNull { it.pointName == selectValue } ?: return
            binding.lastPointBar.setValue(selectValue)
            chosenLastPointId = point.recordId
            return
        }
        // A selection from a view other than the recorded row is stale and is dropped.
        if (view != adapterSelectedItemView) return
        val selected = attrBeanList[adapterSelectedIndex]
        selected.value = selectValue
        lifecycleScope.launch {
            // children of the chosen attribute take the first of their values
            val children = withContext(Dispatchers.IO) { pnEditViewModel.getChildrenList(selected.entity.id) }
            for (attrBean in attrBeanList) {
                children.firstOrNull { it.id == attrBean.entity.id }?.let {
                    // For example, items "DN100,DN200" under the new value makes the child DN100;
                    // a missing list makes it empty.
                    attrBean.value = withContext(Dispatchers.IO) { pnEditViewModel.queryAttrValue(selectValue, it.id!!) }?.items?.split(",")?.get(0) ?: ""
                }
            }
            refreshAttrAdapter(this@PnLineEditActivity)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photo picks return here, so the result is forwarded for the helper to deliver to its
        // callback.
        photoHelper.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the helper drop what it holds for this activity.
        photoHelper.release()
    }
}

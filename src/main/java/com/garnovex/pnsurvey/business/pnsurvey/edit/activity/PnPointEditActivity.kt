/*
 * Lets a user edit the attributes of one surveyed point and save them. On create it reads an
 * attribute map from the intent, binds a list adapter to attrBeanList and subscribes to the view
 * model's LiveData before it starts loading the definitions for the point's pipe type on the IO
 * dispatcher. Each arriving definition becomes a row seeded from the map, and a buried-depth row
 * goes in front. Tapping a row opens a date picker, a value list or a photo picker, depending on
 * its data type. Choices are written back into the shared list, and the adapter is refreshed. Save
 * hands the list to the view model and closes the screen.
 */
package com.garnovex.pnsurvey.business.pnsurvey.edit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bean.AttrBean
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.PnDataType
import com.garnovex.pnsurvey.business.pnsurvey.adapter.AttrClickListener
import com.garnovex.pnsurvey.business.pnsurvey.adapter.AttrEditAdapter
import com.garnovex.pnsurvey.business.pnsurvey.edit.PnPickerDialogs
import com.garnovex.pnsurvey.business.pnsurvey.edit.PnPointLineEditViewModel
import com.garnovex.pnsurvey.utils.PhotoFileUtils
import com.garnovex.pnsurvey.utils.PhotoHelper
import com.garnovex.daldelin.base.BaseViewBindingActivity
import app.ui.binding.PointEditBinding
import app.db.entity.AttrDefine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PnPointEditActivity : BaseViewBindingActivity<PointEditBinding>(),
    AttrClickListener, PnPickerDialogs.ItemSelectListener {
    /**
     * The adapter gets this same list instance, so changing it and then calling a notify method
     * updates the screen.
     */
    private val attrBeanList: MutableList<AttrBean> = ArrayList()
    private val pnEditViewModel: PnPointLineEditViewModel by viewModels()
    /**
     * Set together with adapterSelectedIndex when a list-type row is tapped, so that both the
     * value list that arrives later and the user's pick go to that row; the index stays -1 until
     * then.
     */
    private var adapterSelectedItemView: View? = null
    private var adapterSelectedIndex = -1
    private lateinit var attrAdapter: AttrEditAdapter
    /**
     * Assigned in initView from the intent before anything else reads it; keys used here are id,
     * pipeTypeId, pointName, buriedDepth and each attribute name.
     */
    private lateinit var attrMap: HashMap<String, String>
    private val photoHelper by lazy { PhotoHelper(this) }
    private var pointName: String? = ""

    /**
     * Only a completed pick changes the row; the cancel and remove callbacks leave the list as it
     * is.
     */
    private fun showPicturePicker(attrBean: AttrBean, position: Int) {
        photoHelper.pickPhotos(position, attrBean, pointName, object : PhotoHelper.PhotoPickCallback {
            override fun onPhotosSelected(photoPaths: ArrayList<String>, position: Int) {
                applyPhotoPaths(photoPaths, position)
            }

            override fun onPhotosCanceled(photoPaths: ArrayList<String>, position: Int) {
            }

            override fun onPhotoRemoved(photoPaths: ArrayList<String>, position: Int) {
            }
        })
    }

    private fun showValueEditor(attrEntity: AttrDefine) {
        // A child attribute looks up its values by the current value of its parent
        val value = if (attrEntity.parentId != 0) {
            // If parentId is 5 and the row with id 5 holds "PE", the values are looked up under
            // "PE"; a missing parent row or a null value gives "".
            attrBeanList.firstOrNull { it.entity.id?.toInt() == attrEntity.parentId }?.value ?: ""
        } else {
            // A top-level attribute looks up its values by its own name.
            attrEntity.attrName!!
        }
        pnEditViewModel.loadAttrValue(value, attrEntity.id)
    }

    private fun applyPhotoPaths(photoPaths: ArrayList<String>, i: Int) {
        // All selected paths are combined into one string, which becomes the row's value.
        val paths = PhotoFileUtils.joinPaths(photoPaths)
        attrBeanList[i].value = paths
        attrAdapter.notifyItemChanged(i)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        pnEditViewModel.attrListLiveData.observe(this) { list ->
            list.forEach { attrEntity ->
                val attrBean = AttrBean()
                attrBean.entity = attrEntity
                // A definition whose name is not a key in the map starts with a null value.
                attrBean.value = attrMap[attrEntity.attrName]
                attrBeanList.add(attrBean)
            }

            // The buried-depth row has no stored definition: it takes its value from the map's
            // buriedDepth key and goes in at index 0, so every definition row sits one position
            // later.
            val attrBean1 = AttrBean()
            attrBean1.value = attrMap["buriedDepth"]
            attrBean1.entity = AttrDefine()
            attrBean1.entity.attrName = getString(R.string.pn_point_info_buried_depth)
            attrBean1.entity.dataType = PnDataType.CUSTOM.value
            attrBean1.type = 1
            attrBeanList.add(0, attrBean1)
            attrAdapter.notifyDataSetChanged()
        }
        pnEditViewModel.attrValueLiveData.observe(this) { attrValue ->
            val values = (attrValue?.items?.split(",")) ?: arrayListOf()
            val selectedAttrBean = attrBeanList[adapterSelectedIndex]
            val curIndex = values.indexOfFirst { it == selectedAttrBean.value }
            adapterSelectedItemView?.let {
                PnPickerDialogs.showItemDialog(
                    context = this@PnPointEditActivity,
                    view = it,
                    title = selectedAttrBean.entity.attrName!!,
                    selectedIndex = curIndex,
                    items = values.toTypedArray(),
                    listener = this@PnPointEditActivity
                )
            }
        }
    }

    /**
     * The row's data type picks the editor; other types do nothing when tapped.
     */
    override fun onItemClick(view: View, attrBean: AttrBean, position: Int) {
        val attrEntity = attrBean.entity
        val dataType = attrEntity.dataType
        if (dataType == PnDataType.DATE.value) {
            PnPickerDialogs.showDatePicker(
                context = this,
                dateFormat = attrEntity.dateFormat!!,
                listener = object : PnPickerDialogs.DateSelectListener {
                    override fun onDateSelected(time: String) {
                        attrBean.value = time
                        attrAdapter.notifyItemChanged(position)
                    }
                }
            )
            return
        }
        if (dataType == PnDataType.EDIT_LIST.value || dataType == PnDataType.LIST.value) {
            // The value list arrives asynchronously through attrValueLiveData, so the row's view
            // and position are recorded first.
            adapterSelectedItemView = view
            adapterSelectedIndex = position
            showValueEditor(attrEntity)
            return
        }
        if (dataType == PnDataType.PICTURE.value) {
            showPicturePicker(attrBean, position)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(view: View, selectValue: String, i: Int) {
        // Picks from a dialog anchored to a different view are ignored; the `!!` assumes a list
        // row was tapped earlier.
        if (view != adapterSelectedItemView!!) return
        val selectedAttrBean = attrBeanList[adapterSelectedIndex]
        selectedAttrBean.value = selectValue
        lifecycleScope.launch {
            // Children of the selected attribute take the first of their values
            val children = withContext(Dispatchers.IO) { pnEditViewModel.getChildrenList(selectedAttrBean.entity.id) }
            // Each row that is a child of the changed attribute is reset to the first value listed
            // under the new parent value.
            for (attrBean in attrBeanList) {
                for (attrEntity in children) {
                    if (attrBean.entity.id == attrEntity.id) {
                        val attrValue = withContext(Dispatchers.IO) {
                            pnEditViewModel.queryAttrValue(selectedAttrBean.value!!, attrEntity.id!!)
                        }
                        // Splitting a non-null string always yields at least one element, so index
                        // 0 exists; items "X,Y" give "X", and a null result gives "".
                        val defaultValues = (attrValue?.items?.split(","))
                        attrBean.value = if (defaultValues is List<*>) {
                            defaultValues[0]
                        } else {
                            ""
                        }
                        // Stops searching the children once this row has matched one.
                        break
                    }
                }
            }
            // Each returned id is used directly as a row index and receives the selected value;
            // the check `i > 0` leaves the buried-depth row at index 0 untouched, so id 3 in a
            // list of 10 updates row 3.
            withContext(Dispatchers.IO) { pnEditViewModel.getLinkedPoints(selectedAttrBean.entity.id) }.forEach { attrEntity ->
                val i = attrEntity.id!!
                if (i > 0 && i < attrBeanList.size) {
                    attrBeanList[i.toInt()].value = selectedAttrBean.value
                }
            }
            // Any number of rows may have changed, so the whole list is refreshed.
            attrAdapter.notifyDataSetChanged()
        }
    }

    override fun initViewBinding(): PointEditBinding = PointEditBinding.inflate(layoutInflater)

    fun initData() {
        pointName = attrMap["pointName"] ?: ""
        val pipeTypeId = attrMap["pipeTypeId"] ?: ""
        lifecycleScope.launch(Dispatchers.IO) {
            // Results come back through attrListLiveData, which initView has already observed.
            pnEditViewModel.loadLinesByPipeType(pipeTypeId, 3)
        }
    }

    fun initView() {
        // The launching intent must carry the map under "pn_attr_map".
        this.attrMap = intent.getSerializableExtra("pn_attr_map") as HashMap<String, String>
        this.attrAdapter = AttrEditAdapter(this.attrBeanList, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = this.attrAdapter
        binding.btnCancel.setOnClickListener(this)
        binding.btnSave.setOnClickListener(this)
        this.observeViewModel()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        photoHelper.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        if (view == binding.btnCancel) {
            finish()
            return
        }
        if (view == binding.btnSave) {
            // Saving needs both id and pipeTypeId; if either is missing, a tip is shown on the
            // main thread and the screen stays open.
            lifecycleScope.launch(Dispatchers.IO) {
                val id = attrMap["id"]
                val pipeTypeId = attrMap["pipeTypeId"]
                if (id != null && pipeTypeId != null) {
                    // The id must parse as a Long.
                    pnEditViewModel.savePointAttrs(id.toLong(), this@PnPointEditActivity.attrBeanList,pipeTypeId )
                    withContext(Dispatchers.Main) {
                        finish()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showTipsInfo(R.string.pn_point_cannot_be_modified)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first, because initData reads attrMap, and the observers have to exist
        // before loading starts.
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the photo helper free what it holds once the screen is gone.
        photoHelper.release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Permission results are passed on so the photo helper can continue a pick that was
        // waiting on them.
        photoHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}

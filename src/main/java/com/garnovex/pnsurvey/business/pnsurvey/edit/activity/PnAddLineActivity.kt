/*
 * An Android screen collects attribute values for a new line built on the point ids passed in the
 * intent, then saves it through the view model. onCreate reads the extras, sets up the adapter and
 * observers, then asks the view model on the IO dispatcher to load lines for the pipe type. Date
 * and photo rows write straight into the tapped bean. List rows store the row view and index, load
 * their options and show a picker whose choice returns through onItemSelected. attrBeanList is the
 * one list shared by the adapter, the pickers and the save call.
 */
package com.garnovex.pnsurvey.business.pnsurvey.edit.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.PnDataType
import com.garnovex.pnsurvey.business.pnsurvey.adapter.AttrClickListener
import com.garnovex.pnsurvey.business.pnsurvey.adapter.AttrEditAdapter
import com.garnovex.pnsurvey.business.pnsurvey.edit.PnPickerDialogs
import com.garnovex.pnsurvey.business.pnsurvey.edit.PnPointLineEditViewModel
import com.garnovex.pnsurvey.utils.PhotoFileUtils
import com.garnovex.pnsurvey.utils.PhotoHelper
import com.garnovex.daldelin.base.BaseViewBindingActivity
import app.ui.binding.LineAddBinding
import app.db.entity.AttrDefine
import bean.AttrBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PnAddLineActivity : BaseViewBindingActivity<LineAddBinding>(),
    AttrClickListener, PnPickerDialogs.ItemSelectListener {

    companion object {
        const val PN_POINT_ID_LIST = "pn_point_id_list"
        const val PN_PIPE_TYPE_ID = "pn_pipe_type_id"
        const val PN_POINT_NAME = "pn_point_name" // 关联的点名称，传给照片帮助类
    }

    private lateinit var attrAdapter: AttrEditAdapter
    private var attrBeanList: MutableList<AttrBean> = mutableListOf()

    private lateinit var pipeTypeId: String
    private var pointIdList: List<Long> = ArrayList()

    private val pnEditViewModel by viewModels<PnPointLineEditViewModel>()

    /**
     * Set together only by a list-row tap. The options observer and onItemSelected both read them,
     * so a list row must be tapped before either runs.
     */
    private var adapterSelectedItemView: View? = null
    private var adapterSelectedIndex = -1

    // 照片帮助类
    private val photoHelper by lazy { PhotoHelper(this) }

    // 点名称（传给照片帮助类）
    private var pointName: String? = ""

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // Each emission appends beans seeded with defVal without clearing the list, so a second
        // emission adds rows after the existing ones.
        pnEditViewModel.attrListLiveData.observe(this) {
            for (attrDefine in it) {
                val attrBean = AttrBean()
                attrBean.entity = attrDefine
                attrBean.value = attrDefine.defVal
                attrBeanList.add(attrBean)
            }
            attrAdapter.notifyDataSetChanged()
        }

        pnEditViewModel.attrValueLiveData.observe(this) {
            // Options are comma-separated. A null result or null items gives an empty list. With
            // items "A,B,C" and current value "B", selectIndex is 1, and a value not in the list
            // gives -1.
            val dataList: List<String> = it?.items?.split(",") ?: arrayListOf()

            val attrBean = attrBeanList[adapterSelectedIndex]
            val selectIndex = dataList.indexOf(attrBean.value)

            PnPickerDialogs.showItemDialog(
                this, adapterSelectedItemView!!, attrBean.entity.attrName, selectIndex,
                dataList.toTypedArray(), this
            )
        }

        pnEditViewModel.lineAlreadyExistLiveData.observe(this) { exists ->
            if (exists) {
                Toaster.show(R.string.pn_line_already_exists)
            }
        }
    }

    private fun updateAttrValue(attrEntity: AttrDefine) {
        // A child attribute's options are keyed by the value chosen in its parent row. A missing
        // parent row or unset parent value passes "". A top-level attribute is keyed by its own
        // attrName.
        val parentName: String = if (attrEntity.parentId != 0) {
            val parentBean = attrBeanList.firstOrNull { bean -> bean.entity.id?.toInt() == attrEntity.parentId }
            parentBean?.value ?: ""
        } else {
            attrEntity.attrName
        }
        pnEditViewModel.loadAttrValue(parentName, attrEntity.id)
    }

    fun initView() {
        pointIdList = intent.getSerializableExtra(PN_POINT_ID_LIST) as ArrayList<Long>
        // toString() turns an absent extra into the text "null", so pipeTypeId is always
        // initialised.
        pipeTypeId = intent.getStringExtra(PN_PIPE_TYPE_ID).toString()
        pointName = intent.getStringExtra(PN_POINT_NAME).toString()

        attrAdapter = AttrEditAdapter(attrBeanList, this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = attrAdapter

        binding.cancelButton.setOnClickListener(this)
        binding.saveButton.setOnClickListener(this)

        // Registered after the adapter is assigned, because the attribute observer calls
        // attrAdapter and the lateinit field would throw if it were unset.
        observeViewModel()
    }

    fun initData() {
        lifecycleScope.launch(Dispatchers.IO) {
            pnEditViewModel.loadLinesByPipeType(pipeTypeId, 4)
        }
    }

    override fun initViewBinding(): LineAddBinding {
        return LineAddBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first so pipeTypeId is set before initData's coroutine reads it.
        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理照片资源
        photoHelper.release()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarding lets photoHelper finish a camera or gallery request and call back into the
        // pick callback.
        photoHelper.handleActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        if (view == binding.cancelButton) {
            finish()
        } else if (view == binding.saveButton) {
            // addLine runs on IO. Any exception shows the save-failure tip on the main thread and
            // keeps the screen open. Only a normal return finishes the activity.
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    pnEditViewModel.addLine(pointIdList, attrBeanList, pipeTypeId)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { showTipsInfo(R.string.global_save_fail) }
                    return@launch
                }
                withContext(Dispatchers.Main) { finish() }
            }
        }
    }

    override fun onItemClick(view: View, attrBean: AttrBean, position: Int) {
        val attrEntity = attrBean.entity
        // Data types not matched here do nothing on tap.
        when (attrEntity.dataType) {
            PnDataType.DATE.value -> {
                PnPickerDialogs.showDatePicker(
                    this, attrEntity.dateFormat,
                    object : PnPickerDialogs.DateSelectListener {
                        override fun onDateSelected(time: String) {
                            attrBean.value = time
                            attrAdapter.notifyItemChanged(position)
                        }
                    }
                )
            }
            // The picker is not shown here. It opens when attrValueLiveData emits the options
            // requested by updateAttrValue.
            PnDataType.EDIT_LIST.value -> {
                adapterSelectedItemView = view
                adapterSelectedIndex = position
                updateAttrValue(attrEntity)
            }
            PnDataType.LIST.value -> {
                adapterSelectedItemView = view
                adapterSelectedIndex = position
                updateAttrValue(attrEntity)
            }
            PnDataType.PICTURE.value -> {
                openPhotoPicker(attrBean, position)
            }
        }
    }

    /**
     * 打开照片选择/拍照
     */
    private fun openPhotoPicker(attrBean: AttrBean, position: Int) {
        // The row position handed to the helper comes back as index, so the chosen photos are
        // written to that row. Cancel and remove leave the value unchanged.
        photoHelper.pickPhotos(position, attrBean, pointName, object : PhotoHelper.PhotoPickCallback {
            override fun onPhotosSelected(photoPaths: ArrayList<String>, index: Int) {
                applyPhotoPaths(photoPaths, index)
            }

            override fun onPhotosCanceled(photoPaths: ArrayList<String>, index: Int) {
            }

            override fun onPhotoRemoved(photoPaths: ArrayList<String>, index: Int) {
            }
        })
    }

    /**
     * 将照片路径列表保存到属性中
     */
    private fun applyPhotoPaths(photoPaths: ArrayList<String>, index: Int) {
        // All chosen paths are stored as one string in the row's value.
        val combined = PhotoFileUtils.joinPaths(photoPaths)
        attrBeanList[index].value = combined
        attrAdapter.notifyItemChanged(index)
    }

    /**
     * 选中对应的属性值
     * 找到当前选中属性关联的属性，设置其默认弹出值并刷新ui
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemSelected(view: View, selectValue: String, index: Int) {
        // Ignores callbacks whose view is not the row that opened the picker. The value is set at
        // once, before the coroutine below.
        if (view == adapterSelectedItemView!!) {
            val selectedAttrBean = attrBeanList[adapterSelectedIndex]
            selectedAttrBean.value = selectValue
            // Runs on the main dispatcher: only the queries switch to IO, so bean updates and the
            // adapter refresh happen on the main thread.
            lifecycleScope.launch {
                val childAttr = withContext(Dispatchers.IO) { pnEditViewModel.getChildrenList(selectedAttrBean.entity.id) }
                // Each row that is a child of the selected attribute is reset to the first option
                // for the new parent value. For parent value "X" with child options "a,b", the
                // child becomes "a". With no option record, the child becomes "". The break stops
                // after the first matching child.
                for (attrBean in attrBeanList) {
                    for (child in childAttr) {
                        if (attrBean.entity.id == child.id) {
                            val attrValue = withContext(Dispatchers.IO) { pnEditViewModel.queryAttrValue(
                                selectedAttrBean.value!!, child.id) }
                            val dataList = attrValue?.items?.split(",")
                            attrBean.value = dataList?.get(0) ?: ""
                            break
                        }
                    }
                }

                // Copies the selected value into other rows, which are chosen by id rather than by
                // the parent/child relation above.
                val dependents = withContext(Dispatchers.IO) { pnEditViewModel.getLinkedPoints(selectedAttrBean.entity.id) }
                for (dependent in dependents) {
                    // Maps a dependent id to a list position, for example id 5 to index 4. Only
                    // indexes from 0 and below the list size are written, so ids below 1 are
                    // skipped.
                    val startIndex = dependent.id - 1
                    if (startIndex >= 0 && startIndex < attrBeanList.size) {
                        attrBeanList[startIndex.toInt()].value = selectedAttrBean.value
                    }
                }

                // A full refresh, because the selected row, its children and the linked rows may
                // all have changed.
                attrAdapter.notifyDataSetChanged()
            }
        }
    }
}

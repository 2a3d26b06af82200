/*
 * Shows and edits the line attributes of one survey point, using the point and the segment types
 * passed in through the fragment arguments. onCreateView runs initView and then initData. initView
 * reads the point, builds the adapter over attrBeanList, wires the segment-type selector and
 * registers the observers. initData then asks the shared view model to load the attributes for the
 * current segment type. Each lineAttrLiveData emission rebuilds attrBeanList, and
 * lastPointChangeLiveData refills its values. A list row click records adapterSelectedIndex and
 * adapterSelectedItemView and requests that row's options. The answer arrives on
 * lineAttrValueLiveData, opens a choice dialog, and the choice comes back through ItemChooser to
 * onItemSelected.
 */
package com.garnovex.pnsurvey.business.pnsurvey.save.fragment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.TimeUtils
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.business.PnDataType
import com.garnovex.pnsurvey.business.pnsurvey.adapter.AttrClickListener
import com.garnovex.pnsurvey.business.pnsurvey.adapter.AttrEditAdapter
import com.garnovex.pnsurvey.business.pnsurvey.bean.PointInfoBean
import com.garnovex.pnsurvey.business.pnsurvey.save.PnSavePointViewModel
import com.garnovex.pnsurvey.utils.PhotoFileUtils
import com.garnovex.pnsurvey.utils.PhotoHelper
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.survey.setting.CollectSettingPage
import com.garnovex.ui.dialog.ChooseItemDialog
import bean.AttrBean
import app.db.entity.AttrDefine
import app.ui.binding.FragmentPnLineAttrBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * 管线属性编辑 Fragment
 *
 * 职责：
 *   属性列表展示与交互
 *   支持多种属性类型：编辑列表、下拉框、日期选择、图片选择
 *   联动属性处理（级联选择 & 联动影响其他属性）
 *   从上一个点的数据加载属性默认值
 *
 * 使用方式：
 *   通过 [create] 工厂方法创建实例，传入点数据；
 *   通过 [PnSavePointViewModel] 获取属性配置。
 */
class LineAttrFragment : BaseBindingFragment<FragmentPnLineAttrBinding>(), View.OnClickListener, CollectSettingPage, AttrClickListener {

    // 与宿主 Activity 共享的保存点 ViewModel
    private val savePointViewModel: PnSavePointViewModel by activityViewModels<PnSavePointViewModel>()

    // 属性列表适配器
    private lateinit var attrAdapter: AttrEditAdapter

    // 传入的管线点信息
    private lateinit var pointInfo: PointInfoBean

    /**
     * Segment type currently chosen for the line. It starts as pointInfo.segmentType, changes when
     * a type is picked on sitbLine, and sets the preselected row of the type dialog.
     */
    private var attrValueSelected = ""

    companion object Factory {
        /**
         * Stores the point under "pn_point_info", the key initView reads back with a cast to
         * PointInfoBean, so instances need arguments set this way.
         */
        fun create(pointInfo: PointInfoBean): LineAttrFragment {
            val fragment = LineAttrFragment()

            val bundle = Bundle()
            bundle.putSerializable("pn_point_info", pointInfo)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Returns the mutable list itself, so callers see the latest rebuild and every in-place edit.
     */
    fun getAttrBeanList(): List<AttrBean> {
        return attrBeanList
    }

    fun getAttrValueSelected(): String {
        return attrValueSelected
    }

    // 当前选中属性项对应的视图引用（通过从列表交互）
    private var adapterSelectedItemView: View? = null

    // 当前选中属性项的位置索引
    private var adapterSelectedIndex: Int = -1

    /**
     * Lazy, so requireActivity is called only on first use, after the fragment is attached.
     */
    private val photoHelper by lazy { PhotoHelper(requireActivity()) }
    /**
     * Point name handed to the photo picker; refreshed whenever completePointName emits.
     */
    private var pointName: String? = ""

    private var attrBeanList = mutableListOf<AttrBean>()

    // 是否显示类型切换区域（读取 SP 配置）
    private var changeType = false

    /**
     * Only a confirmed selection changes the row; cancelling or removing a photo leaves the stored
     * value as it is.
     */
    private fun openPhotoPicker(attrBean: AttrBean, position: Int) {
        photoHelper.pickPhotos(position, attrBean, pointName, object : PhotoHelper.PhotoPickCallback {
            override fun onPhotosSelected(photoPaths: ArrayList<String>, index: Int) = updatePhotoPaths(photoPaths, index)
            override fun onPhotosCanceled(photoPaths: ArrayList<String>, index: Int) = Unit
            override fun onPhotoRemoved(photoPaths: ArrayList<String>, index: Int) = Unit
        })
    }

    private fun updateAttrValue(attrBean: AttrBean, position: Int, value: String) {
        attrBean.value = value
        attrAdapter.notifyItemChanged(position)
    }

    /**
     * Tells the two dialog sources apart by the view the dialog was opened for: the recorded
     * attribute row or the segment-type selector sitbLine.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun onItemSelected(view:View, value: String, index: Int) {
        if(view == adapterSelectedItemView) {
            val attrBean = attrBeanList[adapterSelectedIndex]
            attrBean.value = value

            // The lookups run on IO, while attrBeanList is read and changed on the main thread.
            // The adapter is refreshed only after they finish.
            lifecycleScope.launch {
                // 查询当前属性的子属性，按所选值重置子属性为其第一个可选值
                val subAttrs = withContext(Dispatchers.IO) { savePointViewModel.getChildAttrs(attrBean.entity.id!!) }

                // Loops over a snapshot, because a lineAttrLiveData emission can clear and refill
                // attrBeanList while this coroutine is suspended on IO.
                for(attr in attrBeanList.toList()) {
                    for(subAttr in subAttrs) {
                        if(attr.entity.id == subAttr.id) {
                            // Each child takes the first entry of its comma-separated option list
                            // for the new parent value. For example, items "PE,PVC" give "PE", and
                            // a null result gives "".
                            val itemDefine = withContext(Dispatchers.IO) { savePointViewModel.queryAttrValue(attrBean.value!!, subAttr.id!!) }
                            val subValues = itemDefine?.items?.split(",")
                            attr.value = subValues?.get(0) ?: ""
                            break
                        }
                    }
                }

                // 联动属性：按 id - 1 定位列表项，同步为当前所选值
                val subAttrs2 = withContext(Dispatchers.IO) { savePointViewModel.getLinkedAttrs(attrBean.entity.id!!) }

                for(subAttr in subAttrs2) {
                    // The target row is found from the linked attribute's id, not by matching
                    // entity ids. For example, id 3 updates row 2, and ids outside the list are
                    // skipped.
                    val index2 = subAttr.id!! - 1

                    if(index2 >= 0 && index2 < attrBeanList.size) {
                        attrBeanList[index2.toInt()].value = attrBean.value
                    }
                }

                attrAdapter.notifyDataSetChanged()
            }
        } else if(view == binding.sitbLine) {
            // Reloading the attributes for the new type makes lineAttrLiveData replace the whole
            // attribute list.
            attrValueSelected = value

            binding.sitbLine.setValue(attrValueSelected)

            savePointViewModel.loadLineAttrs(attrValueSelected)
        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }

    /**
     * Builds the key for the option query. A non-zero parentId uses the current value of the row
     * whose entity id matches it, or "" if there is no such row or value. A zero parentId uses the
     * attribute's own name.
     */
    private fun saveAttrEntity(attrEntity: AttrDefine) {
        val parentId = if(attrEntity.parentId != 0) {
            val parentValue = attrBeanList.firstOrNull {
                it.entity.id?.toInt() == attrEntity.parentId
            }?.value

            parentValue
        } else {
            attrEntity.attrName
        }

        val value = parentId ?: ""

        // The answer comes back on lineAttrValueLiveData, and its observer uses
        // adapterSelectedIndex, so the caller must record the row first.
        savePointViewModel.loadLineAttrValue(value, attrEntity.id!!)
    }

    private fun initData() {
        // With no segment type, nothing is loaded and the list stays empty until a type is chosen.
        pointInfo.segmentType?.let { savePointViewModel.loadLineAttrs(it) }
    }

    private fun initView() {
        // Must run before anything reads pointInfo, because it is lateinit.
        pointInfo = arguments?.get("pn_point_info") as PointInfoBean

        attrValueSelected = pointInfo.segmentType ?: ""
        // 初始化属性适配器，传入属性列表和点击回调接口
        attrAdapter = AttrEditAdapter(attrBeanList, this)
        // 设置 RecyclerView 为线性垂直布局，用于纵向滚动展示属性项
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // 绑定刚创建好的属性适配器
        binding.recyclerView.adapter = attrAdapter

        binding.sitbLine.setValue(pointInfo.segmentType)
        binding.sitbLine.setOnClickListener {
            pointInfo.segmentTypes?.let { segmentTypes ->

                showSelectDialog(context!!, it, getString(R.string.pn_line_segment_type), segmentTypes.indexOf(attrValueSelected), segmentTypes.toTypedArray())
            }
        }

        // The type-switch area appears only when this preference is true and the point has at
        // least one segment type.
        changeType = SPUtils.getInstance().getBoolean("pn_save_point_change_type", false)

        pointInfo.segmentTypes?.let {
            if (it.isNotEmpty() && changeType) {
                binding.attrTypeLayout.visibility = View.VISIBLE
            }
        }

        observeViewModel()
    }

    private fun loadPointName() {
        // Reads the current value directly, so the name is also correct for pickers opened after
        // the first emission.
        pointName = savePointViewModel.completePointName.value
    }

    private fun showDatePicker(
        context: Context,
        dateFormat: String,
        attrBean: AttrBean,
        position: Int
    ) {
        // The dialog opens on today's date. The picked fields are written into the same Calendar
        // before it is formatted.
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                // The picker's month is 0-based, the same as Calendar.MONTH, so it is stored
                // without adjustment.
                val sdf = SimpleDateFormat(dateFormat, Locale.CHINA)
                val formattedDate = sdf.format(calendar.time)
                updateAttrValue(attrBean, position, formattedDate)
            },
            calendar.get(Calendar.YEAR),      // 年份
            calendar.get(Calendar.MONTH),     // 月份（从 0 开始）
            calendar.get(Calendar.DAY_OF_MONTH) // 日期
        )
        dialog.show()
    }

    private fun showSelectDialog(
        context: Context,
        view: View,
        title: String,
        selectedIndex: Int,
        items: Array<String>
    ) {
        // An empty option list opens no dialog at all.
        if (items.isEmpty()) return

        // Clamps out-of-range positions to the first item. For example, -1 with three items
        // preselects index 0.
        val safeSelectedIndex = if (selectedIndex in items.indices) selectedIndex else 0
        val dialog = ChooseItemDialog(
            title,
            items.toList(),
            safeSelectedIndex,
            false,
            ItemChooser(items, this@LineAttrFragment, view)
        )
        // The view that was passed in goes to ItemChooser, which is how onItemSelected later knows
        // which control the choice belongs to.
        dialog.show(parentFragmentManager, "SelectItemDialog")
    }

    private fun updatePhotoPaths(list: ArrayList<String>, index: Int) {
        // index is the list position given to pickPhotos, and all chosen paths are joined into the
        // single string value.
        attrBeanList[index].value = PhotoFileUtils.joinPaths(list)
        attrAdapter.notifyItemChanged(index)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        // This observer is tied to the fragment view's lifecycle. An id of exactly 0 hides the whole
        // attribute view. Any other id reloads every attribute from that point, falling back to
        // defaultValue.
        savePointViewModel.lastPointChangeLiveData.observe(viewLifecycleOwner) { id ->
            if (id != null && id == 0L) {
                binding.root.visibility = View.GONE
                return@observe
            } else {
                binding.root.visibility = View.VISIBLE
            }

            for (attr in attrBeanList) {
                val attrDefine = attr.entity
                attr.value = savePointViewModel.getAttrValueOfPoint(attrDefine.pipeTypeId, attrDefine.attrName, id) ?: attrDefine.defVal

                if (attrDefine.dataType == PnDataType.DATE.value && !attr.value.isNullOrEmpty()) {
                    // "&today" is replaced by the current date in the attribute's dateFormat, which
                    // defaults to "yyyy-MM-dd".
                    if (attr.value == "&today") {
                        val dateFormat = attrDefine.dateFormat ?: "yyyy-MM-dd"
                        val dateFormatter = SimpleDateFormat(dateFormat, Locale.CHINA)
                        attr.value = TimeUtils.getNowString(dateFormatter)
                    }
                }
            }

            attrAdapter.notifyDataSetChanged()
        }

        // When no point change has been emitted yet, id becomes -1 and every row simply takes its
        // defVal.
        savePointViewModel.lineAttrLiveData.observe(viewLifecycleOwner) { entities ->
            val id = savePointViewModel.lastPointChangeLiveData.value ?: -1L

            // Each emission replaces the contents of attrBeanList.
            attrBeanList.clear()
            for (attr in entities) {
                val attrBean = AttrBean()
                attrBean.entity = attr
                attrBean.value = (if(id == -1L) null else savePointViewModel.getAttrValueOfPoint(attr.pipeTypeId, attr.attrName, id)) ?: attr.defVal
                attrBeanList.add(attrBean)
            }

            attrAdapter.notifyDataSetChanged()
        }

        savePointViewModel.lineAttrValueLiveData.observe(viewLifecycleOwner) { item ->
            val list = item?.items?.split(",") ?: ArrayList()
            // Nothing is shown unless adapterSelectedIndex points at a row in attrBeanList.
            if (adapterSelectedIndex !in attrBeanList.indices) return@observe
            val subAttrBean = attrBeanList[adapterSelectedIndex]
            // indexOf returns -1 if the current value is not among the options, and coerceAtLeast
            // turns that into 0.
            val index = list?.indexOf(subAttrBean.value)?.coerceAtLeast(0)?:0
            showSelectDialog(context!!, adapterSelectedItemView!!, subAttrBean.entity.attrName, index, list?.toTypedArray()!!)
        }

        // The emitted value is ignored; loadPointName reads it again from the LiveData.
        savePointViewModel.completePointName.observe(viewLifecycleOwner) {
            loadPointName()
        }
    }

    // 属性列表项点击事件（实现 AttrClickListener 接口）
    // 根据属性类型分发不同的交互处理：
    //   DATE       → 弹出日期选择器
    //   EDIT_LIST  → 记录当前项并查询其可选值
    //   LIST       → 记录当前项并查询其可选值
    //   PICTURE    → 交由 PhotoHelper 选择图片
    override fun onItemClick(view: View, attrBean: AttrBean, position: Int) {
        val attrEntity = attrBean.entity
        val dataType = attrEntity.dataType

        when(dataType) {
            PnDataType.DATE.value -> {
                showDatePicker(context!!, attrEntity.dateFormat!!, attrBean, position)
            }
            PnDataType.EDIT_LIST.value -> {
                // 编辑列表类型：记录当前项引用，然后查询可选值
                adapterSelectedItemView = view
                adapterSelectedIndex = position
                // EDIT_LIST and LIST share the same path: record the row, then query its options.
                // The dialog opens later from the lineAttrValueLiveData observer.
                saveAttrEntity(attrEntity)
            }
            PnDataType.LIST.value -> {
                // 下拉列表类型：记录当前项引用，然后查询可选值
                adapterSelectedItemView = view
                adapterSelectedIndex = position
                saveAttrEntity(attrEntity)
            }
            PnDataType.PICTURE.value -> {
                // 图片类型：交由 PhotoHelper 处理
                context?.let { openPhotoPicker(attrBean, position) }
            }
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPnLineAttrBinding {
        return FragmentPnLineAttrBinding.inflate(
            layoutInflater,
            container,
            attachToParent
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The photo helper gets every result and decides itself whether it belongs to its own
        // request.
        photoHelper.handleActivityResult(requestCode, resultCode, data)
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)

        // initView must come first: it reads the arguments and registers the observers before
        // initData triggers the load they react to.
        initView()
        initData()

        return onCreateView
    }

    override fun onDefaultSetting(): Boolean {
        TODO("Not yet implemented")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the photo helper when the fragment itself is destroyed, not when its view is.
        photoHelper.release()
    }

    override fun onReset() {
        TODO("Not yet implemented")
    }

    override fun onSave(): Boolean {
        TODO("Not yet implemented")
    }

    /**
     * This page always reports itself as valid.
     */
    override fun isValid(): Boolean = true

    override fun refresh() {}

    override fun onSettingApplied() {}

    /**
     * Connects the choice dialog back to the fragment. It keeps the items and the view the dialog
     * was opened for, so a chosen index becomes the item text and the right onItemSelected branch.
     */
    private class ItemChooser(
        private val items: Array<String>,
        private val fragment: LineAttrFragment,
        private val view: View
    ) : ChooseItemDialog.ChooseItemListener {

        override fun onChooseItem(index: Int, content: String) {
            // Indexes outside the items are ignored, so onItemSelected only ever receives an
            // existing entry.
            if (index < 0 || index >= items.size) {
                return
            }

            fragment.onItemSelected(view, items[index], index)
        }
    }
}

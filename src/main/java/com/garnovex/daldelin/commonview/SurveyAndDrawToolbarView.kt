/*
 * Drives a survey drawing toolbar: a list of code boxes shown in a ListPopupWindow, a grid of
 * survey codes for the chosen box, a debounced search field, and buttons to add or edit boxes, add
 * or remove codes and toggle multiple selection. The current box is the entry of
 * mCodeBoxEntityList at the drawing helper's lineIndex, and every box-dependent getter reads
 * through it, so the list must be loaded before those getters are used. Reads and saves run on the
 * IO dispatcher inside the activity's lifecycle scope, and the results are pushed to the grid
 * adapter on the main thread. Filter and search state reaches the host through Handler messages
 * and FeatureCodeCallback. Hosts must call init before any other member, and call release to stop
 * the Handler messages.
 */
package com.garnovex.daldelin.commonview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.PopupWindow
import android.widget.RelativeLayout
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import com.jakewharton.rxbinding3.widget.textChangeEvents
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import com.garnovex.library.common.DeviceFlags
import com.garnovex.library.database.greendao.GraphCodeBoxEntity
import com.garnovex.library.database.greendao.GraphLineEntity
import com.garnovex.library.features.SurveyCode
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.commonview.adapter.FeatureCodeAdapter
import com.garnovex.daldelin.commonview.adapter.PopupCodeListAdapter
import com.garnovex.daldelin.databinding.SurveyGraphToolbarBinding
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.daldelin.oda.utils.GraphDrawHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SurveyAndDrawToolbarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * Lets the host react whenever the multiple-selection state is flipped by toggleMultiple or
     * forced off by resetMultiple.
     */
    interface FeatureCodeCallback {
        fun onUseMultipleChanged(status: Boolean)
    }

    /**
     * Inflated with attachToRoot set to true, so the toolbar layout becomes this LinearLayout's
     * child.
     */
    internal val binding: SurveyGraphToolbarBinding

    /**
     * Set in init; the tips, dialogs, fragment manager and coroutine scope all come from this
     * activity, so using them before init throws.
     */
    private lateinit var baseActivity: BaseActivity
    private var mHandler: Handler? = null
    /**
     * Mirrors whether the box list popup is open; the layoutContent click uses it to decide
     * between show and dismiss.
     */
    private var mIsShowBoxList = false
    private var mIsShowBox = false
    private lateinit var mFeatureCodeGridAdapter: FeatureCodeAdapter
    /**
     * Kept in step with the activation state of buttonUseMultiple by toggleMultiple and
     * resetMultiple.
     */
    private var mIsShowMultiply = false
    internal lateinit var mSurveyAndDrawHelper: GraphDrawHelper

    var featureCodeCallback: FeatureCodeCallback? = null

    /**
     * After updateCodeBoxList, index 0 always holds defaultCodeBoxEntity and the stored boxes
     * follow, so the helper's lineIndex 0 selects the default box.
     */
    internal val mCodeBoxEntityList: ArrayList<GraphCodeBoxEntity> = ArrayList()

    private val onClickListener =
        View.OnClickListener { v -> onViewClick(v) }

    /**
     * Fixed first entry of the box list, with box id -1; the same instance is reinserted on every
     * reload.
     */
    private val defaultCodeBoxEntity = GraphCodeBoxEntity(-1L, "Default", true,false,0,0,"","","",0,0)

    init {
        binding = SurveyGraphToolbarBinding.inflate(LayoutInflater.from(context), this, true)
        // In the layout editor only the inflated layout is shown; on TS devices the alternate
        // constraint set is applied on top of it.
        if (!isInEditMode) {
            if (DeviceFlags.isAirborneTS) {
                setupLayout(R.layout.layout_survey_graph_toolbar_ts)
            }
        }
    }

    /**
     * Must run once before any other call: it wires the listeners in initView, and initView ends
     * by starting the first loadData.
     */
    fun init(activity: BaseActivity, handler: Handler?, surveyAndDrawHelper: GraphDrawHelper) {
        baseActivity = activity
        mHandler = handler
        mSurveyAndDrawHelper = surveyAndDrawHelper
        mFeatureCodeGridAdapter = FeatureCodeAdapter().apply {
            init(activity)
        }
        initView()
    }

    /**
     * Only drops the Handler; every later send uses a null-safe call, so filter and search
     * messages simply stop.
     */
    fun release() {
        mHandler = null
    }

    /**
     * Throws IndexOutOfBoundsException if lineIndex is not a valid index, for example before the
     * first updateCodeBoxList has filled the list.
     */
    internal val groupedCodeBox: GraphCodeBoxEntity
        get() {
            return mCodeBoxEntityList[mSurveyAndDrawHelper.lineIndex]
        }

    internal val boxId: Long
        get() {
            return groupedCodeBox.boxId.toLong()
        }

    internal val multiLine: Boolean
        get() {
            return groupedCodeBox.multiLine
        }

    private val preset: Boolean
        get() {
            return groupedCodeBox.preset
        }

    /**
     * The button's activated state is the source of truth for multiple selection;
     * sendSearchMessage reads it as well.
     */
    fun getUseMultiple(): Boolean {
        return binding.buttonUseMultiple.isActivated
    }

    private var mDataList: List<SurveyCode> = emptyList()

    /**
     * Returns the codes from the last updateDataList. refreshData's filtered results go only to
     * the adapter, so this list stays unfiltered.
     */
    val currentBoxGirdCode: List<SurveyCode>
        get() = mDataList

    fun refresh() = updateCurrentDataList()

    /**
     * Unlike loadData, this keeps the current lineIndex and does not touch the multi-line icon or
     * the auto multiply mode. It only reloads the boxes, passes the current box id to the helper
     * and reloads its codes.
     */
    fun updateCurrentDataList() {
        lifecycleScopeOwner.launch(Dispatchers.Main) {
            updateCodeBoxList()

            mSurveyAndDrawHelper.setCodeBoxId(boxId)

            binding.codeBoxName.text = groupedCodeBox.name

            updateDataList()
        }
    }

    /**
     * Copies the constraints from the given layout resource and applies them to rootLayout. The 10
     * ms ChangeBounds transition makes the switch effectively instant.
     */
    private fun setupLayout(resId: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(context, resId)

        val autoTransition = ChangeBounds()
        autoTransition.interpolator = AnticipateInterpolator(1.0f)
        autoTransition.duration = 10

        TransitionManager.beginDelayedTransition(this, autoTransition)
        constraintSet.applyTo(binding.rootLayout)
    }

    /**
     * Created on first access, so the anchor and listeners are attached only once the binding
     * exists.
     */
    private val mListPopupWindow: ListPopupWindow by lazy { createListPopupWindow() }

    private fun createListPopupWindow(): ListPopupWindow {
        val popupWindow = ListPopupWindow(context)
        popupWindow.setAnchorView(binding.layoutContent)
        ContextCompat.getDrawable(context, R.drawable.shape_bg_color_white_corner_2)?.let {
            popupWindow.setBackgroundDrawable(it)
        }
        // Modal, so touches outside close the popup, and onPopupDismissed then clears the open
        // flag.
        popupWindow.isModal = true
        popupWindow.verticalOffset = 5
        popupWindow.setOnItemClickListener { parent, view, position, id ->
            onPopupItemClick(parent, view, position, id)
        }
        popupWindow.setOnDismissListener {
            onPopupDismissed()
        }
        return popupWindow
    }

    /**
     * If the helper still holds unsaved points, the user must confirm first. Confirming discards
     * the drawing and switches boxes; cancelling closes the list without switching.
     */
    private fun onPopupItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (mSurveyAndDrawHelper.hasPendingPoints()) {
            CustomTipDialog.Builder(baseActivity).run {
                setTitle(R.string.graph_drawing_tip)
                setOnConfirm {
                    onPopupTipConfirmed(position)
                }
                setOnCancel {
                    onPopupTipCancelled()
                }
                show()
            }
        } else {
            listPopupWindowChange(position)
        }
    }

    private fun onPopupTipConfirmed(position: Int) {
        mSurveyAndDrawHelper.cancelDrawing()
        listPopupWindowChange(position)
    }

    private fun onPopupTipCancelled() {
        mListPopupWindow.dismiss()
        mIsShowBoxList = false
    }

    /**
     * Also runs on outside-touch dismissal, which keeps mIsShowBoxList in step with the popup's
     * real state.
     */
    private fun onPopupDismissed() {
        mIsShowBoxList = false
    }

    /**
     * Returns (width, maximum height) in pixels: 138 dp or 139 dp wide depending on whether the
     * device has a full keyboard, and always at most 200 dp tall.
     */
    private val listPopupWindowSize: Pair<Int, Int>
        get() {
            return if (DeviceFlags.isFullKeyBoardDevice) {
                Pair(
                    com.blankj.utilcode.util.SizeUtils.dp2px(138f),
                    com.blankj.utilcode.util.SizeUtils.dp2px(200f)
                )
            } else {
                Pair(
                    com.blankj.utilcode.util.SizeUtils.dp2px(139f),
                    com.blankj.utilcode.util.SizeUtils.dp2px(200f)
                )
            }
        }

    //删除要素编码
    private fun deleteCode(
        removeIndex: Int,
        removeCode: String,
        popupWindow: PopupWindow?
    ) {
        // The entity removes the code itself and returns false when nothing changed; in that case
        // nothing is saved and the popup stays open.
        if (!groupedCodeBox.deleteCodeToOneCodeBox(removeIndex)) {
            return
        }

        // Save first, then reload, so the grid shows the stored state. The popup is dismissed last
        // and is null when the minus button triggered the delete.
        lifecycleScopeOwner.launch(Dispatchers.Main) {
            saveGraphCodeBoxEntity(groupedCodeBox)

            updateDataList()

            popupWindow?.dismiss()
        }
    }

    private suspend fun getGraphLineEntityList(codeBoxId: Long): List<GraphLineEntity> {
        return withContext(Dispatchers.IO) {
            com.garnovex.daldelin.commonview.getGraphLineEntityList(codeBoxId)
        }
    }

    private suspend fun getGraphCodeBoxEntityList(): List<GraphCodeBoxEntity> {
        return withContext(Dispatchers.IO) {
            com.garnovex.daldelin.commonview.getGraphCodeBoxEntityList()
        }
    }

    private suspend fun loadCodeBoxByBoxId(boxId: Long): List<SurveyCode> {
        return withContext(Dispatchers.IO) {
            loadCodeBoxCodeBoxId(boxId)
        }
    }

    /**
     * Preset boxes load no graph lines, so the adapter gets an empty line list for them. The
     * loaded codes are also kept in mDataList, which setIsAutoMultiplySurveyMode reads.
     */
    internal suspend fun updateDataList() {
        withContext(Dispatchers.Main) {
            mDataList = loadCodeBoxByBoxId(boxId)
            val graphLineEntityList = if (preset) {
                emptyList()
            } else {
                getGraphLineEntityList(boxId)
            }
            mFeatureCodeGridAdapter.updateList(mDataList, preset, graphLineEntityList)
        }
    }

    //添加编码
    private fun addCode(codeName: String, layerName: String) {
        // Same pattern as deleteCode: the entity decides whether to add, and it is persisted and
        // reloaded only when it reports a change.
        if (!groupedCodeBox.addCode(codeName, layerName)) {
            return
        }

        lifecycleScopeOwner.launch(Dispatchers.Main) {
            saveGraphCodeBoxEntity(groupedCodeBox)

            updateDataList()
        }
    }

    //处理添加和删除
    private fun addOrMinusCode(isAdd: Boolean) {
        // Preset boxes cannot be edited, so both add and minus stop here with a tip.
        if (preset) {
            showTip(R.string.code_box_default_edit_tip)
            return
        }

        val surveyCode = mFeatureCodeGridAdapter.selectedItem
        // An item must be selected and its code non-empty before adding or removing.
        if (surveyCode == null || TextUtils.isEmpty(surveyCode.code)) {
            showTip(R.string.code_box_add_minus_tip)
            return
        }

        if (isAdd) {
            addCode(surveyCode.code, surveyCode.layer)
        } else {
            // For removal, the selected code's codeId is passed as the index to delete from the
            // box.
            deleteCode(surveyCode.codeId, surveyCode.code, null)
        }
    }

    internal fun showPopupWindow(
        anchorView: View,
        graphLineEntityList: List<GraphLineEntity>,
        graphCodeBoxEntity: GraphCodeBoxEntity,
        removeIndex: Int,
        removeCode: String
    ) {

        val inflater = LayoutInflater.from(anchorView.context)
        val popupView: View =
            inflater.inflate(R.layout.code_grid_item_popup_window_layout, null)

        val popupWindow = PopupWindow(
            popupView,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            true
        )

        val btnDelete = popupView.findViewById<Button>(R.id.btn_delete_feature_code)
        val btnStart = popupView.findViewById<Button>(R.id.btn_work_feature_code)

        val code: String = removeCode
        // The start/stop button appears only for multi-line boxes.
        btnStart.visibility = if (graphCodeBoxEntity.multiLine) VISIBLE else GONE

        val list = graphLineEntityList
        // number of lines that are not started yet or already stopped
        var m = 0
        for (entity in list) {
            if (0 == entity.complete || 2 == entity.complete) {
                m++
            }
        }
        var entity: GraphLineEntity? = null
        // The line entity is taken only when removeIndex is within the list; otherwise it stays
        // null, and the button keeps its layout default label.
        if (list.isNotEmpty() && removeIndex < list.size) {
            entity = list[removeIndex]
        }

        entity?.let {
            // Uses the same complete test as the count above to choose between the stop and start
            // labels.
            btnStart.setText(if (0 == it.complete || 2 == it.complete) R.string.survey_graph_stop else R.string.survey_graph_start)
        }

        btnDelete.setOnClickListener { v ->
            onDeleteClick(removeIndex, code, popupWindow)
        }
        btnStart.setOnClickListener { v ->
            onWorkClick(entity, popupWindow, m)
        }

        // The popup takes the anchor's width and is placed at the anchor's on-screen top-left
        // corner, so it covers the grid cell that was pressed.
        val width = anchorView.width
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        popupWindow.width = width
        popupWindow.showAtLocation(
            anchorView,
            Gravity.NO_GRAVITY,
            location[0],
            location[1]
        )
    }

    private fun onDeleteClick(removeIndex: Int, removeCode: String, popupWindow: PopupWindow) {
        deleteCode(removeIndex, removeCode, popupWindow)
    }

    /**
     * Passes the possibly null entity and the count m to stopLineAndDismiss, which runs in the
     * lifecycle scope.
     */
    private fun onWorkClick(entity: GraphLineEntity?, popupWindow: PopupWindow, m: Int) {
        lifecycleScopeOwner.launch(Dispatchers.Main) {
            stopLineAndDismiss(entity, popupWindow, m)
        }
    }

    /**
     * Full reload: it resets the selection to the default box at index 0. The order matters: codes
     * load into mDataList before setIsAutoMultiplySurveyMode reads workNum from that list, and the
     * box list is filled before the popup adapter is refreshed.
     */
    private fun loadData() {
        lifecycleScopeOwner.launch(Dispatchers.Main) {
            mSurveyAndDrawHelper.lineIndex = 0

            updateCodeBoxList()

            mSurveyAndDrawHelper.setCodeBoxId(boxId)

            binding.codeBoxName.text = groupedCodeBox.name
            binding.imageMultiplyLine.visibility = if (multiLine) VISIBLE else GONE

            updateDataList()

            setIsAutoMultiplySurveyMode(groupedCodeBox.multiLine)

            refreshPopupData()
        }
    }

    private fun onViewClick(v: View) {
        onClick(v)
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.buttonUseBox -> {
                // Flips the button's activated state and the box flag together. featureCodeGroup
                // is nullable in the binding, so the visibility toggle does nothing when the
                // layout lacks that group.
                binding.buttonUseBox.isActivated = !binding.buttonUseBox.isActivated
                mIsShowBox = !mIsShowBox
                if (mIsShowBox) {
                    binding.featureCodeGroup?.visibility = VISIBLE
                } else {
                    binding.featureCodeGroup?.visibility = INVISIBLE
                }
            }
            R.id.buttonUseMultiple -> {
                toggleMultiple()
            }
            R.id.ibtn_add_code_box -> {
                // Same guard as switching boxes: unsaved points must be discarded before the
                // add-box dialog opens.
                if (mSurveyAndDrawHelper.hasPendingPoints()) {
                    CustomTipDialog.Builder(baseActivity).run {
                        setTitle(R.string.graph_drawing_tip)
                        setOnConfirm {
                            mSurveyAndDrawHelper.cancelDrawing()
                            showAddCodeBoxDialog()
                        }
                        show()
                    }
                } else {
                    showAddCodeBoxDialog()
                }
            }
            R.id.ibtn_edit_code_box -> {
                // The emptiness check guards groupedCodeBox, which would throw on an empty list.
                if (mCodeBoxEntityList.isEmpty()) {
                    return
                }
                if (preset) {
                    showTip(R.string.code_box_default_edit_tip)
                    return
                }
                val addCodeBoxDialog = AddCodeBoxDialog.newInstance(
                    AddCodeBoxDialog.OperationType.EDIT.ordinal,
                    groupedCodeBox
                )
                addCodeBoxDialog.setListener(object : AddCodeBoxDialog.OnConfirmListener {
                    override fun onConfirmClick() {
                        // Only the box list and the shown name are reloaded after an edit.
                        lifecycleScopeOwner.launch(Dispatchers.Main) {
                            onConfirmClickUpdate(this@SurveyAndDrawToolbarView)
                        }
                    }
                })
                addCodeBoxDialog.show(baseActivity.supportFragmentManager, "AddCodeBoxDialog")
            }
            R.id.ibtn_add_code -> {
                addOrMinusCode(true)
            }
            R.id.ibtn_minus_code -> {
                addOrMinusCode(false)
            }
            R.id.layoutContent -> {
                // Toggles the box list; the size is recalculated before every show, because the
                // number of boxes may have changed.
                if (mIsShowBoxList) {
                    mListPopupWindow.dismiss()
                    mIsShowBoxList = false
                } else {
                    updateListPopupWindowSize()
                    mListPopupWindow.show()
                    mIsShowBoxList = true
                }
            }
        }
    }

    /**
     * filterKey is already a regular expression built by onSearchTextChanged and is matched
     * against codeName ignoring case. An empty key shows every code in the current box.
     */
    private fun refreshData(filterKey: String) {
        lifecycleScopeOwner.launch(Dispatchers.Main) {
            val dataList: MutableList<SurveyCode> = ArrayList()

            val list = loadCodeBoxByBoxId(boxId)
            if (TextUtils.isEmpty(filterKey)) {
                dataList.addAll(list)
            } else {
                val regex = Regex(filterKey, setOf(RegexOption.IGNORE_CASE))
                val array = ArrayList<SurveyCode>()
                for (surveyCode in list) {
                    if (regex.containsMatchIn(surveyCode.codeName)) {
                        array.add(surveyCode)
                    }
                }

                dataList.addAll(array)
            }

            val graphLineEntityList =
                if (preset) emptyList() else getGraphLineEntityList(boxId)

            mFeatureCodeGridAdapter.updateList(dataList, preset, graphLineEntityList)
        }
    }

    /**
     * Attaches the adapter, fills it with the current boxes and marks the popup as closed.
     */
    private fun refreshPopupData() {
        refreshPopupAdapter()

        setCodeBoxList(mCodeBoxEntityList)
        mIsShowBoxList = false
    }

    private fun setCodeBoxList(data: ArrayList<GraphCodeBoxEntity>) {
        mFeatureCodeListAdapter.setData(data)
    }

    private fun updateListPopupWindowSize() {
        // The height is one codeBoxName row per box, capped at the preset maximum. For example,
        // with 40 px rows and 3 boxes, 120 px is under a 200 dp cap, so the height becomes 130 px;
        // with too many boxes the height is exactly the cap.
        val height1: Int = binding.codeBoxName.measuredHeight * mCodeBoxEntityList.size
        val (width, height2) = listPopupWindowSize
        val height = if (height1 <= height2) height1 + 10 else height2

        mListPopupWindow.width = width
        mListPopupWindow.height = height
    }

    private val mFeatureCodeListAdapter: PopupCodeListAdapter = PopupCodeListAdapter()

    internal fun refreshPopupAdapter() {
        mListPopupWindow.setAdapter(mFeatureCodeListAdapter)
        // Posted so that codeBoxName has been measured before its measuredHeight is used for the
        // row height.
        binding.codeBoxName.post { updateListPopupWindowSize() }
    }

    /**
     * The flag is inverted: passing true clears the field and makes it non-editable, which is how
     * auto multiply mode turns search off.
     */
    private fun setSearchEnabled(enable: Boolean) {
        binding.etSearch.setText("")
        binding.etSearch.isEnabled = !enable
        binding.etSearch.isFocusable = !enable
        binding.etSearch.isFocusableInTouchMode = !enable
    }

    private fun sendFilterMessage(filterKey: String?) {
        this.mHandler?.obtainMessage(6, filterKey)?.sendToTarget()
    }

    private fun sendSearchMessage(searchKey: String?) {
        // Sends "?" instead of the text when the text is empty or multiple selection is active.
        if (searchKey.isNullOrEmpty() || binding.buttonUseMultiple.isActivated) {
            this.mHandler?.obtainMessage(42, "?")?.sendToTarget()
        } else {
            this.mHandler?.obtainMessage(42, searchKey)?.sendToTarget()
        }
    }

    /**
     * Turns the typed text into a subsequence pattern. For example, "ab" becomes ".*", the quoted
     * a, ".*", the quoted b, ".*", which matches any code name containing a followed later by b.
     * Quoting each character keeps regex symbols literal.
     */
    private fun onSearchTextChanged(event: TextViewTextChangeEvent) {
        var s: String = event.text.toString()
        val charArray = s.toCharArray()
        val stringBuilder = StringBuilder()
        for (c in charArray) {
            stringBuilder.append(".*" + Regex.escape(c.toString()))
        }
        s = stringBuilder.toString()
        s = "$s.*"
        refreshData(s)
    }

    /**
     * Returns false in both branches, so the touch still reaches the EditText; multi-line boxes
     * only add a tip.
     */
    private fun onSearchTouch(v: View, event: MotionEvent): Boolean {
        if (multiLine) {
            showTip(R.string.auto_multiply_survey_unsupported_tip)
            return false
        }
        return false
    }

    @SuppressLint("ClickableViewAccessibility", "CheckResult")
    private fun initView() {
        binding.buttonUseBox.setOnClickListener(onClickListener)
        binding.buttonUseMultiple.setOnClickListener(onClickListener)
        binding.ibtnAddCodeBox.setOnClickListener(onClickListener)
        binding.ibtnEditCodeBox.setOnClickListener(onClickListener)
        binding.ibtnAddCode.setOnClickListener(onClickListener)
        binding.ibtnMinusCode.setOnClickListener(onClickListener)
        binding.layoutContent.setOnClickListener(onClickListener)

        binding.recyclerViewCode.itemAnimator = null
        binding.recyclerViewCode.adapter = mFeatureCodeGridAdapter

        // Grid events are routed back here: search changes become Handler messages, a tapped code
        // is added to the current box, and a long-press popup is shown after its data loads.
        mFeatureCodeGridAdapter.setListener(object : FeatureCodeAdapter.Listener {
            override fun onSearchChanged() {
                this@SurveyAndDrawToolbarView.sendFilterMessage(mFeatureCodeGridAdapter.filterText)
                this@SurveyAndDrawToolbarView.sendSearchMessage(mFeatureCodeGridAdapter.searchText)
            }

            override fun onCodeSelected(codeName: String, layerName: String) {
                addCode(codeName, layerName)
            }

            override fun onShowPopupWindow(
                anchorView: View,
                graphLineEntityList: List<GraphLineEntity>,
                position: Int,
                removeCode: String
            ) {
                lifecycleScopeOwner.launch(Dispatchers.Main) {
                    showPopupWindowAfterLoad(this@SurveyAndDrawToolbarView, anchorView, graphLineEntityList, position, removeCode)
                }
            }
        })

        // skip(1) drops the initial emission that textChangeEvents gives on subscribe. The 500 ms
        // debounce waits for typing to pause, and results are delivered on the main thread because
        // refreshData touches the adapter.
        binding.etSearch.textChangeEvents()
            .skip(1L)
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                this@SurveyAndDrawToolbarView.onSearchTextChanged(it)
            }
        // The listener returns false, so the field keeps its normal touch handling.
        binding.etSearch.setOnTouchListener { v, event -> this.onSearchTouch(v, event) }

        loadData()
    }

    internal fun showTip(@StringRes resId: Int) {
        baseActivity.showTipsInfo(resId)
    }

    /**
     * Tied to the activity's lifecycle, so launched loads and saves are cancelled when the
     * activity is destroyed.
     */
    private val lifecycleScopeOwner: LifecycleCoroutineScope
        get() {
            return baseActivity.lifecycleScope
        }

    internal suspend fun updateCodeBoxList() {
        withContext(Dispatchers.Main) {
            val entityList = getGraphCodeBoxEntityList()

            // The list is cleared only after the IO read has finished, so it is never left empty
            // while that read is suspended.
            mCodeBoxEntityList.clear()
            mCodeBoxEntityList.add(defaultCodeBoxEntity)

            if (entityList.isNotEmpty()) {
                mCodeBoxEntityList.addAll(entityList)
            }

            setCodeBoxList(mCodeBoxEntityList)
        }
    }

    /**
     * Resets multiple selection first and then applies the mode to the helper and adapter. In auto
     * multiply mode, when workNum is a valid index, a second filter message sends that code's
     * name; for example, workNum 2 with 5 loaded codes sends mDataList[2].codeName.
     */
    internal fun setIsAutoMultiplySurveyMode(isAutoMultiplySurveyMode: Boolean) {
        setSearchEnabled(isAutoMultiplySurveyMode)
        resetMultiple()
        mSurveyAndDrawHelper.setMultiplyMode(isAutoMultiplySurveyMode)
        mFeatureCodeGridAdapter.setAutoMultiply(isAutoMultiplySurveyMode)
        sendFilterMessage(mFeatureCodeGridAdapter.filterText)
        sendSearchMessage(mFeatureCodeGridAdapter.searchText)
        if (isAutoMultiplySurveyMode) {
            val workNum: Int = groupedCodeBox.workNum
            if (mDataList.isNotEmpty() && workNum >= 0 && workNum < mDataList.size) {
                sendFilterMessage(mDataList[workNum].codeName.toString())
            }
        }
    }

    /**
     * Forces multiple selection off on the button, the flag, the adapter and the callback,
     * whatever the previous state was.
     */
    private fun resetMultiple() {
        binding.buttonUseMultiple.isActivated = false
        mIsShowMultiply = false
        mFeatureCodeGridAdapter.setMultiple(mIsShowMultiply)
        featureCodeCallback?.onUseMultipleChanged(mIsShowMultiply)
    }

    private fun showAddCodeBoxDialog() {
        val addCodeBoxDialog = AddCodeBoxDialog.newInstance(
            AddCodeBoxDialog.OperationType.ADD.ordinal,
            null
        )
        addCodeBoxDialog.setListener(object : AddCodeBoxDialog.OnConfirmListener {
            // The follow-up work after adding a box is handled by confirmAddCodeBox inside the
            // lifecycle scope.
            override fun onConfirmClick() {
                lifecycleScopeOwner.launch(Dispatchers.Main) {
                    confirmAddCodeBox()
                }
            }

        })
        addCodeBoxDialog.show(baseActivity.supportFragmentManager, "AddCodeBoxDialog")
    }

    /**
     * Multi-line boxes cannot use multiple selection, so the toggle is refused with a tip.
     */
    fun toggleMultiple() {
        if (multiLine) {
            showTip(R.string.auto_multiply_survey_unsupported_tip)
            return
        }

        binding.buttonUseMultiple.isActivated = !binding.buttonUseMultiple.isActivated
        mIsShowMultiply = !mIsShowMultiply
        mFeatureCodeGridAdapter.setMultiple(mIsShowMultiply)
        featureCodeCallback?.onUseMultipleChanged(mIsShowMultiply)
    }

    fun setGirdItemSelect(position: Int) {
        mFeatureCodeGridAdapter.selectedPosition = position
    }

    /**
     * Selecting the box that is already current does nothing. Otherwise it updates lineIndex, the
     * helper's box id, the name, the multi-line icon and the codes, then applies that box's auto
     * multiply mode before closing the list.
     */
    private fun listPopupWindowChange(position: Int) {
        if (mSurveyAndDrawHelper.lineIndex == position) {
            return
        }

        lifecycleScopeOwner.launch(Dispatchers.Main) {
            mSurveyAndDrawHelper.lineIndex = position

            mSurveyAndDrawHelper.setCodeBoxId(boxId)

            binding.codeBoxName.text = groupedCodeBox.name

            binding.imageMultiplyLine.visibility = if (multiLine) VISIBLE else GONE

            updateDataList()

            setIsAutoMultiplySurveyMode(multiLine)

            mListPopupWindow.dismiss()
            mIsShowBoxList = false
        }
    }

    /**
     * Writes the box on the IO dispatcher; callers await this before reloading, so the reload
     * reads the saved state.
     */
    private suspend fun saveGraphCodeBoxEntity(codeBoxEntity: GraphCodeBoxEntity) {
        withContext(Dispatchers.IO) {
            saveGraphCodeBoxEntityToDatabase(codeBoxEntity)
        }
    }
}

/*
 * Keeps the saved monitoring limit sets in the project setting DAO and lets the user view, edit,
 * add, delete, or make one current for the project. A row tap sets indexList and selectedItem and
 * calls showLimit, which fills the form, or clears the name in add mode. Saving goes through
 * buildLimit, which reads every field into a new bean, and then inserts or updates it and calls
 * refreshList. refreshList reloads on the IO dispatcher, then on the main thread reselects the
 * current limit, rebinds the adapter and refills the form. Plus and minus buttons step the integer
 * fields within 1 to 99.
 */
package com.garnovex.bradelio.monitor.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garnovex.library.util.StringUtil
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.base.Checkable2
import com.garnovex.daldelin.dialog.CustomTipDialog
import com.garnovex.bradelio.R
import com.garnovex.bradelio.databinding.FragmentMonitorLimitSettingBinding
import com.garnovex.bradelio.monitor.activity.MonitorDataActivity
import com.garnovex.bradelio.monitor.activity.PeriodicListActivity
import com.garnovex.bradelio.monitor.database.MonitorDatabaseManager
import com.garnovex.bradelio.monitor.manager.isMonitorLimitNewValue
import com.garnovex.bradelio.utils.showKeyboard
import com.garnovex.utils.`object`.NumberParser
import com.garnovex.bradelio.monitor.database.entity.LimitSettingBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener only for the seven section title views, which onClick routes to
 * toggleSection. Every other listener is a lambda set in onViewCreated or initStepperListeners.
 */
class MonitorLimitSettingFragment : BaseBindingFragment<FragmentMonitorLimitSettingBinding>(),
    Checkable2 , View.OnClickListener{


    /**
     * Null until onViewCreated creates it, and every use goes through ?. so calls made before then
     * do nothing.
     */
    private var adapter : LimitAdapter? = null
    /**
     * The limit whose values fill the form. saveLimit updates this bean's row when it is set and
     * addData is false, deleteLimit removes it, and menu item 0 makes it current. refreshList
     * replaces it with the current limit after each reload.
     */
    private var selectedItem : LimitSettingBean? = null
    /**
     * Rows as last loaded from the DAO. refreshList hands this same list to the adapter, so a
     * position from a row click indexes straight into it. Elements may be null and are skipped
     * wherever the code looks for the current item.
     */
    private var list: List<LimitSettingBean?>? = null
    /**
     * True from the add button until the next showLimit(false). While true, saveLimit inserts a
     * new row marked current instead of updating selectedItem.
     */
    private var addData : Boolean = false
    /**
     * Position of the highlighted row, compared in LimitAdapter.convert with each bound position.
     * showLimit(true) sets it to -1, which matches no row, so nothing is highlighted.
     */
    private var indexList : Int = 0

    /**
     * Loads the rows as soon as the fragment object is constructed, before any view exists.
     * refreshList later replaces this list from a background load.
     */
    init {
        val projectSettingDao = MonitorDatabaseManager.instance.projectSettingDao
        list = projectSettingDao?.findAll()
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) : FragmentMonitorLimitSettingBinding {
        // attachToParent is not used. False is always passed, so inflate returns the root without
        // adding it to container.
        return FragmentMonitorLimitSettingBinding.inflate(
            inflater,
            container,
            false
        )
    }

    companion object {
        var dataChange = false

        /**
         * Takes no arguments, since all state shown by the fragment is read from the database
         * rather than from a bundle.
         */
        fun newInstance(): MonitorLimitSettingFragment {
            return MonitorLimitSettingFragment()
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before refreshList runs from onResume, because refreshList hands
        // the loaded rows to it with setNewData.
        adapter = LimitAdapter()
        binding.lvLimit.layoutManager = LinearLayoutManager(context)
        binding.lvLimit.adapter = adapter
        adapter?.setOnItemClickListener{ adapter, view, position ->
            onListItemClick(adapter, view, position)
        }
        // Menu positions are handled in onMenuItemClick: 0 sets the current limit, 1 saves, 2
        // deletes, 4 opens the periodic observation list, and 5 opens out-of-limit information.
        // Any other position does nothing.
        binding.bottomLinearlayout.setOnItemClickListener{ view, position ->
            onMenuItemClick(view, position)
        }
        binding.imageViewAdd.setOnClickListener { view ->
            onAddClick(view)
        }

        binding.titleSurveyLineDifference.setOnClickListener(this)
        binding.titleCoarseToleranceLimitSetting.setOnClickListener(this)
        binding.titleLearningPointSettings.setOnClickListener(this)
        binding.titleTargetBlockedSetting.setOnClickListener(this)
        binding.titleSlantDistanceToleranceSetting.setOnClickListener(this)
        binding.titleHorizontalAngleToleranceSetting.setOnClickListener(this)
        binding.titleVerticalAngleToleranceSetting.setOnClickListener(this)

        // Wires the plus and minus buttons of the survey line, learning point and target blocked
        // sections to their stepper methods.
        initStepperListeners()
    }

    private fun initStepperListeners() {
        binding.llSurveyLineDifference.btnSubReMeasCount.setOnClickListener { view ->
            decreaseSurveyFailCount(view)
        }
        binding.llSurveyLineDifference.btnAddReMeasCount.setOnClickListener { view ->
            increaseSurveyFailCount(view)
        }

        binding.llSurveyLineDifference.btnSubReLimitCount.setOnClickListener { view ->
            decreaseSurveyCount(view)
        }
        binding.llSurveyLineDifference.btnAddReLimitCount.setOnClickListener { view ->
            increaseSurveyCount(view)
        }

        binding.llSurveyLineDifference.btnSubNumberReadings.setOnClickListener { view ->
            decreaseSurveyReadings(view)
        }
        binding.llSurveyLineDifference.btnAddNumberReadings.setOnClickListener { view ->
            increaseSurveyReadings(view)
        }


        binding.llLearningPointSetting.subNumberReadingsButton.setOnClickListener { view ->
            decreaseLearningReadings(view)
        }
        binding.llLearningPointSetting.addNumberReadingsButton.setOnClickListener { view ->
            increaseLearningReadings(view)
        }

        binding.llLearningPointSetting.subControlPointsButton.setOnClickListener { view ->
            decreaseLearningPoints(view)
        }
        binding.llLearningPointSetting.addControlPointsButton.setOnClickListener { view ->
            increaseLearningPoints(view)
        }


        binding.llTargetBlockedSetting.btnSubNumberReadings.setOnClickListener { view ->
            decreaseTargetReadings(view)
        }
        binding.llTargetBlockedSetting.btnAddNumberReadings.setOnClickListener { view ->
            increaseTargetReadings(view)
        }

        binding.llTargetBlockedSetting.btnSubControlPoints.setOnClickListener { view ->
            decreaseTargetPoints(view)
        }
        binding.llTargetBlockedSetting.btnAddControlPoints.setOnClickListener { view ->
            increaseTargetPoints(view)
        }
    }

    /**
     * Enters add mode. showLimit(true) clears only the name, hides delete, drops the highlight and
     * focuses the name. Every other field keeps the value it shows, so a new limit starts from the
     * last displayed values.
     */
    private fun onAddClick(view: View?) {
        showLimit(true)
    }

    /**
     * The adapter's data is the same list that refreshList set, so list?.get(position) gives the
     * tapped bean.
     */
    private fun onListItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // Set before notifyDataSetChanged, so the rebind of every row clears the old highlight and
        // draws the new one.
        indexList = position
        selectedItem = list?.get(position)
        showLimit(false)
        adapter?.notifyDataSetChanged()
    }

    /**
     * Each return to the fragment reloads the rows from the database, so the list and form reflect
     * stored data and the current limit is reselected.
     */
    override fun onResume() {
        super.onResume()
        refreshList()
    }

    private fun onMenuItemClick(view: View?, position: Int) {
        when (position) {
            // Clears isCurrent on every current bean first and persists each change. After
            // selectedItem is then marked, only one limit in the list is current.
            0 -> {
                //设为当前限值
                val projectDao = MonitorDatabaseManager.instance
                list?.forEach { iter ->
                    if (iter != null && iter.isCurrent) {
                        iter.isCurrent = false
                        val projectSettingDao = projectDao.projectSettingDao
                        projectSettingDao?.updateEntity(iter)
                    }
                }
                if (selectedItem != null){
                    selectedItem?.isCurrent = true

                    val projectSettingDao = projectDao.projectSettingDao
                    projectSettingDao?.updateEntity(selectedItem!!)
                    // The project's limitId is pointed at the new current limit and saved through
                    // the project DAO, so the choice is recorded on the project as well as in the
                    // flag on the limit row.
                    projectDao.curProjectEntity?.limitId = selectedItem?.limitId

                    val monitorProjectDao = projectDao.projectDao
                    monitorProjectDao?.saveProject(projectDao.curProjectEntity)
                    // refreshList then picks this bean again as the first current one, and
                    // showLimit disables item 0 and labels it title_enabled.
                    refreshList()
                }
                return
            }

            1 -> {
                saveLimit()
            }
            //删除限值
            2 -> {
                // Deletion waits for the user to confirm in the tip dialog; only then does the
                // lambda run deleteLimit.
                CustomTipDialog.show(activity!!, R.string.tips, R.string.SurfaceManagerRemoveTipContent, {
                    deleteLimit()
                })
            }
            //周期观测
            4 -> {
                PeriodicListActivity.start(activity as BaseActivity)
            }
            //超限信息
            5 -> {
                MonitorDataActivity.start(activity as BaseActivity)
            }
        }
    }

    /**
     * 删除限值
     */
    private fun deleteLimit() {
        // Deletes selectedItem's row, then refreshList reloads the list and reselects the current
        // limit. showLimit hides this menu item when the selected limit is current or its row
        // index is below 7, so those rows cannot reach this call.
        val projectSettingDao = MonitorDatabaseManager.instance.projectSettingDao
        projectSettingDao?.deleteEntity(selectedItem!!)
        refreshList()
    }

    /**
     * 保存限值
     */
    private fun saveLimit() {
        // The name is required. A name that is empty, or made only of spaces and control
        // characters (every char up to ' '), is rejected with a toast before any other field is
        // read.
        val limitName = binding.etLimitName.text!!.toString()
        if (TextUtils.isEmpty(limitName.trim { it <= ' ' })) {
            ToastUtils.showShort(getString(R.string.input_tips))

            return
        }

        // buildLimit returns null when the values fail isMonitorLimitNewValue. That case falls
        // through to the monitorLeast0Count toast, and nothing is written.
        val limit = buildLimit()
        if (limit != null) {
            // Edit path: a bean is selected and the add button has not been pressed since the last
            // showLimit(false).
            if (selectedItem != null && !addData) {
                // buildLimit made a fresh bean with a new id, so the selected bean's isCurrent, id
                // and limitId are copied in. updateEntity then writes to the existing row, and
                // editing never changes which limit is current.
                limit.isCurrent = selectedItem?.isCurrent == true
                limit.id = selectedItem?.id
                limit.limitId = selectedItem?.limitId

                val projectSettingDao = MonitorDatabaseManager.instance.projectSettingDao
                projectSettingDao?.updateEntity(limit)

                // The bean built from the form replaces the old object, so later saves, deletes
                // and menu item 0 act on the updated values.
                selectedItem = limit
                refreshList()
            } else {
                // In add mode, the new limit becomes current, and every previously current bean is
                // cleared and persisted. That keeps one current limit after the insert.
                if (addData) {
                    limit.isCurrent = true
                    list?.forEach { iter ->
                        if (iter != null && iter.isCurrent) {
                            iter.isCurrent = false

                            val projectSettingDao = MonitorDatabaseManager.instance.projectSettingDao
                            projectSettingDao?.updateEntity(iter)
                        }
                    }
                }

                // Also reached when nothing is selected and addData is false. The bean is then
                // inserted with whatever isCurrent buildLimit gave it, and no other row is
                // cleared.
                val projectSettingDao = MonitorDatabaseManager.instance.projectSettingDao

                projectSettingDao?.insertEntity(limit)
                selectedItem = limit
                refreshList()
            }
            ToastUtils.showShort(getString(R.string.global_save_success))
        } else {
            ToastUtils.showShort(getString(R.string.monitorLeast0Count))
        }
    }

    /**
     * Builds a new bean from every field in the form without touching selectedItem; saveLimit
     * decides whether the result becomes an insert or an update.
     */
    private fun buildLimit() : LimitSettingBean? {
        // A new id is made on each call. The edit path in saveLimit overwrites it with the
        // selected bean's id.
        val nextID = StringUtil.getCurrentTime()
        val limit = LimitSettingBean(nextID,
            binding.etLimitName.text.toString(),
            true,
            1,
            1)
        limit.surveyLimit1 = NumberParser.toDouble(binding.llSurveyLineDifference.surveyHorizontalDiff.text.toString())
        limit.surveyLimit2 = NumberParser.toDouble(binding.llSurveyLineDifference.surveyVerticalDiff.text.toString())
        limit.surveyReadings = NumberParser.toInt(binding.llSurveyLineDifference.surveyNumberReadings.text.toString()).toInt()

        limit.surveyLimit3 = NumberParser.toDouble(binding.llSurveyLineDifference.surveyDistanceDiff.text.toString())
        limit.failCount = NumberParser.toInt(binding.llSurveyLineDifference.surveyReLimitFailCount.text.toString()).toInt()
        limit.surveyFailCount = NumberParser.toInt(binding.llSurveyLineDifference.surveyReMeasureFailCount.text.toString()).toInt()

        limit.learningControlPoints = NumberParser.toInt(binding.llLearningPointSetting.controlPointsEdit.text.toString()).toInt()
        limit.learningLimit1 = NumberParser.toDouble(binding.llLearningPointSetting.horizontalAngleDiffEdit.text.toString())
        limit.learningLimit2 = NumberParser.toDouble(binding.llLearningPointSetting.verticalAngleDiffEdit.text.toString())
        limit.learningReadings = NumberParser.toInt(binding.llLearningPointSetting.numberReadingsEdit.text.toString()).toInt()
        limit.learningLimit3 = NumberParser.toDouble(binding.llLearningPointSetting.distanceDiffEdit.text.toString())

        limit.horizontalTolerance1 = NumberParser.toDouble(binding.llHorizontalAngleToleranceSetting.horizontalAxisErrorC2.text.toString())
        limit.horizontalTolerance2 = NumberParser.toDouble(binding.llHorizontalAngleToleranceSetting.horizontalDiffC2.text.toString())
        limit.horizontalTolerance3 = NumberParser.toDouble(binding.llHorizontalAngleToleranceSetting.horizontalSameC2.text.toString())
        limit.horizontalTolerance4 = NumberParser.toDouble(binding.llHorizontalAngleToleranceSetting.horizontalAngleBetween.text.toString())
        limit.horizontalTolerance5 = NumberParser.toDouble(binding.llHorizontalAngleToleranceSetting.horizontalZeroMutualDiff.text.toString())
        limit.horizontalTolerance6 = NumberParser.toDouble(binding.llHorizontalAngleToleranceSetting.horizontalDiffZeroMutualDiff.text.toString())

        limit.verticalTolerance3 = NumberParser.toDouble(binding.llVerticalAngleToleranceSetting.verticalSameIndicator.text.toString())
        limit.verticalTolerance4 = NumberParser.toDouble(binding.llVerticalAngleToleranceSetting.verticalMutualDiff.text.toString())
        limit.verticalTolerance2 = NumberParser.toDouble(binding.llVerticalAngleToleranceSetting.verticalDiffIndicator.text.toString())
        limit.verticalTolerance1 = NumberParser.toDouble(binding.llVerticalAngleToleranceSetting.verticalIndicatorDiffIAngle.text.toString())

        limit.coarseTolerance1 = NumberParser.toDouble(binding.llCoarseToleranceLimitSetting.etValuesN.text.toString())
        limit.coarseTolerance2 = NumberParser.toDouble(binding.llCoarseToleranceLimitSetting.etValuesE.text.toString())
        limit.coarseTolerance3 = NumberParser.toDouble(binding.llCoarseToleranceLimitSetting.etValuesZ.text.toString())

        limit.slantTolerance1 = NumberParser.toDouble(binding.llSlantDistanceToleranceSetting.etValue1.text.toString())
        limit.slantTolerance2 = NumberParser.toDouble(binding.llSlantDistanceToleranceSetting.etValue2.text.toString())

        limit.targetControlPoints = NumberParser.toInt(binding.llTargetBlockedSetting.etControlPoints.text.toString()).toInt()
        limit.targetReadings = NumberParser.toInt(binding.llTargetBlockedSetting.etNumberReadings.text.toString()).toInt()
        limit.targetLimit = NumberParser.toDouble(binding.llTargetBlockedSetting.targetRetestInterval.text.toString())
        limit.isTargetBlocked = binding.llTargetBlockedSetting.targetPauseSurvey.isChecked

        // The bean is returned only if isMonitorLimitNewValue accepts it. A null result makes
        // saveLimit show the monitorLeast0Count toast.
        if (!limit.isMonitorLimitNewValue()) {
            return null
        }
        return limit
    }

    /**
     * Inner, so convert can read the fragment's indexList. Each row shows the limit name and an
     * icon only for the current limit. The row at indexList gets the brand background, and all
     * other rows get white.
     */
    inner class LimitAdapter : BaseQuickAdapter<LimitSettingBean,
            BaseViewHolder>(R.layout.layout_monitor_limit_setting_item) {
        /**
         * Holds the position from the latest getItem call. convert relies on getItem having been
         * called with the row's own position just before that row is bound.
         */
        private var indexAdapter : Int = 0
        override fun convert(holder: BaseViewHolder?, bean: LimitSettingBean) {
            holder?.setText(R.id.tvTitle,bean.name)
            holder?.getView<View>(R.id.imageView)?.visibility = if (bean.isCurrent) View.VISIBLE else View.GONE
            // Both branches set a background, so a recycled view that was highlighted turns white
            // again when bound to another row. Example: with indexList 2, only the row whose
            // getItem position was 2 gets color_brand1_3.
            if(indexAdapter==indexList){
                holder?.getView<View>(R.id.llItem)?.setBackgroundResource(R.color.color_brand1_3)
            }else{
                holder?.getView<View>(R.id.llItem)?.setBackgroundResource(R.color.white)
            }
        }

        /**
         * Overridden only to record the position; the returned bean is the superclass's.
         */
        override fun getItem(position: Int): LimitSettingBean? {
            indexAdapter = position
            return super.getItem(position)
        }
    }

    /**
     * Sets up the form and the bottom menu. When add is true or nothing is selected, the else
     * branch runs; otherwise every section's fields are filled from selectedItem.
     */
    private fun showLimit(add : Boolean = false){
        // Recorded so saveLimit knows whether the form is for a new limit. Any showLimit(false),
        // including the one at the end of refreshList, ends add mode.
        addData = add
        if (selectedItem !=null && !add){
            // Rows with indexList below 7 always hide the delete item (2). From index 7 on, delete
            // shows only when the selected limit is not current. Example: indexList 3 hides it,
            // and indexList 8 with a non-current limit shows it.
            if (indexList < 7){
                binding.bottomLinearlayout.setItemVisible(2, false)
            } else {
                binding.bottomLinearlayout.setItemVisible(2, selectedItem!=null && selectedItem?.isCurrent!=true)
            }
            // Item 0 is enabled only for a non-current limit. For the current one it is disabled
            // and its text becomes title_enabled; otherwise the text is menu_disable.
            binding.bottomLinearlayout.setItemEnable(0, selectedItem!=null && selectedItem?.isCurrent!=true)
            binding.bottomLinearlayout.setItemText(0, getString(if (selectedItem!=null && selectedItem?.isCurrent==true) R.string.title_enabled else R.string.menu_disable))
            binding.etLimitName.setText(selectedItem?.name)

            // Each field is paired with the same bean property that buildLimit reads back, for
            // example surveyReMeasureFailCount with surveyFailCount and surveyReLimitFailCount
            // with failCount. The order of these calls does not matter.
            binding.llSurveyLineDifference.surveyReMeasureFailCount.setText(NumberParser.format(selectedItem?.surveyFailCount))
            binding.llSurveyLineDifference.surveyReLimitFailCount.setText(NumberParser.format(selectedItem?.failCount))
            binding.llSurveyLineDifference.surveyVerticalDiff.setText(NumberParser.format(selectedItem?.surveyLimit2))
            binding.llSurveyLineDifference.surveyHorizontalDiff.setText(NumberParser.format(selectedItem?.surveyLimit1))
            binding.llSurveyLineDifference.surveyDistanceDiff.setText(NumberParser.format(selectedItem?.surveyLimit3))
            binding.llSurveyLineDifference.surveyNumberReadings.setText(NumberParser.format(selectedItem?.surveyReadings))

            binding.llLearningPointSetting.controlPointsEdit.setText(NumberParser.format(selectedItem?.learningControlPoints))
            binding.llLearningPointSetting.horizontalAngleDiffEdit.setText(NumberParser.format(selectedItem?.learningLimit1))
            binding.llLearningPointSetting.distanceDiffEdit.setText(NumberParser.format(selectedItem?.learningLimit3))
            binding.llLearningPointSetting.verticalAngleDiffEdit.setText(NumberParser.format(selectedItem?.learningLimit2))
            binding.llLearningPointSetting.numberReadingsEdit.setText(NumberParser.format(selectedItem?.learningReadings))

            binding.llHorizontalAngleToleranceSetting.horizontalAxisErrorC2.setText(NumberParser.format(selectedItem?.horizontalTolerance1))
            binding.llHorizontalAngleToleranceSetting.horizontalDiffC2.setText(NumberParser.format(selectedItem?.horizontalTolerance2))
            binding.llHorizontalAngleToleranceSetting.horizontalSameC2.setText(NumberParser.format(selectedItem?.horizontalTolerance3))
            binding.llHorizontalAngleToleranceSetting.horizontalAngleBetween.setText(NumberParser.format(selectedItem?.horizontalTolerance4))
            binding.llHorizontalAngleToleranceSetting.horizontalZeroMutualDiff.setText(NumberParser.format(selectedItem?.horizontalTolerance5))
            binding.llHorizontalAngleToleranceSetting.horizontalDiffZeroMutualDiff.setText(NumberParser.format(selectedItem?.horizontalTolerance6))

            binding.llVerticalAngleToleranceSetting.verticalIndicatorDiffIAngle.setText(NumberParser.format(selectedItem?.verticalTolerance1))
            binding.llVerticalAngleToleranceSetting.verticalDiffIndicator.setText(NumberParser.format(selectedItem?.verticalTolerance2))
            binding.llVerticalAngleToleranceSetting.verticalSameIndicator.setText(NumberParser.format(selectedItem?.verticalTolerance3))
            binding.llVerticalAngleToleranceSetting.verticalMutualDiff.setText(NumberParser.format(selectedItem?.verticalTolerance4))

            binding.llCoarseToleranceLimitSetting.etValuesE.setText(NumberParser.format(selectedItem?.coarseTolerance2))
            binding.llCoarseToleranceLimitSetting.etValuesN.setText(NumberParser.format(selectedItem?.coarseTolerance1))
            binding.llCoarseToleranceLimitSetting.etValuesZ.setText(NumberParser.format(selectedItem?.coarseTolerance3))

            binding.llSlantDistanceToleranceSetting.etValue1.setText(NumberParser.format(selectedItem?.slantTolerance1))
            binding.llSlantDistanceToleranceSetting.etValue2.setText(NumberParser.format(selectedItem?.slantTolerance2))
            binding.llTargetBlockedSetting.etControlPoints.setText(NumberParser.format(selectedItem?.targetControlPoints))
            binding.llTargetBlockedSetting.targetRetestInterval.setText(NumberParser.format(selectedItem?.targetLimit))
            binding.llTargetBlockedSetting.etNumberReadings.setText(NumberParser.format(selectedItem?.targetReadings))
            binding.llTargetBlockedSetting.targetPauseSurvey.setChecked(selectedItem?.isTargetBlocked==true)
        }else{
            // Add or nothing-selected case: only the name is cleared, and the other fields keep
            // their values.
            binding.etLimitName.setText("")
            binding.bottomLinearlayout.setItemVisible(2, false)
            // -1 matches no adapter position, so notifyDataSetChanged redraws every row white.
            indexList=-1
            adapter?.notifyDataSetChanged()
            // No saved bean is in the form, so item 0 is disabled and shows menu_disable.
            binding.bottomLinearlayout.setItemEnable(0, false)
            binding.bottomLinearlayout.setItemText(0, getString(R.string.menu_disable))
            // Focus and keyboard go to the name field because saveLimit rejects an empty name.
            binding.etLimitName.requestFocus()
            binding.etLimitName.showKeyboard()
        }
    }



    /**
     * Reloads the rows, then resets the form to the current limit. It is called from onResume and
     * after every save, delete and set-current.
     */
    private fun refreshList(){
        // Runs in the view lifecycle scope, so a job still waiting or loading is cancelled when
        // the view is destroyed and the main-thread block never reaches the binding afterwards.
        // The DAO query runs on the IO dispatcher, off the main thread.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(200)
            val projectSettingDao = MonitorDatabaseManager.instance.projectSettingDao
            val loaded = projectSettingDao?.findAll()

            // Field, adapter and view updates must run on the main thread.
            withContext(Dispatchers.Main){
                list = loaded
                //找到当前限值
                list?.let { items ->
                    for ((index, iter) in items.withIndex()) {
                        if (iter!=null&&iter.isCurrent){
                            selectedItem=iter
                            indexList=index
                            break
                        }
                    }
                }
                // The adapter shows the same list object the fragment indexes into, which keeps
                // row positions and list positions aligned.
                adapter?.setNewData(list)
                // showLimit(false) fills the form from selectedItem and leaves add mode. With no
                // selectedItem, it only clears the name.
                showLimit(false)
            }
        }

    }

    /**
     * 展开或折叠设置项
     */
    private fun toggleSection(view: View, iv: AppCompatImageView, ll: LinearLayout) {
        // Takes a section's root, its arrow icon and its title row. The icon and title background
        // follow the new visibility: the expand icon and white when hidden, the fold icon and
        // color_brand1_6 when shown.
        view.visibility = if (view.visibility == View.GONE) View.VISIBLE else View.GONE
        iv.setImageResource(if (view.visibility == View.GONE) R.drawable.icon_wire_survey_expand else R.drawable.icon_wire_survey_fold)
        ll.setBackgroundColor(if (view.visibility == View.GONE) Color.WHITE else resources.getColor(R.color.color_brand1_6))
    }

    /**
     * Steps surveyReMeasureFailCount, which buildLimit stores as surveyFailCount. Every stepper
     * below follows the same pattern: an empty field becomes 1, and the value stays within 1 to
     * 99.
     */
    private fun decreaseSurveyFailCount(view : View?) {
        // Empty text leaves count at 1, which passes the check below and writes "1". Otherwise
        // count is the parsed text minus one.
        var count = 1
        if (!TextUtils.isEmpty(binding.llSurveyLineDifference.surveyReMeasureFailCount.text.toString())) {
            count = Integer.parseInt(binding.llSurveyLineDifference.surveyReMeasureFailCount.text.toString()) - 1
        }
        // Lower bound 1: starting from "1", the new count 0 is refused with a toast, and the text
        // is left unchanged.
        if (count < 1) {
            ToastUtils.showShort(getString(R.string.monitorLeast0Count))
            return
        }
        binding.llSurveyLineDifference.surveyReMeasureFailCount.setText("$count")

    }
    /**
     * Empty text writes "1"; otherwise the parsed value plus one is written. Example: "98" becomes
     * "99", while "99" gives 100, which the check refuses with the monitorMost99Count toast.
     */
    private fun increaseSurveyFailCount(view : View?) {
        var count = 1
        if (!TextUtils.isEmpty(binding.llSurveyLineDifference.surveyReMeasureFailCount.text.toString())) {
            count = Integer.parseInt(binding.llSurveyLineDifference.surveyReMeasureFailCount.text.toString()) + 1
        }
        if (count >= 100) {
            ToastUtils.showShort(getString(R.string.monitorMost99Count))
            return
        }
        binding.llSurveyLineDifference.surveyReMeasureFailCount.setText("$count")

    }


    /**
     * Same stepping as the re-measure pair, applied to surveyReLimitFailCount, which buildLimit
     * stores as failCount.
     */
    private fun decreaseSurveyCount(view : View?) {
        var count = 1
        if (!TextUtils.isEmpty(binding.llSurveyLineDifference.surveyReLimitFailCount.text.toString())) {
            count = Integer.parseInt(binding.llSurveyLineDifference.surveyReLimitFailCount.text.toString()) - 1
        }
        if (count < 1) {
            ToastUtils.showShort(getString(R.string.monitorLeast0Count))
            return
        }
        binding.llSurveyLineDifference.surveyReLimitFailCount.setText("$count")
    }
    private fun increaseSurveyCount(view : View?) {
        var count = 1
        if (!TextUtils.isEmpty(binding.llSurveyLineDifference.surveyReLimitFailCount.text.toString())) {
            count = Integer.parseInt(binding.llSurveyLineDifference.surveyReLimitFailCount.text.toString()) + 1
        }
        if (count >= 100) {
            ToastUtils.showShort(getString(R.string.monitorMost99Count))
            return
        }
        binding.llSurveyLineDifference.surveyReLimitFailCount.setText("$count")
    }

    /**
     * Steps surveyNumberReadings, stored as surveyReadings, within 1 to 99.
     */
    private fun decreaseSurveyReadings(view : View?) {
        var count = 1
        if (!TextUtils.isEmpty(binding.llSurveyLineDifference.surveyNumberReadings.text.toString())) {
            count = Integer.parseInt(binding.llSurveyLineDifference.surveyNumberReadings.text.toString()) - 1
        }
        if (count < 1) {
            ToastUtils.showShort(getString(R.string.monitorLeast0Count))
            return
        }
        binding.llSurveyLineDifference.surveyNumberReadings.setText("$count")
    }
    private fun increaseSurveyReadings(view : View?) {
        var count = 1
        if (!TextUtils.isEmpty(binding.llSurveyLineDifference.surveyNumberReadings.text.toString())) {
            count = Integer.parseInt(binding.llSurveyLineDifference.surveyNumberReadings.text.toString()) + 1
        }
        if (count >= 100) {
            ToastUtils.showShort(getString(R.string.monitorMost99Count))
            return
        }
        binding.llSurveyLineDifference.surveyNumberReadings.setText("$count")
    }

    /**
     * The learning point steppers apply the same bounds to controlPointsEdit and
     * numberReadingsEdit: at most 99 going up, at least 1 going down, and an empty field becomes
     * 1.
     */
    private fun increaseLearningPoints(view: View?) {
        var count = 1
        if (!TextUtils.isEmpty(binding.llLearningPointSetting.controlPointsEdit.text.toString())) {
            count = Integer.parseInt(binding.llLearningPointSetting.controlPointsEdit.text.toString()) + 1
        }
        if (count >= 100) {
            ToastUtils.showShort(getString(R.string.monitorMost99Count))
            return
        }
        binding.llLearningPointSetting.controlPointsEdit.setText("$count")
    }

    private fun decreaseLearningPoints(view: View?) {
        var count = 1
        // The empty branch is left blank, so count stays 1 and the field is set to "1".
        if (TextUtils.isEmpty(binding.llLearningPointSetting.controlPointsEdit.text.toString())) {
        } else {
            count = Integer.parseInt(binding.llLearningPointSetting.controlPointsEdit.text.toString()) - 1
        }
        if (count < 1) {
            ToastUtils.showShort(getString(R.string.monitorLeast0Count))
            return
        }
        binding.llLearningPointSetting.controlPointsEdit.setText("$count")
    }

    private fun increaseLearningReadings(view: View?) {
        var count = 1
        if (!TextUtils.isEmpty(binding.llLearningPointSetting.numberReadingsEdit.text.toString())) {
            count = Integer.parseInt(binding.llLearningPointSetting.numberReadingsEdit.text.toString()) + 1
        }
        if (count >= 100) {
            ToastUtils.showShort(getString(R.string.monitorMost99Count))
            return
        }
        binding.llLearningPointSetting.numberReadingsEdit.setText("$count")
    }

    private fun decreaseLearningReadings(view: View?) {
        var count = 1
        if (TextUtils.isEmpty(binding.llLearningPointSetting.numberReadingsEdit.text.toString())) {
        } else {
            count = Integer.parseInt(binding.llLearningPointSetting.numberReadingsEdit.text.toString()) - 1
        }
        if (count < 1) {
            ToastUtils.showShort(getString(R.string.monitorLeast0Count))
            return
        }
        binding.llLearningPointSetting.numberReadingsEdit.setText("$count")
    }

    /**
     * The target blocked steppers apply the same 1 to 99 bounds to etControlPoints and
     * etNumberReadings, which are stored as targetControlPoints and targetReadings.
     */
    private fun increaseTargetPoints(view: View?) {
        var count = 1
        if (!TextUtils.isEmpty(binding.llTargetBlockedSetting.etControlPoints.text.toString())) {
            count = Integer.parseInt(binding.llTargetBlockedSetting.etControlPoints.text.toString()) + 1
        }
        if (count >= 100) {
            ToastUtils.showShort(getString(R.string.monitorMost99Count))
            return
        }
        binding.llTargetBlockedSetting.etControlPoints.setText("$count")
    }

    private fun decreaseTargetPoints(view: View?) {
        var count = 1
        if (TextUtils.isEmpty(binding.llTargetBlockedSetting.etControlPoints.text.toString())) {
        } else {
            count = Integer.parseInt(binding.llTargetBlockedSetting.etControlPoints.text.toString()) - 1
        }
        if (count < 1) {
            ToastUtils.showShort(getString(R.string.monitorLeast0Count))
            return
        }
        binding.llTargetBlockedSetting.etControlPoints.setText("$count")
    }

    private fun increaseTargetReadings(view: View?) {
        var count = 1
        if (!TextUtils.isEmpty(binding.llTargetBlockedSetting.etNumberReadings.text.toString())) {
            count = Integer.parseInt(binding.llTargetBlockedSetting.etNumberReadings.text.toString()) + 1
        }
        if (count >= 100) {
            ToastUtils.showShort(getString(R.string.monitorMost99Count))
            return
        }
        binding.llTargetBlockedSetting.etNumberReadings.setText("$count")
    }

    private fun decreaseTargetReadings(view: View?) {
        var count = 1
        if (TextUtils.isEmpty(binding.llTargetBlockedSetting.etNumberReadings.text.toString())) {
        } else {
            count = Integer.parseInt(binding.llTargetBlockedSetting.etNumberReadings.text.toString()) - 1
        }
        if (count < 1) {
            ToastUtils.showShort(getString(R.string.monitorLeast0Count))
            return
        }
        binding.llTargetBlockedSetting.etNumberReadings.setText("$count")
    }

    /**
     * Only the seven section titles register this listener. Each id maps to its own section root,
     * icon and title for toggleSection, and any other id does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.titleSurveyLineDifference -> {
                toggleSection(binding.llSurveyLineDifference.root, binding.ivSurveyLineDifference, binding.titleSurveyLineDifference)
            }

            R.id.titleVerticalAngleToleranceSetting -> {
                toggleSection(binding.llVerticalAngleToleranceSetting.root, binding.ivVerticalAngleToleranceSetting, binding.titleVerticalAngleToleranceSetting)
            }

            R.id.titleHorizontalAngleToleranceSetting -> {
                toggleSection(binding.llHorizontalAngleToleranceSetting.root, binding.ivHorizontalAngleToleranceSetting, binding.titleHorizontalAngleToleranceSetting)
            }

            R.id.titleSlantDistanceToleranceSetting -> {
                toggleSection(binding.llSlantDistanceToleranceSetting.root, binding.ivSlantDistanceToleranceSetting, binding.titleSlantDistanceToleranceSetting)
            }

            R.id.titleCoarseToleranceLimitSetting -> {
                toggleSection(binding.llCoarseToleranceLimitSetting.root, binding.ivCoarseToleranceLimitSetting, binding.titleCoarseToleranceLimitSetting)
            }

            R.id.titleTargetBlockedSetting -> {
                toggleSection(binding.llTargetBlockedSetting.root, binding.ivTargetBlockedSetting, binding.titleTargetBlockedSetting)
            }

            R.id.titleLearningPointSettings -> {
                toggleSection(binding.llLearningPointSetting.root, binding.ivLearningPointSettings, binding.titleLearningPointSettings)
            }
        }
    }


}

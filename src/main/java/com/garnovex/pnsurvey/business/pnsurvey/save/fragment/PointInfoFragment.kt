/*
 * Shows the details of a surveyed pipeline point before it is saved, lets the user edit them, and
 * builds an SPointOrgData record from them. newInstance stores a PointInfoBean and a PointTypeAdd
 * as arguments. onCreateView then runs initView, which reads preferences and those arguments,
 * fills the views, wires listeners and starts observing the activity-scoped PnSavePointViewModel.
 * initData asks that view model to load the attribute config and the earlier points, and the
 * results arrive through LiveData in onPointLoaded, onPointListLoaded and onPointNameChanged.
 * These set the collect type, the previous-point choice and the name prefix and number, and push
 * the name parts and last point id back to the view model. The host calls updatePointInfo to
 * refresh the shown values and buildPointInfo to check the name and get the record.
 */
package com.garnovex.pnsurvey.business.pnsurvey.save.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.garnovex.core.transform.CoordinateTransformManager
import com.garnovex.customwidget.widget.SettingItemSelectDialogBar
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.util.AngleData
import com.garnovex.pnsurvey.R
import com.garnovex.pnsurvey.bluetooth.BluetoothHelper
import com.garnovex.pnsurvey.business.PointTypeAdd
import com.garnovex.pnsurvey.business.pnsurvey.bean.PointInfoBean
import com.garnovex.pnsurvey.business.pnsurvey.save.PnSavePointViewModel
import com.garnovex.pnsurvey.database.survey.PnSurveyDatabase
import com.garnovex.pnsurvey.utils.global.GlobalSettingsHelper
import com.garnovex.pnsurvey.utils.global.SurveyHeightFormatter
import com.garnovex.daldelin.base.BaseBindingFragment
import com.garnovex.daldelin.databus.SurveyDataBus
import com.garnovex.daldelin.map.mapselectpoint.MapSelectContract
import com.garnovex.daldelin.map.mapselectpoint.MapSelectType
import com.garnovex.daldelin.survey.setting.CollectSettingPage
import com.garnovex.ui.dialog.ChooseItemDialog
import com.garnovex.utils.GeoUtils
import app.db.entity.AttrConfigInfo
import app.db.entity.SPointOrgData
import app.ui.binding.PointInfoFragmentBinding
import app.pointname.PointNameGenerator
import measure.MeasureManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class PointInfoFragment : BaseBindingFragment<PointInfoFragmentBinding>(), View.OnClickListener,
    CollectSettingPage {

    /**
     * Set from the arguments in initView and replaced by updatePointInfo. It is lateinit, so
     * reading it before initView runs throws.
     */
    private lateinit var pointInfo: PointInfoBean
    /**
     * Parallel lists: the same index picks a name and its record id. After onPointListLoaded,
     * index 0 holds the start-point entry with id 0, followed by the loaded points in the order
     * the view model delivered them.
     */
    private val lastPointIds = mutableListOf<Long>()
    private val lastPointNames = mutableListOf<String>()
    /**
     * Record id of the chosen previous point, where 0 is the start-point entry. It is copied into
     * the built record and sent to the view model.
     */
    private var selectLastPointId: Long = 0
    private var selectLastPointIndex: Int = 0
    /**
     * Read from the preference pn_auto_link_last_point. When true, onPointListLoaded preselects
     * the last loaded point.
     */
    private var autoLinkToLastPoint: Boolean = true
    /**
     * Read from the preference pn_pointclassprefix. When false, the prefix view is cleared and an
     * empty prefix is sent to the view model.
     */
    private var showPointClassPrefix: Boolean = true
    /**
     * Comes from the attribute config and stays "pl" until onPointLoaded runs. The value "p"
     * blocks the previous-point dialog and shows the isolated-point label.
     */
    private var pipeCollectType: String = "pl"
    /**
     * Default height captured at the end of initView. updateHeights adds it back and subtracts the
     * current default height, so the shown heights move by the change since then.
     */
    private var antennaHeightOld: Double = 0.0
    private lateinit var pointType: PointTypeAdd
    /**
     * Seed passed to PointNameGenerator. It starts as the bean's seed, is replaced whenever the
     * view model reports a new point type name, and is saved as pipeTypeId.
     */
    private var pointNameSeed: String? = null

    /**
     * Scoped to the host activity, so the name parts and last point id set here can be read by
     * other users of the same view model.
     */
    private val savePointViewModel: PnSavePointViewModel by activityViewModels()
    /**
     * Registered while the fragment is constructed, as the Activity Result API requires, and
     * handled by onMapPointSelected.
     */
    private val mapSelectLauncher = registerForActivityResult(MapSelectContract()) { result ->
        onMapPointSelected(result)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // initView and initData run only after the base class has inflated the binding, because
        // both read and write binding views.
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        initData()
        return rootView
    }

    companion object {

        const val TAG = "PointInfoFragment"
        /**
         * Both values are stored as Serializable under the keys that initView reads back. A
         * fragment created without them fails the casts in initView.
         */
        fun newInstance(pointInfo: PointInfoBean, pointTypeAdd: PointTypeAdd): PointInfoFragment {
            val fragment = PointInfoFragment()
            val bundle = Bundle()
            bundle.putSerializable("pn_point_info", pointInfo)
            bundle.putSerializable("point_type", pointTypeAdd)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): PointInfoFragmentBinding {
        // Inflates with the fragment's own layoutInflater, not the inflater passed in.
        return PointInfoFragmentBinding.inflate(layoutInflater, container, attachToParent)
    }

    /**
     * Re-renders the shown values from a new bean, then reapplies the antenna-height shift, the
     * depth-based heights, the survey mode and the name format. Naming uses the bean's own seed,
     * not pointNameSeed. It writes binding views, so it must only be called while the view exists.
     */
    fun updatePointInfo(newPointInfo: PointInfoBean) {
        pointInfo = newPointInfo
        binding.tvLatitude.text =
            AngleData(pointInfo.latitude, AngleData.AngleType.NONE).toStr(
                AngleData.AngleStyle.DMSMathSymbol,
                false,
                10
            )
        binding.tvLongitude.text =
            AngleData(pointInfo.longitude, AngleData.AngleType.NONE).toStr(
                AngleData.AngleStyle.DMSMathSymbol,
                false,
                10
            )
        binding.tvNorth.text = GlobalSettingsHelper.formatHeight(pointInfo.north)
        binding.tvEast.text = GlobalSettingsHelper.formatHeight(pointInfo.east)
        binding.etBuriedDepth.setText(pointInfo.buriedDepth)
        binding.tvAltitude.text = GlobalSettingsHelper.formatHeight(pointInfo.altitude)
        binding.tvHigh.text = GlobalSettingsHelper.formatHeight(pointInfo.high)
        binding.tvResultStatus.text = pointInfo.status
        // Always three decimals in an English locale, so the separator is a dot on any device
        // language: 0.01234 shows as "0.012".
        binding.tvHrms.text = String.format(Locale.ENGLISH, "%.3f", pointInfo.hrms)
        binding.tvVrms.text = String.format(Locale.ENGLISH, "%.3f", pointInfo.vrms)
        enableMarquee()
        // updateHeights overwrites the altitude and height text set just above with the shifted
        // values.
        updateHeights()
        updateDepths()
        binding.futuType.setValue(
            pointInfo.futuTypeValue ?: GlobalSettingsHelper.getDefaultAntennaType()
        )
        applyPointNameFormat(pointType, pointInfo.pointNameSeed)
    }

    override fun onClick(v: View?) {
        if (v == binding.ivLastPointSelect) {
            // The dialog opens only when the list has entries and the collect type is not "p". For
            // "p", the selection stays as onPointListLoaded left it.
            if (lastPointNames.isNotEmpty() && pipeCollectType != "p") {
                showLastPointDialog(
                    context!!,
                    binding.lastPointSelectLayout,
                    getString(R.string.pn_point_info_last_point_number),
                    selectLastPointIndex,
                    lastPointNames.toTypedArray()
                )
            }
        } else if (v == binding.ivMapSelect) {
            // Asks the map screen for a single point. The second value of the pair is passed
            // through as given.
            mapSelectLauncher.launch(Pair(MapSelectType.Single, 1))
        }
    }

    /**
     * Looks up the picked point's name in the survey database on the calling thread. It selects
     * that point as the previous point when it has a record that differs from the current choice.
     */
    private fun onMapPointSelected(result: Pair<*, *>?) {
        if (result == null) return
        val coord = result.first as Coordinate?
        if (coord != null) {
            val dao = PnSurveyDatabase.getInstance().pointOrgDataDao()
            val point = dao.getByPointName(coord.pointName)
            // With no matching record the id is -1, and the selection is left unchanged.
            val pointId = point?.recordId ?: -1L
            if (pointId != -1L && pointId != selectLastPointId) {
                // The position in lastPointIds is the index selectLastPoint uses to read the
                // matching name.
                selectLastPoint(binding.lastPointSelectLayout, null, lastPointIds.indexOf(pointId))
            }
        }
    }

    private fun showLastPointDialog(
        context: Context,
        it: View,
        title: String,
        selectIndex: Int,
        items: Array<String>
    ) {
        // An empty item array returns without showing anything.
        if (items.isEmpty()) return

        // A stored index outside the array falls back to the first entry; for example, index 5
        // with three items opens on index 0.
        val initialIndex = if (selectIndex in items.indices) selectIndex else 0

        val dialog = ChooseItemDialog(
            title,
            items.toList(),
            initialIndex,
            false,
            object : ChooseItemDialog.ChooseItemListener {
                override fun onChooseItem(index: Int, content: String) {
                    // Only an index inside the item array is applied.
                    if (index >= 0 && index < items.size) {
                        selectLastPoint(it, items[index], index)
                    } else {
                        StringBuilder().append("Invalid index: ").append(index).append(", items size: ").append(items.size)
                    }
                }
            }
        )
        dialog.show(parentFragmentManager, "SelectItemDialog")
    }

    /**
     * Applies a choice only when the view is the selection row, and content is not read. Position
     * 0 is the start-point entry, so the flow row is hidden for it and shown, set to forward, for
     * any other point. The chosen id is also sent to the view model.
     */
    private fun selectLastPoint(view: View?, content: String?, position: Int) {
        if (view == binding.lastPointSelectLayout) {
            binding.lastPointName.text = lastPointNames[position]
            selectLastPointId = lastPointIds[position]
            selectLastPointIndex = position
            if (position == 0) {
                setFlowVisibility(false)
            } else {
                setFlowVisibility(true)
            }
            savePointViewModel.setLastPointId(selectLastPointId)
        }
    }

    /**
     * Null parts are skipped, so the view model keeps its earlier value for them. Part one
     * receives the number and part two receives the prefix.
     */
    private fun updatePointNames(prefix: String?, num: String?) {
        num?.let { savePointViewModel.setPointNamePartOne(it) }
        prefix?.let { savePointViewModel.setPointNamePartTwo(it) }
    }

    /**
     * These CollectSettingPage hooks hold no logic here. Defaults, save and validity always report
     * true, and reset, refresh and apply do nothing.
     */
    override fun onDefaultSetting(): Boolean {
        return true
    }

    override fun onReset() {

    }

    override fun onSave(): Boolean {
        return true
    }

    override fun isValid(): Boolean = true

    override fun refresh() {}

    override fun onSettingApplied() {}

    /**
     * Also resets the flow value on each call, to forward when shown and none when hidden, so an
     * earlier manual choice is replaced.
     */
    private fun setFlowVisibility(isVisible: Boolean) {
        binding.flowType.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
        binding.flowType.setValue(
            getString(
                if (isVisible) R.string.pn_flow_forward else R.string.pn_flow_none
            )
        )
        binding.flowTypeDivider.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * A TextView marquee scrolls only while it is selected and single-line, which is why both rms
     * views get selected, focusable and single-line settings. A repeat limit of -1 scrolls without
     * end.
     */
    private fun enableMarquee() {
        binding.tvHrms.isSelected = true
        binding.tvHrms.isFocusable = true
        binding.tvHrms.isFocusableInTouchMode = true
        binding.tvHrms.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvHrms.marqueeRepeatLimit = -1 // 无限循环滚动
        binding.tvHrms.setSingleLine(true) // 强制单行显示
        binding.tvHrms.requestLayout()
        binding.tvHrms.invalidate()
        binding.tvVrms.isSelected = true
        binding.tvVrms.isFocusable = true
        binding.tvVrms.isFocusableInTouchMode = true
        binding.tvVrms.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.tvVrms.marqueeRepeatLimit = -1 // 无限循环滚动
        binding.tvVrms.setSingleLine(true) // 强制单行显示
        binding.tvVrms.requestLayout() // 请求重新布局以生效
        binding.tvVrms.invalidate()
    }

    /**
     * Always starts from the bean's values, so repeated calls do not pile up. For example,
     * altitude 100.000 with antennaHeightOld 1.800 and a current default of 2.000 shows 99.800.
     */
    private fun updateHeights() {
        val defHeight = GlobalSettingsHelper.getDefaultHeight()
        val altHeight = pointInfo.altitude + antennaHeightOld - defHeight
        binding.tvAltitude.text = GlobalSettingsHelper.formatHeight(altHeight)
        val high = pointInfo.high + antennaHeightOld - defHeight
        binding.tvHigh.text = GlobalSettingsHelper.formatHeight(high)
    }

    private fun updateDepths() {
        // Stores the current survey mode globally first, and the formatter is given the same
        // value.
        GlobalSettingsHelper.setFutuType(binding.futuType.getValue())
        val depth = binding.etBuriedDepth.text.toString().let {
            if (it.isEmpty() || it == "-" || it == "." || it == "+" || it == "-.") "0" else it
        }
        val formatter = SurveyHeightFormatter.getInstance()
        // Pipe-top and ground texts come from the formatter's minus-depth and plus-depth methods.
        // Both use the bean's unshifted height, not the shifted height shown above.
        binding.tvPipeTopH.text = formatter.formatHeightMinusDepth(pointInfo.high, binding.futuType.getValue(), depth.toDouble())
        binding.tvGroundH.text  = formatter.formatHeightPlusDepth (pointInfo.high, binding.futuType.getValue(), depth.toDouble())
    }

    /**
     * Fills the prefix and number views by point type and sends both parts to the view model. New,
     * Bolt and Invocation show the stored full name if present, otherwise names generated from the
     * seed. Free does the same with "#" before the prefix. Copy hides the editable name and shows
     * the full name after "@". Other types always generate from the seed. With no stored name and
     * a null seed, nothing changes.
     */
    @SuppressLint("SetTextI18n")
    private fun applyPointNameFormat(type: PointTypeAdd, pointNameSeed: String?) {
        // The filter drops an inserted chunk only when it is exactly "@" or "_". Pasted text that
        // contains them still gets through, and buildPointInfo checks for "_" again.
        binding.etPointName.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (source == "@" || source == "_") {
                ""
            } else {
                source
            }
        })
        when (type) {
            PointTypeAdd.New, PointTypeAdd.Bolt, PointTypeAdd.Invocation -> {
                var value: String? = pointInfo.fullName
                // Every "@" is removed from a stored full name before it is shown as the editable
                // number.
                if (pointInfo.fullName != null && pointInfo.fullName!!.contains("@")) {
                    value = pointInfo.fullName!!.replace("@", "")
                }
                if (value.isNullOrEmpty()) {
                    if (pointNameSeed != null) {
                        val nameList = PointNameGenerator.generateNames(pointNameSeed)
                        // The prefix is element 3, then element 4, then an underscore, and the
                        // number is element 2. For example, elements "A", "1" and "7" give prefix
                        // "A1_" and number "7".
                        val pointName1 = nameList[3] + nameList[4] + "_"
                        val prefix = SpannableStringBuilder(pointName1)
                        // Red covers the first element-3-length characters of the prefix, and only
                        // when that element is not blank.
                        if (!nameList[3]?.trim().isNullOrEmpty()) {
                            val colorSpan = ForegroundColorSpan(Color.RED)
                            prefix.setSpan(
                                colorSpan,
                                0,
                                nameList[3]!!.length,
                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                            )
                        }
                        // Even when the prefix view is cleared, the number is still filled and an
                        // empty prefix is sent.
                        if (!this.showPointClassPrefix) {// 如果点号分类前缀不使用，则直接清空
                            binding.tvPointNamePrefix.text = ""
                        } else {
                            binding.tvPointNamePrefix.text = prefix
                        }
                        binding.etPointName.setText(nameList[2])
                        updatePointNames(
                            if (this.showPointClassPrefix) prefix.toString() else "",
                            nameList[2]
                        )
                    }
                } else {
                    // A stored name rebuilds the prefix from the bean's prefix and suffix, not
                    // from the seed.
                    val pointName = pointInfo.prefix + pointInfo.suffix + "_"
                    val prefix = SpannableStringBuilder(pointName)
                    // As in the generated-name branch, the red span is applied when the stored
                    // prefix is non-blank.
                    if (!pointInfo.prefix?.trim().isNullOrEmpty()) {
                        val colorSpan = ForegroundColorSpan(Color.RED)
                        prefix.setSpan(
                            colorSpan,
                            0,
                            pointInfo.prefix!!.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    if (!this.showPointClassPrefix) {// 如果点号分类前缀不使用，则直接清空
                        binding.tvPointNamePrefix.text = ""
                    } else {
                        binding.tvPointNamePrefix.text = prefix
                    }
                    binding.etPointName.setText(value)
                    updatePointNames(
                        if (this.showPointClassPrefix) prefix.toString() else "",
                        value
                    )
                }
            }

            PointTypeAdd.Free -> {
                var value: String? = pointInfo.fullName
                if (pointInfo.fullName != null && pointInfo.fullName!!.contains("@")) {
                    value = pointInfo.fullName!!.replace("@", "")
                }
                if (value.isNullOrEmpty()) {
                    if (pointNameSeed != null) {
                        val nameList = PointNameGenerator.generateNames(pointNameSeed)
                        // Free points put "#" before the prefix. When the span is set, its length
                        // counts that "#", so it covers "#" plus element 3.
                        val pointName1 = "#" + nameList[3] + nameList[4] + "_"
                        val prefix = SpannableStringBuilder(pointName1)
                        val colorSpan = ForegroundColorSpan(Color.RED)
                        val pointName3 = "#" + nameList[3]
                        if (nameList[3]?.trim().isNullOrEmpty()) prefix.setSpan(
                            colorSpan,
                            0,
                            pointName3.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                        if (!this.showPointClassPrefix) {// 如果点号分类前缀不使用，则直接清空
                            binding.tvPointNamePrefix.text = ""
                        } else {
                            binding.tvPointNamePrefix.text = prefix
                        }
                        binding.etPointName.setText(nameList[2])
                        updatePointNames(
                            if (this.showPointClassPrefix) prefix.toString() else "",
                            nameList[2]
                        )
                    }
                } else {
                    // With a bean prefix of "WS", the text starts "#WS" and the red span covers
                    // all three characters.
                    val pointName1 = "#" + pointInfo.prefix + pointInfo.suffix + "_"
                    val prefix = SpannableStringBuilder(pointName1)
                    val colorSpan = ForegroundColorSpan(Color.RED)
                    val pointName3 = "#" + pointInfo.prefix
                    if (!pointInfo.prefix?.trim().isNullOrEmpty()) prefix.setSpan(
                        colorSpan,
                        0,
                        pointName3.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    if (!this.showPointClassPrefix) {// 如果点号分类前缀不使用，则直接清空
                        binding.tvPointNamePrefix.text = ""
                    } else {
                        binding.tvPointNamePrefix.text = prefix
                    }
                    binding.etPointName.setText(value)
                    updatePointNames(
                        if (this.showPointClassPrefix) prefix.toString() else "",
                        value
                    )
                }
            }

            // A Copy name cannot be edited here. buildPointInfo reads the name back from the
            // second prefix view, so this "@" becomes part of the saved name.
            PointTypeAdd.Copy -> {
                binding.layoutName.visibility = View.GONE
                binding.lastPointSelectLayout.visibility = View.GONE
                binding.layoutName2.visibility = View.VISIBLE
                binding.tvPointNamePrefix2.text = "@" + pointInfo.fullName
            }

            else -> {
                // Other types ignore any stored full name and always use the seed.
                if (pointNameSeed != null) {
                    val nameList = PointNameGenerator.generateNames(pointNameSeed)
                    val pointName1 = nameList[3] + nameList[4] + "_"
                    val prefix = SpannableStringBuilder(pointName1)
                    if (!nameList[3]?.trim().isNullOrEmpty()) {
                        val colorSpan = ForegroundColorSpan(Color.RED)
                        prefix.setSpan(
                            colorSpan,
                            0,
                            nameList[3]!!.length,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                    if (!this.showPointClassPrefix) {// 如果点号分类前缀不使用，则直接清空
                        binding.tvPointNamePrefix.text = ""
                    } else {
                        binding.tvPointNamePrefix.text = prefix
                    }
                    binding.etPointName.setText(nameList[2])
                    updatePointNames(
                        if (this.showPointClassPrefix) prefix.toString() else "",
                        nameList[2]
                    )
                }
            }
        }
    }

    /**
     * Checks the name and copies the shown text and the bean's values into a new record. For
     * non-Copy types it returns null after a tip when the number has "_", is empty, or starts with
     * "#" for a non-Free type while the prefix is hidden. For any type it does the same when the
     * view model reports the name as taken. Heights are copied as displayed, so they keep the
     * formatting and antenna shift.
     */
    fun buildPointInfo(): SPointOrgData? {
        val pointInfoValue = SPointOrgData()
        val num = binding.etPointName.text.toString().trim()
        val prefix = binding.tvPointNamePrefix.text.toString().trim()

        if (pointType != PointTypeAdd.Copy) {
            if (num.contains("_")) {
                showTipsInfo(getString(R.string.pn_not_allow_underscore))
                return null
            }
            if (num.isEmpty()) {
                showTipsInfo(getString(R.string.pn_please_input_point_name))
                return null
            }
            // The "#" check applies only while the class prefix is hidden. With a visible prefix,
            // the number follows the prefix.
            if (!this.showPointClassPrefix && (pointType != PointTypeAdd.Free && num.startsWith("#"))) {
                showTipsInfo(getString(R.string.pn_not_free_point_cannot_start_with_hash_msg))
                return null
            }
            pointInfoValue.pointName = prefix + num
            // Free names always begin with "#"; with the prefix hidden, number "12" becomes "#12".
            if (pointType == PointTypeAdd.Free) {
                if (!pointInfoValue.pointName.startsWith("#")) {
                    pointInfoValue.pointName = "#" + pointInfoValue.pointName
                }
            }
        } else {
            // Reads the "@"-prefixed text that applyPointNameFormat wrote for Copy points.
            pointInfoValue.pointName = binding.tvPointNamePrefix2.text.toString()
        }
        // The duplicate check covers every type, Copy included.
        if (savePointViewModel.isPointNameExists(pointInfoValue.pointName)) {
            showTipsInfo(getString(R.string.pn_point_name_cannot_repeat))
            return null
        }
        pointInfoValue.lastPointName = binding.lastPointName.text.toString()
        pointInfoValue.lastPointNameId = selectLastPointId
        pointInfoValue.lat = pointInfo.latitude.toString()
        pointInfoValue.lng = pointInfo.longitude.toString()
        pointInfoValue.ellipsoidH = binding.tvAltitude.text.toString()
        pointInfoValue.northing = binding.tvNorth.text.toString()
        pointInfoValue.easting = binding.tvEast.text.toString()
        pointInfoValue.height = binding.tvHigh.text.toString()
        pointInfoValue.status = pointInfo.status
        pointInfoValue.satellites = pointInfo.satellites.toString()
        pointInfoValue.utcTime = pointInfo.utcTime

        // Antenna height and pole height both take the trimmed antenna height input.
        pointInfoValue.antennaHeight = binding.etAntennaHigh.text.toString().trim()
        pointInfoValue.prismHeight = binding.pipelinePointSaveResultStatusPrismHeight.text.toString()
        pointInfoValue.poleHeight = binding.etAntennaHigh.text.toString().trim()
        val buriedDepthValue = binding.etBuriedDepth.text.toString().trim()
        // A blank depth is stored as "0".
        pointInfoValue.buriedDepth = if (buriedDepthValue.isEmpty()) "0" else buriedDepthValue
        pointInfoValue.surveyMode = binding.futuType.getValue()
        // Computed only after the fields above are set, because the formatter receives the whole
        // record.
        pointInfoValue.groundHeight =
            SurveyHeightFormatter.getInstance().formatStationElevationSum(pointInfoValue)
        pointInfoValue.pipeTopHeight =
            SurveyHeightFormatter.getInstance().formatStationElevationDiff(pointInfoValue)
        pointInfoValue.poleHMeasureMode = binding.antennaHighType.getValue()

        pointInfoValue.deviceType = pointInfo.deviceType

        pointInfoValue.pdop = pointInfo.pdop.toString()
        pointInfoValue.hdop = pointInfo.hdop.toString()
        pointInfoValue.vdop = pointInfo.vdop.toString()

        pointInfoValue.rms = pointInfo.rms.toString()
        pointInfoValue.hrms = pointInfo.hrms.toString()
        pointInfoValue.vrms = pointInfo.vrms.toString()

        pointInfoValue.coordTransParamName = CoordinateTransformManager.getCoordTransParamName()
        pointInfoValue.pipeTypeId = pointNameSeed
        pointInfoValue.linePipeTypeId = pointInfo.linePipeTypeId
        pointInfoValue.isSurveyed = (pointType != PointTypeAdd.Copy)

        // New, Bolt and Free give 3, Copy gives 33, and any other type gives 22.
        pointInfoValue.location = when (pointType) {
            PointTypeAdd.New, PointTypeAdd.Bolt -> 3
            PointTypeAdd.Free -> 3
            PointTypeAdd.Copy -> 33
            else -> 22
        }
        // Matched against the shown label: forward gives 1, backward gives 0, and anything else,
        // none included, gives -1.
        pointInfoValue.flow = when (binding.flowType.getValue().toString()) {
            getString(R.string.pn_flow_forward) -> 1
            getString(R.string.pn_flow_backward) -> 0
            else -> -1
        }
        return pointInfoValue
    }

    /**
     * Runs on the main dispatcher in the fragment's lifecycle scope. The loaded data comes back
     * through the LiveData set up in observeViewModel, not as return values.
     */
    private fun initData() {
        lifecycleScope.launch(Dispatchers.Main) { // 使用主线程
            savePointViewModel.loadLatestAttrConfig() // 加载属性
            savePointViewModel.loadLastPoints() // 加载测量点
        }
    }

    /**
     * Rebuilds both lists with the start entry first. Every point must have a recordId, since the
     * non-null assertion throws otherwise.
     */
    private fun onPointListLoaded(measuredPoints: List<SPointOrgData>) {
        lastPointNames.clear()
        lastPointIds.clear()
        lastPointNames.add(getString(R.string.pn_start_point))
        lastPointIds.add(0)
        for (point in measuredPoints) {
            lastPointIds.add(point.recordId!!)
            lastPointNames.add(point.pointName)
        }

        // Picks the last entry; for example, two loaded points give lists of size 3 and select
        // index 2.
        if (measuredPoints.isNotEmpty() && pipeCollectType != "p" && autoLinkToLastPoint) {
            binding.lastPointName.text = lastPointNames.last()
            selectLastPointId = lastPointIds.last()
            selectLastPointIndex = lastPointNames.size - 1
            setFlowVisibility(true)
        } else if (pipeCollectType == "p") {
            // 隔离点逻辑
            binding.lastPointName.text = getString(R.string.pn_isolated_point)
            // For "p" the label reads isolated point, the id is taken from the last list entry and
            // the stored index is set to 1.
            if (lastPointIds.isNotEmpty()) {
                selectLastPointId = lastPointIds.last()
                selectLastPointIndex = 1
            } else {
                selectLastPointIndex = 0
            }
            setFlowVisibility(false)
        } else {
            selectLastPointIndex = 0
            setFlowVisibility(false)
        }

        // Reapplies the name format from the bean's seed, which replaces any number typed so far,
        // then sends the chosen id to the view model.
        applyPointNameFormat(pointType, pointInfo.pointNameSeed)
        savePointViewModel.setLastPointId(selectLastPointId)
    }

    /**
     * Preferences and arguments are read first, because applyPointNameFormat and the later steps
     * read showPointClassPrefix, pointInfo and pointType.
     */
    private fun initView() {
        autoLinkToLastPoint = SPUtils.getInstance().getBoolean("pn_auto_link_last_point", true)
        this.showPointClassPrefix = SPUtils.getInstance().getBoolean("pn_pointclassprefix", true)
        // The casts throw if the arguments are missing or of another type.
        pointInfo = arguments?.get("pn_point_info") as PointInfoBean
        pointType = arguments?.get("point_type") as PointTypeAdd
        pointNameSeed = pointInfo.pointNameSeed

        applyPointNameFormat(pointType, pointNameSeed)

        binding.tvLatitude.text =
            AngleData(pointInfo.latitude, AngleData.AngleType.NONE).toStr(
                AngleData.AngleStyle.DMSMathSymbol,
                false,
                10
            )
        binding.tvLongitude.text =
            AngleData(pointInfo.longitude, AngleData.AngleType.NONE).toStr(
                AngleData.AngleStyle.DMSMathSymbol,
                false,
                10
            )
        binding.tvNorth.text = GlobalSettingsHelper.formatHeight(pointInfo.north)
        binding.tvEast.text = GlobalSettingsHelper.formatHeight(pointInfo.east)
        binding.etBuriedDepth.setText(pointInfo.buriedDepth)
        binding.tvAltitude.text = GlobalSettingsHelper.formatHeight(pointInfo.altitude)
        binding.tvHigh.text = GlobalSettingsHelper.formatHeight(pointInfo.high)
        // The initial antenna height comes from the global config and is formatted with GeoUtils.
        // The text watcher is added later, so this value does not trigger it.
        binding.etAntennaHigh.setText(GeoUtils.formatMeters(SoftwareConfigManager.getInstance().config.antennaHeightConfig.antennaHigh))
        binding.antennaHighType.value = String.format(
            Locale.ENGLISH, "%s",
            SurveyDataBus.getCollectCondition(
                SoftwareConfigManager.getInstance().config.antennaHeightConfig.antennaType
            )
        )
        binding.antennaHighType.setOnSelectListener(object :
            SettingItemSelectDialogBar.OnSelectListener {
            override fun onInputValueChanged(
                settingItemSelectDialogBar: SettingItemSelectDialogBar,
                s: String
            ) {
            }

            override fun OnSelect(
                settingItemSelectDialogBar: SettingItemSelectDialogBar?,
                pos: Int
            ) {
                // Position 0 stays 0 and any higher position skips one, so 1 becomes 2 and 2
                // becomes 3, before it is written to the config.
                val targetIndex: Int = if (pos > 0) {
                    pos + 1
                } else {
                    pos
                }
                SoftwareConfigManager.getInstance().config.antennaHeightConfig.antennaType =
                    targetIndex
            }
        })
        binding.futuType.setOnSelectListener(object : SettingItemSelectDialogBar.OnSelectListener {
            override fun onInputValueChanged(
                settingItemSelectDialogBar: SettingItemSelectDialogBar,
                s: String
            ) {
            }

            // A new survey mode recomputes the pipe-top and ground heights.
            override fun OnSelect(settingItemSelectDialogBar: SettingItemSelectDialogBar?, pos: Int) {
                updateDepths()
            }
        })
        binding.tvResultStatus.text = pointInfo.status
        binding.tvHrms.text = String.format(Locale.ENGLISH, "%.3f", pointInfo.hrms)
        binding.tvVrms.text = String.format(Locale.ENGLISH, "%.3f", pointInfo.vrms)
        binding.ivLastPointSelect.setOnClickListener(this)
        binding.ivMapSelect.setOnClickListener(this)
        binding.futuType.setValue(
            pointInfo.futuTypeValue ?: GlobalSettingsHelper.getDefaultAntennaType()
        )
        updateDepths()
        // Captured after the initial fill, so the shown heights stay as the bean gives them until
        // a watcher calls updateHeights.
        antennaHeightOld = GlobalSettingsHelper.getDefaultHeight()
        binding.etAntennaHigh.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Empty or non-numeric input leaves the config unchanged. A valid number is written to
            // the global config, and then the heights and depths are recomputed.
            override fun afterTextChanged(s: Editable?) {
                if (binding.etAntennaHigh.text.toString().isNotEmpty()) {
                    val height: Double = binding.etAntennaHigh.text.toString().toDoubleOrNull() ?: return
                    SoftwareConfigManager.getInstance().config.antennaHeightConfig.antennaHigh =
                        height
                    updateHeights()
                    updateDepths()
                }
            }
        })
        binding.etBuriedDepth.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Empty input is skipped, so the global buried depth keeps its last non-empty
                // value.
                if (binding.etBuriedDepth.text.toString().isNotEmpty()) {
                    GlobalSettingsHelper.setBuriedDepth(binding.etBuriedDepth.text.toString())
                    updateHeights()
                    updateDepths()
                }
            }
        })
        // The device row is shown only when the Bluetooth controller reports a connection, and its
        // values are read once here.
        if (BluetoothHelper.getInstance(context?.applicationContext).controller.isConnected()) {
            binding.layoutGxyInfo.visibility = View.VISIBLE
            val entity = MeasureManager.getInstance().entity
            binding.tvGxyGain.text = entity.gain.toString()
            binding.tvGxyMode.text = MeasureManager.getInstance().getModeName(entity.mode)
            binding.tvGxyCurrent.text = entity.current.toString()
            binding.tvGxyFrequency.text = entity.frequency.toString()
        }
        observeViewModel()
        enableMarquee()
    }

    private fun observeViewModel() {
        // The point-list and config observers use the fragment itself as owner.
        savePointViewModel.lastPointListLivaData.observe(this) { measuredPoints ->
            onPointListLoaded(measuredPoints)
        }
        savePointViewModel.infoEntityLiveData.observe(this) { attrConfig ->
            onPointLoaded(attrConfig)
        }
        // Observed with the view's lifecycle as owner, so name updates arrive only while the
        // view exists.
        savePointViewModel.pointTypeChangeLiveData.observe(viewLifecycleOwner) { pointName ->
            onPointNameChanged(pointName)
        }
    }

    /**
     * A null config changes nothing. An empty collect type is set to "pl" and saved back through
     * the view model.
     */
    private fun onPointLoaded(attrConfig: AttrConfigInfo?) {
        if (attrConfig != null) {
            if (attrConfig.pipeCollectType.isNullOrEmpty()) {
                attrConfig.pipeCollectType = "pl"
                savePointViewModel.saveAttrConfig(attrConfig)
                pipeCollectType = "pl"
            } else {
                pipeCollectType = attrConfig.pipeCollectType
            }
        }
    }

    /**
     * Replaces the seed and rebuilds the prefix and number from the generated names whatever the
     * point type. This overwrites any typed number and sends both parts to the view model.
     */
    private fun onPointNameChanged(pointName: String) {
        pointNameSeed = pointName
        val nameList = PointNameGenerator.generateNames(pointName)
        val pointName1 = nameList[3] + nameList[4] + "_"
        val prefix = SpannableStringBuilder(pointName1)
        if (!nameList[3]?.trim().isNullOrEmpty()) {
            val colorSpan = ForegroundColorSpan(Color.RED)
            val pointName3 = "#" + nameList[3]
            prefix.setSpan(colorSpan, 0, pointName3.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        if (!this.showPointClassPrefix) {// 如果点号分类前缀不使用，则直接清空
            binding.tvPointNamePrefix.text = ""
        } else {
            binding.tvPointNamePrefix.text = prefix
        }
        binding.etPointName.setText(nameList[2])
        updatePointNames(if (this.showPointClassPrefix) prefix.toString() else "", nameList[2])
    }
}

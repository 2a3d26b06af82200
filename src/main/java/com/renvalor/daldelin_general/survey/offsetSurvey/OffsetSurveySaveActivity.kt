/*
 * The screen takes a coordinate from an offset survey, lets the user set its point name, code and
 * antenna, and stores it as a point. The coordinate arrives through Starter.start and is read in
 * initView. initView hands it to InfoAdapter, which shows the north, east and height rows. The
 * confirm button checks the antenna height, checks for repeated names when repeats are not
 * allowed, then calls savePoint. savePoint writes the user's values into that same coordinate
 * object, inserts it, returns RESULT_OK and closes. The antenna dialog's dismiss listener changes
 * that object too, so every path works on one shared instance.
 */
package com.renvalor.daldelin_general.survey.offsetSurvey

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.garnovex.customwidget.widget.SettingItemDoubleSelectDialogBar
import com.garnovex.customwidget.widget.SimpleInfoBar
import com.garnovex.library.configure.SoftwareConfigInfo
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.data.SavePointType
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.library.util.AngleData
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.collect.CollectManager
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.databus.SurveyDataBus
import com.garnovex.daldelin.dialog.AntennaHeightSettingDialog
import com.garnovex.daldelin.dialog.PointNameRepeatDialog
import com.garnovex.daldelin.stake.SurveyStakeManage
import com.garnovex.daldelin.survey.SurveyPointNames
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.OffsetSurveySaveBinding
import app.entity.OrderedName
import java.util.Locale

class OffsetSurveySaveActivity : BaseViewBindingActivity<OffsetSurveySaveBinding>() {
    /**
     * The adapter is given this same list, so initData must fill it before initView builds the
     * adapter, or no rows appear.
     */
    private val infoItems = ArrayList<OrderedName>()
    private var adapter: InfoAdapter? = null
    /**
     * Stays null when the launching intent has no "Coordinate" extra; savePoint then refuses to
     * save.
     */
    private var coordinate: Coordinate? = null

    /**
     * Fetched once when the activity is built, then reused for the type label, the starting height
     * and the saved antenna type.
     */
    private val antennaHeightConfig = SoftwareConfigManager.getInstance().getConfig().antennaHeightConfig

    private fun initData() {
        // The display setting sets the row order: north then east, or east then north, with height
        // always last. The !! throws NullPointerException at startup if the map lacks one of these
        // keys.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            infoItems.add(MapCoverItemManager.dataItems[DataBusKey.North.name]!!)
            infoItems.add(MapCoverItemManager.dataItems[DataBusKey.East.name]!!)
        } else {
            infoItems.add(MapCoverItemManager.dataItems[DataBusKey.East.name]!!)
            infoItems.add(MapCoverItemManager.dataItems[DataBusKey.North.name]!!)
        }
        infoItems.add(MapCoverItemManager.dataItems[DataBusKey.Height.name]!!)
    }

    private fun initView() {
        binding.titleBar.setTitle(getString(R.string.save))
        val pointNames = SurveyPointNames
        // An empty suggested name falls back to the next name from the point database.
        var pointName = pointNames.getPointName()
        if (pointName.isEmpty()) {
            pointName = GreenDaoManager.getInstance().getNextPtName()
        }
        binding.barPointName.value = pointName
        binding.barCode.setValue(pointNames.getCode())

        // A click on the bar and a click on its right key both open the antenna dialog. The left
        // key opens the sketch map screen through ARouter.
        binding.barAntennaType.setOnClickListener {
            showAntennaDialog()
        }
        binding.barAntennaType.setSelfOnClickListener(object : SettingItemDoubleSelectDialogBar.onClickListener {
            override fun onLeftKeyClick(v: View) {
                ARouter.getInstance()
                    .build("/general/device/AntennaHeightSketchMapActivity")
                    .navigation()
            }

            override fun onRightKeyClick(v: View) {
                showAntennaDialog()
            }

        })

        // Starting values come from the config captured in antennaHeightConfig, not from the
        // incoming coordinate.
        binding.barAntennaHeight.setDoubleValue(antennaHeightConfig.antennaHigh)
        binding.barAntennaType.value = String.format(Locale.ENGLISH, "%s", SurveyDataBus.getCollectCondition(antennaHeightConfig.antennaType))

        binding.listViewInfo.getRecycleView()
            .layoutManager = LinearLayoutManager(this)
        adapter = InfoAdapter(infoItems, this)
        binding.listViewInfo.getRecycleView().adapter = adapter
        binding.listViewInfo.setRecycleViewDivider(this, false, R.drawable.shape_list_divider)

        // The cast allows null, so a missing extra leaves coordinate null instead of throwing.
        coordinate = intent.getSerializableExtra("Coordinate") as Coordinate?
        if (coordinate != null) {
            // setCoordinate calls notifyDataSetChanged, so rows already bound pick up the values.
            adapter!!.setCoordinate(coordinate)
        }

        binding.btnSure.setOnClickListener {
            // This checks only for emptiness; the text is turned into a number later in savePoint.
            val antennaHeight = binding.barAntennaHeight.value
            if (antennaHeight.isEmpty()) {
                showTipsInfo(R.string.antenna_height_err)
                return@setOnClickListener
            }
            // The repeat lookup runs only when repeated names are not allowed. On a hit, nothing
            // is saved here, and the repeat dialog takes over the save.
            if (!SoftwareConfigManager.getInstance()
                    .getConfig().conventionConfig.isAllowNameRepeat
            ) {
                val hasRepeatPoint = GreenDaoManager.getInstance()
                    .checkPointNameRepeated(binding.barPointName.value)
                if (hasRepeatPoint) {
                    ToastUtils.showShort(R.string.point_name_repeated_tips)
                    showPointNameRepeatDialog()
                    return@setOnClickListener
                }
                val pointName = binding.barPointName.value
                savePoint(pointName)
            } else {
                val pointName = binding.barPointName.value
                savePoint(pointName)
            }
        }
    }

    private fun showAntennaDialog() {
        val dialog = AntennaHeightSettingDialog.newInstanceWithInput(false)
        // After the dialog closes, the label is rebuilt and the coordinate's antenna fields are
        // refreshed. savePoint later overwrites heightOfAntenna with the value typed into the
        // height bar.
        dialog.setDismissListener { di, _ ->
            //设置完天线高,更新天线高名称,Coordinate
            binding.barAntennaType.value = String.format(Locale.ENGLISH, "%s", SurveyDataBus.getCollectCondition(antennaHeightConfig.antennaType))
            coordinate?.apply {
                typeOfAntenna = antennaHeightConfig.antennaType
                heightOfAntenna = SouthLocation.GetInstance()
                    .getAntennaHigh()
            }
        }
        dialog.show(supportFragmentManager, "")
    }

    /**
     * With no coordinate, the method only shows a tip and the screen stays open. Otherwise it
     * saves and finishes.
     */
    private fun savePoint(pointName: String) {
        if (coordinate == null) {
            showTipsInfo(getString(R.string.offset_survey_calculation_failed_not_save))
        } else {
            coordinate!!.apply {
                typeOfAntenna = antennaHeightConfig.antennaType
                heightOfAntenna = ConverterUtils.toDouble(binding.barAntennaHeight.value)
                this.pointName = pointName
                code = binding.barCode.getValue()
                // Every save writes these fixed mode and solution values, whatever the incoming
                // coordinate held.
                modeOfCoor = 7
                solutionType = 0
            }
            GreenDaoManager.getInstance()
                .insertPointData(coordinate)

            showTipsInfo(getString(R.string.global_save_success))

            // The launching intent itself is sent back as the result data.
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    /**
     * The confirm callback saves under the name chosen in the dialog, releases the stake manager
     * and finishes. So the screen closes even when savePoint declined because coordinate was null.
     */
    private fun showPointNameRepeatDialog() {
        PointNameRepeatDialog.newInstance(binding.barPointName.value).apply {
            setOnConfirmListener { pointName, _ ->
                savePoint(pointName)

                SurveyStakeManage.getInstance().release()
                finish()
            }
            show(this@OffsetSurveySaveActivity)
        }
    }

    private class InfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Rows are bound by position from the shared list. Values are filled only once a coordinate is
     * set.
     */
    private class InfoAdapter(private val infoItems: ArrayList<OrderedName>,
                              private val context: Context) :
        RecyclerView.Adapter<InfoViewHolder>() {
        private var coordinate: Coordinate? = null

        fun setCoordinate(c: Coordinate?) {
            coordinate = c
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return infoItems.size
        }

        /**
         * The cast holds because onCreateViewHolder only ever creates SimpleInfoBar views.
         */
        @SuppressLint("DefaultLocale")
        override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
            (holder.itemView as SimpleInfoBar).apply {
                val info = infoItems[position]
                setKey(info.level)
                // With no coordinate, a row shows only its label.
                coordinate?.let {
                    // formatValue is passed as the provider for keys that need custom formatting.
                    setValue(SurveyDataBus.getValueWithProvider(info.name, it) { key: String, value: Coordinate ->
                        formatValue(key, value)
                    })
                }
            }
        }

        /**
         * Builds text only for CollectState, State, Latitude and Longitude; any other key yields
         * an empty string. For example, State with 12 satellites in solution and 20 in view gives
         * "<12/20>" followed by the location status.
         */
        private fun formatValue(key: String,
                                coordinate: Coordinate): String {
            val formatString = StringBuilder()
            if (key == DataBusKey.CollectState.name) {
                // For Auto, with 3 collected out of 5 smoothing times, this gives "<3/5>" plus the
                // complete text. Topography shows the collecting text while collection runs. Any
                // other save type appends nothing.
                when (SavePointType.getCurrentSaveType()) {
                    SavePointType.SaveType.Auto -> formatString.append(
                        String.format("<%d/%d>%s", CollectManager.getInstance().collectedNum,
                            CollectManager.getInstance().smoothTimes,
                            context.getString(R.string.collect_state_complete)))
                    SavePointType.SaveType.Topography -> formatString.append(
                        String.format("<%d/%d>%s", CollectManager.getInstance().collectedNum,
                            CollectManager.getInstance().smoothTimes,
                            if (CollectManager.getInstance()
                                    .isRunning) context.getString(R.string.collect_state_collecting)
                            else context.getString(R.string.collect_state_complete)))
                    SavePointType.SaveType.Control -> formatString.append(
                        String.format("<%d/%d>%s", CollectManager.getInstance().collectedNum,
                            CollectManager.getInstance().smoothTimes,
                            context.getString(R.string.collect_state_complete)))
                    else -> {
                    }
                }
            } else if (key == DataBusKey.State.name) {
                formatString.append(String.format("<%d/%d>%s", coordinate.satInSolution, coordinate.satInView,
                    SouthLocation.GetInstance().status))
            } else if (key == DataBusKey.Latitude.name) {
                // Latitude and longitude are formatted as angles in the system's chosen format.
                formatString.append(AngleData(coordinate.latitude, AngleData.AngleType.LAT).toSysFormatStr(false))
            } else if (key == DataBusKey.Longitude.name) {
                formatString.append(AngleData(coordinate.longitude, AngleData.AngleType.LON).toSysFormatStr(false))
            }
            return formatString.toString()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder {
            val view = SimpleInfoBar(parent.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            }
            return InfoViewHolder(view)
        }
    }

    companion object Starter {
        /**
         * The coordinate travels as a serializable extra under the key initView reads. The result
         * comes back to the caller's onActivityResult with this requestCode.
         */
        fun start(context: Activity, coordinate: Coordinate?, requestCode: Int) {
            val starter = Intent(context, OffsetSurveySaveActivity::class.java)
            starter.putExtra("Coordinate", coordinate)
            context.startActivityForResult(starter, requestCode)
        }
    }

    /**
     * finish delegates to onBack. onBack calls super.finish instead of finish, which would loop
     * back here.
     */
    override fun finish() {
        onBack()
    }

    override fun onBack() {
        super.finish()
    }

    override fun initViewBinding(): OffsetSurveySaveBinding {
        return OffsetSurveySaveBinding.inflate(layoutInflater)
    }

    /**
     * initData must run before initView so the adapter receives a filled list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        initView()
    }


}

/*
 * Computes an offset survey point from the live GNSS fix and a radius, then hands the result to a
 * save screen. The screen reads the fix and a radius and shows a list of status values. On
 * calculate, it passes the live source latitude/longitude (converted from radians to degrees) with
 * the fix altitude or zero, plus a reference coordinate captured once at startup, to
 * CalculateUtil.changeToCirclePosition. It converts the returned point with
 * CoordinateUtils.fromBlh and opens OffsetSurveySaveActivity for a result. A RESULT_OK reply
 * closes this screen as well.
 */
package com.renvalor.daldelin_general.survey.offsetSurvey

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.garnovex.customwidget.widget.SimpleInfoBar
import com.garnovex.library.common.AppContextHelper
import com.garnovex.library.configure.SoftwareConfigInfo
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.data.Coordinate
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.library.util.AngleData
import com.garnovex.library.util.CalculateUtil
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.databus.DataBusKey
import com.garnovex.daldelin.databus.SurveyDataBus
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.OffsetSurveyCalculationBinding
import app.entity.OrderedName

@Route(path = "/general/survey/offsetsurvey/OffsetSurveyCalculationActivity")
class OffsetSurveyCalculationActivity : BaseViewBindingActivity<OffsetSurveyCalculationBinding>() {

    /**
     * Read from the "useZeroAlt" extra in onCreate. When true, the live input altitude is replaced
     * by 0.0; the reference altitude is still taken from mCoordinate.
     */
    private var useZeroAlt = false
    private val infoItemArrayList = arrayListOf<OrderedName>()
    private var selfAdapter: InfoAdapter? = null
    /**
     * Snapshot of the position taken in initView. The list and the reference point both use it,
     * and it is not refreshed while the screen is open.
     */
    private var mCoordinate: Coordinate? = null

    companion object {

        /**
         * Callers pass the altitude mode here; the extra key must match the one read in onCreate.
         */
        @JvmStatic
        fun start(context: Context, useZeroAlt: Boolean) {
            val intent = Intent(context, OffsetSurveyCalculationActivity::class.java).apply {
                putExtra("useZeroAlt", useZeroAlt)
            }
            ActivityUtils.startActivity(intent)
        }
    }

    override fun initViewBinding() = OffsetSurveyCalculationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initData and initView so the flag is set before any click can trigger a
        // calculation.
        useZeroAlt = intent.getBooleanExtra("useZeroAlt", false)
        initData()
        initView()
    }

    /**
     * Every finish() call is routed through onBack, giving one exit path.
     */
    override fun finish() {
        onBack()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            finish()
        }
    }

    /**
     * This must call super.finish() and not finish(). Calling finish() here would loop back
     * through the override above without end.
     */
    override fun onBack() {
        super.finish()
    }

    /**
     * The reference argument is the startup snapshot, while the input is read fresh at click time.
     * mCoordinate!! throws if initView has not run or toCoordinate returned null.
     */
    private fun onCalculateClicked(view: View) {
        val offsetCoordinate: org.locationtech.jts.geom.Coordinate
        if (!useZeroAlt) {
            // sourceLatitude/sourceLongitude are converted with Math.toDegrees, so they are in
            // radians. The mCoordinate values are passed without conversion.
            val inputLat = Math.toDegrees(SouthLocation.GetInstance().sourceLatitude)
            val inputLon = Math.toDegrees(SouthLocation.GetInstance().sourceLongitude)
            val inputAlt = SouthLocation.GetInstance().sourceAltitude
            offsetCoordinate = CalculateUtil.changeToCirclePosition(
                inputLat,
                inputLon,
                inputAlt,
                mCoordinate!!.latitude,
                mCoordinate!!.longitude,
                mCoordinate!!.altitude,
                binding.centerRadius.doubleValue
            )
        } else {
            val inputLat = Math.toDegrees(SouthLocation.GetInstance().sourceLatitude)
            val inputLon = Math.toDegrees(SouthLocation.GetInstance().sourceLongitude)
            offsetCoordinate = CalculateUtil.changeToCirclePosition(
                inputLat,
                inputLon,
                0.0,
                mCoordinate!!.latitude,
                mCoordinate!!.longitude,
                mCoordinate!!.altitude,
                binding.centerRadius.doubleValue
            )
        }
        // The JTS result is passed as y, x, z in that order.
        val resultCoordinate = com.garnovex.library.data.CoordinateUtils.fromBlh(
            offsetCoordinate.y,
            offsetCoordinate.x,
            offsetCoordinate.z
        )
        // Request code 10001 is not checked in onActivityResult; any RESULT_OK closes this screen.
        OffsetSurveySaveActivity.start(this, resultCoordinate, 10001)
    }

    /**
     * Builds the fixed display order of the info list. Each lookup uses !!, so a key missing from
     * MapCoverItemManager.dataItems throws during onCreate.
     */
    private fun initData() {
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.State.name]!!)
        // Only the order of North and East depends on the display setting; both are always added.
        if (SoftwareConfigInfo.DisplayConfig.isNorthEast()) {
            infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.North.name]!!)
            infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.East.name]!!)
        } else {
            infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.East.name]!!)
            infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.North.name]!!)
        }
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.Height.name]!!)
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.HRMS.name]!!)
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.VRMS.name]!!)
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.DiffAge.name]!!)
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.LastPointDistance.name]!!)
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.Longitude.name]!!)
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.Latitude.name]!!)
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.Altitude.name]!!)
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.LocalTime.name]!!)
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.LocalDate.name]!!)
        infoItemArrayList.add(MapCoverItemManager.dataItems[DataBusKey.BaseDistance.name]!!)
    }

    private fun initView() {
        binding.titleBar.setTitle(this.getString(R.string.offset_survey_point_calculation))
        // The radius starts at "0". Its label is formatted with the configured length unit string.
        binding.centerRadius.setValue("0")
        binding.centerRadius.setKey(
            String.format(
                AppContextHelper.getStringById(R.string.offset_survey_center_radius),
                SoftwareConfigManager.getInstance().config.systemConfig.lengthUnitStr
            )
        )
        binding.btnSure.text = getString(R.string.menu_calculate)
        binding.listViewInfo.recycleView.layoutManager = LinearLayoutManager(this)
        selfAdapter = InfoAdapter(infoItemArrayList, this)
        binding.listViewInfo.recycleView.adapter = selfAdapter
        binding.listViewInfo.setRecycleViewDivider(
            this,
            false,
            R.drawable.shape_list_divider
        )
        // The snapshot is taken after the adapter is attached, so setCoordinate's
        // notifyDataSetChanged redraws rows that were first bound without a coordinate.
        mCoordinate = SouthLocation.GetInstance().toCoordinate()
        selfAdapter!!.setCoordinate(mCoordinate)

        binding.btnSure.setOnClickListener { view ->
            onCalculateClicked(view)
        }
    }

    /**
     * Binds each OrderedName to a SimpleInfoBar. The key comes from the item's level and the value
     * comes from SurveyDataBus for the item's name.
     */
    private class InfoAdapter(private val infoItems: ArrayList<OrderedName>, private val context: Context) :
        RecyclerView.Adapter<ItemViewHolder>() {

        private var coordinate: Coordinate? = null

        override fun getItemCount(): Int {
            return infoItems.size
        }

        /**
         * Fallback formatter passed to SurveyDataBus. Only State, Latitude and Longitude produce
         * text; any other ID yields an empty string.
         */
        @SuppressLint("DefaultLocale")
        private fun formatValue(dataID: String?, coord: Coordinate): String {
            val buffer = StringBuilder()
            // For example, 12 satellites in solution and 20 in view give "<12/20>" followed by the
            // status text.
            if (dataID == DataBusKey.State.name) {
                buffer.append(
                    String.format(
                        "<%d/%d>%s",
                        coord.satInSolution,
                        coord.satInView,
                        SouthLocation.GetInstance().status
                    )
                )
            } else if (dataID == DataBusKey.Latitude.name) {
                // AngleData formats the value in the system angle format; false is passed to
                // toSysFormatStr.
                val angle = AngleData(coord.latitude, AngleData.AngleType.LAT)
                buffer.append(angle.toSysFormatStr(false))
            } else if (dataID == DataBusKey.Longitude.name) {
                val angle = AngleData(coord.longitude, AngleData.AngleType.LON)
                buffer.append(angle.toSysFormatStr(false))
            }
            return buffer.toString()
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val itemView = holder.itemView as SimpleInfoBar
            val orderedName = infoItems[position]
            itemView.setKey(orderedName.level)
            // While no coordinate is set, only the key is written and setValue is not called for
            // the row.
            if (coordinate != null) {
                itemView.setValue(
                    SurveyDataBus.getValueWithProvider(
                        orderedName.name,
                        coordinate!!
                    ) { dataID: String?, coord: Coordinate? ->
                        formatValue(
                            dataID,
                            coord!!
                        )
                    })
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val itemView = SimpleInfoBar(parent.context)
            itemView.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            return ItemViewHolder(itemView)
        }

        /**
         * Replaces the coordinate and rebinds every row, since every row's value depends on it.
         */
        fun setCoordinate(coordinate: Coordinate?) {
            this.coordinate = coordinate
            notifyDataSetChanged()
        }
    }

    private class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

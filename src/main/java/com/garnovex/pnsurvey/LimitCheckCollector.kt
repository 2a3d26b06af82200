/*
 * Collects topography points from the current GNSS position, testing each against the configured
 * state, HRMS, VRMS, PDOP and age limits before adding it. run reads the coordinate, notifies the
 * listener, then either adds the point at once or, when checkLimit reports problems, asks the user
 * through a dialog whose checkbox steers later prompts. showTips, firstCheck and the inherited
 * checkLimit flag persist across runs of one collector, so the choice made in one dialog changes
 * how later failures are handled. PointSaveDataBuilder extends the save screen's field list with
 * Pn-specific items.
 */
package com.garnovex.pnsurvey

import android.util.ArrayMap
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.garnovex.customwidget.widget.CustomDialog
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.library.util.getScreenWidthPx
import com.garnovex.pnsurvey.business.pnsurvey.save.PnPointSaveActivity
import com.garnovex.daldelin.collect.TopographyPointCollector
import com.garnovex.daldelin.survey.SurveyCoverConfig
import com.garnovex.daldelin.survey.cover.MapCoverItemManager
import app.entity.OrderedName

class LimitCheckCollector(activity: FragmentActivity) : TopographyPointCollector(activity) {

    private lateinit var checkboxShowTips: CheckBox
    private lateinit var tvTips: TextView
    /**
     * When false, later limit failures show only a short message and skip the point instead of
     * opening the dialog.
     */
    private var showTips = true
    /**
     * True until the first dialog is built, so only that first dialog opens with its checkbox
     * ticked.
     */
    private var firstCheck = true

    /**
     * Views are re-inflated on each call, so the lateinit fields always point at the dialog shown
     * most recently.
     */
    fun showLimitTipsDialog(activity: FragmentActivity, tips: String?) {
        val tipsView = View.inflate(activity, R.layout.dialog_limit_tips, null)
        tvTips = tipsView.findViewById(R.id.tvTips)
        checkboxShowTips = tipsView.findViewById(R.id.checkboxShowTips)

        val dialog = CustomDialog(activity)
        dialog.setContent(tipsView)
        val screenWidthPx = getScreenWidthPx()
        val dialogWidth = (screenWidthPx * 0.85).toInt()
        dialog.setDialogWidthByPx(dialogWidth)

        dialog.setTitle(activity.getString(R.string.global_tip))
        dialog.setOnClickListener(object : CustomDialog.OnClickListener {
            override fun onConfirmClick() {
                checkSaveActivity()
                // A ticked checkbox on confirm stops future dialogs and, by clearing checkLimit,
                // makes later runs add points with no limit check at all.
                showTips = !(checkboxShowTips.isChecked)
                if (!showTips) {
                    checkLimit = false
                }
                addPoint()
                continueCollect()
            }

            override fun onCancelClick() {
                // With points already collected, cancel skips only this point and keeps
                // collecting; with none collected it calls cancel() instead.
                if (coordinates.isNotEmpty()) {
                    showTips = !(checkboxShowTips.isChecked)
                    continueCollect()
                } else {
                    cancel()
                }
            }
        })

        tvTips.text = activity.getString(R.string.SurveyLimitTips, tips)
        // Later dialogs open unticked, so the user must tick again to suppress further prompts.
        if (firstCheck) {
            checkboxShowTips.isChecked = true
            firstCheck = false
        } else {
            checkboxShowTips.isChecked = false
        }

        dialog.show()
    }

    override fun getPointSaveDataBuilder(): SurveyCoverConfig.CoverItemListBuilder {
        return PointSaveDataBuilder()
    }

    /**
     * Each run adds at most one point; the ArrayMap handed to onCheck is created empty and never
     * read afterwards.
     */
    override fun run() {
        coordinate = SouthLocation.GetInstance().toCoordinate()

        listener?.apply {
            val values = ArrayMap<String, Any>()
            onCheck(coordinate, values)
        }

        if (checkLimit) {
            val tips = checkLimit(
                collectConfig.limitState,
                collectConfig.limitHrms,
                collectConfig.limitVrms,
                collectConfig.limitPDOP,
                collectConfig.limitAge
            )
            // An empty tips string means every limit passed; any text means at least one failed.
            if (tips.isNotEmpty()) {
                if (showTips) {
                    showLimitTipsDialog(mActivity, tips)
                } else {
                    // Drops the last two characters of tips for the short message, then continues
                    // without adding this point.
                    showTipsInfo(tips.substring(0, tips.length - 2))
                    continueCollect()
                }
            } else {
                checkSaveActivity()
                addPoint()
                continueCollect()
            }
        } else {
            checkSaveActivity()
            addPoint()
            continueCollect()
        }
    }

    fun checkSaveActivity() {
        // The comparison result is not used
        mActivity.javaClass == PnPointSaveActivity::class.java
    }

    /**
     * Gives the save screen the base list followed by eight Pn fields in the order below, each
     * added only when dataItems holds its key.
     */
    private inner class PointSaveDataBuilder : SurveyCoverConfig.CoverItemListBuilder() {

        private fun addCoverItem(
            coverItems: MutableList<OrderedName>,
            key: String
        ) {
            MapCoverItemManager.dataItems[key]?.let {
                coverItems.add(it)
            }
        }

        override fun build(): MutableList<OrderedName> {
            val coverItems = super.build()
            PnInfoKeys.names.apply {
                addCoverItem(coverItems, keyNameB)
                addCoverItem(coverItems, keyNameC)
                addCoverItem(coverItems, keyNameH)
                addCoverItem(coverItems, keyNameK)
                addCoverItem(coverItems, keyNameF)
                addCoverItem(coverItems, keyNameG)
                addCoverItem(coverItems, keyNameA)
                addCoverItem(coverItems, keyNameJ)
            }

            return coverItems
        }
    }

}

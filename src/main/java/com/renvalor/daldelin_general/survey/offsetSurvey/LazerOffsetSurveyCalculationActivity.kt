/*
 * Finds a point from the current GNSS position and a laser hit. calculate moves the hit by the
 * centre radius with changeToCirclePosition. It then shifts the height by the checked distances
 * and shows N, E and H. The coordinate is kept in result. save stores that last result under the
 * typed name and code, so calculate must run before save.
 */
package com.renvalor.daldelin_general.survey.offsetSurvey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.library.data.Coordinate
import com.garnovex.library.data.CoordinateUtils
import com.garnovex.library.database.GreenDaoManager
import com.garnovex.library.device.gnss.state.SouthLocation
import com.garnovex.library.util.CalculateUtil
import com.garnovex.library.util.ConverterUtils
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.LazerOffsetSurveyCalculationBinding

/**
 * Laser offset survey: the laser marks a point on the side of an object (a pole, a tree). The
 * object's centre lies the centre radius beyond that point, seen from the antenna (the offset
 * survey's circle calculation); its top or bottom is the given distance above or below.
 */
class LazerOffsetSurveyCalculationActivity : BaseViewBindingActivity<LazerOffsetSurveyCalculationBinding>() {

    /**
     * Null until calculate has run once. Changing the inputs afterwards does not update it until
     * calculate runs again.
     */
    private var result: Coordinate? = null

    companion object {
        @JvmStatic
        fun start(context: Context) {
            ActivityUtils.startActivity(Intent(context, LazerOffsetSurveyCalculationActivity::class.java))
        }
    }

    override fun initViewBinding() = LazerOffsetSurveyCalculationBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The three inputs start at 0, so calculating at once gives the circle point with no
        // radius and no height shift.
        binding.midRadiusBar.setValue("0")
        binding.disToTopBar.setValue("0")
        binding.disToBottomBar.setValue("0")
        // Suggests the database's next point name, which the user can change.
        binding.edtPtName.setText(GreenDaoManager.getInstance().getNextPtName())
        binding.btnCal.setOnClickListener { calculate() }
        binding.btnSave.setOnClickListener { save() }
    }

    private fun calculate() {
        val location = SouthLocation.GetInstance()
        val hit = location.toCoordinate()
        // The source latitude and longitude are converted from radians with toDegrees. The hit
        // from toCoordinate is passed as it is.
        val centre = CalculateUtil.changeToCirclePosition(
            Math.toDegrees(location.sourceLatitude), Math.toDegrees(location.sourceLongitude), location.sourceAltitude,
            hit.latitude, hit.longitude, hit.altitude, binding.midRadiusBar.doubleValue
        )
        // Example: with top checked at 1.2 and bottom checked at 0.5, up is 1.2 − 0.5 = 0.7. If
        // neither is checked, up stays 0.
        var up = 0.0
        if (binding.cbDisToTop.isChecked) up += binding.disToTopBar.doubleValue
        if (binding.cbDisToBottom.isChecked) up -= binding.disToBottomBar.doubleValue
        // centre.y is passed as latitude and centre.x as longitude, and up is added to centre.z.
        val coordinate = CoordinateUtils.fromBlh(centre.y, centre.x, centre.z + up)
        result = coordinate
        // Each value is shown in the configured length unit, while result keeps meters.
        binding.tvN.text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.north)
        binding.tvE.text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.east)
        binding.tvH.text = ConverterUtils.getLengthFromMeterByConfigValue(coordinate.high)
    }

    private fun save() {
        val coordinate = result
        if (coordinate == null) {
            showTipsInfo(getString(R.string.offset_survey_calculation_failed_not_save))
            return
        }
        // The name is trimmed, so a name of spaces only counts as empty.
        val name = binding.edtPtName.editTextString.trim()
        if (name.isEmpty()) {
            showTipsInfo(R.string.point_name_empty_tips)
            return
        }
        // The kept result object itself is named and stored.
        coordinate.pointName = name
        coordinate.code = binding.edtCode.editTextString.trim()
        GreenDaoManager.getInstance().insertPointData(coordinate)
        showTipsInfo(getString(R.string.global_save_success))
        finish()
    }
}

/*
 * Computes the unsigned turn angle at the middle of three entered east/north points and shows it
 * as formatted angle text. calculate checks all three point inputs, reads their coordinates, takes
 * the difference of the two forward azimuths and writes the result to the tolerance bar.
 */
package com.renvalor.daldelin_general.tools.geometriccalation

import android.os.Bundle
import com.garnovex.library.util.AngleData
import com.renvalor.daldelin_general.R
import com.renvalor.daldelin_general.databinding.DeflectionAngleBinding
import kotlin.math.abs
import kotlin.math.atan2

class DeflectionAngleActivity : BaseCalculationActivity() {

    private lateinit var mBinding: DeflectionAngleBinding

    /**
     * East is passed as x and north as y, so atan2 measures from the east axis; only the
     * difference of two azimuths is used, so that reference axis does not change the result.
     */
    private fun deflectionAngle(
        x1: Double, y1: Double,
        x2: Double, y2: Double,
        x3: Double, y3: Double
    ): Double {
        // calculate the forward azimuth delta1 between point1, 2
        val delta1 = atan2(y2 - y1, x2 - x1).times(180 / Math.PI)
        // calculate the forward azimuth delta2 between point2, 3
        val delta2 = atan2(y3 - y2, x3 - x2).times(180 / Math.PI)
        // calculate the deflection angle between delta1 and delta2
        var result = delta2 - delta1
        // Wraps the difference into -180..180 so the smaller turn is kept; azimuths 170 and -170
        // give -340, which becomes 20.
        if (result > 180) {
            result -= 360
        } else if (result < -180) {
            result += 360
        }
        // The sign of the turn is dropped, so equal left and right turns both give a value from 0
        // to 180 degrees.
        return abs(result)
    }

    override fun calculate() {
        // A missing required field on any point stops here with a tip and leaves the previous
        // result shown.
        if (mBinding.firstPoint.hasEmptyRequiredField() || mBinding.secondPoint.hasEmptyRequiredField() ||
            mBinding.thirdPoint.hasEmptyRequiredField()
        ) {
            showTipsInfo(com.renvalor.daldelin_general.R.string.Input_tips1)
            return
        }

        val x1: Double = mBinding.firstPoint.eastValue
        val y1: Double = mBinding.firstPoint.northValue
        val x2: Double = mBinding.secondPoint.eastValue
        val y2: Double = mBinding.secondPoint.northValue
        val x3: Double = mBinding.thirdPoint.eastValue
        val y3: Double = mBinding.thirdPoint.northValue
        val result: Double = deflectionAngle(x1, y1, x2, y2, x3, y3)
        val angleData: AngleData = AngleData(result, AngleData.AngleType.NONE)
        val angleText = angleData.toSysFormatStr(false)
        mBinding.toleranceBar.value = angleText
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // calculate reads the lateinit binding, so it must be inflated before any calculation
        // runs.
        mBinding = DeflectionAngleBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

}

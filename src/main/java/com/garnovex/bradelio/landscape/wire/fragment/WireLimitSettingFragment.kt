/*
 * Edits the wire's grade, number of rounds and tolerances on a scratch WireSurvey (limits), so
 * nothing reaches the shared wire until confirm runs. onViewCreated seeds the scratch copy from
 * the wire in WireAddViewModel. With no wire yet, it loads the presets of the default grade
 * instead. Each picker changes the scratch copy, and showLimits redraws every field from it.
 * confirm copies the scratch values into the shared wire, together with any typed custom
 * tolerances. If the info tab has not yet created that wire, confirm writes nothing.
 */
package com.garnovex.bradelio.landscape.wire.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import com.garnovex.bradelio.databinding.LandWireLimitSettingBinding
import com.garnovex.bradelio.landscape.wire.activity.CreateOrEditWireActivity
import com.garnovex.bradelio.landscape.wire.viewmodel.WireAddViewModel
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.WireSurvey
import com.garnovex.daldelin.base.BaseBindingFragment

/**
 * The wire's limit tab: the grade (its preset tolerances, editable for the custom grade) and the
 * number of rounds. confirm() writes them into the wire.
 */
class WireLimitSettingFragment : BaseBindingFragment<LandWireLimitSettingBinding>() {
    /**
     * Shared through the activity with the info tab, which creates the wire that confirm writes
     * to.
     */
    private val wireAddViewModel: WireAddViewModel by activityViewModels()
    /** Holds the grade and its tolerances until confirm() hands them to the wire. */
    private val limits = WireSurvey()

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        LandWireLimitSettingBinding.inflateWithParent(inflater, container, attachToRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val survey = wireAddViewModel.survey
        if (survey != null) {
            // The values are copied field by field, so edits on this tab change only the scratch
            // object until confirm.
            limits.levelZX = survey.levelZX
            limits.measBack = survey.measBack
            limits.distanceMeanError = survey.distanceMeanError
            limits.angleMeanError = survey.angleMeanError
            limits.azimuthClosureError = survey.azimuthClosureError
            limits.oppositeMeanError = survey.oppositeMeanError
            limits.closureError = survey.closureError
        } else {
            // With no wire, this loads the presets of the scratch object's starting grade so the
            // fields show real values from the start.
            limits.setLevelAndParam(limits.levelZX)
        }
        showLimits()
        // The picked row index goes straight into setLevelAndParam, so the row order of
        // levelListZX must match the grade codes.
        val levels = WireDataManager.getInstance(requireContext()).levelListZX
        val chooseGrade = View.OnClickListener {
            AlertDialog.Builder(requireContext()).setItems(levels.toTypedArray()) { _, which ->
                limits.setLevelAndParam(which)
                showLimits()
            }.show()
        }
        binding.viewWireGrade.setOnClickListener(chooseGrade)
        binding.etWireGrade.setOnClickListener(chooseGrade)
        val chooseTimes = View.OnClickListener {
            // The rows show 1 to 9, while measBack stores the row index 0 to 8. Picking "3" stores
            // 2, and showLimits shows 3 again.
            val rounds = (1..9).map { it.toString() }.toTypedArray()
            AlertDialog.Builder(requireContext()).setItems(rounds) { _, which ->
                limits.measBack = which
                showLimits()
            }.show()
        }
        binding.viewTimes.setOnClickListener(chooseTimes)
        binding.etTimes.setOnClickListener(chooseTimes)
        binding.bottomLinearlayout.setOnItemClickListener { _, position ->
            if (position == 0) (activity as CreateOrEditWireActivity).saveWire()
        }
    }

    private fun showLimits() {
        // The tolerance fields can be edited only for the custom grade; preset grades show their
        // values read-only.
        val custom = limits.isCustomLevel
        binding.etWireGrade.setText(limits.getLevelString(WireDataManager.getInstance(requireContext()).levelListZX))
        // the rounds measured: measBack + 1
        binding.etTimes.setText((limits.measBack + 1).toString())
        binding.etMeasureError.setText(limits.distanceMeanError.toString())
        binding.etAngleError.setText(limits.angleMeanError.toString())
        binding.etAzimuthClosureError.setText(limits.azimuthClosureError.toString())
        // The two relative errors are held as strings and shown as they are; the three mean errors
        // are numbers turned into text.
        binding.etRelativeError.setText(limits.oppositeMeanError)
        binding.etRelativeClosureError.setText(limits.closureError)
        // Every redraw re-applies the enabled state, so switching between preset and custom grades
        // unlocks or locks the fields at once.
        for (field in listOf(binding.etMeasureError, binding.etAngleError, binding.etAzimuthClosureError,
                binding.etRelativeError, binding.etRelativeClosureError)) {
            field.isEnabled = custom
        }
    }

    /**
     * Typed values are read only for the custom grade, and only while the view exists. A number
     * field that fails to parse, such as an empty one, keeps the previous value instead of
     * becoming zero. The two relative fields are taken as typed, even when empty.
     */
    fun confirm() {
        // Without the wire the info tab creates, the edits stay in the scratch object and are lost
        // with this fragment.
        val survey = wireAddViewModel.survey ?: return
        if (!bindingIsNull() && limits.isCustomLevel) {
            limits.distanceMeanError = binding.etMeasureError.text.toString().toDoubleOrNull() ?: limits.distanceMeanError
            limits.angleMeanError = binding.etAngleError.text.toString().toDoubleOrNull() ?: limits.angleMeanError
            limits.azimuthClosureError = binding.etAzimuthClosureError.text.toString().toDoubleOrNull() ?: limits.azimuthClosureError
            limits.oppositeMeanError = binding.etRelativeError.text.toString()
            limits.closureError = binding.etRelativeClosureError.text.toString()
        }
        // For a preset grade the field reading above is skipped, so the wire gets the values
        // setLevelAndParam loaded.
        survey.levelZX = limits.levelZX
        survey.measBack = limits.measBack
        survey.distanceMeanError = limits.distanceMeanError
        survey.angleMeanError = limits.angleMeanError
        survey.azimuthClosureError = limits.azimuthClosureError
        survey.oppositeMeanError = limits.oppositeMeanError
        survey.closureError = limits.closureError
    }
}

/*
 * Edits the CAD line stake settings in a dialog. It reads the stake type from CadRoadStakeManager
 * and the numeric settings from the shared survey config, then shows or hides inputs to match the
 * stake type. On confirm it validates the inputs, writes them back and calls onSure. Setup runs
 * onCreateView, then setupViews, fillConfigValues and setStakeType, and radio changes call
 * setStakeType again. Lengths are stored in meters and converted to the configured display unit on
 * load, then back on save.
 */
package com.garnovex.daldelin_cad.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.hjq.toast.Toaster
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.configure.SurveyConfigInfo
import com.garnovex.library.configure.SurveyConfigManager
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.oda.consts.CadLineStakeType
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.databinding.DialogFragmentCadLineStakeBinding
import com.garnovex.ui.dialog.BaseBindingDialog
import com.garnovex.ui.unitsystem.units.NumberFormatter

class CadLineStakeConfigDialogFragment(
    val onSure: () -> Unit,
    val dialogWidth: Int,
    val dialogHeight: Int
) : BaseBindingDialog<DialogFragmentCadLineStakeBinding>(),
    View.OnClickListener,
    RadioGroup.OnCheckedChangeListener {

    /**
     * Read once at construction and changed only locally, so cancelling leaves the manager's stake
     * type as it was.
     */
    private var currentStakeType: CadLineStakeType = CadRoadStakeManager.getInstance().stakeType
    private val cadStakeConfig: SurveyConfigInfo.CadStakeConfig = SurveyConfigManager.getInstance().config.cadStakeConfig

    /**
     * The two lists overlap; only the line list also holds the angle views, so NODE keeps the
     * angle input visible and LINE hides it.
     */
    private lateinit var groupHideInLineStake: List<View>
    private lateinit var groupHideInNodeStake: List<View>

    override fun getWindowWidth(): Int = dialogWidth
    override fun getWindowHeight(): Int = dialogHeight
    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogFragmentCadLineStakeBinding =
        DialogFragmentCadLineStakeBinding.inflate(LayoutInflater.from(context), container, attachToParent)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        setupViews()
        return view
    }

    private fun setupViews() = binding.run {
        // These lists must be built before fillConfigValues, because setStakeType iterates them
        // and lateinit would throw if they were unset.
        groupHideInLineStake = listOf(pileGapText, pileGapLayout, calPileGapButton, angleText, angleLayout, targetMileageText, targetMileageLayout, targetMileageTipText)
        groupHideInNodeStake = listOf(pileGapText, pileGapLayout, calPileGapButton, targetMileageText, targetMileageLayout, targetMileageTipText)

        calPileGapButton.setOnClickListener(this@CadLineStakeConfigDialogFragment)
        cancelText.setOnClickListener(this@CadLineStakeConfigDialogFragment)
        sureText.setOnClickListener(this@CadLineStakeConfigDialogFragment)
        // The listener is registered before fillConfigValues, so the check() calls below may
        // already fire onCheckedChanged.
        stakeTypeGroup.setOnCheckedChangeListener(this@CadLineStakeConfigDialogFragment)

        fillConfigValues()

        val lengthUnit = SoftwareConfigManager.getInstance().config.systemConfig.lengthUnitStr
        mStartMileageText.text = lengthUnit
        mPileGapText.text = lengthUnit
        mOffsetDistanceText.text = lengthUnit
        mTargetMileageText.text = lengthUnit
    }

    private fun fillConfigValues() = binding.run {
        when (currentStakeType) {
            CadLineStakeType.PILE -> stakeTypeGroup.check(stakePileRadio.id)
            CadLineStakeType.LINE -> stakeTypeGroup.check(stakeLineRadio.id)
            CadLineStakeType.NODE -> stakeTypeGroup.check(stakeNodeRadio.id)

            else -> {}
        }
        // Calling this explicitly covers the case where check() did not change the selection, and
        // types that fall into the else branch.
        setStakeType(currentStakeType)

        startMileageEdit.setNumericValue(toDisplayLength(cadStakeConfig.cadLineStakeStartMileage))
        pileGapEdit.setNumericValue(toDisplayLength(cadStakeConfig.cadLineStakePileGap))
        // The offset is stored signed: the field shows its magnitude and the switch holds the
        // sign. For example, -2.5 shows 2.5 with switch(false).
        offsetDistanceEdit.setNumericValue(toDisplayLength(Math.abs(cadStakeConfig.cadLineStakeOffset)))
        offsetDistanceSwitch.switch(cadStakeConfig.cadLineStakeOffset >= 0)
        // The angle is shown with three decimals and is not unit-converted.
        angleEdit.setStringText(NumberFormatter.formatFixed(cadStakeConfig.cadLineStakeOffsetAngle, 3))
        targetMileageEdit.setNumericValue(toDisplayLength(cadStakeConfig.cadLineStakeTargetMileage))
    }

    private fun toDisplayLength(meters: Double): Double = ConverterUtils.getLengthFromMeterByConfig(meters)

    /**
     * Every view is made visible first, so moving from LINE to NODE brings the angle views back;
     * PILE then hides nothing.
     */
    private fun setStakeType(type: CadLineStakeType) {
        groupHideInLineStake.forEach {
            it.visibility = View.VISIBLE
        }
        groupHideInNodeStake.forEach {
            it.visibility = View.VISIBLE
        }

        when (type) {
            CadLineStakeType.PILE -> currentStakeType = CadLineStakeType.PILE
            CadLineStakeType.LINE -> {
                currentStakeType = CadLineStakeType.LINE
                groupHideInLineStake.forEach {
                    it.visibility = View.GONE
                }
            }

            CadLineStakeType.NODE -> {
                currentStakeType = CadLineStakeType.NODE
                groupHideInNodeStake.forEach {
                    it.visibility = View.GONE
                }
            }

            else -> {}
        }
    }

    override fun onClick(view: View?) {
        binding.apply {
            when {
                view == calPileGapButton -> {
                    val dialog = PileGapDialog({ _, pileGap ->
                        pileGap?.let { pileGapEdit.setNumericValue(toDisplayLength(it)) }
                    }, dialogWidth)
                    dialog.show(childFragmentManager, "CAL")
                }

                view == cancelText -> {
                    dismissAllowingStateLoss()
                }

                view == sureText -> {
                    // Each check shows a toast and returns on its first failure, so the dialog
                    // stays open and nothing is saved.
                    if ((offsetDistanceEdit.value() < 0)) {
                        Toaster.show(getString(R.string.cad_stake_line_offset_distance_error))
                        return
                    }

                    if (currentStakeType != CadLineStakeType.LINE) {
                        // The angle must lie in 0..180 for PILE and NODE; LINE skips this check.
                        if (angleEdit.value() > 180 || angleEdit.value() < 0) {
                            Toaster.show(getString(R.string.cad_stake_line_angle_error))
                            return
                        }
                    }

                    if (currentStakeType == CadLineStakeType.PILE) {
                        if (pileGapEdit.value() < 0) {
                            Toaster.show(getString(R.string.cad_stake_line_pile_gap_error))
                            return
                        }

                        // An empty target mileage defaults to the start mileage, so saveConfig
                        // below reads a filled field.
                        if (targetMileageEdit.editTextString.isEmpty()) {
                            targetMileageEdit.setNumericValue(startMileageEdit.value())
                        } else if ((targetMileageEdit.value() < startMileageEdit.value())) {
                            Toaster.show(getString(R.string.cad_stake_line_mileage_min_error))
                            return
                        }

                        // For example, a start of 100 and a roadLength of 250 give a maximum of
                        // 350, so a target of 400 is rejected.
                        val maxMileage: Double = startMileageEdit.value() + CadRoadStakeManager.getInstance().roadLength
                        if ((targetMileageEdit.value() > maxMileage)) {
                            Toaster.show(getString(R.string.cad_stake_line_mileage_max_error) + "，终点里程：" + String.format("%.3f", maxMileage))
                            return
                        }
                    }

                    // Saving comes before onSure, so the callback sees the new values.
                    saveConfig()

                    onSure.invoke()
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Parses text in the system length unit and returns meters.
     */
    private fun toMeters(value: String): Double = ConverterUtils.getMeterFromSysUnitByConfig(value)

    private fun saveConfig() = binding.run {
        // The stake type goes to the manager, while the numeric values go into cadStakeConfig and
        // are then saved through SurveyConfigManager.
        CadRoadStakeManager.getInstance().stakeType = currentStakeType
        cadStakeConfig.cadLineStakeStartMileage = toMeters(startMileageEdit.valueString)
        cadStakeConfig.cadLineStakePileGap = toMeters(pileGapEdit.valueString)
        // This reverses fillConfigValues: isLeft keeps the offset positive, otherwise it is
        // negated.
        cadStakeConfig.cadLineStakeOffset = toMeters(offsetDistanceEdit.valueString).let { if (offsetDistanceSwitch.isLeft) it else -it }
        cadStakeConfig.cadLineStakeOffsetAngle = angleEdit.value()
        cadStakeConfig.cadLineStakeTargetMileage = toMeters(targetMileageEdit.valueString)

        SurveyConfigManager.getInstance().saveConfig()
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Any id other than the pile or node radio maps to LINE.
        setStakeType(when (checkedId) {
            binding.stakePileRadio.id -> CadLineStakeType.PILE
            binding.stakeNodeRadio.id -> CadLineStakeType.NODE
            else -> CadLineStakeType.LINE
        })
    }

    override fun onResume() {
        super.onResume()

        // This applies only to a fixed dialog height: the container is stretched to match its
        // parent and the scroll view's height is reset to 0. With WRAP_CONTENT, both keep their
        // layout sizes.
        if (dialogHeight != ViewGroup.LayoutParams.WRAP_CONTENT) {
            binding.containerLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.containerLayout.requestLayout()
            binding.scrollView.layoutParams.height = 0
            binding.scrollView.requestLayout()
        }
    }


}

/*
 * Shows a dialog that divides the road mileage range from CadRoadStakeManager (end minus start)
 * into a typed number of parts and shows the gap per part. Each edit of the part-count field
 * recalculates the gap through a text watcher. The gap is kept in meters and shown converted to
 * the configured length unit in a read-only field. Confirm checks the count, hands the count and
 * the meter gap to onSure, then dismisses.
 */
package com.garnovex.daldelin_cad.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import com.hjq.toast.Toaster
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.util.ConverterUtils
import com.garnovex.daldelin.oda.utils.CadRoadStakeManager
import com.garnovex.daldelin_cad.R
import com.garnovex.daldelin_cad.databinding.DialogFragmentPileCalculateBinding
import com.garnovex.ui.dialog.BaseBindingDialog

class PileGapDialog(
    val onSure: (partCount: Int, pileGap: Double?) -> Unit,
    val dialogWidth: Int
) : BaseBindingDialog<DialogFragmentPileCalculateBinding>(), OnClickListener{
    /**
     * Gap in meters, before unit conversion; null when the count is 0 or no count has been entered
     * yet.
     */
    private var calculateRes:Double? = null
    override fun initViewBinding(
        container: ViewGroup?,
        attachToParent: Boolean
    ): DialogFragmentPileCalculateBinding =
        DialogFragmentPileCalculateBinding.inflate(
            LayoutInflater.from(context), container, attachToParent
        )

    override fun getWindowWidth(): Int = dialogWidth

    // Splits the mileage range evenly into count parts and shows the resulting gap
    private fun updateCalculateRes(count: Int) {
        val startMileage= CadRoadStakeManager.getInstance().getStartMileage()
        val endMileage= CadRoadStakeManager.getInstance().getEndMileage()
        if (count == 0) {
            calculateRes = null
            binding.edtPileGap.setText("")
            return
        }
        // With start 100, end 400 and count 3 the gap is 100.0 m, shown as "100.000" when the unit
        // is meters.
        calculateRes = (endMileage- startMileage) / count
        binding.edtPileGap.setText(String.format("%.3f", convertLength(calculateRes!!)))
    }

    private fun setupViews() {
        binding.txtCancel.setOnClickListener(this)
        binding.txtSure.setOnClickListener(this)
        // Both gap views are disabled, so the gap can only come from the calculation.
        binding.layPileGap.isEnabled=false
        binding.edtPileGap.isEnabled=false
        binding.edtPartCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s.isNullOrEmpty()) return
                // Text that is not a whole number, such as "-", gives null and leaves the last gap
                // unchanged.
                updateCalculateRes(s.toString().toIntOrNull() ?: return)
            }
        })

        // Labels the gap with the same unit that convertLength converts to.
        binding.tvNorthm.text =  SoftwareConfigManager.getInstance().config.systemConfig.lengthUnitStr

    }
    private fun convertLength(length: Double): Double {
        return  ConverterUtils.getLengthFromMeterByConfig(length)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView because setupViews uses the binding that the superclass
        // inflates.
        setupViews()
        return root
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.txtCancel -> {
                dismissAllowingStateLoss()
            }
            binding.txtSure -> {
                // 处理完成按钮点击
                if(binding.edtPartCount.isEmpty()){
                    Toaster.show(getString(R.string.PleseInputPara))
                    return
                }
                val partCount = binding.edtPartCount.value().toInt()
                // A zero count is refused, since it would leave calculateRes null.
                if(partCount == 0){
                    Toaster.show(getString(R.string.PleseInputPara))
                    return
                }
                // Passes the gap in meters, not the converted value shown in the field.
                onSure.invoke(partCount,calculateRes)
                dismissAllowingStateLoss()
            }
        }
    }
}

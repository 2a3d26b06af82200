/*
 * Shows one AreaCalculateResult in the length unit from the software configuration. newInstance
 * stores the result as a Serializable argument, so it survives recreation of the fragment, and
 * onCreateView reads it back and formats each value through ConverterUtils.
 */
package com.renvalor.daldelin_general.tools.area.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.garnovex.library.configure.SoftwareConfigManager
import com.garnovex.library.util.ConverterUtils
import com.garnovex.utils.GeoUtils
import com.renvalor.daldelin_general.databinding.AreaCalculateResultBinding

/** Shows an area calculation's areas and perimeters in the configured length unit. */
class AreaCalculateResultDialog : DialogFragment() {

    companion object {
        private const val ARG_RESULT = "result"

        @JvmStatic
        fun newInstance(result: AreaCalculateResult) = AreaCalculateResultDialog().apply {
            arguments = Bundle().apply { putSerializable(ARG_RESULT, result) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AreaCalculateResultBinding.inflate(inflater, container, false)
        @Suppress("DEPRECATION")
        val result = requireArguments().getSerializable(ARG_RESULT) as AreaCalculateResult
        val unit = GeoUtils.unitSymbol(SoftwareConfigManager.getInstance().config.systemConfig.lengthUnit)
        // The area label is the length symbol squared, for example "m" becomes "m²".
        binding.areaUnitText.text = "$unit²"
        binding.lengthUnitText.text = unit
        binding.tvArea2d.text = ConverterUtils.getAreaFromSqMeterByConfigValue(result.area2d)
        binding.tvArea3d.text = ConverterUtils.getAreaFromSqMeterByConfigValue(result.area3d)
        binding.tvLength2d.text = ConverterUtils.getLengthFromMeterByConfigValue(result.length2d)
        binding.tvLength3d.text = ConverterUtils.getLengthFromMeterByConfigValue(result.length3d)
        binding.dialogPositiveButton.setOnClickListener { dismiss() }
        return binding.root
    }
}

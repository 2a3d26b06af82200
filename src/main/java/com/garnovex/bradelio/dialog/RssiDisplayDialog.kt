/*
 * Shows the local and remote RSSI readings while the dialog's view exists. initView starts the
 * reading cycle on the TSRssiFrequencyManager singleton and observes two LiveData values from
 * BradeLioInfoLiveData. Each update goes through showRssiText, which writes a labelled value and
 * colours it by magnitude. onDestroyView stops the cycle, so start and stop follow the view's
 * lifetime.
 */
package com.garnovex.bradelio.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.garnovex.library.device.bradelio.TSRssiFrequencyManager
import com.garnovex.library.device.bradelio.BradeLioInfoLiveData
import com.garnovex.library.util.ValueUtils
import com.garnovex.bradelio.databinding.DialogTsRssiBinding
import com.garnovex.ui.dialog.BaseBindingDialog

class RssiDisplayDialog : BaseBindingDialog<DialogTsRssiBinding>() {

    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    private fun updateLocalRssi(value: String?) {
        // Null updates are ignored, and the last shown text stays.
        value?.let {
            showRssiText(binding.tvZigbeeLocalRssi, value, "Local")
        }
    }

    private fun updateRemoteRssi(value: String?) {
        value?.let {
            showRssiText(binding.tvZigbeeRemoteRssi, value, "Remote")
        }
    }

    private fun showRssiText(textView: TextView?, rssi: String, label: String) {
        // Empty strings are skipped too, so the text and colour change only on a non-empty
        // reading.
        if (!TextUtils.isEmpty(rssi) && textView != null) {
            textView.text = "$label: $rssi"

            // The reading is parsed as an integer and compared by absolute value, so -90 and 90
            // both count as 90.
            val rssiE = ValueUtils.stringToInt(rssi).toDouble()

            // The bands are 85 and above red, 75 to 84 yellow, and below 75 green. For example,
            // -80 is yellow and -60 is green.
            if (Math.abs(rssiE) >= 85) {
                textView.setTextColor(Color.RED)
            } else if (Math.abs(rssiE) >= 75) {
                textView.setTextColor(Color.YELLOW)
            } else {
                textView.setTextColor(Color.GREEN)
            }
        }
    }

    private fun initView() {
        TSRssiFrequencyManager.getInstance().starRssiFrequency()
        binding.btnConfirm.setOnClickListener(this::onCloseClicked)

        // Observe live data and update the UI based on changes in RSSI values
        BradeLioInfoLiveData.zigbeeLocalRssi.observe(this) { rssi ->
            updateLocalRssi(rssi)
        }

        BradeLioInfoLiveData.zigbeeRemoteRssi.observe(this) { rssi ->
            updateRemoteRssi(rssi)
        }
    }


    override fun initViewBinding(container: ViewGroup?, attachToParent: Boolean): DialogTsRssiBinding {
        return DialogTsRssiBinding.inflate(LayoutInflater.from(context), container, attachToParent)
    }

    override fun getWindowWidth(): Int {
        // Fixed width of 291 dp, converted to pixels for the current screen density.
        return SizeUtils.dp2px(291f)
    }

    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initView()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the start call in initView, so the reading cycle does not continue after the
        // view is gone.
        TSRssiFrequencyManager.getInstance().stopRssiFrequency()
    }
}

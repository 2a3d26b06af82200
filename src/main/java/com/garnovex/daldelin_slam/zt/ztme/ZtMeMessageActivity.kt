package com.garnovex.daldelin_slam.zt.ztme

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.slam.databinding.SlamMessageZtMeBinding
import com.garnovex.daldelin.R
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin_slam.zt.setting.ZtSlamSettingActivity
import com.garnovex.device.slam.zt.SlamSDK4ZT
import kotlinx.coroutines.launch

/**
 * The ZT ME scanner's message screen (absent from the first commit; written from its pieces
 * [getSlamStateAction] and [clickOpenButtonAction] and its binding): Open connects the scanner, and
 * once it reports its state the screen shows its serial number, battery, storage and firmware; the
 * settings entry opens the ZT settings. Nothing in the first commit opens it.
 */
class ZtMeMessageActivity : BaseViewBindingActivity<SlamMessageZtMeBinding>() {
    override fun initViewBinding(): SlamMessageZtMeBinding = SlamMessageZtMeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.setOnClickListener { finish() }
        binding.layOpenSlam.setOnClickListener {
            showLoadingDialog(R.string.slam_opening)
            SlamSDK4ZT.connect()
        }
        binding.txtSlamSetting.setOnClickListener { startActivity(Intent(this, ZtSlamSettingActivity::class.java)) }
        SlamSDK4ZT.stateListener = { lifecycleScope.launch { getSlamStateAction(this@ZtMeMessageActivity) } }
    }

    private fun showSlamState() {
        val info = SlamSDK4ZT.systemInfo ?: return
        lifecycleScope.launch { clickOpenButtonAction(this@ZtMeMessageActivity) }
        binding.txtSlamSwitch.visibility = View.GONE
        binding.txtSlamSN.text = info.info?.SN ?: ""
        binding.txtSlamBattery.text = info.profile?.battery?.let { "${it.usage_percent}%" } ?: ""
        binding.txtSlamStorage.text = info.profile?.disk?.internal?.let { "${it.use_size}/${it.total_size}" } ?: ""
        binding.txtSlamVersion.text = info.version?.firmware ?: ""
    }

    override fun onDestroy() {
        SlamSDK4ZT.stateListener = null
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun updateSlamState(activity: ZtMeMessageActivity) = activity.showSlamState()
    }
}

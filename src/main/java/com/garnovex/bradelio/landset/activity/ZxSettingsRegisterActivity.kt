/*
 * Shows a registration screen with the machine id, the active key, a field for a code and a label
 * for the remaining count or a perpetual license. onCreate installs a RegisterManager3 callback
 * before initData fills the ids, wires the bottom bar and does a first refresh. Bottom-bar clicks
 * route through onItemClick, where item 1 checks the typed code locally, while the callback
 * reports results that arrive from RegisterManager3. Both paths end in updateUI, which waits one
 * second and then reads the protect value and counter from RegisterUtils to redraw the labels.
 */
package com.garnovex.bradelio.landset.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.garnovex.library.device.util.ProgramConfigWrapper
import com.garnovex.register.CodeType
import com.garnovex.register.RegisterCallback
import com.garnovex.register.RegisterManager3
import com.garnovex.register.RegisterUtils
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.utils.recordNewRun
import com.garnovex.daldelin.bradeLio.utils.BradeLioConstants
import com.garnovex.bradelio.databinding.ActivityZxSettingsRegisterBinding
import com.garnovex.bradelio.R

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/bradeLio/ZxSettingsRegisterActivity")
class ZxSettingsRegisterActivity : BaseViewBindingActivity<ActivityZxSettingsRegisterBinding>() {

    companion object {
        const val REGISTER_TIP = "REGISTER_TIP"

        /**
         * isTip is stored under REGISTER_TIP; when it is true, initData relabels item 5 as
         * continue and hides item 2.
         */
        fun createIntent(context: Context?, isTip: Boolean = false): Intent {
            return Intent(context, ZxSettingsRegisterActivity::class.java).apply {
                putExtra(REGISTER_TIP, isTip)
            }
        }
    }

    /**
     * Item 2 finishes with RESULT_OK and an empty Intent, item 5 finishes without setting a
     * result, and any index not listed is ignored.
     */
    private fun onItemClick(view: View, item: Int) {
        when (item) {
            0 -> {
                // Only text exactly equal to the fixed string sends a periodic report with the
                // stored last latitude, longitude and language mode; any other text, including
                // empty, calls recordNewRun instead.
                if (binding.registerCodeEdit.text.toString().isNotEmpty() && binding.registerCodeEdit.text.toString() == "123456789") {
                    RegisterManager3.getInstance(Utils.getApp()).sendPeriodicReport(
                        ProgramConfigWrapper.GetInstance(null).getLastLatitude(),
                        ProgramConfigWrapper.GetInstance(null).getLastLongitude(),
                        ProgramConfigWrapper.GetInstance(null).getLanguageMode()
                    )
                } else {
                    recordNewRun()
                }
            }

            1 -> verifyRegisterCode()

            2 -> {
                setResult(RESULT_OK, Intent())
                finish()
            }
            5 -> {
                finish()
            }
        }
    }

    private fun verifyRegisterCode() {
        resources.getString(R.string.setting_item_register_sn_hit)
        // Spaces are removed and letters uppercased with the default locale, so "ab cd" becomes
        // "ABCD"; a result shorter than 36 characters is rejected without calling decryptCode.
        val registerCodeSource =
            binding.registerCodeEdit.text.toString().replace(" ".toRegex(), "").uppercase(Locale.getDefault())
        val registerCode = if (registerCodeSource.length >= 36) {
            val code = binding.registerCodeEdit.text.toString().replace(" ".toRegex(), "")
                .uppercase(Locale.getDefault())
            if (RegisterManager3.getInstance(null).decryptCode(code)) {
                getString(R.string.setting_item_register_true)
            } else {

                // A decrypt status of 0x04 maps to the localized error string; any other failing
                // status is shown as its number, so status 7 yields "ErrorCode:7".
                val codeError = if (RegisterManager3.getInstance(null).decryptStatus == 0x04) {
                    getString(R.string.setting_item_register_error)
                } else {
                    String.format("ErrorCode:%d", RegisterManager3.getInstance(null).getDecryptStatus())
                }
                String.format("%s", codeError)
            }
        } else {
            getString(R.string.setting_item_register_length_error)
        }
        updateUI(registerCode)
    }

    /**
     * An empty tip leaves registerTipText unchanged, so the first call from initData only
     * refreshes the expiry label.
     */
    private fun updateUI(tip: String = "") {
        lifecycleScope.launch {
            delay(1000)
            withContext(Dispatchers.Main) {
                val protectValue = RegisterUtils.readProtectValue()
                // When the protect value equals defaultStatusMask, any tip is dropped and only the
                // perpetual license text is shown.
                if (protectValue == BradeLioConstants.defaultStatusMask) {
                    binding.expirationTimeText.text = getString(R.string.perpetual_license)
                } else {
                    if (tip.isNotEmpty()) {
                        binding.registerTipText.text = tip
                    }
                    // Negative remainder shows 0, zero remainder shows 1
                    val remainValue: Int = (protectValue - RegisterUtils.readCounter()).let { value ->
                        if (value < 0) 0 else if (value != 0) value else 1
                    }
                    // With a protect value of 10 and a counter of 3 the label reads "7" followed
                    // by the number_time string; a counter of 12 gives 0 and a counter of 10 gives
                    // 1.
                    binding.expirationTimeText.text = "$remainValue" + getString(R.string.number_time)
                }
            }
        }
    }


    private fun initData() {
        binding.registerIdText.text = RegisterManager3.getInstance(this).getMachineId()
        binding.registerPidText.text = RegisterManager3.getInstance(this).getActiveKey()
        if (intent.getBooleanExtra(REGISTER_TIP, false)) {
            binding.bottomLayout.setItemText(5, getString(R.string.title_continue))
            binding.bottomLayout.setItemVisible(2, false)
        }
        binding.bottomLayout.setOnItemClickListener { view, item -> onItemClick(view, item) }
        updateUI()
    }

    override fun initViewBinding(): ActivityZxSettingsRegisterBinding = ActivityZxSettingsRegisterBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is set before initData so results from the manager reach the tip label. An
        // online error whose code contains "2000" shows current_last_regi_code, a decrypt failure
        // shows strRegCode as is, and any other type passes an empty tip that leaves the label
        // unchanged.
        RegisterManager3.getInstance(applicationContext).setCallback(object : RegisterCallback() {
            override fun OnRegisterCodeCallBack(bOK: CodeType, strRegCode: String) {
                val content: String = if (bOK == CodeType.DECRYPT_STATUE_SUCCESS) {
                    resources.getString(R.string.setting_item_register_true)
                } else if (bOK == CodeType.ONLINE_REGI_ERROR) {
                    if (strRegCode.contains("2000", false)) {
                        resources.getString(R.string.current_last_regi_code)
                    } else {
                        resources.getString(R.string.setting_item_register_false)
                    }
                } else if (bOK == CodeType.DECRYPT_STATUE_FAIL) {
                    strRegCode
                } else {
                    ""
                }
                updateUI(content)
            }
        })
        initData()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Hard keys go to the bottom bar first, and only keys it does not consume reach the
        // default handling.
        if (binding.bottomLayout.handleHardKey(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)

    }
}

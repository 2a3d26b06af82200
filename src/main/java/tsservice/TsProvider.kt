/*
 * Implements the app's total-station service by handing out this module's screens and setting
 * pages, and by forwarding commands to the instrument. Each Intent or Fragment method builds a new
 * object on every call, so callers own what they get. showRssiDialog and sendCommand act at once
 * and return nothing.
 */
package tsservice

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.garnovex.bradelio.config.BradeLioSettingsFragment
import com.garnovex.bradelio.dialog.RssiDisplayDialog
import com.garnovex.bradelio.landset.activity.ZxSettingsRegisterActivity
import com.garnovex.bradelio.setting.stake.StakeDelaySettingFragment
import com.garnovex.bradelio.setting.stake.StakeSettingFragment
import com.garnovex.daldelin.arouter.ITsServiceProvider
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.tserverapp.activity.TsDeviceConnectActivity

/**
 * The total-station module's service (route /bradeLio/TsServiceProvider): its registration and
 * connection screens, its setting pages for the shared survey, stakeout and software-settings
 * screens, the radio signal dialog, and commands to the connected instrument.
 */
@Route(path = "/bradeLio/TsServiceProvider")
class TsProvider : ITsServiceProvider {

    /**
     * No setup is needed, because every method below reaches its classes directly.
     */
    override fun init(context: Context?) {}

    override fun getRegisterIntent(context: Context, fromMain: Boolean): Intent =
        ZxSettingsRegisterActivity.createIntent(context, fromMain)

    override fun getTsIntent(context: Context): Intent = Intent(context, TsDeviceConnectActivity::class.java)

    /**
     * The full-keyboard variant opens the same connection screen as getTsIntent.
     */
    override fun getTsIntentFullKeyBoard(context: Context): Intent = getTsIntent(context)

    /**
     * The collect-setting page is the stake delay fragment, which is a different class from the
     * stake page below.
     */
    override fun createCollectSettingFragment(): Fragment = StakeDelaySettingFragment()

    override fun createStakeSettingFragment(): Fragment = StakeSettingFragment()

    override fun getTsSoftwareConfigFragment(): Fragment = BradeLioSettingsFragment()

    override fun showRssiDialog(activity: Activity) {
        // The cast means the activity passed in must be a FragmentActivity; any other Activity
        // throws ClassCastException here. The tag names the dialog within the fragment manager.
        RssiDisplayDialog().show((activity as FragmentActivity).supportFragmentManager, "RssiDisplayDialog")
    }

    override fun sendCommand(command: String) {
        // The text goes to the shared helper instance unchanged, and nothing here checks whether
        // an instrument is connected.
        BradeLioDeviceHelper.getInstance().sendCommand(command)
    }
}

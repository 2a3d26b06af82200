package com.garnovex.tserverapp.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.garnovex.daldelin.base.BaseViewBindingActivity
import com.garnovex.daldelin.bradeLio.view.BottomLinearlayout
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper
import com.garnovex.library.device.gnss.event.MainUIEvent
import com.garnovex.tserverapp.R
import com.garnovex.tserverapp.fragment.WiredCommunicationFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalrebex.binding.ActivityZalreBexBinding

/**
 * The keyboard unit's connection to its total station: the wired (serial) link's tab with its
 * port and baud rate; the first bottom item connects or disconnects it, the last one closes the
 * screen. Opened with "AutoConnect", it connects at once when not connected.
 */
@Route(path = "/tserverapp/TsDeviceConnectActivity")
class TsDeviceConnectActivity : BaseViewBindingActivity<ActivityZalreBexBinding>() {

    private val wired = WiredCommunicationFragment.create()

    override fun initViewBinding(): ActivityZalreBexBinding = ActivityZalreBexBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        isRegisterToEventBus = true
        super.onCreate(savedInstanceState)
        val pages = listOf<Fragment>(wired)
        val titles = listOf(getString(R.string.ts_wired_communication))
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pages.size
            override fun getItem(position: Int) = pages[position]
            override fun getPageTitle(position: Int) = titles[position]
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.bottomLayout.setOnItemClickListener(object : BottomLinearlayout.SimpleItemClickListener() {
            override fun onFirstButton(itemView: View) {
                wired.toggleConnection()
                // a disconnect shows at once (the keyboard unit's link reports none to the screens)
                refreshConnectText()
            }

            override fun onSixthButton(itemView: View) {
                finish()
            }
        })
        refreshConnectText()
        if (intent.getBooleanExtra("AutoConnect", false) && !BradeLioDeviceHelper.getInstance().isConnected()) {
            binding.viewPager.post { wired.toggleConnection() }
        }
    }

    private fun refreshConnectText() {
        binding.bottomLayout.setItemText(0, if (BradeLioDeviceHelper.getInstance().isConnected()) R.string.ts_disconnect else R.string.ts_connect_button)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainUIEvent.TSDeviceConnectResultStatus) {
        refreshConnectText()
        showTipsInfo(getString(if (event.isConnectSuccess) R.string.ts_connected else R.string.ts_connect_failed))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MainUIEvent.TSDeviceDisConnectResultStatus) {
        refreshConnectText()
        // as the connect setting screen tells a total station's disconnect
        if (event.deviceDisConnectResultStatus) showTipsInfo(getString(R.string.ConnnectIsOff))
    }
}

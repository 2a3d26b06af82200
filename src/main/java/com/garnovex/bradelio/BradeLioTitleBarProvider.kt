package com.garnovex.bradelio

import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.commonview.titlebar.BaseTitleBar
import com.garnovex.daldelin.commonview.titlebar.RtkTitleBarProvider
import com.garnovex.daldelin.commonview.titlebar.TitleBarContainer
import com.garnovex.daldelin.commonview.titlebar.TitleBarProvider
import com.garnovex.bradelio.view.TsTitleBar
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper

class BradeLioTitleBarProvider : TitleBarProvider {

    companion object {
        /**
         * Held once so every register() call hands the container the same provider object.
         */
        private val provider = BradeLioTitleBarProvider()

        const val NAME = "BradeLio"

        // Registers the shared provider instance with the title bar container
        fun register() {
            TitleBarContainer.registerProvider(provider)
        }

        /**
         * At start: a screen gets the total station's bar when it opens in total-station mode, else
         * the receiver's (the device type can be changed during a session).
         */
        fun init() {
            val rtk = RtkTitleBarProvider()
            TitleBarContainer.registerProvider(object : TitleBarProvider {
                override fun createTitleBar(activity: BaseActivity): BaseTitleBar<*> =
                    (if (BradeLioDeviceHelper.getInstance().isBradeLio()) provider else rtk).createTitleBar(activity)
            })
        }
    }

    override fun createTitleBar(activity: BaseActivity): BaseTitleBar<*> {
        // Builds a fresh TsTitleBar on each call, tagged with NAME; nothing is cached between
        // activities.
        return TsTitleBar(activity, NAME)
    }

}

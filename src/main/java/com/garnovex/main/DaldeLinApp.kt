/*
 * Sets up the menu helper and runs airborne detection before reading the flag. It then installs
 * MainMenuBuilder on airborne devices and BottomMenuProvider otherwise.
 */
package com.garnovex.main

import com.garnovex.library.common.DeviceFlags
import com.garnovex.daldelin.base.BaseApplication

class DaldeLinApp: BaseApplication() {

    override fun initAppComponent() {

        MainMenuHelper.getInstance().init()

        DeviceFlags.detectAirborne()

        appComponent = if (!DeviceFlags.isAirborneTS) {
            BottomMenuProvider()
        } else {
            MainMenuBuilder()
        }
    }
}

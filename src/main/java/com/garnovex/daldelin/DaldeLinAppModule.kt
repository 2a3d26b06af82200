/*
 * Plugs the app module into the BaseModule lifecycle: init registers the title bar provider, the
 * other callbacks do nothing, info returns null and name returns a fixed label.
 */
package com.garnovex.daldelin

import android.app.Application
import com.garnovex.component.ModuleInfo
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseModule
import com.garnovex.daldelin.commonview.titlebar.RtkTitleBarProvider

class DaldeLinAppModule : BaseModule {

    override fun init(application: Application?) {
        // The application argument is not used here, so registration runs even when it is null.
        RtkTitleBarProvider.register()
    }

    override fun unInit(application: Application?) {}

    override fun info(): ModuleInfo? = null

    override fun onActivitySaveState(activity: BaseActivity?) {}

    override fun onMainActivityOnCreate(activity: BaseActivity?) {}

    override fun name(): String = "DaldeLinApp"
}

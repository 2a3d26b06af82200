/*
 * Supplies RTK title bars through one shared provider instance, which register() adds to
 * TitleBarContainer.
 */
package com.garnovex.daldelin.commonview.titlebar

import com.garnovex.daldelin.base.BaseActivity

/**
 * RTK 标题栏提供者实现。
 */
class RtkTitleBarProvider :TitleBarProvider {
    companion object{

        private val  provider:RtkTitleBarProvider = RtkTitleBarProvider()

        fun register(){
            TitleBarContainer.registerProvider(provider)
        }

        const val NAME = "RTK"
    }

    override fun createTitleBar(activity: BaseActivity) : BaseTitleBar<*> {
        // Each call builds a new RtkTitleBar named with NAME.
        return RtkTitleBar(activity, NAME)
    }

}

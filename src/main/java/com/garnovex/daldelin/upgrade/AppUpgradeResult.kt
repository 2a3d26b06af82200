package com.garnovex.daldelin.upgrade

import com.renvalor.updater.bean.VersionInfoBean

/**
 * The answer of an update check: the newer version when there is one (null: up to date or the
 * check failed), and the failure's message when it failed.
 */
data class AppUpgradeResult @JvmOverloads constructor(
    val versionBean: VersionInfoBean? = null,
    val message: String? = null
)

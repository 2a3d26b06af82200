package com.garnovex.daldelin.upgrade

import com.renvalor.updater.bean.VersionInfoBean

/**
 * What is kept (as JSON in the cache dir, EXTRA_APP_UPGRADE_BEAN) about an update: the version,
 * the downloaded file and its sizes, and whether the user asked not to be reminded of it.
 */
data class AppUpgradeBean(
    val versionInfoBean: VersionInfoBean,
    val totalSize: Long,
    val filePath: String,
    val currentSize: Long,
    val updateNotTip: Boolean = false
)

/** Cache file holding the AppUpgradeBean of the last update seen. */
const val EXTRA_APP_UPGRADE_BEAN = "AppUpgradeBean"

/** The update server's test environment is used only by debug builds. */
val DEBUG_ENVIRONMENT: Boolean = com.garnovex.daldelin.BuildConfig.DEBUG

/** Only stable releases are offered. */
val UPGRADE_TYPE = com.renvalor.updater.base.UPDATE_TYPE.STABLE

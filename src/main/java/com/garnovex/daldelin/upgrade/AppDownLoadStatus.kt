package com.garnovex.daldelin.upgrade

/** Progress of the update download, as AppUpgradeViewModel reports it. */
data class AppDownLoadStatus(
    val currentLength: Long = 0,
    val totalLength: Long = 0,
    val progress: Int = 0,
    val isSuccess: Boolean = false,
    val filePath: String? = null,
    val isError: Boolean = false,
    val errorMsg: String? = null
)

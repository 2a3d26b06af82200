package com.garnovex.daldelin_slam.wq.cloud

/**
 * 保存点时使用的空回调
 */
private val savePointCallback: () -> Unit = {}

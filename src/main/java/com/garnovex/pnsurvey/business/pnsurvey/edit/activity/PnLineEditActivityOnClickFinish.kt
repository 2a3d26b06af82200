/*
 * Closes the edit screen by calling finish on the given activity.
 */
package com.garnovex.pnsurvey.business.pnsurvey.edit.activity

import kotlinx.coroutines.CoroutineScope

/**
 * 点击关闭页面
 */
internal suspend fun CoroutineScope.onClickFinish(activity: PnLineEditActivity) {
    activity.finish()
}

/*
 * Makes the activity's attribute adapter rebind all rows after any data change.
 */
package com.garnovex.pnsurvey.business.pnsurvey.edit.activity

import kotlinx.coroutines.CoroutineScope

/**
 * 刷新列表
 */
internal suspend fun CoroutineScope.refreshAttrAdapter(activity: PnLineEditActivity) {

    activity.attrAdapter.notifyDataSetChanged()
}

/*
 * Writes a picked date into one attribute and redraws just that row.
 */
package com.garnovex.pnsurvey.business.pnsurvey.edit.activity

import com.garnovex.pnsurvey.business.pnsurvey.edit.PnPickerDialogs
import bean.AttrBean

/**
 * 时间选择
 */
class PnLineEditTimeListener(
    private val attrBean: AttrBean,
    private val activity: PnLineEditActivity,
    private val position: Int
) : PnPickerDialogs.DateSelectListener {
    override fun onDateSelected(time: String) {

        attrBean.value = time
        // Position must be the bean's row, else another row redraws.
        activity.attrAdapter.notifyItemChanged(position)
    }

}

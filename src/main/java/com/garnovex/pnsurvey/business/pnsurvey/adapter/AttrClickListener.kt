/*
 * Callback for a tapped attribute row that hands over the row view, its bean and its adapter
 * position.
 */
package com.garnovex.pnsurvey.business.pnsurvey.adapter

import android.view.View
import bean.AttrBean

interface AttrClickListener {
    fun onItemClick(view: View, attrBean: AttrBean, position: Int)
}

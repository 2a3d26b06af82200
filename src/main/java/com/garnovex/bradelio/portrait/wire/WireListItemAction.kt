/*
 * Carries out the list-item menu choice named by a string label, for the wire at a given list
 * position. The label is compared with localized resource strings, so a label that matches none of
 * them does nothing.
 */
package com.garnovex.bradelio.portrait.wire

import android.content.Intent
import com.garnovex.daldelin.folderselect.param.FolderSelectRequestParam
import com.garnovex.daldelin.bradeLio.bean.TsCollectEnum
import com.garnovex.bradelio.R
import com.garnovex.bradelio.landscape.wire.activity.WireBalanceCalActivity
import com.garnovex.bradelio.manager.wire.WireDataManager
import com.garnovex.bradelio.manager.wire.WireSurvey

class WireListItemAction(
    private val str: String,
    private val fragment: PortraitWireManageListFragment,
    private val listIndex: Int,
) : () -> Unit {
    override fun invoke() {
        // Branches are checked in order, so if two resources resolve to the same text, only the
        // first branch runs.
        when (str) {
            fragment.getString(R.string.wire_collect) -> {
                fragment.adapter.selectItem(listIndex)
                // postValue lets this be called off the main thread; observers see SURVEY once the
                // main thread runs.
                fragment.getViewModel().collectState().postValue(TsCollectEnum.SURVEY)
            }
            fragment.getString(R.string.wireBalance) -> {
                val intent = Intent(fragment.activity, WireBalanceCalActivity::class.java)
                intent.putExtra(
                    "name",
                    WireDataManager.getInstance(fragment.activity).wireNames[listIndex]
                )
                // When the fragment is detached the safe call skips the launch silently.
                fragment.activity?.startActivity(intent)
            }
            fragment.getString(R.string.export_button) -> {
                // A null entry still reaches the builder, giving the file name "null_inventory".
                val wireSurvey: WireSurvey? = WireDataManager.getInstance(null).wireSurveys[listIndex]
                fragment.mExportLauncher.launch(
                    FolderSelectRequestParam.Builder()
                        .setSuffixes(listOf(".xls"))
                        .setFileName(wireSurvey?.wireName + "_inventory")
                        .build()
                )
            }
            fragment.getString(R.string.menu_edit) -> {
                val intentCreateOrEditPoint =
                    Intent(fragment.activity, PortraitCreateOrEditWireActivity::class.java)
                // The editor receives the position, not the wire itself, so lists must share the
                // same ordering.
                intentCreateOrEditPoint.putExtra("wireIndexSelected", listIndex)
                fragment.startActivity(intentCreateOrEditPoint)
            }
        }
    }
}

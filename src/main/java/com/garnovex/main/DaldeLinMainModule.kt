/*
 * Applies adjustments keyed by UMConfigure.sChannel. When the main activity is created, it changes
 * the About screen's info text or visibility and the network environment label for three channels.
 * When activity state is saved for one channel, it hides a fixed set of survey menus through
 * MenuOrderManager and sets a custom update string. Other channels leave everything unchanged,
 * init and unInit do nothing, and info returns null.
 */
package com.garnovex.main

import com.garnovex.daldelin.R
import android.app.Application
import com.garnovex.component.ModuleInfo
import com.garnovex.daldelin.base.BaseActivity
import com.garnovex.daldelin.base.BaseModule
import com.garnovex.daldelin.base.MainMenuEnum
import com.garnovex.daldelin.main.MenuOrderManager
import com.renvalor.daldelin_general.project.about.AboutActivity
import com.renvalor.daldelin_general.project.softwareconfig.NetworkEnvironmentSettingActivity
import com.umeng.commonsdk.UMConfigure

class DaldeLinMainModule :BaseModule{
    override fun name(): String {
        return "DaldeLinMain"
    }

    override fun info(): ModuleInfo? {
        return null
    }

    override fun init(application: Application?) {

    }

    override fun unInit(application: Application?) {

    }

    override fun onMainActivityOnCreate(activity: BaseActivity) {
        // A channel not listed matches no branch, so the About screen and network label keep their
        // defaults.
        when(UMConfigure.sChannel){
            "fieldx"->{
                AboutActivity.setInfoText(activity.getString(R.string.company_name_new_fieldx))
            }
            "stango"->{
                AboutActivity.setInfoVisible(false)
            }
            "geomarqgo"->{
                AboutActivity.setInfoVisible(false)
                NetworkEnvironmentSettingActivity.setCustomLabel(activity.getString(R.string.network_environment_china_geomarqgo))
            }
        }
    }

    override fun onActivitySaveState(activity: BaseActivity?) {
        when (UMConfigure.sChannel) {
            "pnstar" -> {
                // LinkedHashSet keeps insertion order and ignores the repeated SEA_SURVEY_3 add,
                // so it ends up holding nine ids.
                val menuIds: MutableSet<Int> = LinkedHashSet()
                // The ids are enum ordinals, so they depend on MainMenuEnum's declaration order.
                menuIds.add(MainMenuEnum.SEA_SURVEY_3.ordinal)
                menuIds.add(MainMenuEnum.SHORT_STEP_SURVEY_3.ordinal)
                menuIds.add(MainMenuEnum.PPK_SURVEY_3.ordinal)
                menuIds.add(MainMenuEnum.SURFACE_STAKE_3.ordinal)
                menuIds.add(MainMenuEnum.SEA_SURVEY_3.ordinal)
                menuIds.add(MainMenuEnum.ROAD_CONSTRUCTION_3.ordinal)
                menuIds.add(MainMenuEnum.ROAD_POINT_3.ordinal)
                menuIds.add(MainMenuEnum.CROSS_SECTION_3.ordinal)
                menuIds.add(MainMenuEnum.CROSS_SECTION_STAKE_3.ordinal)
                menuIds.add(MainMenuEnum.GIS_SURVEY_3.ordinal)
                MenuOrderManager.getInstance().setCustomSurveyHide(menuIds)
                // The same fixed string is passed on every save for this channel.
                val updateTime: String = "260112"
                MenuOrderManager.getInstance().setCustomUpdateTime(updateTime)
            }
        }
    }
}

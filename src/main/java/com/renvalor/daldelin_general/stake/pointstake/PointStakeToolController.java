/*
 * Carries out point-stakeout tool actions for one activity: opening the point library, filling the
 * shared settings tabs and launching the stake settings screen, and switching between compass and
 * map views. A private state object owns the enabled flag; toggleLayout flips it and shows the
 * compass when it becomes true and the map when false, and refreshLayout reapplies only the map
 * visibility from it.
 */
package com.renvalor.daldelin_general.stake.pointstake;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.garnovex.library.device.DeviceConnectHelper;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.garnovex.daldelin.stake.PointStakeHelper;
import com.garnovex.daldelin.survey.cover.BaseToolBarCover;
import com.garnovex.daldelin.survey.setting.BottomInfoSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveyBtnBarSettingFragment;
import com.garnovex.daldelin.survey.setting.SurveySettingTabs;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.stake.pointstake.setting.PointStakeSettingFragment;

public class PointStakeToolController{

    private PointStakeActivity activity;


    private PointStakeState state;





    public PointStakeToolController(PointStakeActivity activity) {
        this.activity = activity;
        this.state = new PointStakeState(activity);
    }


    public void openPointLibrary() {
        PointLibraryLauncher.startStakeoutWithId(activity, PointStakeHelper.getInstance().getCurrentSurveyBaseId());
    }

    /**
     * Clears the shared tab singleton before adding tabs, then routes to the settings screen. When
     * isConnectBradeLio is true only the info-bar and tool-bar tabs appear; otherwise the stake
     * settings tab comes first, followed by tabs added for the cover's type, and openPointLibrary
     * is passed as its catch-screen tip flag.
     */
    public void openSettings(BaseToolBarCover baseToolBarCover, boolean openPointLibrary) {

        if (DeviceConnectHelper.getInstance().isConnectBradeLio()) {
            SurveySettingTabs.getInstance().clear()
                    .addFragment(new BottomInfoSettingFragment(baseToolBarCover), StringUtils.getString(R.string.setting_tab_info_bar))
                    .addFragment(new SurveyBtnBarSettingFragment(baseToolBarCover), StringUtils.getString(R.string.setting_tab_tool_bar));
        }
        else
            SurveySettingTabs.getInstance().clear()
                    .addFragment(new PointStakeSettingFragment().setShowCatchScreenTip(openPointLibrary), StringUtils.getString(R.string.StakeSetting)).addTabsForType(baseToolBarCover)
                    .addFragment(new BottomInfoSettingFragment(baseToolBarCover), StringUtils.getString(R.string.setting_tab_info_bar))
                    .addFragment(new SurveyBtnBarSettingFragment(baseToolBarCover), StringUtils.getString(R.string.setting_tab_tool_bar));

        ARouter.getInstance().build("/general/stake/StakeSettingActivity").navigation();
    }

    public void toggleLayout() {
        boolean isEnable = !state.getEnabled();
        state.setEnabled(isEnable);
        activity.setCompassShown(isEnable);
        activity.setMapLayoutVisible(!isEnable);
    }



    public void refreshLayout() {
        activity.setMapLayoutVisible(!state.getEnabled());
    }
}

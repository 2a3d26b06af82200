/*
 * Handles map cover button commands for line stakeout by the button name passed to run: Setting
 * sends message 11 through the inherited sendMessage, PointLib and LineLib both open
 * StakeLineManageListActivity, and any other name goes on to the parent's run.
 */
package com.renvalor.daldelin_general.stake.linestake;

import android.os.Handler;
import android.text.TextUtils;

import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;
import com.garnovex.daldelin.bradeLio.utils.BradeLioLiveData;
import com.blankj.utilcode.util.ActivityUtils;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;

public class LineStakeCoverCommand extends CommonCommandRunnable {
    public LineStakeCoverCommand(SurveyBaseActivity activity, Handler handler, MapNavigator mapNavigator, DistanceMeasureRenderer distanceMeasureRenderer1, TsCurrentLocationLayerRenderer tsCurrentLocationLayerRenderer) {
        super(activity, handler, mapNavigator, distanceMeasureRenderer1, tsCurrentLocationLayerRenderer);
    }

    /**
     * Always returns TRUE so that run reports the press as handled; on a BradeLio device it first
     * posts TRUE to the shared boolean LiveData, which postValue delivers later on the main
     * thread.
     */
    private Boolean openStakeLineList() {
        if (BradeLioDeviceHelper.getInstance().isBradeLio())
            BradeLioLiveData.booleanLiveData.postValue(Boolean.TRUE);

        ActivityUtils.startActivity(StakeLineManageListActivity.class);
        return Boolean.TRUE;
    }

    @Override
    public boolean run(String param) {
        // Compares against enum constant names through TextUtils.equals, so a null param matches
        // no branch and falls through to super.run.
        if (TextUtils.equals(MapCoverItemManager.BtnType.Setting.name(), param)) {
            sendMessage(11, null);
            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.PointLib.name(), param)) {
            return openStakeLineList();
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.LineLib.name(), param)) {
            return openStakeLineList();
        } else {
            return super.run(param);
        }
    }
}

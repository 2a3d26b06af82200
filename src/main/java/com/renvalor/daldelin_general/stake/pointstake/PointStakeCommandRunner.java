/*
 * Handles toolbar button presses for point stakeout by button-type name, deferring every other
 * name and all activation checks to the common runner it extends. Setting passes code 11 with no
 * payload to the inherited sendMessage, PointLib opens the point library in stakeout mode for the
 * current survey base id, and CadSelectPoint toggles CAD point picking. Each of these three
 * returns true; other names return whatever the parent run returns.
 */
package com.renvalor.daldelin_general.stake.pointstake;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.datamanager.pointlibrary.PointLibraryLauncher;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.stake.PointStakeHelper;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;

public class PointStakeCommandRunner extends CommonCommandRunnable {
    public PointStakeCommandRunner(SurveyBaseActivity activity, Handler handler, MapNavigator mapNavigator, DistanceMeasureRenderer distanceMeasureRenderer, TsCurrentLocationLayerRenderer tsCurrentLocationLayerRenderer) {
        super(activity, handler, mapNavigator, distanceMeasureRenderer, tsCurrentLocationLayerRenderer);
    }

    @Override
    public boolean isActivated(String btnName) {
        return super.isActivated(btnName);
    }

    @Override
    public boolean run(String btnName) {
        if (TextUtils.equals(MapCoverItemManager.BtnType.Setting.name(), btnName)) {
            sendMessage(11, null);
            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.PointLib.name(), btnName)) {
            PointLibraryLauncher.startStakeoutWithId(activity, PointStakeHelper.getInstance().getCurrentSurveyBaseId());
            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.CadSelectPoint.name(), btnName)) {
            if (isOpenCad() && isCadVisible()) {
                // Only with CAD open and visible does the flag flip and the button bar redraw; the
                // handler then gets message 14 with the new state from isActivated and canClick
                // true.
                cadSelectPointActive = !cadSelectPointActive;
                refreshBtnBarByToolBarBtnItem(MapCoverItemManager.BtnType.CadSelectPoint.name());
                Message msg = Message.obtain();
                msg.what = 14;
                Bundle args = new Bundle();
                args.putBoolean("ButtonStatus", isActivated(MapCoverItemManager.BtnType.CadSelectPoint.name()));
                args.putBoolean("canClick", true);
                msg.setData(args);
                handler.sendMessage(msg);
                return true;
            } else {
                Message msg = Message.obtain();
                msg.what = 14;
                Bundle args = new Bundle();
                args.putBoolean("canClick", false);
                msg.setData(args);
                handler.sendMessage(msg);
                return true;
            }
        }

        return super.run(btnName);
    }
}

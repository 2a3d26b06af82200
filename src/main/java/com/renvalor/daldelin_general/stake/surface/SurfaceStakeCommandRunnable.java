/*
 * Handles two toolbar commands for surface stakeout and passes any other command to
 * CommonCommandRunnable. The Setting command sends message 11 to the handler. CadSelectPoint
 * toggles CAD point selection when a CAD layer is open and visible, then sends message 14 with a
 * bundle describing the result. Both handled commands return true; all others return what the
 * superclass returns.
 */
package com.renvalor.daldelin_general.stake.surface;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;

public class SurfaceStakeCommandRunnable extends CommonCommandRunnable {

    public SurfaceStakeCommandRunnable(SurveyBaseActivity sba, Handler handler, MapNavigator mRenderer, DistanceMeasureRenderer distanceMeasureRenderer, TsCurrentLocationLayerRenderer tsCurrentLocationLayerRenderer) {
        super(sba, handler, mRenderer, distanceMeasureRenderer, tsCurrentLocationLayerRenderer);
    }

    @Override
    public boolean run(String commandString) {
        if (TextUtils.equals(MapCoverItemManager.BtnType.Setting.name(), commandString)) {
            sendMessage(11);
            return true;
        }
        MapCoverItemManager.BtnType commandEnumType = MapCoverItemManager.BtnType.CadSelectPoint;
        if (TextUtils.equals(commandEnumType.name(), commandString)) {
            // Message 14 is sent on both branches. canClick tells the receiver whether the toggle
            // happened, and ButtonStatus is included only when it did.
            Message msg = handler.obtainMessage(14);
            Bundle bundle = new Bundle();
            // Selecting points is only possible while a visible CAD layer is open
            if (isOpenCad() && isCadVisible()) {
                // Each press flips the selection state. ButtonStatus is read only after this flip
                // and the toolbar refresh.
                cadSelectPointActive = !cadSelectPointActive;
                refreshBtnBarByToolBarBtnItem(commandEnumType.name());
                bundle.putBoolean("ButtonStatus", isActivated(commandEnumType.name()));
                bundle.putBoolean("canClick", true);
            } else {
                bundle.putBoolean("canClick", false);
            }
            msg.setData(bundle);
            msg.sendToTarget();
            return true;
        }
        return super.run(commandString);
    }
}

/*
 * Handles map toolbar commands for the survey map screen. Each command string is matched against a
 * button-type name, and anything not claimed here falls through to the parent runnable. It owns
 * one toggle, the CAD point-select state: run flips it, isActivated reports it and
 * setCADSelectPointActivated overwrites it. Every change is followed by a refresh of the toolbar
 * button bar so the button's look tracks the flag. Other screens learn of a toggle through a
 * handler message carrying the new state, while the zoom commands act on the map directly.
 */
package com.garnovex.daldelin.map.mapselectpoint;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.garnovex.cadmap.CadMap;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.library.device.bradelio.BradeLioDeviceHelper;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;

public class CadSelectPointRunnable extends CommonCommandRunnable {
    /**
     * Starts off; only the CadSelectPoint command and setCADSelectPointActivated change it.
     */
    private boolean cadSelectPointActive = false;

    public CadSelectPointRunnable(SurveyBaseActivity activity,
                                  Handler handler,
                                  MapNavigator mapManage,
                                  DistanceMeasureRenderer layerRendererDistanceMeasureMain,
                                  TsCurrentLocationLayerRenderer layerRendererTsMain) {
        super(activity, handler, mapManage, layerRendererDistanceMeasureMain, layerRendererTsMain);
    }

    @Override
    public boolean run(String command) {
        // 设置
        if (TextUtils.equals(MapCoverItemManager.BtnType.Setting.name(), command)) {
            // Passes the settings button to the handler's owner as message code 11 with no
            // payload.
            sendMessage(11, null);
            return true;
        }

        // 显示所有点
        if (TextUtils.equals(MapCoverItemManager.BtnType.MapZoomAll.name(), command)) {
            // mIsOpenCad is inherited; when set, the CAD view fits everything, otherwise the
            // survey map zooms to the survey points.
            if (mIsOpenCad) {
                CadMap.zoomToFitAll();
            } else {
                this.mapManage.zoomToSurveyPoints();
            }
            return true;
        }

        // 移动到中心
        if (TextUtils.equals(MapCoverItemManager.BtnType.MapZoomCenter.name(), command)) {
            // On BradeLio devices this command only shows a tip and never moves the map.
            if (BradeLioDeviceHelper.getInstance().isBradeLio()) {
                this.activity.showTipsInfo(R.string.do_not_support_content);
            } else {
                // Skipped when either coordinate is exactly 0.0; the command then does nothing but
                // still counts as handled.
                if (SouthLocation.GetInstance().getLongitude() != 0.0 && SouthLocation.GetInstance().getLatitude() != 0.0) {
                    this.mapManage.zoomToLocationDelayed(SouthLocation.GetInstance().getLongitude(), SouthLocation.GetInstance().getLatitude());
                }
            }
            return true;
        }

        if (TextUtils.equals(MapCoverItemManager.BtnType.CadSelectPoint.name(), command)) {
            this.cadSelectPointActive = !this.cadSelectPointActive;

            refreshBtnBarByToolBarBtnItem(MapCoverItemManager.BtnType.CadSelectPoint.name());

            Message msgShowMeasInfo = Message.obtain();
            msgShowMeasInfo.what = 14;

            Bundle dataBundle = new Bundle();
            // The state is read back through isActivated, which for this command returns the flag
            // just toggled, so a first press sends true and a second sends false.
            dataBundle.putBoolean("ButtonStatus", this.isActivated(MapCoverItemManager.BtnType.CadSelectPoint.name()));

            msgShowMeasInfo.setData(dataBundle);
            this.handler.sendMessage(msgShowMeasInfo);
            return true;
        }

        return super.run(command);
    }

    @Override
    public boolean isActivated(String command) {
        if (TextUtils.equals(command, MapCoverItemManager.BtnType.CadSelectPoint.name())) {
            return this.cadSelectPointActive;
        }
        return super.isActivated(command);
    }

    public boolean isCadSelectPointActive() {
        return this.isActivated(MapCoverItemManager.BtnType.CadSelectPoint.name());
    }

    @Override
    public void setCADSelectPointActivated(boolean activated) {
        // Unlike run, this sets the flag without sending message 14, so the handler is not told of
        // the change.
        this.cadSelectPointActive = activated;
        refreshBtnBarByToolBarBtnItem(MapCoverItemManager.BtnType.CadSelectPoint.name());
    }
}

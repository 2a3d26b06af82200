/*
 * Handles map toolbar button keys for the survey screen, turning most presses into numbered
 * messages on the shared handler and passing any key it does not match to CommonCommandRunnable.
 * run(key) returns true for each key it handles here, including MapSwitch even when the map is
 * disabled. It also owns the CAD point-picking toggle, which isActivated reports and
 * setCADSelectPointActivated can set from outside.
 */
package com.garnovex.daldelin.commandrunnable;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.daldelin.R;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;

public class MapCommandRunnable extends CommonCommandRunnable {

    /**
     * Off by default; flipped by the CadSelectPoint button and overwritten by
     * setCADSelectPointActivated.
     */
    protected boolean cadSelectPointActivated = false;

    public MapCommandRunnable(SurveyBaseActivity activity, Handler handler, MapNavigator mapNavigator, DistanceMeasureRenderer distanceMeasureRenderer, TsCurrentLocationLayerRenderer currentLocationLayerRenderer) {
        super(activity, handler, mapNavigator, distanceMeasureRenderer, currentLocationLayerRenderer);
    }

    @Override
    protected void doTsMapZoomCenter() {
        sendMessage(36, MapCoverItemManager.BtnType.MapAutoZoomCenter);
    }

    @Override
    public boolean isActivated(String key) {
        // Only the CadSelectPoint key is answered from this class; every other key's state comes
        // from the parent.
        if (TextUtils.equals(MapCoverItemManager.BtnType.CadSelectPoint.name(), key)) {
            return cadSelectPointActivated;
        }
        return super.isActivated(key);
    }

    public boolean isCadSelectPointActivated() {
        return isActivated(MapCoverItemManager.BtnType.CadSelectPoint.name());
    }

    /**
     * Clears the screen-survey, distance-measure, CAD-open, CAD-visible and offset-survey flags
     * held by the parent without sending any message or refreshing buttons.
     */
    public void resetMeasureModes() {
        mIsScreenSurvey = false;
        mIsDistanceMeasure = false;
        mIsOpenCad = false;
        mCadVisible = false;
        isOffsetSurvey = false;
    }

    @Override
    public void onMapLayerChanged() {
        super.onMapLayerChanged();
        // Message 26 follows the parent's own layer-change handling.
        sendMessage(26, null);
    }

    @Override
    public boolean run(String key) {
        if(TextUtils.equals(MapCoverItemManager.BtnType.MapSwitch.name(), key)) {
            //基础地图
            if (!SurveyConfigManager.getInstance().getConfig().getMapConfigInfo().isMapEnable()) {
                activity.showTipsInfo(R.string.do_not_support_function);
            } else {
                super.run(key);
            }
            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.cadRedraw.name(), key)) {
            // CAD重绘
            sendMessage(22, null);
            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.MapZoomAll.name(), key)) {
            // 缩放到全部
            sendMessage(19, null);
            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.CadSelectPoint.name(), key)) {
            // cad取点
            cadSelectPointActivated = !cadSelectPointActivated;
            refreshBtnBarByToolBarBtnItem(MapCoverItemManager.BtnType.CadSelectPoint.name());
            Message message = Message.obtain();
            message.what = 14;
            Bundle data = new Bundle();
            data.putBoolean("ButtonStatus", isActivated(MapCoverItemManager.BtnType.CadSelectPoint.name()));
            message.setData(data);
            handler.sendMessage(message);
            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.PointLib.name(), key)) {
            //点库
            Message message = Message.obtain();
            message.what = 44;
            handler.sendMessage(message);
            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.Setting.name(), key)) {
            //设置
            sendMessage(11 , null);
            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.LayerManager.name(), key)) {
            //图层管理
            ARouter.getInstance().build("/cad/LayerSettingActivity")
                    .withInt("FLAG", 1).navigation(activity, 10010);
            return true;
        }
        return super.run(key);
    }

    @Override
    public void setCADSelectPointActivated(boolean activated) {
        // Unlike the button press, this only refreshes the button and posts no message 14.
        cadSelectPointActivated = activated;
        refreshBtnBarByToolBarBtnItem(MapCoverItemManager.BtnType.CadSelectPoint.name());
    }
}

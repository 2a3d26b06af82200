/*
 * Handles toolbar button presses on the point survey screen. run matches the pressed name against
 * BtnType names, acts on a match and returns true, and hands anything else to
 * CommonCommandRunnable. The offset and laser offset buttons toggle the inherited isOffsetSurvey
 * and isLaserOffsetSurvey flags, and switching either one on switches the other off. Other buttons
 * open a screen or post numbered messages to the activity's handler. Several branches cast the
 * activity to PointSurveyActivityV2, so that is the only activity type they accept.
 */
package com.renvalor.daldelin_general.survey.pointsurvey;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.garnovex.library.device.gnss.DeviceParManage;
import com.garnovex.library.device.gnss.state.ARManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.oda.utils.GraphDrawHelper;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager.BtnType;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;
import com.renvalor.daldelin_general.R;
import com.renvalor.daldelin_general.survey.areasurvey.AreaSurveyActivity;

public class PointSurveyCommandRunnable extends CommonCommandRunnable {


    /**
     * May be null; only the AreaMeasure branch uses it, calling setEnabled(false) before leaving
     * for area survey.
     */
    private GraphDrawHelper callback;

    public PointSurveyCommandRunnable(SurveyBaseActivity activity, Handler handler, MapNavigator mapNavigator, DistanceMeasureRenderer distanceRenderer, GraphDrawHelper callback, TsCurrentLocationLayerRenderer tsRenderer) {
        super(activity, handler, mapNavigator, distanceRenderer, tsRenderer);
        this.callback = callback;
    }

    @Override
    public boolean run(String name) {
        BtnType tilt = BtnType.OffsetSurvey;
        if (TextUtils.equals(tilt.name(), name)) {
            // The flag toggles first, so the checks below run only when the press turns the mode
            // on. An unsupported host sets it back to false and returns before the button is
            // refreshed.
            isOffsetSurvey = !isOffsetSurvey;
            if (isOffsetSurvey()) {
                if (!DeviceParManage.GetInstance().isSupportAvailable()) {
                    ToastUtils.showShort(this.activity.getString(R.string.host_not_support_function));
                    setOffsetSurvey(false);
                    return true;
                }
                if (!SouthLocation.GetInstance().mbUseINSTilt) {
                    ((PointSurveyActivityV2) activity).enableTiltSurvey();
                }
            }
            refreshBtnBarByToolBarBtnItem(tilt.name());
            // With laser intersection active, turning offset mode on also starts the offset survey
            // on the activity.
            if (isOffsetSurvey) {
                if (isActivated(BtnType.LaserIntersection.name())) {
                    ((PointSurveyActivityV2) activity).startOffsetSurvey();
                }
            }
            // Offset survey and laser offset survey exclude each other
            if (isOffsetSurvey) {
                BtnType laser = BtnType.LaserOffsetSurvey;
                if (isActivated(laser.name())) {
                    // Example: laser offset is on and offset is pressed. isOffsetSurvey becomes
                    // true and the LaserOffsetSurvey button still reports activated, so its flag
                    // flips to false and its button redraws, leaving only offset on.
                    isLaserOffsetSurvey = !isLaserOffsetSurvey;
                    refreshBtnBarByToolBarBtnItem(laser.name());
                }
            }
            return true;
        }
        BtnType laserOffset = BtnType.LaserOffsetSurvey;
        if (TextUtils.equals(laserOffset.name(), name)) {
            // Mirrors the offset branch: laser support is checked first, then host support, and a
            // closed laser is opened through the activity.
            isLaserOffsetSurvey = !isLaserOffsetSurvey;
            if (isLaserOffsetSurvey()) {
                if (!DeviceParManage.GetInstance().isSupportLaser) {
                    ToastUtils.showShort(this.activity.getString(R.string.device_not_support_laser));
                    setOffsetSurvey(false);
                    return true;
                }
                if (!DeviceParManage.GetInstance().isSupportAvailable()) {
                    ToastUtils.showShort(this.activity.getString(R.string.host_not_support_function));
                    setOffsetSurvey(false);
                    return true;
                }
                if (!ARManager.getInstance().isLaserOpen()) {
                    ((PointSurveyActivityV2) activity).setLaserOpen2(true);
                }
                if (!SouthLocation.GetInstance().mbUseINSTilt) {
                    ((PointSurveyActivityV2) activity).enableTiltSurvey();
                }
            }
            refreshBtnBarByToolBarBtnItem(laserOffset.name());
            if (isLaserOffsetSurvey) {
                if (isActivated(BtnType.LaserIntersection.name())) {
                    ((PointSurveyActivityV2) activity).startOffsetSurvey();
                }
            }
            if (isLaserOffsetSurvey) {
                if (isActivated(tilt.name())) {
                    // Turns offset survey off while its button still reports activated, keeping
                    // the two modes exclusive.
                    isOffsetSurvey = !isOffsetSurvey;
                    refreshBtnBarByToolBarBtnItem(tilt.name());
                }
            }
            return true;
        }
        if (TextUtils.equals(BtnType.AreaMeasure.name(), name)) {
            if (callback != null) {
                callback.setEnabled(false);
            }
            activity.startActivity(AreaSurveyActivity.createIntent(activity));
            return true;
        }
        if (TextUtils.equals(BtnType.Setting.name(), name)) {
            // Setting posts message 11 with no payload through the inherited sendMessage.
            sendMessage(11, null);
            return true;
        }
        BtnType cadSelectPoint = BtnType.CadSelectPoint;
        if (TextUtils.equals(cadSelectPoint.name(), name)) {
            // Selecting from CAD needs CAD both opened and visible. Otherwise message 14 carries
            // canClick false and the selection flag stays as it was. When allowed, the flag
            // toggles and ButtonStatus carries the button's new activated state.
            if (isOpenCad() && isCadVisible()) {
                cadSelectPointActive = !cadSelectPointActive;
                refreshBtnBarByToolBarBtnItem(cadSelectPoint.name());

                Message message = Message.obtain();
                message.what = 14;
                Bundle data = new Bundle();
                data.putBoolean("ButtonStatus", isActivated(cadSelectPoint.name()));
                data.putBoolean("canClick", true);
                message.setData(data);
                handler.sendMessage(message);
            } else {
                Message message = Message.obtain();
                message.what = 14;
                Bundle data = new Bundle();
                data.putBoolean("canClick", false);
                message.setData(data);
                handler.sendMessage(message);
            }
            return true;
        }

        if (TextUtils.equals(BtnType.ToCAD.name(), name)) {
            Message message = Message.obtain();
            message.what = 39;
            // ToCAD counts as handled even when there is no handler to receive message 39.
            if (handler != null) {
                handler.sendMessage(message);
            }
            return true;
        }

        BtnType controlCode = BtnType.ControlCode;
        if (TextUtils.equals(controlCode.name(), name)) {
            // Control code posts message 5 only when a handler exists, but refreshes its button
            // either way.
            if (handler != null) {
                Message message = Message.obtain();
                message.what = 5;
                handler.sendMessage(message);
            }
            refreshBtnBarByToolBarBtnItem(controlCode.name());
            return true;
        }

        // Names matched by no branch fall through to the shared runner, which decides the return
        // value.
        return super.run(name);
    }
}

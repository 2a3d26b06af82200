package com.garnovex.bradelio.monitor.manager;

import com.garnovex.bradelio.R;
import com.garnovex.bradelio.monitor.viewmodel.MonitorAutoCollectViewmodel;
import com.garnovex.daldelin.base.BaseActivity;
import com.garnovex.daldelin.bradeLio.bean.MeasurementPoint;
import com.garnovex.device.Device;
import com.garnovex.device.bradelio.bean.BradeLioEnum.RobotMotorStatue;
import com.garnovex.device.bradelio.imp.surveymodel.DirectionalRotateModel;

import java.util.ArrayList;
import java.util.List;

import app.bradelio.BaseDevice;
import app.device2.DeviceManager;
import app.survey2.DeviceSettings;

/**
 * Measures the round's failed points again (face left, in the view model's failedPoints order),
 * while the view model is re-surveying: turns to each, measures it, and when all are done ends the
 * re-survey and lets the round driver go on with its next point.
 */
public class ReSurveyLearnPointHelper {
    private final BaseActivity activity;
    private final MonitorAutoCollectViewmodel viewmodel;
    private final MonitorAutoCollectManager.NotificationCallback callback;
    private final MonitorAutoCollectManager manager;
    private final List<LearnPointBean> points = new ArrayList<>();
    private int index = -1;

    // The state SurveyHandler, the message-driven form of these steps, keeps here: the step
    // under way and when it started, the angles to turn to, the level checks made, the last
    // distance request, and the milliseconds a step may take.
    public MonitorSurveyOperationType lastOperation = MonitorSurveyOperationType.NONE;
    public long startOperationTime;
    public double oriHa;
    public double oriVa;
    public int bubbleCheckRemain;
    public long timeDistance;
    public double timeOut = 10000;

    public ReSurveyLearnPointHelper(BaseActivity activity, MonitorAutoCollectViewmodel viewmodel,
                                    MonitorAutoCollectManager.NotificationCallback callback, MonitorAutoCollectManager manager) {
        this.activity = activity;
        this.viewmodel = viewmodel;
        this.callback = callback;
        this.manager = manager;
    }

    public void startRetestBack() {
        points.clear();
        points.addAll(viewmodel.getFailedPoints());
        index = -1;
        next();
    }

    private void next() {
        index++;
        if (index >= points.size()) {
            clear();
            viewmodel.getFailedPoints().clear();
            manager.startNextPoint(false);
            return;
        }
        LearnPointBean point = points.get(index);
        viewmodel.selectPoint(point);
        if (callback != null) {
            callback.addMonitorMsg(String.format(activity.getString(R.string.aimAtPointN), point.getName()), 0);
        }
        Device device = DeviceManager.device;
        DirectionalRotateModel rotate = new DirectionalRotateModel(device, (DeviceSettings) ((BaseDevice) device).getContent(), DirectionalRotateModel.RotateTypeEnum.ROTATE_ANGLE);
        rotate.setAngles(point.getHa(), point.getVa(), DirectionalRotateModel.directionEnum.shortest_path, DirectionalRotateModel.directionEnum.shortest_path);
        rotate.startObserving();
    }

    public void updateBradeLioEnum(RobotMotorStatue status) {
        if (index < 0 || index >= points.size()) {
            return;
        }
        if (status == RobotMotorStatue.rotate_to_angle_success) {
            manager.startGetDistance();
        } else if (status == RobotMotorStatue.rotate_to_angle_fail) {
            if (callback != null) {
                callback.addMonitorMsg(activity.getString(R.string.rotateFail), 1);
            }
            next();
        }
    }

    public void setTsSurveyBean(MeasurementPoint surveyBean) {
        if (index < 0 || index >= points.size()) {
            return;
        }
        if (callback != null) {
            callback.measReturn(surveyBean);
        }
        next();
    }

    public BaseActivity getActivity() {
        return activity;
    }

    public MonitorAutoCollectViewmodel getViewmodel() {
        return viewmodel;
    }

    public MonitorAutoCollectManager.NotificationCallback getCallback() {
        return callback;
    }

    public MonitorAutoCollectManager getManager() {
        return manager;
    }

    /** The failed point measured again now, or null between re-surveys. */
    public LearnPointBean getCurrentPoint() {
        return index >= 0 && index < points.size() ? points.get(index) : null;
    }

    public String returnString(int stringId) {
        return activity.getString(stringId);
    }

    /**
     * A step that timed out (rotateTimeOut, atrTimeOut or measTimeOut): reports it and goes on
     * with the next failed point.
     */
    public void reMeasPoint(boolean timeOut, String reason) {
        if (callback != null) {
            int tip = "rotateTimeOut".equals(reason) ? R.string.rotateFail
                    : "atrTimeOut".equals(reason) ? R.string.atrAimTimeOut : R.string.measTimeOut;
            callback.addMonitorMsg(activity.getString(tip), 1);
        }
        lastOperation = MonitorSurveyOperationType.NONE;
        next();
    }

    public void clear() {
        points.clear();
        index = -1;
        viewmodel.setReSurveying(false);
    }
}

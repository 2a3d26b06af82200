/*
 * Handles toolbar commands for the laser survey screen before handing anything else to
 * CommonCommandRunnable. The laser offset command flips the offset-survey flag, checks device
 * support when turning it on, switches on the laser and tilt measurement if needed, refreshes the
 * button bar, and may start an intersection survey. The Setting command becomes a message to the
 * handler. ToCAD is intercepted only while the drawing helper holds pending points. The activity
 * passed in must be a LaserSurveyActivity, because the offset branch casts to it.
 */
package com.renvalor.daldelin_general.survey.lasersurvey;

import android.os.Handler;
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
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;
import com.renvalor.daldelin_general.R;

public class LaserSurveyCommand extends CommonCommandRunnable {

    private GraphDrawHelper odaHelper;

    public LaserSurveyCommand(SurveyBaseActivity activity, Handler handler, MapNavigator mapNavigator, DistanceMeasureRenderer distanceMeasureRenderer, GraphDrawHelper odaHelper, TsCurrentLocationLayerRenderer tsCurrentLocationLayerRenderer) {
        super(activity, handler, mapNavigator, distanceMeasureRenderer, tsCurrentLocationLayerRenderer);
        this.odaHelper = odaHelper;
    }

    /**
     * Returns true when the command is handled here; any command not handled here falls through to
     * the base class.
     */
    @Override
    public boolean run(String command) {
        if (TextUtils.equals(MapCoverItemManager.BtnType.LaserOffsetSurvey.name(), command)) {
            // The flag is flipped before the checks, so a failed check below must switch it back
            // off through setOffsetSurvey(false).
            isLaserOffsetSurvey = !isLaserOffsetSurvey;
            if (isLaserOffsetSurvey()) {
                // Each rejected check returns true, so the command counts as consumed and the base
                // class never sees it.
                if (!DeviceParManage.GetInstance().isSupportLaser) {
                    ToastUtils.showShort(activity.getString(R.string.device_not_support_laser));

                    setOffsetSurvey(false);

                    return true;
                }
                if (!DeviceParManage.GetInstance().isSupportAvailable()) {
                    ToastUtils.showShort(activity.getString(R.string.host_not_support_function));

                    setOffsetSurvey(false);

                    return true;
                }
                // Switches the laser on only when it is not already open.
                if (!ARManager.getInstance().isLaserOpen()) {
                    ((LaserSurveyActivity) activity).setLaserEnabled(true);
                }

                // Enables tilt measurement only when INS tilt is not already in use.
                if (!SouthLocation.GetInstance().mbUseINSTilt) {
                    ((LaserSurveyActivity) activity).enableTiltMeasure();
                }
            }

            // Runs for both turning on and turning off, so the button reflects the new flag state
            // either way.
            refreshBtnBarByToolBarBtnItem(MapCoverItemManager.BtnType.LaserOffsetSurvey.name());
            // An intersection survey starts only when offset survey has just been turned on, the
            // device supports the laser and the LaserIntersection button is active.
            if (DeviceParManage.GetInstance().isSupportLaser && isLaserOffsetSurvey && isActivated(MapCoverItemManager.BtnType.LaserIntersection.name())) {
                ((LaserSurveyActivity) activity).startIntersectionSurvey();
            }
            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.Setting.name(), command)) {
            // Posts message 11 with no payload through the base class, which leaves the reaction
            // to whatever handles that message.
            sendMessage(11, null);
            return true;
        } else if (TextUtils.equals(MapCoverItemManager.BtnType.ToCAD.name(), command)) {
            // With no helper or no pending points, ToCAD is not consumed here and drops to
            // super.run. Otherwise a confirmation dialog runs finishDrawingSimple when the user
            // accepts.
            if (odaHelper != null && odaHelper.hasPendingPoints()) {
                showStopSurveyDrawDialog(() -> odaHelper.finishDrawingSimple());
                return true;
            }
        }

        return super.run(command);
    }
}

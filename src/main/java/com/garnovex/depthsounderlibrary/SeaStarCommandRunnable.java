/*
 * Handles map-cover button commands on the sea survey screen. The Setting and PointLib buttons are
 * handled here; any other command goes to CommonCommandRunnable.
 */
package com.garnovex.depthsounderlibrary;

import android.os.Handler;
import android.text.TextUtils;

import com.garnovex.depthsounderlibrary.activity.SeaSurveyActivity;
import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;

public class SeaStarCommandRunnable extends CommonCommandRunnable {

    public SeaStarCommandRunnable(SurveyBaseActivity activity, Handler handler
            , MapNavigator mapNavigator
            , DistanceMeasureRenderer distanceMeasureRenderer
            , TsCurrentLocationLayerRenderer tsCurrentLocationLayerRenderer) {
        super(activity, handler, mapNavigator, distanceMeasureRenderer, tsCurrentLocationLayerRenderer);
    }

    /**
     * 执行命令
     */
    @Override
    public boolean run(String commandStr) {
        // Commands arrive as enum constant names, so the match is a string compare against name().
        if (TextUtils.equals(MapCoverItemManager.BtnType.Setting.name(),commandStr)){
            // message 11: setting item clicked
            sendMessage(11,null);
            return true;
        }
        if (TextUtils.equals(MapCoverItemManager.BtnType.PointLib.name(),commandStr)){
            ((SeaSurveyActivity)activity).toPointLib();
            return true;
        }
        // Every other command, and the true or false result, comes from the base class.
        return super.run(commandStr);
    }
}

/*
 * Handles the map cover's Setting button by posting message code 11 with no payload and reporting
 * the button as handled. Every other button type is passed to CommonCommandRunnable.run, which
 * decides both the action and the return value.
 */
package com.garnovex.bradelio.commandrunnable;

import android.os.Handler;
import android.text.TextUtils;

import com.garnovex.daldelin.commandrunnable.CommonCommandRunnable;
import com.garnovex.daldelin.layerRenderer.DistanceMeasureRenderer;
import com.garnovex.daldelin.map.MapNavigator;
import com.garnovex.daldelin.survey.base.SurveyBaseActivity;
import com.garnovex.daldelin.survey.cover.MapCoverItemManager;
import com.garnovex.daldelin.bradeLio.layerrender.TsCurrentLocationLayerRenderer;

public class SettingCommandRunnable extends CommonCommandRunnable {

    public SettingCommandRunnable(SurveyBaseActivity self, Handler mainViewHandler,
                                  MapNavigator mapManage,
                                  DistanceMeasureRenderer distanceMeasureLayerRenderer,
                                  TsCurrentLocationLayerRenderer currentLocationLayerRenderer){
        super(self, mainViewHandler, mapManage, distanceMeasureLayerRenderer, currentLocationLayerRenderer);
    }

    @Override
    public boolean run(String btnType) {
        // The match is against the enum constant's name, so btnType must equal it exactly;
        // TextUtils.equals returns false for a null btnType, which then falls through to the
        // superclass.
        if (TextUtils.equals(MapCoverItemManager.BtnType.Setting.name(), btnType)) {
            this.sendMessage(11, null);
            return true;
        }
        return super.run(btnType);
    }
}

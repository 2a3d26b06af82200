/*
 * Registers the road-survey module with a fixed display name and no ModuleInfo. init loads the
 * stakeout target icon into RoadSettingOutManager, and unInit does nothing.
 */
package com.garnovex.daldelin_road;

import android.app.Application;

import com.garnovex.component.ModuleInfo;
import com.garnovex.daldelin.base.BaseModule;

public class DaldeLinRoadModule implements BaseModule {
    @Override
    public String name() {
        return "道路测量";
    }

    @Override
    public ModuleInfo info() {
        return null;
    }

    @Override
    public void init(Application application) {
        // 载入放样点图标
        RoadSettingOutManager.getInstance().loadSymbolBitmap(application.getResources(), R.drawable.icon_map_stakeout_target);
    }

    @Override
    public void unInit(Application application) {

    }
}

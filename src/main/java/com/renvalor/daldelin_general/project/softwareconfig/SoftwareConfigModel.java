/*
 * Takes references to the config sections from SoftwareConfigManager, plus the CAD stake config
 * from SurveyConfigManager, once in the constructor and hands them out through getters. The
 * presenter changes settings by mutating these same objects, and saveAllConfigs persists both
 * managers. The fragment is held only through a WeakReference, and is used only to reach resources
 * when building the antenna height type names.
 */
package com.renvalor.daldelin_general.project.softwareconfig;

import com.garnovex.library.configure.SoftwareConfigInfo;
import com.garnovex.library.configure.SoftwareConfigManager;
import com.garnovex.library.configure.SurveyConfigInfo;
import com.garnovex.library.configure.SurveyConfigManager;
import com.garnovex.library.device.gnss.state.SouthLocation;
import com.renvalor.daldelin_general.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

// =====================================================================
// Model Layer
// =====================================================================

/**
 * Model层：负责提供配置数据
 */
public class SoftwareConfigModel {

    /**
     * Shared with the presenter. get() returns null once the fragment is collected, and
     * getAntennaHeightTypes dereferences it unchecked, so it must be called only while the
     * fragment is alive.
     */
    private WeakReference<SoftwareConfigFragment> fragmentRef;

    // 数据
    private SoftwareConfigInfo.ConventionConfig conventionConfig;
    private SoftwareConfigInfo.SaveLimitConfig saveLimitConfig;
    private SoftwareConfigInfo.SystemConfig systemConfig;
    private SoftwareConfigInfo.DisplayConfig displayConfig;
    private SoftwareConfigInfo.AntennaHeightConfig antennaHeightConfig;
    private SurveyConfigInfo.CadStakeConfig cadStakeConfig2;

    public SoftwareConfigModel(WeakReference<SoftwareConfigFragment> fragmentWeakReference) {
        this.fragmentRef = fragmentWeakReference;
        loadConfigs();
    }

    /**
     * 加载配置数据
     */
    private void loadConfigs() {
        // Only the references are taken here; the model keeps using these same section objects for
        // its whole lifetime.
        SoftwareConfigInfo config = SoftwareConfigManager.getInstance().getConfig();
        this.conventionConfig = config.getConventionConfig();
        this.saveLimitConfig = config.getSaveLimitConfig();
        this.systemConfig = config.getSystemConfig();
        this.displayConfig = config.getDisplayConfig();
        this.antennaHeightConfig = config.getAntennaHeightConfig();
        this.cadStakeConfig2 = SurveyConfigManager.getInstance().getConfig().getCadStakeConfig();
    }

    // Getters
    public SoftwareConfigInfo.AntennaHeightConfig getAntennaHeightConfig() {
        return antennaHeightConfig;
    }

    /**
     * 获取天线高量测方式列表
     */
    public ArrayList<String> getAntennaHeightTypes() {
        String[] typeArray = fragmentRef.get().getResources().getStringArray(R.array.AntennaHeightType);
        String[] list;
        // When mdAntennaL is 0, entry 1 is dropped: an array [A, B, C, D] yields [A, C, D]. The
        // array therefore needs at least four entries.
        if (SouthLocation.GetInstance().mdAntennaL == 0) {
            list = new String[3];
            list[0] = typeArray[0];
            list[1] = typeArray[2];
            list[2] = typeArray[3];
        } else {
            list = typeArray;
        }

        // Wrapped in a new ArrayList so the caller gets a list it can resize, which Arrays.asList
        // alone does not allow.
        return new ArrayList<>(Arrays.asList(list));
    }

    public SurveyConfigInfo.CadStakeConfig getCadStakeConfig2() {
        return cadStakeConfig2;
    }

    public SoftwareConfigInfo.ConventionConfig getConventionConfig() {
        return conventionConfig;
    }

    public SoftwareConfigInfo.DisplayConfig getDisplayConfig() {
        return displayConfig;
    }

    public SoftwareConfigInfo.SaveLimitConfig getSaveLimitConfig() {
        return saveLimitConfig;
    }

    public SoftwareConfigInfo.SystemConfig getSystemConfig() {
        return systemConfig;
    }

    public void saveAllConfigs() {
        // The software config is saved first, then the survey config, which holds the CAD stake
        // settings.
        SoftwareConfigManager.getInstance().saveConfig();
        SurveyConfigManager.getInstance().saveConfig();
    }
}

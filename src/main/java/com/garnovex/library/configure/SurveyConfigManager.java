/*
 * Singleton BaseConfigManager for SurveyConfigInfo, stored as SurveyConfig.config in
 * ProjectManager's config directory. After the base class reads the file, a stored version that
 * differs from currentVersion makes the whole bean fall back to defaults, which are saved at once.
 */
package com.garnovex.library.configure;

import com.garnovex.library.configure.base.BaseConfigManager;

import app.project.ProjectManager;

import org.jetbrains.annotations.NotNull;

public class SurveyConfigManager extends BaseConfigManager<SurveyConfigInfo> {

    @Override
    @NotNull
    public String getFileName() {
        return "SurveyConfig.config";
    }

    private static volatile SurveyConfigManager mInstance;

    public static SurveyConfigManager getInstance() {
        if (mInstance == null) {
            synchronized (SurveyConfigManager.class) {
                if (mInstance == null) {
                    mInstance = new SurveyConfigManager();
                }
            }
        }
        return mInstance;
    }

    //当前版本
    private int currentVersion = 1;

    /**
     * The constructor is public, so instances can be made outside getInstance.
     */
    public SurveyConfigManager() {

    }

    @Override
    @NotNull
    protected Class<SurveyConfigInfo> getConfigBeanClass() {
        return SurveyConfigInfo.class;
    }

    @Override
    @NotNull
    protected String getFileDir() {
        return ProjectManager.getInstance().getConfigDir();
    }

    @Override
    protected void readXMLConfig() {
        super.readXMLConfig();
        // Any stored version other than 1 (older or newer) discards every loaded value: a new bean
        // takes the current version and is saved, overwriting the file. A null bean is left alone.
        if(configBean != null && configBean.getVersion() != currentVersion) {
            configBean = new SurveyConfigInfo();
            configBean.setVersion(currentVersion);
            saveConfig();
        }
    }

    @Override
    @NotNull
    protected String getConfigAlias() {
        return "SurveyConfigInfo";
    }
}

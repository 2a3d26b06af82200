/*
 * Singleton BaseConfigManager for UISettingConfigInfo, stored as UIConfig.config in
 * ProjectManager's software config directory under the alias "UIConfig", which matches the bean's
 * annotation.
 */
package com.garnovex.library.configure;

import com.garnovex.library.configure.base.BaseConfigManager;

import app.project.ProjectManager;

import org.jetbrains.annotations.NotNull;

public class UISettingConfigManager extends BaseConfigManager<UISettingConfigInfo>{
    /**
     * These are the values kept in UISettingConfigInfo's style field; GRID (0) matches that
     * field's default.
     */
    public static final int GRID = 0;
    public static final int LIST = 1;

    /**
     * The field is public and not final, so reassigning it changes the file name that getFileName
     * reports from then on.
     */
    public String fileName = "UIConfig.config";

    private static volatile UISettingConfigManager mInstance = null;

    public static UISettingConfigManager getInstance() {
        if (mInstance == null) {
            synchronized (UISettingConfigManager.class) {
                if (mInstance == null) {
                    mInstance = new UISettingConfigManager();
                }
            }
        }
        return mInstance;
    }

    @Override
    @NotNull
    protected Class<UISettingConfigInfo> getConfigBeanClass() {
        return UISettingConfigInfo.class;
    }

    @Override
    @NotNull
    protected String getFileDir() {
        return ProjectManager.getInstance().getSoftwareConfigDir();
    }

    @Override
    @NotNull
    public String getFileName() {
        return fileName;
    }

    @Override
    @NotNull
    protected String getConfigAlias() {
        return "UIConfig";
    }

}

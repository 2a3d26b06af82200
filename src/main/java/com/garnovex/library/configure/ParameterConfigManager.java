/*
 * Singleton BaseConfigManager for ParameterSettingInfo, stored as ParameterSettingInfo.xml. Unlike
 * NetworkManager it uses ProjectManager's config directory rather than the software config
 * directory.
 */
package com.garnovex.library.configure;

import com.garnovex.library.configure.base.BaseConfigManager;

import app.project.ProjectManager;

import org.jetbrains.annotations.NotNull;

public class ParameterConfigManager extends BaseConfigManager<ParameterSettingInfo> {
    private String fileName = "ParameterSettingInfo.xml";

    @Override
    public String getFileName() {
        return fileName;
    }

    private static volatile ParameterConfigManager mInstance;

    /**
     * Double-checked locking on the class object; the volatile field lets other threads see only a
     * fully constructed instance.
     */
    public static ParameterConfigManager getInstance() {
        if (mInstance == null) {
            synchronized (ParameterConfigManager.class) {
                if (mInstance == null) {
                    mInstance = new ParameterConfigManager();
                }
            }
        }
        return mInstance;
    }

    @Override
    @NotNull
    protected Class<ParameterSettingInfo> getConfigBeanClass() {
        return ParameterSettingInfo.class;
    }

    @Override
    @NotNull
    protected String getFileDir() {
        // Resolved at each call, so the directory follows ProjectManager's current value.
        return ProjectManager.getInstance().getConfigDir();
    }


    @Override
    @NotNull
    protected String getConfigAlias() {
        return "ParameterSettingInfo";
    }

}

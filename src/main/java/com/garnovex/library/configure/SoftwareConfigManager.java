/*
 * Singleton BaseConfigManager for SoftwareConfigInfo, stored as SoftwareConfig.config in
 * ProjectManager's software config directory. Each loadConfig call also pushes the loaded save
 * type into the SouthLocation singleton.
 */
package com.garnovex.library.configure;

import com.garnovex.library.configure.base.BaseConfigManager;
import com.garnovex.library.device.gnss.state.SouthLocation;

import app.project.ProjectManager;

import org.jetbrains.annotations.NotNull;

public class SoftwareConfigManager extends BaseConfigManager<SoftwareConfigInfo> {

    private String fileName = "SoftwareConfig.config";

    @Override
    @NotNull
    public String getFileName() {
        return fileName;
    }

    private static volatile SoftwareConfigManager mInstance;

    public static SoftwareConfigManager getInstance() {
        if (mInstance == null) {
            synchronized (SoftwareConfigManager.class) {
                if (mInstance == null) {
                    mInstance = new SoftwareConfigManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * The constructor is public, so instances can be made outside getInstance.
     */
    public SoftwareConfigManager() {

    }

    /**
     * Reads configBean, which comes from the base class, so it must run after a load has filled
     * that field.
     */
    private void setData(){
        SouthLocation.GetInstance().setSaveType(configBean.getSystemConfig().getSaveType());
    }

    @Override
    @NotNull
    protected Class<SoftwareConfigInfo> getConfigBeanClass() {
        return SoftwareConfigInfo.class;
    }

    @Override
    @NotNull
    protected String getFileDir() {
        return ProjectManager.getInstance().getSoftwareConfigDir();
    }


    /**
     * The super call comes first so configBean is loaded before setData reads it.
     */
    @Override
    public void loadConfig() {
        super.loadConfig();
        setData();
    }

    @Override
    @NotNull
    protected String getConfigAlias() {
        return "SoftwareConfig";
    }

}

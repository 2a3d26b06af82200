/*
 * Lazily creates one shared ConnectConfigManager and tells BaseConfigManager how to locate and
 * parse ConnectConfigInfo: the bean class, the software config directory from ProjectManager, the
 * file name and the XML alias.
 */
package com.garnovex.library.configure;

import com.garnovex.library.configure.base.BaseConfigManager;

import app.project.ProjectManager;

import org.jetbrains.annotations.NotNull;

/**
 * 连接参数管理类
 */
public class ConnectConfigManager extends BaseConfigManager<ConnectConfigInfo> {
    public static String fileName = "ConnectConfig.config";

    /**
     * Double-checked locking on the volatile field means this method creates at most one instance;
     * the public constructor still lets other code create more.
     */
    public static ConnectConfigManager getInstance() {
        if (mInstance == null) {
            synchronized (ConnectConfigManager.class) {
                if (mInstance == null) {
                    mInstance = new ConnectConfigManager();
                }
            }
        }
        return mInstance;
    }

    private static volatile ConnectConfigManager mInstance;

    public ConnectConfigManager() {
        super();
    }

    @Override
    @NotNull
    protected Class<ConnectConfigInfo> getConfigBeanClass() {
        return ConnectConfigInfo.class;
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
        return "ConnectConfigInfo";
    }

    /**
     * Both helpers read the communication mode from the shared instance's config; value 0 means
     * Bluetooth and 1 means ZigBee.
     */
    public static boolean isBluetooth() {
        return ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getCommunicationMode() == 0;
    }
    public static boolean isZigBee() {
        return ConnectConfigManager.getInstance().getConfig().getDeviceTypeConfig().getCommunicationMode() == 1;
    }
}

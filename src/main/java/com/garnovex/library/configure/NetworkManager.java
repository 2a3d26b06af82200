/*
 * Singleton BaseConfigManager for NetworkConfigInfo. It reports the file name
 * NetworkConfigInfo.xml, the software config directory from ProjectManager, and the alias
 * "NetworkConfigInfo", which matches the bean's class-level XStreamAlias.
 */
package com.garnovex.library.configure;

import com.garnovex.library.configure.base.BaseConfigManager;

import app.project.ProjectManager;

import org.jetbrains.annotations.NotNull;

public class NetworkManager extends BaseConfigManager<NetworkConfigInfo> {

    private static volatile NetworkManager mConfigManager;
    private String fileName = "NetworkConfigInfo.xml";

    @Override
    public String getFileName() {
        return fileName;
    }

    @Override
    @NotNull
    protected Class<NetworkConfigInfo> getConfigBeanClass() {
        return NetworkConfigInfo.class;
    }

    @Override
    @NotNull
    protected String getFileDir() {
        // Asked of ProjectManager on each call, so the result follows whatever directory
        // ProjectManager reports at that moment.
        return ProjectManager.getInstance().getSoftwareConfigDir();
    }

    /**
     * Double-checked locking: the volatile field lets a thread that sees a non-null value also see
     * the fully built instance, and the second check stops two threads from both creating one.
     */
    public static NetworkManager getInstance() {
        if (mConfigManager == null) {
            synchronized (NetworkManager.class) {
                if (mConfigManager == null) {
                    mConfigManager = new NetworkManager();
                }
            }
        }
        return mConfigManager;
    }

    @Override
    @NotNull
    protected String getConfigAlias() {
        return "NetworkConfigInfo";
    }


}

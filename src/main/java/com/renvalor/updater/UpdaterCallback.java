package com.renvalor.updater;

import com.renvalor.updater.bean.VersionInfoBean;

public interface UpdaterCallback {
    /**
     * 已经是最新版本
     */
    void alreadyAtTheLatestVersion();

    /**
     * 有新的版本
     *
     * @param versionInfo 版本信息
     */
    void newVersion(VersionInfoBean versionInfo);


    /**
     * 错误回调
     *
     * @param type      错误类型
     * @param errorCode
     * @param msg       错误信息
     */
    void onError(int type, int errorCode, String msg);
}

package com.renvalor.updater;

import android.content.Context;

import com.renvalor.updater.base.CheckUpdateRepository;
import com.renvalor.updater.base.UPDATE_LANGUAGE;
import com.renvalor.updater.base.UPDATE_TYPE;
import com.renvalor.updater.base.UpdaterRetrofit;
import com.renvalor.updater.bussiness.UpdateService;

public class UpdaterSDK {
    private CheckUpdateRepository repository;
    private static UpdaterSDK instance;
    private boolean isDebug = false;

    private UpdaterSDK() {
        repository = new CheckUpdateRepository();
    }

    public static UpdaterSDK getInstance() {
        if (instance == null) {
            instance = new UpdaterSDK();
        }
        return instance;
    }

    /**
     * 取消文件下载
     */
    public void cancelDownload() {
        repository.cancel();
    }

    public void cancelDownload4InBackground(){
        UpdateService.cancel();
    }

    /**
     * 检查更新
     *
     * @param code                       产品代码
     * @param type                       版本类型
     * @param softwareCurrentVersionCode 软件当前版本号，由软件入参
     * @param deviceVersionCode          设备版本号，用来兼容不同的APP使用不同的产品代码，APP开发者自定义
     * @param language                   语言
     * @param callback                   检查回调
     */
    public void checkUpdate(String code, UPDATE_TYPE type, String softwareCurrentVersionCode, int deviceVersionCode,
                            UPDATE_LANGUAGE language, UpdaterCallback callback) {
        checkUpdate(code, type, softwareCurrentVersionCode, deviceVersionCode, language, null, null, callback);
    }

    /**
     * 检查更新
     *
     * @param code                       产品代码
     * @param type                       版本类型
     * @param softwareCurrentVersionCode 软件当前版本号，由软件入参
     * @param deviceVersionCode          设备版本号，用来兼容不同的APP使用不同的产品代码，APP开发者自定义
     * @param language                   语言
     * @param deviceInfo                 设备信息
     * @param accounts                   账号
     * @param callback                   检查回调
     */
    public void checkUpdate(String code, UPDATE_TYPE type, String softwareCurrentVersionCode, int deviceVersionCode,
                            UPDATE_LANGUAGE language, String deviceInfo, String accounts, UpdaterCallback callback) {
        repository.checkUpdate(code, type, softwareCurrentVersionCode, deviceVersionCode, language, deviceInfo, accounts, callback);
    }

    /**
     * 下载安装包
     *
     * @param url           下载链接
     * @param localFilePath 本地文件路径
     * @param autoInstall   是否自动安装
     * @param callback      下载回调
     */
    public void download(String url, String localFilePath, boolean autoInstall, DownloadProgressCallback callback) {
        repository.downloadFile(url, localFilePath, autoInstall, callback);
    }

    /**
     * 下号安装包在后台进行，通过服务的方式下载更新
     *
     * @param url           下载链接
     * @param localFilePath 本地文件完整的路径
     * @param autoInstall   是否自动安装
     */
    public void downloadInBackground(Context context, String url, String localFilePath, boolean autoInstall) {
        UpdateService.startDownload(context, url, localFilePath, autoInstall);
    }

    /**
     * 下号安装包在后台进行，通过服务的方式下载更新，回调函数
     *
     * @param callback 下载回调
     */
    public void downloadInBackgroundCallback( DownloadProgressCallback callback){
        UpdateService.setCallback(callback);
    }


    /**
     * 是否调试模式
     *
     * @return
     */
    public boolean isDebug() {
        return isDebug;
    }

    /**
     * 重置配置host，目前只有测试和生产
     *
     * @param host 服务url
     */
    public void resetHost(String host) {
        UpdaterRetrofit.resetHostUrl(host);
    }

    /**
     * 设置调试模式
     *
     * @param isDebug
     */
    public void setDebugMode(Boolean isDebug) {
        this.isDebug = isDebug;
    }
}

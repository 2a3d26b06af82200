/*
 * Runs the updater's two network flows through the shared ApiService. An update check sends the
 * parameters as a query map and maps the server reply onto UpdaterCallback. A download streams the
 * file, hands the body to FileUtils.saveFile, optionally starts installation and relays progress
 * to the caller. Only the latest download call is kept in a field, so a new downloadFile call
 * replaces the one that cancel() can reach.
 */
package com.renvalor.updater.base;

import com.blankj.utilcode.util.AppUtils;
import com.renvalor.updater.DownloadProgressCallback;
import com.renvalor.updater.UpdaterCallback;
import com.renvalor.updater.bean.CheckUpdateBean;
import com.renvalor.updater.bean.VersionInfoBean;
import com.renvalor.updater.bussiness.FileUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckUpdateRepository {
    //请求下载对象
    private Call<ResponseBody> requestDownload = null;

    /**
     * 取消下载
     */
    public void cancel() {
        // Does nothing before any download has started or once the held call is already cancelled.
        if (requestDownload != null && !requestDownload.isCanceled()) {
            requestDownload.cancel();
        }
    }

    /**
     * 检查更新
     *
     * @param code                   产品代码
     * @param type                   版本类型
     * @param softwareTestingVersion 软件当前版本号，由软件入参
     * @param versionCode            设备版本号，用来兼容不同的APP使用不同的产品代码，APP开发者自定义
     * @param language               语言
     * @param deviceInfo             设备信息
     * @param accounts               账号
     */
    public void checkUpdate(String code, UPDATE_TYPE type, String softwareTestingVersion, int versionCode,
                            UPDATE_LANGUAGE language, String deviceInfo, String accounts, UpdaterCallback callback) {
        // Enum arguments go out as their wire strings, so UPDATE_TYPE.BETA becomes "beta" and a
        // deviceVersionCode of 3 becomes "3".
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("type", type.getType());
        map.put("version", softwareTestingVersion);
        map.put("deviceVersion", String.valueOf(versionCode));
        map.put("language", language.getLanguage());
        // deviceInfo and account are optional; when null, the key is left out of the query rather
        // than sent empty.
        if (deviceInfo != null) {
            map.put("deviceInfo", deviceInfo);
        }
        if (accounts != null) {
            map.put("account", accounts);
        }
        // The request runs asynchronously and the result arrives in one of the two callback
        // methods below.
        UpdaterRetrofit.getApiService().checkUpdate(map).enqueue(new Callback<CheckUpdateBean>() {
            @Override
            public void onResponse(Call<CheckUpdateBean> call, Response<CheckUpdateBean> response) {
                // A 2xx response with body code 0 means success, and a null data field there means
                // the app is already on the latest version. A 2xx response with any other body
                // code gives onError(HTTP status, body errorCode, body msg), for example
                // onError(200, 1002, msg). A non-2xx response gives onError(status, -1, "").
                if (response.isSuccessful()) {
                    CheckUpdateBean checkUpdateBeans = response.body();
                    if (checkUpdateBeans.getCode() == 0) {
                        //检查升级成功
                        VersionInfoBean versionInfoBean = checkUpdateBeans.getData();
                        if (versionInfoBean == null) {
                            callback.alreadyAtTheLatestVersion();
                        } else {
                            callback.newVersion(versionInfoBean);
                        }
                    } else {
                        int errorCode = checkUpdateBeans.getErrorCode();
                        callback.onError(response.code(), errorCode, checkUpdateBeans.getMsg());
                    }
                } else {
                    callback.onError(response.code(), -1, "");
                }
            }

            @Override
            public void onFailure(Call<CheckUpdateBean> call, Throwable t) {
                // -1 in both the type and code slots marks that no HTTP response was received.
                callback.onError(-1, -1, t.getMessage());
            }
        });
    }

    /**
     * 下载文件
     *
     * @param fileUrl       下载链接
     * @param localFilePath 本地文件完整的路径
     * @param callback      下载进度回调
     */
    public void downloadFile(String fileUrl, String localFilePath, boolean autoInstall, DownloadProgressCallback callback) {
        // The call is stored before enqueue so that cancel() can reach it as soon as it is in
        // flight.
        requestDownload = UpdaterRetrofit.getApiService().downloadFile(fileUrl);
        requestDownload.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        ResponseBody responseBody = response.body();
                        // The inner callback receives the saved file's path in its last argument;
                        // on completion with autoInstall set, installation is started with that
                        // path before the caller gets the final progress event.
                        FileUtils.saveFile(responseBody, localFilePath, new DownloadProgressCallback() {
                            @Override
                            public void onDownloadProgress(long current, long total, int percent, boolean succ, String msg) {
                                if (succ && autoInstall) {
                                    AppUtils.installApp(msg);
                                }
                                callback.onDownloadProgress(current, total, percent, succ, msg);
                            }

                            @Override
                            public void onError(String msg) {
                                callback.onError(msg);
                            }
                        });
                    } catch (Exception e) {
                        // Exceptions thrown while starting the save are reported to the caller
                        // with the exception's message.
                        e.printStackTrace();
                        callback.onError(e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network errors and a call stopped by cancel() both end here, passing the
                // throwable's message to the caller.
                callback.onError(t.getMessage());
            }
        });

    }

}

/*
 * Posts a form request through ApiRequests and, once the response body arrives, hands it to
 * DownloadFileTask to be written to disk. The caller's callback then gets the saved file path from
 * that task, or the request's error text directly.
 */
package com.garnovex.pnsurvey.project.download;

import android.os.AsyncTask;

import com.garnovex.pnsurvey.network.ApiRequests;
import com.garnovex.pnsurvey.network.ResultCallback;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 文件流附件类下载任务类.
 */
public class AttrDownloadTask {

    private final Map<String, Object> params;

    private final String downDir;

    private final String extension;

    private final String fileName;

    private ResultCallback callback;

    /**
     * 创建下载任务
     */
    public AttrDownloadTask(Map<String, Object> params, String downDir, String extension, String fileName, ResultCallback callback) {
        this.params = params;
        this.downDir = downDir;
        this.extension = extension;
        this.fileName = fileName;
        this.callback = callback;
    }

    /**
     * 执行下载.
     */
    public void download() {

        ApiRequests.postForm(params, new ResultCallback<ResponseBody>() {
            @Override
            public void onSuccess(ResponseBody response) {
                // The argument order downDir, extension, body, fileName must match the casts in
                // DownloadFileTask.doInBackground. The thread pool executor lets several downloads
                // write at once.
                new DownloadFileTask(callback).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, downDir, extension, response, fileName);
            }

            @Override
            public void onFail(String errorInfo) {
                // The callback may be null, in which case a failed request is dropped silently.
                if (callback != null) {
                    callback.onFail(errorInfo);
                }
            }
        });

    }
}

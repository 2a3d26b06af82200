package com.renvalor.updater;

public interface DownloadProgressCallback {
    /**
     * 下载进度回调
     *
     * @param current 已下载大小
     * @param total   总大小
     * @param percent 下载进度百分比
     * @param succ    下载完毕为true  否则为false
     */
    void onDownloadProgress(long current, long total, int percent, boolean succ, String filePath);

    /**
     * 错误回调
     *
     * @param msg
     */
    void onError(String msg);
}

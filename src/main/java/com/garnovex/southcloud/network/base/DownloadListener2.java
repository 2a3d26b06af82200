/*
 * Callbacks for a download's start, progress, finish and failure.
 */
package com.garnovex.southcloud.network.base;

public interface DownloadListener2 {
    void onStart();

    void onProgress(long totalPocess, long currProcess);

    void onFinished();

    void onFailed(String error);
}

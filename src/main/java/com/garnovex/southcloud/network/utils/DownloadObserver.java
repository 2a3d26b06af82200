/*
 * Adapts FileDownloader to an RxJava Observer: the ResponseBody it receives is written to the file
 * path given at construction, with progress reported to the listener.
 */
package com.garnovex.southcloud.network.utils;

import org.jetbrains.annotations.NotNull;

import com.garnovex.southcloud.network.base.DownloadListener2;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

public class DownloadObserver implements Observer<ResponseBody> {

    String filePath;
    DownloadListener2 listener;
    public DownloadObserver(String filePath, DownloadListener2 listener) {
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull ResponseBody responseBody) {
        // The download runs on whichever thread delivers onNext, and its boolean result is
        // dropped, so the outcome reaches callers only through the listener.
        FileDownloader.downloadFile(responseBody, filePath, listener);
    }

    /**
     * Errors that arrive before a body are not forwarded, so the listener hears nothing in that
     * case.
     */
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}

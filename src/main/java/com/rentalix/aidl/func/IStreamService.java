/*
 * Declares stopping and restarting of the video stream, each reporting through a Response.
 */
package com.rentalix.aidl.func;

import com.rentalix.aidl.bean.Response;

public interface IStreamService {

    /**
     * 关闭视频流
     */
    Response<Void> stopMedia();

    /**
     * 重启视频流
     */
    Response<Void> startMedia();

}

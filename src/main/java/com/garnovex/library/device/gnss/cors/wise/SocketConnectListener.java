/*
 * Callbacks SocketClientManage invokes on each connection state change and each received data
 * chunk.
 */
package com.garnovex.library.device.gnss.cors.wise;

import com.garnovex.library.device.gnss.cors.NetworkState;

/**
 * Socket 连接状态回调
 */
public abstract class SocketConnectListener {

    public abstract void OnConnectStatusCallBack(NetworkState lastNetworkState);

    /**
     * Only the first nLength bytes of pbByteBuf are valid data.
     */
    public abstract void OnReceiverCallBack(int nLength, byte[] pbByteBuf);

}

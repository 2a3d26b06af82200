/*
 * Callback that receives a numeric command code together with its raw receiver bytes.
 */
package com.garnovex.library.device.gnss.callback;

public interface ReceiverListener {
    void onReceiverCallBack(int nCmd, byte[] receiverData);
}

package com.selrador.mdm.core.listener;

/**
 * Plain in-process callback, unlike the Binder ones; msg carries the result text.
 */
public interface IMdmSdkCallback {

    /**
     *  Mdm sdk 方法调用成功回调
     * @param msg
     */
    void onMdmSuccess(String msg);

    /**
     *  Mdm sdk 方法调用失败回调
     * @param msg
     */
    void onMdmFailed(String msg);
}

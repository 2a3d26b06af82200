/*
 * Generic result holder carrying an error code, a message, typed data and an ignore flag for the
 * service calls.
 */
package com.rentalix.aidl.bean;

/**
 *    desc   : 服务器相应返回结果
 */
public class Response<T> {

    public int errorCode;
    public String errorMsg;
    public T    data;
    public boolean isIgnore = false;//aidl 中的结果是否被忽略

    /**
     * Any nonzero errorCode counts as failure; errorMsg and data play no part in this check.
     */
    public boolean isSuccess() {
        return errorCode == 0;
    }

    @Override
    public String toString() {
        return "Response{" +
               "errorCode=" + errorCode +
               ", errorMsg='" + errorMsg + '\'' +
               ", data=" + data +
               ", isIgnore=" + isIgnore +
               '}';
    }
}

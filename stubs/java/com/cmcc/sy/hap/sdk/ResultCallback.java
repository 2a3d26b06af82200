// Stand-in for the China Mobile CMCC CORS SDK (com.cmcc.sy.hap, not public): the SDK's result listener (RTCM data or a status, with its length and status code).
package com.cmcc.sy.hap.sdk;

public interface ResultCallback {
    void onResult(byte[] data, Integer length, Integer status);
}

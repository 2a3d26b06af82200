/*
 * Holds six static, process-wide LiveData string holders, named for ZigBee link fields, that any
 * code can set and observe; each starts with no value, so observers get nothing until something is
 * posted.
 */
package com.garnovex.library.device.bradelio;

import androidx.lifecycle.MutableLiveData;

public class BradeLioInfoLiveData {
    public static MutableLiveData<String> zigbeeAimMac = new MutableLiveData<>();
    public static MutableLiveData<String> zigbeeLocalRssi = new MutableLiveData<>();
    public static MutableLiveData<String> zigbeeRemoteRssi = new MutableLiveData<>();
    public static MutableLiveData<String> zigbeeWebAddress = new MutableLiveData<>();
    public static MutableLiveData<String> zigbeeLocalMac = new MutableLiveData<>();
    public static MutableLiveData<String> zigbeeLocalWebAddress = new MutableLiveData<>();
}
